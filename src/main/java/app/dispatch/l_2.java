package app.dispatch;

/**
 * A surface output; {@code a} tells whether it has been closed.
 */
public final class l_2 implements AutoCloseable {
    public volatile boolean a;

    @Override
    public void close() {
        a = true;
    }
}
