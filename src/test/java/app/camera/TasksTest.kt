/*
 * Runs each numbered task of SuspendTaskContinuation on hand-built inputs under Robolectric and
 * checks its result, timing or side effects. Each test builds the task around its inputs and
 * drives it through run. Short delays show that a task is still suspended before the awaited
 * condition is met. Timed tests measure with millisSince and assert lower bounds only, so slow
 * machines still pass.
 */
package app.camera

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ForkJoinPool
import qa.r
import za.s
import kotlin.coroutines.Continuation

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    /**
     * Every test drives its task through here and asserts on what it returns or throws.
     */
    private suspend fun run(task: SuspendTaskContinuation) = task.s(null)

    private fun state(value: Any?) = mb.w0_2(MutableStateFlow(value))

    /**
     * Whole milliseconds, truncated: 1_999_999_999 ns gives 1999.
     */
    private fun millisSince(start: Long) = (System.nanoTime() - start) / 1_000_000

    @Test
    fun callsTheFunctionAndCompletesWithItsResult() = runBlocking {
        // With only a function given, the 50 ms delay inside the block must be awaited before 42
        // comes back.
        assertEquals(42, run(SuspendTaskContinuation({ (it as Continuation<Any?>).r { delay(50); 42 } }, null)))
    }

    @Test
    fun ticksOnceASecond() = runBlocking {
        val start = System.nanoTime()
        assertEquals(listOf(Unit, Unit), ha.p_2(SuspendTaskContinuation(2, null)).f.take(2).toList())
        // Two ticks at one a second take about 2000 ms only if the first also waits a second; 1900
        // leaves slack for timers.
        assertTrue(millisSince(start) >= 1900)
    }

    @Test
    fun readsTheStoreOnceItHasAValue() = runBlocking {
        val value = CompletableDeferred<Any?>()
        val read = async { run(SuspendTaskContinuation(m2.a_2(n2.d_2(value)), null, 3)) }
        // Gives the task time to reach its wait, so the next check shows that it suspends rather
        // than finishing late.
        delay(20)
        assertFalse(read.isCompleted)
        value.complete("stored")
        assertEquals("stored", read.await())
    }

    @Test
    fun drainsTheStartedFlow() = runBlocking {
        val seen = mutableListOf<Any?>()
        // The start action must run before the flow is collected, which gives the order start, 1,
        // 2.
        val flow = mb.n_2({ _, _ -> seen.add("start") }, mb.h_2(flowOf(1, 2).onEach { seen += it }))
        run(SuspendTaskContinuation(flow, null, 4))
        assertEquals(listOf("start", 1, 2), seen)
    }

    @Test
    fun returnsTheFirstResultOfTheState() = runBlocking {
        val results = state(null)
        val first = async { run(SuspendTaskContinuation(u3.j_2(results), null, 7)) }
        delay(20)
        results.s.value = na.i_2("ready")
        assertEquals("ready", first.await())
        // Once the state holds a value made from an IOException, a fresh task 7 must throw it
        // rather than return.
        results.s.value = na.i_2(na.i_2.f(IOException("lost")))
        assertTrue(runCatching { run(SuspendTaskContinuation(u3.j_2(results), null, 7)) }.exceptionOrNull() is IOException)
    }

    @Test
    fun forwardsEachValueToTheTarget() = runBlocking {
        val target = v.n0_2(nb.e_2(flowOf(1, 2)))
        run(SuspendTaskContinuation(target, null, 10))
        // Values reach the target in emission order.
        assertEquals(listOf(1, 2), target.o0)
    }

    @Test
    fun joinsThenWaitsTwoSeconds() = runBlocking {
        val job = jb.o_2()
        val task = async { run(SuspendTaskContinuation(c9.e_2(job), null, 11)) }
        delay(50)
        assertFalse(task.isCompleted)
        // The clock starts at the join, so the 2000 ms counted covers only the wait after it.
        val joined = System.nanoTime()
        job.c()
        task.await()
        assertTrue(millisSince(joined) >= 2000)
    }

    @Test
    fun givesTheFirstListOrAnEmptyOne() = runBlocking {
        val lists = state(z1.b_2(listOf(1, 2)))
        assertEquals(listOf(1, 2), run(SuspendTaskContinuation(w7.b_2(mb.g0_2(lists)), null, 13)))
        // A null state must give an empty list, not null.
        lists.s.value = null
        assertEquals(emptyList<Any>(), run(SuspendTaskContinuation(w7.b_2(mb.g0_2(lists)), null, 13)))
    }

    @Test
    fun targetAndScopedBlocksRun() = runBlocking {
        val node = s0.e_2 { }
        run(SuspendTaskContinuation(c9.f(node), null, 14))
        assertTrue(node.g.get())
        var ran = false
        // Task 15 must run the block it is given.
        run(SuspendTaskContinuation(com.google.android.gms.internal.measurement.ra_2 { ran = true }, null, 15))
        assertTrue(ran)
    }

    @Test
    fun joinsTheJob() = runBlocking<Unit> {
        val job = Job()
        val joining = async { run(SuspendTaskContinuation(jb.f0_2(job), null, 17)) }
        delay(20)
        // Task 17 is still running while the job is active; it returns only once the job
        // completes.
        assertFalse(joining.isCompleted)
        job.complete()
        joining.await()
    }

    @Test
    fun releasesAfterASecondOnlyOnce() = runBlocking {
        val release = ac.i_2()
        val target = h0.j1_2(release).apply { f = "frame" }
        val start = System.nanoTime()
        run(SuspendTaskContinuation(target, null, 18))
        assertTrue(millisSince(start) >= 1000)
        assertTrue(target.b)
        assertNull(target.f)
        run(SuspendTaskContinuation(target, null, 18))
        // The second run must not release again, so the count stays at 1.
        assertEquals(1, release.n)
    }

    @Test
    fun releasesEachHolderThatIsThere() = runBlocking {
        val second = ac.s_2()
        run(SuspendTaskContinuation(y.m_2(null, second), null, 19))
        val first = ac.s_2()
        run(SuspendTaskContinuation(y.m_2(first, second), null, 19))
        // The null first holder is skipped. The second holder is released in both runs, giving 2;
        // the first only in the second run, giving 1.
        assertEquals(listOf(1, 2), listOf(first.n, second.n))
    }

    @Test
    fun enablesOnceTheGateOpens() = runBlocking {
        val switch = y3.h_2()
        val task = async { run(SuspendTaskContinuation(switch, null, 20)) }
        delay(20)
        assertFalse(switch.a)
        // Only this call lets the suspended task 20 finish and set a.
        u3.r_2.a.f()
        task.await()
        assertTrue(switch.a)
    }

    @Test
    fun copiesAndABadLabel() = runBlocking {
        val work = Job()
        val backends = z.b_2(mapOf("0" to v.y_2(v.y_2.A(this), v.y_2.B(work))))
        run(SuspendTaskContinuation(backends, null, 30))
        assertTrue(work.isCancelled)
        // An unknown resume label must not throw: invokeSuspend gives null and the message is
        // logged under the IllegalState tag.
        val task = SuspendTaskContinuation(backends, null, 21).apply { resumeLabel = 7 }
        assertNull(task.invokeSuspend(Unit))
        assertEquals("call to 'resume' before 'invoke' with coroutine", ShadowLog.getLogsForTag("IllegalState").last().msg)
    }

    @Test
    fun closesTheExecutorAndStopsTheSurfaceManagerOnce() = runBlocking {
        fun camera(executor: Executor, manager: r.c2_2) = r.d1_2(q.h_2(q.h_2.E(true), executor), lazyOf(manager))
        val pool = Executors.newSingleThreadExecutor()
        val manager = r.c2_2()
        val setup = jb.o_2()
        manager.f = setup
        // With a pool it can shut down, the task must leave it terminated, the setup cancelled and
        // the manager's stop completed.
        run(SuspendTaskContinuation(null, camera(pool, manager)))
        assertTrue(pool.isTerminated)
        assertTrue(setup.j.isCancelled)
        val stopping = manager.i!!
        assertTrue(stopping.j.isCompleted)
        run(SuspendTaskContinuation(null, camera(pool, manager)))
        // A second run reuses the first stop and counts only one, so stopping happens once.
        assertSame(stopping, manager.i)
        assertEquals(1, manager.c.n)

        val untouched = r.c2_2()
        // With a direct executor, the task gives null and never touches the manager.
        assertNull(run(SuspendTaskContinuation(null, camera({ it.run() }, untouched))))
        assertNull(untouched.i)
        run(SuspendTaskContinuation(null, camera(ForkJoinPool.commonPool(), r.c2_2())))
        // The shared common pool must be left running.
        assertFalse(ForkJoinPool.commonPool().isShutdown)
    }

    @Test
    fun awaitsEverySurface() = runBlocking {
        val first = CompletableFuture<Any?>()
        val second = CompletableFuture<Any?>()
        val surfaces = async { run(SuspendTaskContinuation(listOf(h0.v0_2(first), h0.v0_2(second)), null, 6)) }
        first.complete("a")
        delay(20)
        // One completed future is not enough; the task waits for every one.
        assertFalse(surfaces.isCompleted)
        second.completeExceptionally(IOException())
        // A failed future gives null in its place instead of failing the whole list, and an empty
        // list gives an empty list.
        assertEquals(listOf("a", null), surfaces.await())
        assertEquals(emptyList<Any>(), run(SuspendTaskContinuation(emptyList<Any>(), null, 6)))
    }

    @Test
    fun actsOnceTheCameraIsOpen() = runBlocking {
        val camera = v.i_2(state(v.l1_2(null)))
        val opened = ac.s_2()
        val task = async { run(SuspendTaskContinuation(v.a_2(camera, opened), null, 9)) }
        delay(20)
        assertEquals(0, opened.n)
        // Only this change of state lets task 9 act, counted once in n.
        camera.u_3.s.value = v.m1_2()
        task.await()
        assertEquals(1, opened.n)
    }

    @Test
    fun givesTheOutcomeOfOpeningTheCamera() = runBlocking {
        val waiting = v.i_2(state(null))
        val opening = async { run(SuspendTaskContinuation(waiting, null, 12)) }
        delay(20)
        waiting.u_3.s.value = v.m1_2()
        val opened = opening.await() as v.i2
        // Opening succeeds: a is the input, c is 2 and n stays 0.
        assertEquals(listOf(waiting, 2, 0), listOf(opened.a, opened.c, waiting.n))

        val failed = v.i_2(state(v.k1_2("error")))
        val outcome = run(SuspendTaskContinuation(failed, null, 12)) as v.i2
        // A failed state returns at once with a null, the error in b, c of 1 and n counted once.
        assertEquals(listOf(null, "error", 1, 1), listOf(outcome.a, outcome.b, outcome.c, failed.n))
        val closing = runCatching { run(SuspendTaskContinuation(v.i_2(state(v.r1_2())), null, 12)) }
        // The other two kinds of state throw rather than return: IllegalStateException for one,
        // NoWhenBranchMatchedException for the unmatched one.
        assertTrue(closing.exceptionOrNull() is IllegalStateException)
        val unknown = runCatching { run(SuspendTaskContinuation(v.i_2(state(v.j1_2())), null, 12)) }
        assertTrue(unknown.exceptionOrNull() is NoWhenBranchMatchedException)
    }

    @Test
    fun shutsEveryBackendDown() = runBlocking<Unit> {
        val work = listOf(Job(), Job())
        val backends = z.b_2(work.withIndex().associate { (i, job) -> i to v.y_2(v.y_2.A(this), v.y_2.B(job)) })
        run(SuspendTaskContinuation(backends, null, 21))
        // Every backend's work must be both cancelled and finished by the time task 21 returns.
        assertTrue(work.all { it.isCancelled && it.isCompleted })
        // An empty map must simply return.
        run(SuspendTaskContinuation(z.b_2(emptyMap<Any, Any>()), null, 21))
    }
}
