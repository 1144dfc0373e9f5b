/*
 * Runs tasks on a given executor, with a fallback for when the executor rejects them. It also
 * exposes a released flag and a thread-safe outputs list that callers fill and check.
 */
package app.dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Surface processor node: outputs are handed to it (into {@code outputs}) on its executor;
 * {@code released} marks it released.
 */
public final class SurfaceProcessorNode {
    public final AtomicBoolean released = new AtomicBoolean();
    /**
     * Copy-on-write, so adds from the executor thread don't disturb readers iterating elsewhere.
     */
    public final List<SurfaceOutput> outputs = new CopyOnWriteArrayList<>();
    private final Executor executor;

    public SurfaceProcessorNode(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the node's executor, or the fallback when the executor refuses it. */
    public void execute(Runnable task, Runnable fallback) {
        // Only a rejection picks the fallback, which runs on the caller's thread; any other
        // exception from execute propagates.
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
