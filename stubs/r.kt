// Stand-in for the camera library's camera (d1_2) and its surface manager (c2_2).
package r

class d1_2(val a: q.h_2, val i: Lazy<c2_2>)

class c2_2 {
    val e = Any()
    var f: jb.n1_2? = null
    val c = ac.s_2()
    var h: Any? = null
    var i: jb.o_2? = null

    /** The manager has stopped: its stopping job completes. */
    fun e() {
        i?.c()
    }
}
