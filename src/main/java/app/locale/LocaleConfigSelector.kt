package app.locale

import android.content.Context
import app.ui.adapter.ConfigList
import flow.ConfigFactory
import flow.ConfigHolder
import java.util.Locale
import localeconfig.LocaleConfig
import locales.AppLocales

class LocaleConfigSelector(val context: Context, val configs: ConfigList)
{
    /**
     * Computed once during construction; a later change of locale does not update it.
     */
    val selectedConfig: ConfigHolder = ConfigFactory.create(selectConfig())

    fun selectConfig(): LocaleConfig
    {
        for (config in configs)
            if (config.matches(localeOf(context)))
                return config

        // Falls back to the first entry when nothing matches, so an empty list throws here.
        return configs[0]
    }

    // The app-chosen locale wins; otherwise the system's first locale is used.
    private fun localeOf(context: Context): Locale {
        val list = AppLocales.current()

        return list.get(0) ?: context.resources.configuration.locales[0]
    }
}
