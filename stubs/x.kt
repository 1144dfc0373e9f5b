// Stand-in for the camera library's threads: an executor (h) and a Handler (a()) on one Looper.
package x

import android.os.Handler
import java.util.concurrent.Executor

class l_2(private val handler: Handler) {
    @JvmField val h = lazy { Executor { handler.post(it) } }

    fun a() = handler
}
