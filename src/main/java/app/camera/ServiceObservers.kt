/*
 * Turns broadcasts that a service receives into values shown on observers, and turns the app's
 * state into the tile's state. ServiceFlowLambda pushes each broadcast's string into a channel
 * until its handle is closed. MappedFlow prefixes each value, and StartLambda emits a first value.
 * CombineLambda joins an array of latest values into one string, and CollectorLambda writes the
 * result to an observer or to the tile.
 */
package app.camera

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.quicksettings.Tile
import com.follow.clash.TileService
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import qa.r
import kotlin.coroutines.Continuation

/** Observes its service; [shown] is the last value that reached it. */
open class ServiceObserver(val service: Service) {
    /**
     * Readers on other threads, such as tests polling from the main thread, see the latest write.
     */
    @Volatile
    var shown: Any? = null
}

class CombinedServiceObserver(service: Service) : ServiceObserver(service)

/** Feeds the producer with the value of each [ACTION] broadcast that the service receives, until closed. */
class ServiceFlowLambda(kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, completion: Any?): Any? {
        val service = value as Service
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                (completion as SendChannel<Any?>).trySend(intent.getStringExtra(VALUE))
            }
        }
        service.registerReceiver(receiver, IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED)
        // The receiver stays registered until this handle is closed.
        return AutoCloseable { service.unregisterReceiver(receiver) }
    }

    companion object {
        const val ACTION = "app.camera.SERVICE_VALUE"
        const val VALUE = "value"
    }
}

/** Kind 0 labels each service value. */
class MappedFlow(kind: Int, flow: mb.h_2) : mb.h_2(flow.f.map { "service: $it" })

/** Emits that the observation of the module has started. */
class StartLambda(module: ServiceObserver, completion: Continuation<Any?>?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, completion: Any?) = (completion as Continuation<Any?>).r { (value as FlowCollector<Any?>).emit("started") }
}

/** Kind 4 joins the service value with the app's state; the tick only refreshes it. */
class CombineLambda(arity: Int, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    /**
     * Only slot 1, the app state, and slot 2, the latest value, are read: slot 1 false and slot 2
     * "started" give "started (app false)".
     */
    override fun invoke(value: Any?, completion: Any?): Any? = (value as Array<*>).let { "${it[2]} (app ${it[1]})" }
}

/** Kinds 0 and 1 show each value on the observer; kind 3 keeps the tile active while the app's state is true. */
class CollectorLambda(private val kind: Int, private val target: Any) : mb.i_2 {
    override fun h(value: Any?, c: Continuation<Any?>): Any? {
        if (kind == 3) {
            val tile = (target as TileService).qsTile
            // Anything but true, null included, makes the tile inactive.
            tile.state = if (value == true) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            tile.updateTile()
        } else {
            (target as ServiceObserver).shown = value
        }
        return Unit
    }
}
