package futures

object ThemeDispatch {

    /** Whether [url] is one of [urls]. */
    @JvmStatic
    fun containsUrl(urls: Collection<String>, url: String): Boolean = url in urls
}
