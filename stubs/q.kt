// Stand-in for the camera library's executor holder: e.a() tells whether the executor is to be closed.
package q

class h_2(val e: E, private val executor: y.b_2) {
    fun a() = executor

    class E(private val close: Boolean) {
        fun a() = close
    }
}
