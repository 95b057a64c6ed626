/*
 * Encrypts text for a script caller. Five string arguments give the plaintext, key algorithm,
 * cipher transformation, Base64 IV and key text. The result is Base64 ciphertext, or null when an
 * argument is missing, is not a string, or is rejected by the cipher.
 */
package app.js.runner

import android.util.Base64
import com.synerix.android.ump.jsrunner.js.JsEngine.JsCallback
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class AesEncryptCallback : JsCallback {

    override fun onCallback(vararg args: Any?): Any? {
        if (args.isEmpty() || args.size < 5) {
            return null
        }
        return runCatching {
            val rawText = args[0] as? String? ?: error("Invalid raw text")
            val cipherAlgorithm = args[1] as? String? ?: error("Invalid cipherAlgorithm")
            val cipherTransformation = args[2] as? String? ?: error("Invalid cipherTransformation")
            val ivText = args[3] as? String? ?: error("Invalid iv text")
            val key = args[4] as? String? ?: error("Invalid key")

            val encryptCipher = Cipher.getInstance(cipherTransformation)
            // Flag 0 is Base64.DEFAULT, so the output below also wraps lines. If the decoded IV
            // length does not suit the transformation, init throws and the call yields null.
            val ivParameterSpec = IvParameterSpec(Base64.decode(ivText, 0))
            // The key bytes are the key text's UTF-8 encoding, so its byte length must be one the
            // algorithm accepts.
            encryptCipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key.toByteArray(), cipherAlgorithm),
                ivParameterSpec
            )
            val encryptedData =
                encryptCipher.doFinal(rawText.encodeToByteArray())
            Base64.encodeToString(encryptedData, 0)
        }.getOrNull()
    }
}
