/*
 * Carries a bit set of targets; in the tests, 5 is logged as PREVIEW|IMAGE_CAPTURE.
 */
package app.dispatch;

/**
 * The output a surface is requested for, with its target bits.
 */
public final class OutputConfig {
    public final int targets;

    public OutputConfig(int targets) {
        this.targets = targets;
    }
}
