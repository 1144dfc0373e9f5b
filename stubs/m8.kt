// Stand-in for a collector (kind 1) that hands each value to its target.
package m8

import kotlin.coroutines.Continuation

class u0_2(kind: Int, private val target: v.n0_2) : mb.i_2 {
    override fun h(value: Any?, c: Continuation<Any?>): Any? = target.o0.add(value)
}
