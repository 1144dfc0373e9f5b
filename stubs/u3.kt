// Stand-in for the app's state holders: gates to wait on and the app's state (s_2.b).
package u3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import qa.r
import kotlin.coroutines.Continuation

class j_2(val c: mb.w0_2)

/** A gate: k and g wait until f() opens it. */
class G {
    private val opened = CompletableDeferred<Unit>()

    fun f() = opened.complete(Unit)

    fun k(c: Continuation<Any?>) = c.r { opened.await() }

    fun g(c: Continuation<Any?>) = k(c)
}

object s_2 {
    val a = G()
    val b = mb.g0_2(mb.w0_2(MutableStateFlow(false)))
}

object r_2 {
    val a = G()
}
