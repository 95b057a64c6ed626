package yw

/** kotlin.text functions under their shrunk names. */
object o_2 {
    /** isBlank() */
    @JvmStatic fun F0(s: CharSequence): Boolean = s.isBlank()

    /** contains(other, ignoreCase) */
    @JvmStatic fun u0(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    @JvmStatic fun Z0(s: String, delimiter: String, missingDelimiterValue: String): String =
        s.substringAfterLast(delimiter, missingDelimiterValue)
}
