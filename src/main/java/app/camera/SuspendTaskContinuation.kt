/*
 * Bundles twenty-two coroutine bodies into one suspend lambda class, with the constructor-chosen
 * taskId deciding which body runs. A call enters through invoke, which asks create for a fresh
 * copy carrying the same taskId and capturedArg and then starts invokeSuspend on that copy.
 * invokeSuspend switches first on taskId and then on resumeLabel. Before each call that may
 * suspend, a body stores the label it should resume at and returns COROUTINE_SUSPENDED up the
 * chain when the callee suspends. On resume, the same method runs again with the callee's outcome
 * in result. The bodies cover camera executor and surface shutdown, backend shutdown, and
 * collecting service and state flows.
 */
package app.camera

import android.app.Service
import android.util.Log

import com.follow.clash.TileService
import com.google.android.gms.internal.measurement.ra_2

import h0.j1_2
import h0.v0_2

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import jb.b0_2
import jb.f0_2
import jb.n1_2
import jb.v1_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import l5.a0_2
import l5.kb_2
import l5.ld
import l5.rc

import m8.u0_2

import mb.m0_2
import mb.s0_2
import mb.w0_2

import r.c2_2
import r.d1_2

import v.i2
import v.k1_2
import v.l1_2
import v.m1_2
import v.n0_2
import v.r1_2
import v.y_2

/**
 * Several suspend lambdas held in one class: [taskId] selects the body that runs,
 * [capturedArg] holds the value that body works on and [resumeLabel] the point to resume at.
 */
class SuspendTaskContinuation : sa.h_2, (Any?, Any?) -> Any? {
    /**
     * Position in the running body's state machine: 0 means not started, and 1 or 2 mean resuming
     * after the first or second suspending call. Any other value reaches the branch that reports
     * "call to 'resume' before 'invoke'" through q7.a_2.o and returns null.
     */
    @JvmField
    var resumeLabel = 0

    /**
     * Fixed at construction and read by both create and invokeSuspend to pick the body; any value
     * outside 0..20 is handled as body 21, the else branch.
     */
    @JvmField
    val taskId: Int

    /**
     * The input each body casts to its own type; body 0 also stores its collector here again
     * before every suspension so the copy still holds it after resuming.
     */
    @JvmField
    var capturedArg: Any? = null

    /**
     * Binds a function of one argument as task 16.
     */
    constructor(function: (Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 16
        capturedArg = function
    }

    /**
     * Used by create() to clone any task that keeps its own capturedArg.
     */
    constructor(capturedArg: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.capturedArg = capturedArg
    }

    /**
     * Builds body 5 with camera as its argument; create rebuilds body 5 through this constructor,
     * so taskId 5 needs no parameter here.
     */
    constructor(completion: Continuation<Any?>?, camera: d1_2) : super(2, completion) {
        taskId = 5
        capturedArg = camera
    }

    /**
     * Task 0 instance. capturedArg stays null until create() fills it with the invocation value.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        taskId = 0
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each invocation runs on a fresh copy from create(), so resumeLabel starts at 0 and state is
        // never shared between runs. The body is then started with Unit as the initial result.
        return (create(value, completion as Continuation<Any?>) as SuspendTaskContinuation).invokeSuspend(Unit)
    }

    /**
     * Each copy casts capturedArg to the type its body expects, so an argument of the wrong type
     * fails here with ClassCastException before any body code runs. Only body 0 takes the new
     * value: invoke(x, c) on a body-0 instance yields a copy whose capturedArg is x. Every other
     * body ignores value and keeps its own capturedArg.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (taskId) {
            0 -> {
                val continuation = SuspendTaskContinuation(2, completion)
                continuation.capturedArg = value
                continuation
            }
            1 -> SuspendTaskContinuation(capturedArg as CombinedServiceObserver, completion, 1)
            2 -> SuspendTaskContinuation(capturedArg as ServiceObserver, completion, 2)
            3 -> SuspendTaskContinuation(capturedArg as m2.a_2, completion, 3)
            4 -> SuspendTaskContinuation(capturedArg as mb.n_2, completion, 4)
            5 -> SuspendTaskContinuation(completion, capturedArg as d1_2)
            6 -> SuspendTaskContinuation(capturedArg as List<*>, completion, 6)
            7 -> SuspendTaskContinuation(capturedArg as u3.j_2, completion, 7)
            8 -> SuspendTaskContinuation(capturedArg as TileService, completion, 8)
            9 -> SuspendTaskContinuation(capturedArg as v.a_2, completion, 9)
            10 -> SuspendTaskContinuation(capturedArg as n0_2, completion, 10)
            11 -> SuspendTaskContinuation(capturedArg as c9.e_2, completion, 11)
            12 -> SuspendTaskContinuation(capturedArg as v.i_2, completion, 12)
            13 -> SuspendTaskContinuation(capturedArg as w7.b_2, completion, 13)
            14 -> SuspendTaskContinuation(capturedArg as c9.f, completion, 14)
            15 -> SuspendTaskContinuation(capturedArg as ra_2, completion, 15)
            // Goes through the function constructor, which sets taskId to 16 itself.
            16 -> SuspendTaskContinuation(capturedArg as (Any?) -> Any?, completion)
            17 -> SuspendTaskContinuation(capturedArg as f0_2, completion, 17)
            18 -> SuspendTaskContinuation(capturedArg as j1_2, completion, 18)
            19 -> SuspendTaskContinuation(capturedArg as y.m_2, completion, 19)
            20 -> SuspendTaskContinuation(capturedArg as y3.h_2, completion, 20)
            else -> SuspendTaskContinuation(capturedArg as z.b_2, completion, 21)
        }
    }

    /**
     * A branch that returns the callee's outcome directly, as bodies 3, 6, 16 and 17 do, passes a
     * suspension marker up unchanged; on resume it returns the delivered result instead.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (taskId) {
            // Alternates b0_2.g(1000L, this) with collector.h(Unit, this) forever. A first entry
            // (label 0) and a resume after h (label 2) both go to b0_2.g next; a resume after
            // b0_2.g (label 1) falls straight into the loop and emits. Trace: label 0 → g (label
            // 1) → resume → h (label 2) → resume → g (label 1) → and so on. The body never returns
            // Unit.
            0 -> {
                val collector = capturedArg as mb.i_2
                when (resumeLabel) {
                    1 -> rc.b(result)
                    0, 2 -> {
                        rc.b(result)
                        capturedArg = collector
                        resumeLabel = 1
                        if (b0_2.g(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Emit once a second for as long as the collector keeps up
                while (true) {
                    capturedArg = collector
                    resumeLabel = 2
                    if (collector.h(Unit, this) === suspended) {
                        return suspended
                    }
                    capturedArg = collector
                    resumeLabel = 1
                    if (b0_2.g(1000L, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Builds one pipeline and collects it until it ends. The service flow comes from
            // ServiceFlowLambda(0) and module.service, is mapped by MappedFlow and wrapped with
            // StartLambda. It is then combined with a ticking flow and z3.c.c through
            // CombineLambda(4), passed through i9.c(15, ...) and m0_2.h, and collected by
            // CollectorLambda(0, module).
            1 -> {
                val module = capturedArg as CombinedServiceObserver
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val service: Service = module.service
                    val serviceLambda = ServiceFlowLambda(0)
                    val serviceFlow: mb.c = m0_2.f(a3.k_2(serviceLambda, service, null, 16))
                    val mappedFlow = MappedFlow(0, serviceFlow)
                    val startLambda = StartLambda(module, null, 0)
                    val startedFlow = mb.n_2(startLambda, mappedFlow)
                    // A body-0 instance with no completion; create later fills its capturedArg
                    // with the collector handed to it, so it becomes the source of the first of
                    // the three combined flows.
                    val tick = SuspendTaskContinuation(2, null)
                    val tickFlow = ha.p_2(tick)
                    val combineLambda = CombineLambda(4, null)
                    val flows = arrayOf<mb.h_2>(tickFlow, z3.c.c, startedFlow)
                    val combined = io.flutter.plugin.editing.g_2(18, flows, combineLambda)
                    val distinctFlow: mb.h_2 = m0_2.h(i9.c(15, combined))
                    val collector = CollectorLambda(0, module)
                    resumeLabel = 1
                    // Collection may suspend for as long as the flow lives; resuming at label 1
                    // means the flow completed, and the body then returns Unit.
                    if (distinctFlow.w(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as body 1 without the ticking and combined flows: the service flow from
            // ServiceFlowLambda(1) is joined with module by t6.f0_2, wrapped with StartLambda and
            // collected by CollectorLambda(1, module).
            2 -> {
                val module = capturedArg as ServiceObserver
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val service: Service = module.service
                    val serviceLambda = ServiceFlowLambda(1)
                    val serviceFlow: mb.c = m0_2.f(a3.k_2(serviceLambda, service, null, 16))
                    val moduleFlow = t6.f0_2(serviceFlow, module, 2, false)
                    val startLambda = StartLambda(module, null, 1)
                    val startedFlow = mb.n_2(startLambda, moduleFlow)
                    val collector = CollectorLambda(1, module)
                    resumeLabel = 1
                    if (startedFlow.w(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Asks the store held in field a of the argument for its result through c(this) and
            // returns it directly, so the caller gets either that value or a suspension marker.
            3 -> {
                var value = result
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        rc.b(value)
                    } else {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    rc.b(value)
                    val store: n2.d_2 = (capturedArg as m2.a_2).a
                    resumeLabel = 1
                    value = store.c(this)
                }
                return value
            }
            // Collects the mb.n_2 flow with the fixed collector nb.u_2.X and returns Unit once
            // collection ends.
            4 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val flow = capturedArg as mb.n_2
                    resumeLabel = 1
                    if (flow.w(nb.u_2.X, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Closes a camera in two stages: first its executor, then its surface manager,
            // suspending until the stop job for the surface manager completes.
            5 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    if (a0_2.e("CXCP")) {
                        Log.d("CXCP", "Closing " + (capturedArg as d1_2))
                    }
                    val executorHolder: q.h_2 = (capturedArg as d1_2).a
                    // The executor is only touched when executorHolder.e.a() is true; otherwise
                    // the body goes straight to the surface-manager stage.
                    if (executorHolder.e.a()) {
                        val executor: y.b_2 = executorHolder.a()
                        if (executor is AutoCloseable) {
                            executor.close()
                        } else {
                            // An executor that is neither AutoCloseable nor an ExecutorService
                            // ends the body through u6.h_2.e() and a null return, skipping the
                            // surface-manager stage.
                            if ((executor as Any) !is ExecutorService) {
                                u6.h_2.e()
                                return null
                            }
                            val service = executor as ExecutorService
                            // The shared ForkJoinPool common pool is never shut down here; only
                            // other executor services are.
                            if (service !== ForkJoinPool.commonPool()) {
                                var terminated = service.isTerminated
                                if (!terminated) {
                                    service.shutdown()
                                    // Wait for termination; an interrupt forces shutdown and is restored afterwards
                                    var interrupted = false
                                    // awaitTermination is retried in one-day slices until the
                                    // service reports terminated. The first InterruptedException
                                    // escalates to shutdownNow; later ones are absorbed without a
                                    // second shutdownNow. The interrupt flag is set again on the
                                    // thread after the loop so callers can still see it.
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                        } catch (e: InterruptedException) {
                                            if (!interrupted) {
                                                service.shutdownNow()
                                                interrupted = true
                                            }
                                        }
                                    }
                                    if (interrupted) {
                                        Thread.currentThread().interrupt()
                                    }
                                }
                            }
                        }
                    }
                    val surfaceManager = (capturedArg as d1_2).i.value as c2_2
                    // The check and the setup of the stop job happen under surfaceManager.e, so
                    // concurrent callers agree on one job. If i is already set, the existing job
                    // is reused and a warning is logged. Otherwise setupJob gets d(null), c.b()
                    // runs, h is cleared, a new jb.o_2 is stored in i and e() is called. Either
                    // way, every caller waits on the same job.
                    val stopping: jb.o_2 = synchronized(surfaceManager.e) {
                        var job = surfaceManager.i
                        if (job != null) {
                            if (a0_2.i()) {
                                Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                            }
                        } else {
                            val setupJob: n1_2? = surfaceManager.f
                            if (setupJob != null) {
                                setupJob.d(null)
                            }
                            surfaceManager.c.b()
                            surfaceManager.h = null
                            job = jb.o_2()
                            surfaceManager.i = job
                            surfaceManager.e()
                        }
                        job
                    }
                    resumeLabel = 1
                    if (stopping.y(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Converts each element to v0_2, maps its c() through m0.g_2.d, and builds an m0.j_2
            // request from a copy of that list with false and kb_2.a(). It returns whatever
            // f5.a_2.a gives for that request, which may be a suspension marker.
            6 -> {
                var value = result
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        rc.b(value)
                    } else {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    rc.b(value)
                    val items = capturedArg as List<*>
                    // The list is pre-sized from items through oa.l_2.g with 10 as the second
                    // argument.
                    val list = ArrayList<Any?>(oa.l_2.g(items, 10))
                    for (item in items) {
                        list.add(m0.g_2.d((item as v0_2).c()))
                    }
                    val request = m0.j_2(ArrayList(list), false, kb_2.a())
                    resumeLabel = 1
                    value = f5.a_2.a(request, this)
                }
                return value
            }
            // Reads one value from the state flow after i9.c(15, ...) through m0_2.j. Whether it
            // arrives at once or after resuming, the value is cast to na.i_2, and its X field goes
            // through rc.b before being returned.
            7 -> {
                var value = result
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(value)
                } else {
                    rc.b(value)
                    val stateFlow: w0_2 = (capturedArg as u3.j_2).c
                    val flow = i9.c(15, stateFlow)
                    resumeLabel = 1
                    value = m0_2.j(flow, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val unwrapped = (value as na.i_2).X
                rc.b(unwrapped)
                return unwrapped
            }
            // Calls u3.s_2.a.k first, then collects u3.s_2.b.X with CollectorLambda(3, tile). Both
            // a direct return and a resume at label 2 leave the block and reach the throw, so this
            // body never returns normally.
            8 -> {
                run block@{
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            if (resumeLabel != 2) {
                                q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            rc.b(result)
                            return@block
                        }
                        rc.b(result)
                    } else {
                        rc.b(result)
                        resumeLabel = 1
                        if (u3.s_2.a.k(this) === suspended) {
                            return suspended
                        }
                    }
                    val state: mb.g0_2 = u3.s_2.b
                    val tile = capturedArg as TileService
                    val collector = CollectorLambda(3, tile)
                    resumeLabel = 2
                    if (state.X.w(collector, this) === suspended) {
                        return suspended
                    }
                }
                throw c4.a_2(8)
            }
            // Calls m0_2.k with the holder's state flow and predicate s0_2(2, null, 4), then calls
            // holder.d.b() whether that completed at once or on resume, and returns Unit.
            9 -> {
                val holder = capturedArg as v.a_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val stateFlow: w0_2 = holder.a.u_3
                    val predicate = s0_2(2, null, 4)
                    resumeLabel = 1
                    if (m0_2.k(stateFlow, predicate, this) === suspended) {
                        return suspended
                    }
                }
                holder.d.b()
                return Unit
            }
            // Collects target.n0 with u0_2(1, target) and returns Unit once that collection ends.
            10 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val target = capturedArg as n0_2
                    val flow: nb.e_2 = target.n0
                    val collector = u0_2(1, target)
                    resumeLabel = 1
                    if (flow.w(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Waits on the job stored in l0 of the argument through y, then calls b0_2.g(2000L,
            // this). A resume at label 2 returns Unit straight away because nothing follows the
            // second call.
            11 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            rc.b(result)
                            return Unit
                        }
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val job: n1_2 = (capturedArg as c9.e_2).l0 as jb.o_2
                    resumeLabel = 1
                    if (job.y(this) === suspended) {
                        return suspended
                    }
                }
                resumeLabel = 2
                if (b0_2.g(2000L, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Gets a camera state through m0_2.k with predicate s0_2(2, null, 6) and maps it to
            // the body's result. m1_2 yields i2(camera, null, 2) without calling camera.a(). For
            // l1_2 and k1_2, camera.a() runs first, then i2(null, x, 1) is built from that state's
            // a or i field. r1_2 calls camera.a() and then l6.b0_2.g with an "Unexpected
            // CameraState: " message. Any other state goes to m6.l_2.i(). For the last two,
            // outcome stays null if those calls return.
            12 -> {
                val camera = capturedArg as v.i_2
                var value = result
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(value)
                } else {
                    rc.b(value)
                    val stateFlow: w0_2 = camera.u_3
                    val predicate = s0_2(2, null, 6)
                    resumeLabel = 1
                    value = m0_2.k(stateFlow, predicate, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val cameraState = value as v.j1_2
                var outcome: Any? = null
                if (cameraState is m1_2) {
                    outcome = i2(camera, null, 2)
                } else if (cameraState is l1_2) {
                    camera.a()
                    outcome = i2(null, cameraState.a, 1)
                } else if (cameraState is k1_2) {
                    camera.a()
                    outcome = i2(null, cameraState.i, 1)
                } else if (cameraState is r1_2) {
                    camera.a()
                    l6.b0_2.g(cameraState, "Unexpected CameraState: ")
                } else {
                    m6.l_2.i()
                }
                return outcome
            }
            // Takes a value from the flow returned by c_2.b() through m0_2.l. A non-null z1.b_2
            // yields its a(); null yields oa.t_2.X.
            13 -> {
                var value = result
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(value)
                } else {
                    rc.b(value)
                    val flow: mb.h_2 = (capturedArg as w7.b_2).c_2.b()
                    resumeLabel = 1
                    value = m0_2.l(flow, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val first = value as z1.b_2?
                return if (first != null) first.a() else oa.t_2.X
            }
            // Hands the argument and this continuation to c9.f.b and returns Unit after it
            // completes, directly or on resume.
            14 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val target = capturedArg as c9.f
                    resumeLabel = 1
                    if (c9.f.b(target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Builds block a3.k_2(target, null, 17) and a v1_2 over this coroutine's context and
            // continuation, then passes both to ld.a with true. Label 1 is set before the call, so
            // a resume returns Unit.
            15 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val target = capturedArg as ra_2
                    resumeLabel = 1
                    val block = a3.k_2(target, null, 17)
                    val scope = v1_2(context, this, 0)
                    if (ld.a(scope, true, scope, block) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the stored function with this continuation as its only argument; the function's
            // outcome, or on resume the delivered result, is the body's result.
            16 -> {
                var value = result
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        rc.b(value)
                    } else {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    rc.b(value)
                    val function = capturedArg as (Any?) -> Any?
                    resumeLabel = 1
                    value = function(this)
                }
                return value
            }
            // Returns job.y(this) directly, so the body finishes with whatever the job's wait
            // delivers.
            17 -> {
                var value = result
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        rc.b(value)
                    } else {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    rc.b(value)
                    val job: n1_2 = capturedArg as f0_2
                    resumeLabel = 1
                    value = job.y(this)
                }
                return value
            }
            // Calls b0_2.g(1000L, this) first, then inspects the j1_2 under its lock c. It does
            // nothing if b is already true or a is nonzero. Otherwise it clears f and sets b.
            // Because b is set inside the lock, a later run that takes the lock sees b and returns
            // early.
            18 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    resumeLabel = 1
                    if (b0_2.g(1000L, this) === suspended) {
                        return suspended
                    }
                }
                val target = capturedArg as j1_2
                synchronized(target.c) {
                    if (target.b || target.a != 0) {
                        return Unit
                    }
                    target.f = null
                    target.b = true
                }
                ((capturedArg as j1_2).e as ac.i_2).a()
                return Unit
            }
            // Calls s() on holder.a, then on holder.b, skipping whichever is null. Label 1 or 2 is
            // stored before each call, and a resume at label 2 returns Unit.
            19 -> {
                val holder = capturedArg as y.m_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            rc.b(result)
                            return Unit
                        }
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val first: ac.s_2? = holder.a
                    if (first != null) {
                        resumeLabel = 1
                        first.s()
                    }
                }
                val second: ac.s_2? = holder.b
                if (second != null) {
                    resumeLabel = 2
                    second.s()
                }
                return Unit
            }
            // Calls g(this) on u3.r_2.a, then b(true) on the argument once that call has
            // completed, directly or on resume.
            20 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val target = u3.r_2.a
                    resumeLabel = 1
                    if (target.g(this) === suspended) {
                        return suspended
                    }
                }
                (capturedArg as y3.h_2).b(true)
                return Unit
            }
            else -> {
                // Handles taskId 21 and any other value create maps here. For each backend in
                // backends.c, it logs, calls b0_2.e on backend.b.e and starts b0_2.d with
                // a3.k_2(backend, null, 10), keeping the returned job. It then hands all those
                // jobs to b0_2.p. An empty backend map passes an empty list.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        q7.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rc.b(result)
                } else {
                    rc.b(result)
                    val backends = capturedArg as z.b_2
                    // Label 1 is set before the loop, so a resume skips it and only returns Unit;
                    // the backend loop runs once per invocation.
                    resumeLabel = 1
                    Log.d("CXCP", "CameraBackends#shutdown")
                    val backendMap = backends.c
                    val jobs = ArrayList<Any?>(backendMap.size)
                    for (entry in backendMap.entries) {
                        val backend = entry.value as y_2
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        b0_2.e(backend.b.e)
                        jobs.add(b0_2.d(backend.a.a, null, null, a3.k_2(backend, null, 10), 3))
                    }
                    if (b0_2.p(jobs, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
