package app.cachelookup

import cy.d0_2
import app.image.AppHelpers

// Only the endpoint and the client are kept; the other arguments are not used.
internal class ReportHttpConfig(
    successFlag: String,
    endpoint: String,
    extraInfo1: String,
    okhttpClient: d0_2,
    formParams: AppHelpers
) {
    /**
     * Only these two values are read when the failure report is posted.
     */
    val endpoint = endpoint
    val httpClient = okhttpClient
}
