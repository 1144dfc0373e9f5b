// Stand-in for the camera library's types in u; o_2.b names a camera's trace section.
package u

class j_2

class n_2

object o_2 {
    @JvmStatic fun b(cameraId: String) = "Camera-$cameraId"
}
