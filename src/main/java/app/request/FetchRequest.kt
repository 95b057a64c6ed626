package app.request

/**
 * What a fetcher is asked for: a URL plus named extras. Requests with the same key share one
 * running fetch.
 */
open class FetchRequest(val url: String, val extras: Map<String, Any?> = emptyMap()) {

    fun key(): String = url
}
