// Stand-in for Kotlin's coroutine intrinsics: the COROUTINE_SUSPENDED marker itself.
package ra

object a_2 {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
