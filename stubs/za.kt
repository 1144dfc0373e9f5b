// Stand-in for Kotlin's function types of one (l_2) and two (p_2) arguments.
package za

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun interface l_2 {
    fun g(x: Any?): Any?
}

fun interface p_2 {
    fun e(value: Any?, completion: Any?): Any?
}

/** Calls a suspend function held as a p_2 with [x] as its first argument. */
suspend fun p_2.s(x: Any?): Any? = suspendCoroutineUninterceptedOrReturn { e(x, it) }
