// Stand-in for Kotlin's collection helpers: a size hint and the empty list and map.
package oa

object l_2 {
    fun g(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object t_2 {
    @JvmField val X: List<Any?> = emptyList()
}

object u_2 {
    @JvmField val X: Map<Any?, Any?> = emptyMap()
}
