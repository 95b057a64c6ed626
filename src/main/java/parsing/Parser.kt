package parsing

import app.request.FetchRequest

/** One fetcher of a [app.resource.fetch.Fetcher]: it tells whether it takes a request, then fetches it. */
interface Parser {
    fun canHandle(request: FetchRequest): Boolean

    suspend fun detectRequest(request: FetchRequest): Any?

    fun displayName(): String

    /** Cancels the running download under [key]. */
    fun onDownloadKey(key: String)
}
