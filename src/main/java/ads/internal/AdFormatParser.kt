/*
 * Maps a format string to s6_2: "app_open_ad" in any letter case gives APP_OPEN, and any other
 * string goes to valueOf unchanged.
 */
package ads.internal

import dramerex.s6_2

import java.util.Locale

object AdFormatParser {
    fun parseAdFormat(format: String): s6_2 {
        val lowercase = format.lowercase(Locale.ROOT)
        if (lowercase == "app_open_ad") {
            return s6_2.APP_OPEN
        }

        return s6_2.valueOf(format)
    }
}
