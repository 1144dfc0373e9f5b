// Bridge for the stand-ins: calls a function of a value and a continuation as a suspend function.
package za

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls this function with [x] as its first argument and the caller's continuation as its second. */
suspend fun ((Any?, Any?) -> Any?).s(x: Any?): Any? = suspendCoroutineUninterceptedOrReturn { this(x, it) }
