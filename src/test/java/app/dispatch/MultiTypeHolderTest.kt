package app.dispatch

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MultiTypeHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun m1HandsOutputsToALiveNodeAndClosesThemOtherwise() {
        val node = c { it.run() }
        val holder = MultiTypeHolder(0, h4.e_2(node), null)
        val outputs = listOf(l_2(), l_2())
        outputs.forEach(holder::a)
        assertEquals(outputs, node.a)
        assertFalse(outputs.any { it.a })

        node.e.set(true)
        val late = l_2()
        holder.a(late)
        assertTrue(late.a)

        val refusing = s0.e_2(Executors.newSingleThreadExecutor().apply { shutdown() })
        val refused = l_2()
        MultiTypeHolder(1, c9.f(refusing), null).a(refused)
        assertTrue(refused.a)
        assertTrue(refusing.a.isEmpty())
    }

    @Test
    fun m2LogsSurfaceFailuresWithTheTargetsName() {
        MultiTypeHolder(0, null, k_2(2)).t(CancellationException())
        MultiTypeHolder(0, null, k_2(5)).t(IllegalStateException("gone"))
        val (cancelled, failed) = ShadowLog.getLogsForTag("SurfaceProcessorNode")
        assertEquals(Log.DEBUG, cancelled.type)
        assertNull(cancelled.throwable)
        assertEquals(Log.WARN, failed.type)
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW|IMAGE_CAPTURE", failed.msg)
        assertEquals("gone", failed.throwable.message)
    }

    @Test
    fun m9OpensCamerasThroughTheManager() {
        val manager = context.getSystemService(CameraManager::class.java)
        listOf("0", "1").forEach { shadowOf(manager).addCamera(it, ShadowCameraCharacteristics.newCameraCharacteristics()) }
        val opened = mutableListOf<String>()
        val callback = object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                opened += camera.id
            }

            override fun onDisconnected(camera: CameraDevice) = Unit

            override fun onError(camera: CameraDevice, error: Int) = Unit
        }
        val holder = MultiTypeHolder(ma.a_2(context), x.l_2(Handler(Looper.getMainLooper())))
        holder.openCamera("0", callback)
        holder.openCamera("1", callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0", "1"), opened)

        val unknown = runCatching { holder.openCamera("9", callback) }.exceptionOrNull()
        assertTrue(unknown.toString(), unknown is IllegalArgumentException || unknown is android.hardware.camera2.CameraAccessException)
    }
}
