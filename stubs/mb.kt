// Stand-in for kotlinx.coroutines.flow's flows, collectors and operators; hands on to kotlinx-coroutines.
package mb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import qa.r
import za.s
import kotlin.coroutines.Continuation

open class h_2(val f: Flow<Any?>) {
    fun w(collector: i_2, c: Continuation<Any?>) = c.r { f.collect { collector.s(it) } }
}

fun interface i_2 {
    fun h(value: Any?, c: Continuation<Any?>): Any?
}

suspend fun i_2.s(value: Any?) = suspendCoroutineUninterceptedOrReturn<Any?> { h(value, it) }

class c(f: Flow<Any?>) : h_2(f)

class w0_2(val s: MutableStateFlow<Any?>) : h_2(s)

class g0_2(val X: w0_2) {
    fun b(): h_2 = X
}

/** Runs [start] with the collector before the values of [flow]. */
class n_2(start: (Any?, Any?) -> Any?, flow: h_2) : h_2(flow.f.onStart { start.s(this) })

/** Camera state predicates: kind 4 accepts an open camera, kind 6 any state at all. */
class s0_2(arity: Int, completion: Continuation<Any?>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, completion: Any?) = if (kind == 4) value is v.m1_2 else value != null
}

object m0_2 {
    fun f(block: (Any?, Any?) -> Any?) = c(callbackFlow { block.s(this) })

    fun h(flow: h_2) = h_2(flow.f.distinctUntilChanged())

    fun j(flow: h_2, c: Continuation<Any?>) = c.r { flow.f.first() }

    fun k(flow: h_2, predicate: (Any?, Any?) -> Any?, c: Continuation<Any?>) = c.r { flow.f.first { predicate.s(it) as Boolean } }

    fun l(flow: h_2, c: Continuation<Any?>) = c.r { flow.f.firstOrNull() }
}
