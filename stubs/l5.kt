// Stand-in for library helpers in l5: logging, result checks, bundles, tasks, a child scope.
package l5

import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.Executor
import qa.r
import za.s

object a0_2 {
    @JvmStatic fun a(tag: String, msg: String) = Log.d(tag, msg)

    @JvmStatic fun l(tag: String, msg: String, th: Throwable) = Log.w(tag, msg, th)

    fun e(tag: String) = Log.isLoggable(tag, Log.DEBUG)

    fun i() = Log.isLoggable("CXCP", Log.WARN)
}

object kb_2 {
    fun a() = Executor { it.run() }
}

object ld {
    /** Runs [block] in a child scope; ends when the block and its children have ended. */
    fun a(scope: jb.v1_2, undispatched: Boolean, receiver: Any?, block: (Any?, Any?) -> Any?) = scope.c.r { coroutineScope { block.s(this) } }
}

object rc {
    fun b(result: Any?) {
        if (result is na.i_2.f) throw result.e
    }
}

object ud {
    @JvmStatic fun a(target: Int) = listOf("PREVIEW", "VIDEO_CAPTURE", "IMAGE_CAPTURE")
        .filterIndexed { i, _ -> target shr i and 1 == 1 }.joinToString("|")
}

object ve {
    @JvmStatic fun e(result: Any?) = u5.j_2(result)
}

object xd {
    @JvmStatic fun a(key: String, bundle: Bundle) = bundle.getBundle(key)
}
