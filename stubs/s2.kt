// Stand-in for AndroidX's saved state registry: providers (d), restored state (f), restored (g), saving allowed (h).
package s2

import android.os.Bundle

class b_2 {
    @JvmField val c = Any()
    @JvmField val d = HashMap<String, r2.d_2>()
    @JvmField var f: Bundle? = null
    @JvmField var g = false
    @JvmField var h = false
}
