package app.cachelookup

import okhttp3.OkHttpClient

// Only the endpoint and the client are kept; the other arguments are not used.
internal class ReportHttpConfig(
    successFlag: String,
    endpoint: String,
    extraInfo1: String,
    okhttpClient: OkHttpClient
) {
    /**
     * Only these two values are read when the failure report is posted.
     */
    val endpoint = endpoint
    val httpClient = okhttpClient
}
