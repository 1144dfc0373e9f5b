// Stand-in for AndroidX saved state: the recreator (a_2) with its class names, and the provider type (d_2).
package r2

class a_2(owner: Any?) {
    @JvmField val a: MutableSet<String> = LinkedHashSet()
}

interface d_2
