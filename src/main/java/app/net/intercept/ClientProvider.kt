package app.net.intercept

import cy.HttpClient
import cy.HttpClientBuilder
import dy.ByteConstants
import app.ui.helpers.MediaTypeParsing
import java.util.concurrent.TimeUnit

/**
 * t picks what invoke returns: 0 gives an HTTP client, any other value the JSON media type.
 */
class ClientProvider(val t: Int) : () -> Any? {
    companion object {
        @JvmField
        val CLIENT_FACTORY = ClientProvider(0)
        @JvmField
        val JSON_MEDIA_TYPE_FACTORY = ClientProvider(1)
    }

    override fun invoke(): Any? {
        when (t) {
            0 -> {
                val timeout = HttpHelper.TIMEOUT_SECONDS
                val builder = HttpClientBuilder()
                builder.timeout(timeout)
                builder.readTimeout(timeout)
                // Same timeout as above, in milliseconds: 30 seconds gives 30000.
                builder.callTimeoutMillis = ByteConstants.durationMillis(timeout, TimeUnit.SECONDS)
                return HttpClient(builder)
            }
            else -> {
                return MediaTypeParsing.parseMediaTypeOrNull("application/json;charset=utf-8")
            }
        }
    }

}
