// Stand-in for Tink's keyed function of an output length and an input.
package w6

import java.security.GeneralSecurityException

interface c {
    @Throws(GeneralSecurityException::class)
    fun b(length: Int, data: ByteArray): ByteArray
}
