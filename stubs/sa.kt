// Stand-in for Kotlin's suspend-lambda base class.
package sa

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class h_2(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    /** Runs the body on; a value or a thrown exception goes on to the completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.fold({ it }, { na.i_2.f(it) })) }
        // Kotlin's own base class unrolls chained completions in a loop; here each level recurses
        // instead.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
