// Stand-in for the camera library's deferrable surface (v0_2) and its release state (j1_2).
package h0

import java.util.concurrent.CompletableFuture

class j1_2(val e: Any?) {
    val c = Any()
    var a = 0
    var b = false
    var f: Any? = null
}

class v0_2(private val surface: CompletableFuture<Any?>) {
    fun c() = surface
}
