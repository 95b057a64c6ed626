/*
 * Describes a request to be signed; the public constructor fixes the host, the POST method and the
 * JSON content type.
 */
package app.dateformat

import android.net.Uri

data class CloudApi private constructor(
    val uri: Uri,
    val host: String,
    val canonicalUri: String,
    val method: String,
    val contentType: String,
    val requestType: String,
) {
    /**
     * Callers supply only uri, canonicalUri and requestType.
     */
    constructor(uri: Uri, canonicalUri: String, requestType: String) : this(
        uri,
        "signing-gateway.example",
        canonicalUri,
        "POST",
        "application/json",
        requestType,
    )
}
