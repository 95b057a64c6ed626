/*
 * Picks the first LocaleConfig whose matches accepts the current locale, falls back to the list's
 * first entry, and publishes the choice in a StateFlow.
 */
package app.locale

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.google.common.collect.ImmutableList as ConfigList
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import locale.LocaleConfig

class LocaleConfigSelector(val context: Context, val configs: ConfigList<LocaleConfig>)
{
    /**
     * Computed once at construction, so a later locale change is not picked up unless selectConfig
     * runs again.
     */
    val selectedConfig = MutableStateFlow(selectConfig())

    fun selectConfig(): LocaleConfig
    {
        for (config in configs)
            if (config.matches(localeOf(context)))
                return config

        return configs[0]
    }

    // The app-chosen locale wins; otherwise the system's first locale is used.
    private fun localeOf(context: Context): Locale {
        val list = AppCompatDelegate.getApplicationLocales()

        return list.get(0) ?: context.resources.configuration.locales[0]
    }
}
