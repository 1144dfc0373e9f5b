// Stand-in for Kotlin's boxed Result (i_2), with the failure (i_2.f) it may carry.
package na

class i_2(val X: Any?) {
    class f(val e: Throwable)
}
