/*
 * Ties the quick settings tile to the app's state while the host shows it. Each onStartListening
 * makes a fresh Default-dispatcher scope and starts task 8 with this service as its target.
 * onStopListening cancels that scope, which ends the task until the next start.
 */
package com.follow.clash

import app.camera.SuspendTaskContinuation
import jb.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/** The app's quick settings tile: while the host listens, task 8 keeps it in step with the app's state. */
class TileService : android.service.quicksettings.TileService() {
    private var scope: CoroutineScope? = null

    override fun onStartListening() {
        scope = CoroutineScope(Dispatchers.Default).also { b0_2.d(it, null, null, SuspendTaskContinuation(this, null, 8), 3) }
    }

    override fun onStopListening() {
        scope?.cancel()
    }
}
