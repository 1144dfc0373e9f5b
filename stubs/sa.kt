// Stand-in for Kotlin's suspend-lambda base class.
package sa

abstract class h_2(arity: Int, private val completion: qa.c?) : qa.c {
    override val context get() = completion!!.context

    abstract fun i(value: Any?, completion: qa.c): qa.c

    abstract fun k(result: Any?): Any?

    /** Runs the body on; a value or a thrown exception goes on to the completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { k(result.fold({ it }, { na.i_2.f(it) })) }
        if (outcome.getOrNull() !== ra.a_2.COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
