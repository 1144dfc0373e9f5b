// Bridge for the stand-ins: runs a suspend block under a Kotlin Continuation.
package qa

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs [block] with this continuation as its completion: its value, or COROUTINE_SUSPENDED. */
fun Continuation<Any?>.r(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
