// Stand-in for awaiting a future in a coroutine; hands on to kotlinx-coroutines.
package f5

import kotlinx.coroutines.future.await
import java.util.concurrent.CompletableFuture
import qa.r
import kotlin.coroutines.Continuation

object a_2 {
    fun a(future: CompletableFuture<*>, c: Continuation<Any?>) = c.r { future.await() }
}
