// Stand-in for the camera library's dual surface processor node: outputs go to a on its executor; g marks it released.
package s0

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

class e_2(private val executor: Executor) {
    @JvmField val g = AtomicBoolean()
    @JvmField val a = CopyOnWriteArrayList<Any?>()

    fun b(task: Runnable, fallback: Runnable) = try {
        executor.execute(task)
    } catch (e: RejectedExecutionException) {
        fallback.run()
    }
}
