/*
 * A closeable whose volatile closed flag lets other threads see that close() ran; repeated closes
 * only set it again.
 */
package app.dispatch;

/**
 * A surface output; {@code closed} tells whether it has been closed.
 */
public final class SurfaceOutput implements AutoCloseable {
    public volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
