package app.parser

/**
 * One source a [app.resource.fetch.Fetcher] can ask for a request: a Pinterest parser, a playlist
 * or file fetcher. The fetcher tries its parsers in order until one gives a result.
 */
interface Parser<in T> {

    fun canHandle(request: T): Boolean

    fun getName(): String

    suspend fun handle(request: T): Any?
}
