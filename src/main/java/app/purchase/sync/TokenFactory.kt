package app.purchase.sync

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Builds the bearer token the purchase server expects: a JWT (HS256) for one user id, signed with
 * the app key of the purchase config.
 */
class TokenFactory(
    private val authConfig: String,
    private val iapDeviceId: String,
    private val appKey: String,
) {
    fun createJwt(userId: String): String {
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT")
        val payload = JSONObject()
            .put("iss", authConfig)
            .put("device_id", iapDeviceId)
            .put("user_id", userId)
            .put("iat", System.currentTimeMillis() / 1000)
        val unsigned = encode(header.toString().toByteArray()) + "." + encode(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(appKey.toByteArray(), "HmacSHA256"))
        return unsigned + "." + encode(mac.doFinal(unsigned.toByteArray()))
    }

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
