// Stand-in for the error report of a call in the wrong state: it logs the message.
package q7

import android.util.Log

object a_2 {
    @JvmStatic fun o(msg: String) = Log.e("IllegalState", msg)
}
