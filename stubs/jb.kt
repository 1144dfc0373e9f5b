// Stand-in for kotlinx.coroutines' jobs and builders; hands on to kotlinx-coroutines.
package jb

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import qa.r
import za.s
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

interface n1_2 {
    fun d(cause: Throwable?)

    fun y(c: Continuation<Any?>): Any?
}

open class f0_2(val j: Job = Job()) : n1_2 {
    override fun d(cause: Throwable?) = j.cancel(cause as? CancellationException)

    override fun y(c: Continuation<Any?>) = c.r { j.join() }
}

class o_2 : f0_2() {
    fun c() = (j as CompletableJob).complete()
}

/** The scope a child block runs in, resuming [c] when it ends. */
class v1_2(context: CoroutineContext, val c: Continuation<Any?>, kind: Int)

object b0_2 {
    fun g(millis: Long, c: Continuation<Any?>) = c.r { delay(millis) }

    /**
     * Here the context and start arguments are ignored, unlike kotlinx's launch, which adds the
     * context and honours the start mode.
     */
    fun d(scope: CoroutineScope, context: Any?, start: Any?, block: (Any?, Any?) -> Any?, mask: Int) = scope.launch { block.s(this) }

    fun e(job: Job) = job.cancel()

    fun p(jobs: List<*>, c: Continuation<Any?>) = c.r { jobs.forEach { (it as Job).join() } }
}
