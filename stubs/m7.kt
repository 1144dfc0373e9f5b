// Stand-in for merged tasks: k_2 hands an output to a node, r_2 fetches the settings JSON, g_2 closes quietly.
package m7

import android.util.Log
import app.dispatch.MultiTypeHolder
import org.json.JSONObject
import java.io.Closeable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

class k_2(private val kind: Int, private val node: Any, private val output: Any) : Runnable {
    override fun run() {
        if (kind == 14) (node as app.dispatch.SurfaceProcessorNode).outputs.add(output as app.dispatch.SurfaceOutput) else (node as s0.e_2).a.add(output)
    }
}

/** GETs the settings from the controller's address; anything but 200 gives null. */
class r_2(kind: Int, private val holder: MultiTypeHolder) : Callable<JSONObject?> {
    override fun call(): JSONObject? {
        val connection = URL((holder.secondary as f4.s_2).g).openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) JSONObject(connection.inputStream.reader().use { it.readText() }) else null
    }
}

object g_2 {
    @JvmStatic fun b(closeable: Closeable?, msg: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", msg, e)
        }
    }
}
