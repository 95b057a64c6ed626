package app.util

object UrlTextUtils {

    /**
     * The part of [text] from the first [prefix] up to the next whitespace, or "" when the text
     * holds no [prefix].
     */
    fun extractUrl(text: String, prefix: String): String {
        val start = text.indexOf(prefix)
        if (start < 0) return ""
        return text.substring(start).takeWhile { !it.isWhitespace() }
    }
}
