// Stand-in for Kotlin's Continuation (qa.c), with the bridge that runs a suspend block under one.
package qa

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias c = kotlin.coroutines.Continuation<Any?>

/** Runs [block] with this continuation as its completion: its value, or COROUTINE_SUSPENDED. */
fun c.r(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
