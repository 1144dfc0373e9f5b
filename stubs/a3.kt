// Stand-in for merged suspend lambdas (k_2) and two marker types of the camera library.
package a3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import qa.r
import kotlin.coroutines.Continuation

interface h_2

class b_2

/**
 * Kind 16 lets [a] feed the producer with [b] until the flow closes; kind 17 runs the work of
 * measurement task [a] in a child; kind 10 waits until the cancelled work of backend [a] has ended.
 */
class k_2(private val a: Any?, private val b: Any?, completion: Continuation<Any?>?, private val kind: Int) : (Any?, Any?) -> Any? {
    constructor(a: Any?, completion: Continuation<Any?>?, kind: Int) : this(a, null, completion, kind)

    override fun invoke(value: Any?, completion: Any?) = (completion as Continuation<Any?>).r {
        when (kind) {
            16 -> {
                val producer = value as ProducerScope<Any?>
                val registration = (a as (Any?, Any?) -> Any?)(b, producer) as AutoCloseable
                producer.awaitClose { registration.close() }
            }
            17 -> (value as CoroutineScope).launch { (a as com.google.android.gms.internal.measurement.ra_2).a.run() }
            else -> (a as v.y_2).b.e.join()
        }
    }
}
