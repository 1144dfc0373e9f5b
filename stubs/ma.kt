// Stand-in for the provider of the system's CameraManager.
package ma

import android.content.Context

class a_2(private val context: Context) {
    fun get() = context.getSystemService(Context.CAMERA_SERVICE)
}
