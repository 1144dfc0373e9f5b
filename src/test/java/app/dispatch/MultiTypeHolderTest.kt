/*
 * Checks the behaviours MultiTypeHolder shows through its many constructors, under Robolectric.
 * These cover handing surface outputs to a node, logging surface failures, opening cameras,
 * picking an HMAC by input length and trimming stack traces. They also cover annotation
 * descriptors, saved-state providers, string lookup, constructor registration, one-shot callbacks,
 * preference editors, trigger retries and settings loading. Each test checks the normal path and
 * an edge case such as a rejected task, a duplicate key or a missing response. Looper-based
 * behaviour is driven by idling the main looper, and settings come from a loopback HTTP server.
 */
package app.dispatch

import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.GeneralSecurityException
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Putting this annotation twice keeps only the later value, since descriptors are keyed by
 * annotation class.
 */
annotation class Tag(val value: Int)

@RunWith(RobolectricTestRunner::class)
class MultiTypeHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun handsOutputsToALiveNodeAndClosesThemOtherwise() {
        // A direct executor runs each hand-over at once, so outputs can be checked right after a.
        val node = SurfaceProcessorNode { it.run() }
        val holder = MultiTypeHolder(0, h4.e_2(node), null)
        val outputs = listOf(SurfaceOutput(), SurfaceOutput())
        outputs.forEach(holder::a)
        assertEquals(outputs, node.outputs)
        assertFalse(outputs.any { it.closed })

        // After release, a new output must be closed rather than added.
        node.released.set(true)
        val late = SurfaceOutput()
        holder.a(late)
        assertTrue(late.closed)

        // A shut-down executor throws RejectedExecutionException for new tasks, so the output must
        // be closed and never added.
        val refusing = s0.e_2(Executors.newSingleThreadExecutor().apply { shutdown() })
        val refused = SurfaceOutput()
        MultiTypeHolder(1, c9.f(refusing), null).a(refused)
        assertTrue(refused.closed)
        assertTrue(refusing.a.isEmpty())
    }

    @Test
    fun logsSurfaceFailuresWithTheTargetsName() {
        MultiTypeHolder(0, null, OutputConfig(2)).t(CancellationException())
        MultiTypeHolder(0, null, OutputConfig(5)).t(IllegalStateException("gone"))
        val (cancelled, failed) = ShadowLog.getLogsForTag("SurfaceProcessorNode")
        // Cancellation is logged at DEBUG without the exception; other failures are logged at WARN
        // with it.
        assertEquals(Log.DEBUG, cancelled.type)
        assertNull(cancelled.throwable)
        assertEquals(Log.WARN, failed.type)
        // The target names are joined with |.
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW|IMAGE_CAPTURE", failed.msg)
        assertEquals("gone", failed.throwable.message)
    }

    @Test
    fun opensCamerasThroughTheManager() {
        val manager = context.getSystemService(CameraManager::class.java)
        // Robolectric opens only cameras first registered on the shadow manager.
        listOf("0", "1").forEach { shadowOf(manager).addCamera(it, ShadowCameraCharacteristics.newCameraCharacteristics()) }
        val opened = mutableListOf<String>()
        val callback = object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                opened += camera.id
            }

            override fun onDisconnected(camera: CameraDevice) = Unit

            override fun onError(camera: CameraDevice, error: Int) = Unit
        }
        val holder = MultiTypeHolder(ma.a_2(context), x.l_2(Handler(Looper.getMainLooper())))
        holder.openCamera("0", callback)
        holder.openCamera("1", callback)
        // Callbacks are posted to the main looper's handler, so they arrive only once it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0", "1"), opened)

        val unknown = runCatching { holder.openCamera("9", callback) }.exceptionOrNull()
        // Either exception is accepted for an unregistered id.
        assertTrue(unknown.toString(), unknown is IllegalArgumentException || unknown is android.hardware.camera2.CameraAccessException)
    }

    @Test
    fun picksTheKeyedFunctionByInputLength() {
        val key = ByteArray(32) { it.toByte() }
        val holder = MultiTypeHolder(x6.a_2(key), x6.b_2(key))
        // Only lengths 64 and 65 are probed. 64 bytes must match HmacSHA256 and 65 bytes
        // HmacSHA512, each cut to the 16 bytes asked for.
        for ((data, algorithm) in listOf(ByteArray(64) to "HmacSHA256", ByteArray(65) to "HmacSHA512")) {
            val mac = Mac.getInstance(algorithm).apply { init(SecretKeySpec(key, algorithm)) }
            assertArrayEquals(mac.doFinal(data).copyOf(16), holder.b(16, data))
        }
    }

    @Test
    fun triesEachStrategyThenTrimsTheMiddle() {
        val trace = Array(2000) { StackTraceElement("C", "m$it", null, it) }
        val keep = v7.a_2 { it }
        val first100 = v7.a_2 { it.copyOfRange(0, 100) }
        // Strategies are tried in order: keep leaves all 2000 frames, too many, so first100's 100
        // frames are used.
        assertEquals(100, MultiTypeHolder(arrayOf(keep, first100)).c(trace).size)

        val middleOut = MultiTypeHolder(arrayOf(keep, keep)).c(trace)
        // When no strategy shortens the trace, the middle is cut to leave 1024 frames. Those are
        // the first 512, indices 0 to 511, and the last 512, starting at 2000 − 512 = 1488.
        assertEquals(1024, middleOut.size)
        assertEquals(trace[511], middleOut[511])
        assertEquals(trace[1488], middleOut[512])

        val short = trace.copyOfRange(0, 1024)
        // A 1024-frame trace is already short enough, so the same array comes back and no strategy
        // is applied.
        assertSame(short, MultiTypeHolder(arrayOf(first100)).c(short))
    }

    @Test
    fun buildsADescriptorThatLaterPutsLeaveAlone() {
        val holder = MultiTypeHolder("field")
        assertTrue(holder.build().b.isEmpty())
        holder.putAnnotation(Tag(1))
        holder.putAnnotation(Tag(2))
        // The descriptor is a snapshot, so the later put does not show in it; Tag(2) has replaced
        // Tag(1) under its class.
        val built = holder.build()
        holder.putAnnotation(Deprecated(""))
        assertEquals("field", built.a)
        assertEquals(mapOf(Tag::class.java to Tag(2)), built.b)
    }

    @Test
    fun savedStateProvidersRestoreAndRecreation() {
        val registry = s2.b_2()
        val holder = MultiTypeHolder(registry, 2)
        val first = object : r2.d_2 {}
        holder.registerSavedStateProvider("a", first)
        holder.registerSavedStateProvider("b", object : r2.d_2 {})
        // A key can be registered only once.
        assertThrows(IllegalArgumentException::class.java) { holder.registerSavedStateProvider("a", object : r2.d_2 {}) }
        assertSame(first, registry.d["a"])

        // Nothing is restored before g is set, so consuming gives null.
        assertNull(holder.consumeRestoredStateForKey("a"))
        registry.g = true
        registry.f = Bundle().apply { listOf("a", "b").forEach { putBundle(it, Bundle().apply { putString("v", it) }) } }
        assertEquals("a", holder.consumeRestoredStateForKey("a")!!.getString("v"))
        // Each key's bundle can be consumed only once, and consuming the last one clears f.
        assertNull(holder.consumeRestoredStateForKey("a"))
        assertEquals("b", holder.consumeRestoredStateForKey("b")!!.getString("v"))
        assertNull(registry.f)

        val recreation = holder.secondary as MultiTypeHolder
        recreation.runOnNextRecreation()
        // With h unset, the call does nothing.
        assertNull(recreation.secondary)
        registry.h = true
        recreation.runOnNextRecreation()
        recreation.runOnNextRecreation()
        // Two calls with h set still record the class name only once.
        assertEquals(setOf("androidx.lifecycle.h_2"), (recreation.secondary as r2.a_2).a)
    }

    @Test
    fun findsStringsByName() {
        val holder = MultiTypeHolder(context)
        assertEquals(context.getString(com.simplelink.client.R.string.common_google_play_services_unknown_issue),
            holder.getStringByName("common_google_play_services_unknown_issue"))
        // An unknown name gives null rather than throwing.
        assertNull(holder.getStringByName("no_such_string"))
    }

    @Test
    fun registersEachPrimitiveConstructorOnce() {
        val holder = MultiTypeHolder(t6.c0_2())
        val first = t6.z_2(String::class.java, Int::class.java)
        holder.registerPrimitiveConstructor(first)
        // Registering the same instance again is accepted without adding an entry.
        holder.registerPrimitiveConstructor(first)
        holder.registerPrimitiveConstructor(t6.z_2(Long::class.java, Int::class.java))
        assertEquals(2, (holder.primary as Map<*, *>).size)
        // A different instance for an already registered class pair is refused with
        // GeneralSecurityException, and the first stays in the map.
        assertThrows(GeneralSecurityException::class.java) {
            holder.registerPrimitiveConstructor(t6.z_2(String::class.java, Int::class.java))
        }
        assertSame(first, (holder.primary as Map<*, *>)[t6.b0_2(String::class.java, Int::class.java)])
        // null is refused.
        assertThrows(NullPointerException::class.java) { holder.registerPrimitiveConstructor(null) }
    }

    @Test
    fun deliversOneResultToTheLatestCallback() {
        val results = mutableListOf<String>()
        val holder = MultiTypeHolder(15)
        holder.replaceCallback { results += "first $it" }
        holder.replaceCallback { results += "second $it" }
        // Replacing a callback completes the old one with false. Only the first completeWith
        // reaches the latest one, with true.
        holder.completeWith(true)
        holder.completeWith(true)
        assertEquals(listOf("first false", "second true"), results)
    }

    @Test
    fun dropsTheCompletedSource() {
        val sources = t6.a_2()
        val done = u5.k_2()
        val pending = u5.k_2()
        sources.b.addAll(listOf(done, pending))
        // Completing a source removes it from the set and leaves the others.
        MultiTypeHolder(12, sources, done).onComplete(done.a)
        assertEquals(setOf(pending), sources.b)
    }

    @Test
    fun keepsAnEditorOfTheNamedPreferences() {
        (MultiTypeHolder(context, "keyset", null).primary as SharedPreferences.Editor).putString("k", "default").commit()
        (MultiTypeHolder(context, "keyset", "own").primary as SharedPreferences.Editor).putString("k", "own").commit()
        // A null file name writes to the default preferences and a given name to that file. commit
        // writes synchronously, so the reads see the values.
        assertEquals("default", PreferenceManager.getDefaultSharedPreferences(context).getString("k", null))
        assertEquals("own", context.getSharedPreferences("own", 0).getString("k", null))
        // A null second argument with a file name is refused.
        assertThrows(IllegalArgumentException::class.java) { MultiTypeHolder(context, null, "own") }
    }

    @Test
    fun retriesTriggerRegistrationWithADoublingDelay() {
        val attempts = mutableListOf<Any?>()
        val service = r5.v2_2(r5.o1_2("app-1")) { attempts += it; throw IllegalStateException("offline") }
        val trigger = r5.d4_2()
        service.E().add(trigger)
        service.F()
        // One failed attempt takes n0 to 2 and schedules a retry.
        assertEquals(2, service.n0)
        val looper = shadowOf(Looper.getMainLooper())
        // The retry is due at 1000 ms, so it has not run at 999 and runs one millisecond later.
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(1, attempts.size)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf(trigger, trigger), attempts)
        // The second failure doubles n0 to 4, and the trigger stays queued.
        assertEquals(4, service.n0)
        assertEquals(listOf(trigger), service.E().toList())

        val exhausted = r5.v2_2(r5.o1_2("app-2")) { throw IllegalStateException("offline") }
        // From 33, a failure ends the retries instead: n0 returns to 1, o0 is cleared and the
        // failure is logged.
        exhausted.n0 = 33
        exhausted.E().add(trigger)
        exhausted.F()
        assertEquals(1, exhausted.n0)
        assertNull(exhausted.o0)
        assertTrue(ShadowLog.getLogsForTag("FA").last().msg.startsWith("registerTriggerAsync failed. May try later."))
    }

    @Test
    fun loadsCachesAndPublishesSettings() {
        var body: String? = """{"cache_duration":60}"""
        // Port 0 asks for any free port, which the URL reads back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body?.toByteArray()
            // A null body answers 404 with length -1, which tells HttpServer to send no body.
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            bytes?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        fun load(cache: File): f4.s_2 {
            val controller = f4.s_2(context, u7.e_2("instance-1"), r5.p4_2(null), r5.p4_2(cache),
                "http://localhost:${server.address.port}/settings")
            // The load through the holder must complete with null in both cases.
            assertNull(MultiTypeHolder(0, controller, n7.c(Executors.newSingleThreadExecutor())).then(null).a)
            return controller
        }
        try {
            val before = System.currentTimeMillis()
            val cache = File(context.cacheDir, "settings.json")
            val controller = load(cache)
            val settings = controller.h.get() as u7.b_2
            // cache_duration 60 is in seconds, so the expiry is at least 60_000 ms after the load
            // began.
            assertTrue(settings.c >= before + 60_000)
            // The cache file stores the same expiry.
            assertEquals(settings.c, JSONObject(cache.readText()).getLong("expires_at"))
            assertEquals("instance-1", context.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", null))
            // The loaded settings are also published for later readers.
            assertSame(settings, controller.i.get().a.a)

            body = null
            val missing = File(context.cacheDir, "missing.json")
            // A 404 loads nothing and writes no cache file.
            assertNull(load(missing).h.get())
            assertFalse(missing.exists())
        } finally {
            server.stop(0)
        }
    }
}
