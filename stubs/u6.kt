// Stand-in for the report of an executor that can be neither closed nor shut down.
package u6

import android.util.Log

object h_2 {
    fun e() = Log.w("CXCP", "Executor is neither AutoCloseable nor an ExecutorService")
}
