package language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The app's display language. The choice is kept by AppCompat's per-app locales, which also
 * recreate the open screens in the new language.
 */
class LanguageManager {
    // The languages the app's strings are shipped in (res/values only).
    val languages: List<Locale> = listOf(Locale.ENGLISH)

    // The chosen language, or the device's when none was chosen.
    fun currentLanguage(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()

    fun changeLanguage(language: Locale) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(language))
    }
}
