package app.dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Surface processor node: outputs are handed to it (into {@code a}) on its executor; {@code e} marks
 * it released.
 */
public final class c {
    public final AtomicBoolean e = new AtomicBoolean();
    public final List<l_2> a = new CopyOnWriteArrayList<>();
    private final Executor executor;

    public c(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the node's executor, or the fallback when the executor refuses it. */
    public void b(Runnable task, Runnable fallback) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
