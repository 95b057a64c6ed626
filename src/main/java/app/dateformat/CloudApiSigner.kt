/*
 * Produces a signed URL for a CloudApi request. signUrl builds a canonical request from the
 * method, the path, three fixed headers and an optional token hash, then hashes it with SHA-256.
 * It HMACs a string-to-sign with a key derived through successive HMACs that start from the secret
 * key. The hex signature and the credential are joined into an authorization value, which is
 * appended with the timestamp as query parameters. The string extensions in the companion supply
 * the HMAC and hex-digest steps.
 */
package app.dateformat

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CloudApiSigner(val config: CloudApiSignConfig) {
    private val dateFormat: SimpleDateFormat by lazy {
        // Both formatters use UTC and Locale.US, so the timestamp and the date don't depend on
        // device settings.
        SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
    private val shortDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    companion object {
        fun signUrl(signer: CloudApiSigner, request: CloudApi, token: String?): String {
            val now = Date(System.currentTimeMillis())
            val timestamp = signer.dateFormat.format(now)
            // timestamp and datetime format the same now, so the query parameter matches the
            // signed date header.
            val datetime = signer.dateFormat.format(now)
            val date = signer.shortDateFormat.format(now)

            // The empty middle element yields two adjacent slashes, giving date//requestType.
            val credentialScope = listOf(date, "", request.requestType).joinToString("/")

            val headers = listOf(
                Pair("content-type", request.contentType),
                Pair("host", request.host),
                Pair("x-synerix-date", datetime)
            )
                .joinToString(separator = "\n", postfix = "\n") { (k, v) -> "$k:$v" }

            var content =
                listOf(request.method, request.canonicalUri, "", headers, "content-type;host;x-synerix-date")
                    .joinToString("\n")

            // When a token is present, its SHA-256 hex is appended on a new line, so the signature
            // covers the token too.
            if (!token.isNullOrEmpty()) {
                content = content + "\n" + token.sha256Hex()
            }

            val canonicalHash = content.sha256Hex()

            val stringToSign = listOf("ACME-HMAC-SHA256", datetime, credentialScope, canonicalHash).joinToString("\n")

            // The signing key is derived through a chain of HMACs: date, role, service, then the string to sign.
            val datetimeKey = date!!.hmac("HmacSHA256", signer.config.secretKey.let { "ACME$it" }.toByteArray(Charsets.UTF_8))
            // With role empty, the role step HMACs an empty string, and the credential starts with
            // a slash.
            val role = ""
            val roleKey = role.hmacSha256(datetimeKey)
            val service = "acme_request"
            val serviceKey = service.hmacSha256(roleKey)
            val finalKey = stringToSign.hmacSha256(serviceKey)

            val credential = listOf(role, credentialScope).joinToString("/")
            val signedHeaders = "content-type;host;x-synerix-date"
            // Each byte becomes two lowercase hex digits, so the 32-byte HMAC gives a 64-character
            // signature.
            val signature = finalKey.joinToString("") { String.format("%02x", it) }

            val authorization = listOf(
                Pair("Credential", credential),
                Pair("SignedHeaders", signedHeaders),
                Pair("Signature", signature)
            )
                .joinToString(prefix = "ACME-HMAC-SHA256 ") { (k, v) -> "$k=$v" }

            return request.uri.buildUpon()
                .appendQueryParameter("x-synerix-date", timestamp)
                .appendQueryParameter("x-synerix-token", authorization)
                .build().toString()
        }

        fun String.hmacSha256(key: ByteArray): ByteArray = hmac("HmacSHA256", key)

        fun String.hmac(algorithm: String, key: ByteArray): ByteArray {
            val mac = Mac.getInstance(algorithm)
            mac.init(SecretKeySpec(key, algorithm))
            return mac.doFinal(toByteArray(Charsets.UTF_8))
        }

        fun String.sha256Hex(): String {
            return MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8)).fold("") { str, it ->
                str + String.format("%02x", it)
            }
        }
    }
}
