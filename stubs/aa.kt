// Stand-in for Tink's argument check: l() throws with the message.
package aa

object o_2 {
    @JvmStatic fun l(msg: String): Nothing = throw IllegalArgumentException(msg)
}
