// Stand-in for the app-wide flow: the app's state.
package z3

object c {
    val c = u3.s_2.b.X
}
