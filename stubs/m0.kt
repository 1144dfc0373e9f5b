// Stand-in for the future helpers: the callback type (c), a non-cancelling copy (g_2), a list future (j_2).
package m0

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

interface c {
    fun a(value: Any?)

    fun t(th: Throwable)
}

object g_2 {
    fun d(future: CompletableFuture<*>): CompletableFuture<*> = future.thenApply { it }
}

/** The values of [futures] in order; unless [allMustSucceed], a failed one gives null. */
class j_2(futures: List<*>, allMustSucceed: Boolean, executor: Executor) : CompletableFuture<Any?>() {
    init {
        val all = futures.map { (it as CompletableFuture<*>).let { f -> if (allMustSucceed) f else f.handle { v, _ -> v } } }
        CompletableFuture.allOf(*all.toTypedArray()).whenCompleteAsync({ _, th ->
            if (th == null) complete(all.map { it.join() }) else completeExceptionally(th)
        }, executor)
    }
}
