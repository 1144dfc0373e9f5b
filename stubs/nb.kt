// Stand-in for kotlinx.coroutines.flow internals: a flow type and the collector that keeps nothing.
package nb

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class e_2(f: Flow<Any?>) : mb.h_2(f)

enum class u_2 : mb.i_2 {
    X;

    override fun h(value: Any?, c: Continuation<Any?>): Any? = Unit
}
