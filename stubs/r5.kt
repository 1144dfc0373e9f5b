// Stand-in for the measurement and Crashlytics classes in r5: trigger service, logging, flags, settings, trimming.
package r5

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dispatch.MultiTypeHolder
import org.json.JSONObject

/** Middle-out trimming: keeps the first and last 512 elements of a longer trace. */
class a0_2(kind: Int) : v7.a_2 {
    override fun c(elements: Array<StackTraceElement>) =
        if (elements.size <= 1024) elements else elements.copyOfRange(0, 512) + elements.copyOfRange(elements.size - 512, elements.size)
}

class b0_2

class d4_2

/** The app's identity; m() is its app id. */
class z3_2(private val appId: String) {
    fun m() = appId
}

/** A configured value; a(null) gives the default. */
class d0_2(private val value: Any) {
    fun a(override: Any?) = override ?: value

    companion object {
        /** The largest retry delay, in seconds, that still schedules a retry. */
        @JvmField val v0 = d0_2(32)
    }
}

class t0_2 {
    @JvmField val m0 = W()

    class W {
        fun c(a: Any?, b: Any?, msg: String) = Log.w("FA", "$msg: $a, $b")

        fun d(msg: String, a: Any?, b: Any?, c: Any?) = Log.w("FA", "$msg: $a, $b, $c")
    }

    companion object {
        @JvmStatic fun o(value: String): Any = value
    }
}

class o1_2(private val appId: String) {
    @JvmField val j0 = t0_2()

    fun q() = z3_2(appId)

    companion object {
        @JvmStatic fun l(log: Any?) = checkNotNull(log)
    }
}

/** Runs the service's next registration after a delay, on the main Looper. */
class h2_2(private val service: v2_2, scope: o1_2, kind: Int) {
    fun b(delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(service::F, delayMillis)
    }
}

/** Registers queued triggers through [register]; a failure goes to a kind 4 MultiTypeHolder. */
class v2_2(@JvmField val X: o1_2, private val register: (Any?) -> Any?) {
    @JvmField var m0 = false
    @JvmField var n0 = 1
    @JvmField var o0: h2_2? = null
    private val queue = ArrayDeque<d4_2>()

    fun E(): MutableCollection<d4_2> = queue

    fun g() {}

    fun F() {
        val trigger = queue.removeFirstOrNull() ?: return
        m0 = true
        try {
            register(trigger)
            m0 = false
        } catch (e: Exception) {
            MultiTypeHolder(4, this, trigger).t(e)
        }
    }
}

/** Parses settings; as the cache, X is its file. */
class p4_2(@JvmField val X: Any?) {
    fun m(json: JSONObject) = u7.b_2(System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000)
}
