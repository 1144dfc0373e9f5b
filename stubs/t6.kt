// Stand-in for Tink's primitive registry types (t6), a listener set and a buffered flow.
package t6

import kotlinx.coroutines.flow.buffer

class a_2 {
    @JvmField val b: MutableSet<Any?> = HashSet()
}

data class b0_2(val a: Any?, val b: Any?)

class c0_2 {
    @JvmField val a = HashMap<Any?, Any?>()
    @JvmField val b = HashMap<Any?, Any?>()
}

class z_2(@JvmField val a: Class<*>, @JvmField val b: Class<*>)

/** [flow] with a buffer of [capacity] values between it and its collector. */
class f0_2(flow: mb.h_2, target: Any?, capacity: Int, flag: Boolean) : mb.h_2(flow.f.buffer(capacity))
