// Stand-in for Crashlytics' stack trace trimming strategy.
package v7

fun interface a_2 {
    fun c(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
