package app.request

/**
 * A request for a link, with the headers to send along (parse requests from a web page carry its
 * cookies and user agent).
 */
class UrlRequest(url: String, val headers: Map<String, String> = emptyMap()) : FetchRequest(url, headers)
