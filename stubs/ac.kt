// Stand-in for a releasable resource: each release (s, a or b) is counted in n.
package ac

open class s_2 {
    var n = 0

    fun s() {
        n++
    }

    fun a() = s()

    fun b() = s()
}

class i_2 : s_2()
