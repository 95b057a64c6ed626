/*
 * Decrypts Base64 ciphertext for script callers, using a key, an IV and a cipher named in the
 * arguments, and returns UTF-8 text or null. The arguments come in this order: ciphertext, key
 * algorithm, transformation, Base64 IV, key text. Any missing or non-string argument, or any
 * failing step, yields null instead of an exception.
 */
package app.js.runner

import android.util.Base64
import com.synerix.android.ump.jsrunner.js.JsEngine
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesDecryptCallback : JsEngine.JsCallback {

    override fun onCallback(vararg args: Any?): Any? {
        // Fewer than five arguments return null before any parsing.
        if (args.size < 5) {
            return null
        }
        return runCatching {
            val encryptedText = args.getOrNull(0) as? String
                ?: throw IllegalStateException("Invalid encryptedText")
            val cipherAlgorithm = args.getOrNull(1) as? String
                ?: throw IllegalStateException("Invalid cipherAlgorithm")
            val cipherTransformation = args.getOrNull(2) as? String
                ?: throw IllegalStateException("Invalid cipherTransformation")
            val ivText = args.getOrNull(3) as? String
                ?: throw IllegalStateException("Invalid iv text")
            val key = args.getOrNull(4) as? String
                ?: throw IllegalStateException("Invalid key")

            // The transformation string picks the mode and padding, for example
            // "AES/CBC/PKCS5Padding", and must match how the text was encrypted.
            val cipher = Cipher.getInstance(cipherTransformation)
            val ivParameterSpec = IvParameterSpec(Base64.decode(ivText, Base64.DEFAULT))
            // The key text's UTF-8 bytes are the raw key, so their length must suit the algorithm,
            // for example 16, 24 or 32 bytes for AES; otherwise init throws and the result is
            // null.
            val secretKeySpec = SecretKeySpec(
                key.toByteArray(Charsets.UTF_8),
                cipherAlgorithm,
            )
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            val decrypted = cipher.doFinal(
                Base64.decode(encryptedText, Base64.DEFAULT)
            )
            String(decrypted, Charsets.UTF_8)
        }.getOrNull()
    }

}
