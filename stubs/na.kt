// Stand-in for Kotlin's Unit (n_2.a) and boxed Result (i_2), with the failure (i_2.f) it may carry.
package na

object n_2 {
    val a = Unit
}

class i_2(val X: Any?) {
    class f(val e: Throwable)
}
