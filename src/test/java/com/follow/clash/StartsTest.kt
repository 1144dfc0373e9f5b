/*
 * Starts the real ObserverService and TileService under Robolectric and checks end to end that
 * broadcasts and changes to the app's state reach the observers and the tile. The services run
 * their tasks on the Default dispatcher, so each check polls with runUntil instead of asserting
 * right away. AppStart runs the same start without assertions and prints what the tile and
 * observers show.
 */
package com.follow.clash

import android.content.Intent
import android.os.Looper
import android.service.quicksettings.Tile
import app.camera.ServiceFlowLambda
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The same object in every test here, so each test sets it before relying on it.
 */
private val appState = u3.s_2.b.X.s

/** Runs the main Looper, as the host does, until [done] holds or five seconds pass. */
private fun runUntil(millis: Long = 5000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + millis
    // Idling delivers pending broadcasts and callbacks, and the 20 ms sleep gives background tasks
    // time to run.
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // With the default condition, this is false after waiting the full time, which AppStart uses
    // as a plain timed wait.
    return done()
}

private fun broadcast(value: String) = RuntimeEnvironment.getApplication()
    .sendBroadcast(Intent(ServiceFlowLambda.ACTION).putExtra(ServiceFlowLambda.VALUE, value))

private fun TileService.active() = qsTile.state == Tile.STATE_ACTIVE

@RunWith(RobolectricTestRunner::class)
class StartsTest {
    @Test
    fun keepsTheTileInStepWithTheAppState() {
        val service = Robolectric.buildService(ObserverService::class.java).create()
        val tile = Robolectric.buildService(TileService::class.java).create().get()
        appState.value = false
        tile.onStartListening()
        // The tile follows the state in both directions once listening starts.
        assertTrue(runUntil { tile.qsTile.state == Tile.STATE_INACTIVE })
        appState.value = true
        assertTrue(runUntil { tile.active() })
        tile.onStopListening()
        service.destroy()
    }

    @Test
    fun showsTheServiceValueWithTheAppState() {
        val service = Robolectric.buildService(ObserverService::class.java).create()
        val combined = service.get().combined
        appState.value = false
        // The started value passes through the combiner without the service prefix.
        assertTrue(runUntil { combined.shown == "started (app false)" })
        // Broadcasting on every pass repeats the value until the receiver, registered by a
        // background task, is in place; earlier sends reach no one.
        assertTrue(runUntil { broadcast("on"); combined.shown == "service: on (app false)" })
        appState.value = true
        // Only the state changes; the last service value is kept.
        assertTrue(runUntil { combined.shown == "service: on (app true)" })
        service.destroy()
    }

    @Test
    fun showsEachServiceValue() {
        val service = Robolectric.buildService(ObserverService::class.java).create()
        val observer = service.get().observer
        assertTrue(runUntil { observer.shown == "started" })
        assertTrue(runUntil { broadcast("one"); observer.shown == "one" })
        assertTrue(runUntil { broadcast("two"); observer.shown == "two" })
        service.destroy()
    }
}

/** The README's start: the host starts both services, runs them a few seconds and changes the app's state once. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val service = Robolectric.buildService(ObserverService::class.java).create().get()
        val tile = Robolectric.buildService(TileService::class.java).create().get()
        tile.onStartListening()
        runUntil(2000)
        broadcast("hello")
        runUntil(1500)
        // Printed rather than asserted, so this test fails only on exceptions.
        println("tile active: ${tile.active()}; observers show: '${service.combined.shown}' and '${service.observer.shown}'")
        appState.value = true
        runUntil(1500)
        println("app state now true; tile active: ${tile.active()}; observers show: '${service.combined.shown}'")
    }
}
