// Stand-in for a data store: c() reads its value, waiting until it is there.
package n2

import kotlinx.coroutines.Deferred
import qa.r
import kotlin.coroutines.Continuation

class d_2(private val value: Deferred<Any?>) {
    fun c(c: Continuation<Any?>) = c.r { value.await() }
}
