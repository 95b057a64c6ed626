/*
 * Wraps one request and fetcher so invoking it runs loadSources.
 */
package app.resource.fetch

import app.request.FetchRequest

internal class FetchInputCoroutine(
    val inputData: FetchRequest,
    val fetcher: Fetcher
) {
    suspend operator fun invoke() = fetcher.loadSources(
        inputData = inputData
    )
}
