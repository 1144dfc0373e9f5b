// Stand-in for Kotlin's error for a when with no matching branch.
package m6

object l_2 {
    fun i(): Nothing = throw NoWhenBranchMatchedException()
}
