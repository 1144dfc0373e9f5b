// Stand-in for Crashlytics' settings controller; g is the settings address.
package f4

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

class s_2(
    @JvmField val a: Context,
    @JvmField val b: u7.e_2,
    @JvmField val c_2: r5.p4_2,
    @JvmField val e: r5.p4_2,
    @JvmField val g: String,
) {
    @JvmField val h = AtomicReference<Any?>()
    @JvmField val i = AtomicReference(u5.k_2())

    companion object {
        @JvmStatic fun j(json: JSONObject, msg: String) = Log.d("FirebaseCrashlytics", msg + json)
    }
}
