// Stand-in for a holder of a list.
package z1

class b_2(private val items: List<*>) {
    fun a() = items
}
