// Stand-in for the camera library's camera, camera states and backends (v).
package v

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class j1_2

class m1_2 : j1_2()

class l1_2(val a: Any?) : j1_2()

class k1_2(val i: Any?) : j1_2()

class r1_2 : j1_2()

class i2(val a: Any?, val b: Any?, val c: Int)

/** A camera: u_3 is its state; a() closes it. */
class i_2(val u_3: mb.w0_2) : ac.s_2()

class a_2(val a: i_2, val d: ac.s_2)

class n0_2(val n0: nb.e_2) {
    val o0 = ArrayList<Any?>()
}

/** A backend: work runs in b.e; a.a is where its shutdown runs. */
class y_2(val a: A, val b: B) {
    class A(val a: CoroutineScope)

    class B(val e: Job)
}
