package locale

import java.util.Locale

/**
 * A language the app offers: its name in that language (localeTag, which the drawer's language
 * item shows), the string of its name and its locale.
 */
class LocaleConfig(@JvmField val localeTag: String, val nameRes: Int, val locale: Locale) {
    /** Whether [other] is in this language. */
    fun matches(other: Locale) = locale.language == other.language
}
