// Stand-in for Tink's registry errors.
package g7

import java.security.GeneralSecurityException

object p_2 {
    @JvmStatic fun k(msg: String): Nothing = throw NullPointerException(msg)

    @JvmStatic fun o(key: Any, msg: String): Nothing = throw GeneralSecurityException(msg + key)
}
