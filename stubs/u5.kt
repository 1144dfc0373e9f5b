// Stand-in for Play services tasks: listener (e_2), continuation (i_2), task (j_2), completion source (k_2).
package u5

fun interface e_2 {
    fun onComplete(task: j_2)
}

fun interface i_2 {
    fun then(value: Any?): j_2
}

/** A task; a is its result. */
class j_2(@JvmField var a: Any? = null)

class k_2 {
    @JvmField val a = j_2()

    fun d(result: Any?) {
        // A second call overwrites the result here, while a Play services TaskCompletionSource
        // keeps its first result once the task is complete.
        a.a = result
    }
}
