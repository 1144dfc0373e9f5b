// Stand-in for a data store: c() reads its value, waiting until it is there.
package n2

import kotlinx.coroutines.Deferred
import qa.r

class d_2(private val value: Deferred<Any?>) {
    fun c(c: qa.c) = c.r { value.await() }
}
