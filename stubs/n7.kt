// Stand-in for Crashlytics' worker: c.X runs its tasks.
package n7

import java.util.concurrent.ExecutorService

class c(executor: ExecutorService) {
    @JvmField val c = W(executor)

    class W(@JvmField val X: ExecutorService)
}
