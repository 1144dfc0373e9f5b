// Stand-in for Tink's keyed functions: HMAC-SHA256 (a_2) and HMAC-SHA512 (b_2) through javax.crypto.
package x6

import java.security.InvalidAlgorithmParameterException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

open class a_2(key: ByteArray, algorithm: String = "HmacSHA256") {
    /**
     * Accepts any key length, unlike Tink's HMAC, which needs 16 bytes.
     */
    private val mac = Mac.getInstance(algorithm).apply { init(SecretKeySpec(key, algorithm)) }

    fun b(length: Int, data: ByteArray): ByteArray {
        if (length > mac.macLength) throw InvalidAlgorithmParameterException("length too large")
        return synchronized(mac) { mac.doFinal(data) }.copyOf(length)
    }
}

class b_2(key: ByteArray) : a_2(key, "HmacSHA512")
