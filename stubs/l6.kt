// Stand-in for an error helper: g() throws for an unexpected value.
package l6

object b0_2 {
    fun g(value: Any?, msg: String): Nothing = throw IllegalStateException(msg + value)
}
