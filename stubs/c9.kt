// Stand-in for the camera library's processor holders: c9.e_2 with a job, c9.f with a dual-surface node.
package c9

import qa.r
import kotlin.coroutines.Continuation

class e_2(val l0: Any?)

class f(@JvmField val h0: Any?) {
    companion object {
        /** Releases the node of [target]. */
        fun b(target: f, c: Continuation<Any?>) = c.r { (target.h0 as s0.e_2).g.set(true) }
    }
}
