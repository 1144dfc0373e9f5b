/*
 * Runs two long-lived observation tasks for as long as the service lives. Both share one scope on
 * the Default dispatcher. onCreate starts task 1 with the combined observer and task 2 with the
 * plain one, and onDestroy cancels the scope, which stops both. onBind gives null, so clients
 * cannot bind.
 */
package com.follow.clash

import android.app.Service
import android.content.Intent
import app.camera.CombinedServiceObserver
import app.camera.ServiceObserver
import app.camera.SuspendTaskContinuation
import jb.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/** The app's service: installs both observers on itself and runs tasks 1 and 2 while it runs. */
class ObserverService : Service() {
    private val scope = CoroutineScope(Dispatchers.Default)
    val combined = CombinedServiceObserver(this)
    val observer = ServiceObserver(this)

    override fun onCreate() {
        // The app's state is ready once its service runs.
        u3.s_2.a.f()
        b0_2.d(scope, null, null, SuspendTaskContinuation(combined, null, 1), 3)
        b0_2.d(scope, null, null, SuspendTaskContinuation(observer, null, 2), 3)
    }

    override fun onDestroy() = scope.cancel()

    override fun onBind(intent: Intent?) = null
}
