package com.synerix.android.purchase2.data.repo.entitlement

import androidx.media3.datasource.cache.CacheDataSource
import com.synerix.android.appcontext.AppContextHolder
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import app.billing3.IndexedUiState
import app.billing3.FoundationDefaults
import app.billing3.DefaultUiState
import app.theme.DarkThemeRepository
import theme.darkThemeDataStore
import theme.darkThemeDataStoreProperties
import theme.createDefaultColorScheme
import app.hls.CacheConfig
import app.hls.CacheComponents
import app.di.DownloadEnvironment
import app.feedback.SharedState
import app.id.DeviceIdCache
import app.locale.LocaleConfigSelector
import app.net.HttpPoster
import app.parser.pinterest.PinterestParseTask
import app.services.AppServices
import app.ui.adapter.ConfigList
import app.ui.model.DrawerMenuEntity
import lambdas.mutex
import language.LocaleConfig
import futures.PreferenceKeys
import text.TextAppearance
import font.TextWeight
import runtime.ComposerUtils
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import account.AccountIdFetcher
import provider.DefaultServiceProvider
import state.StateServiceProvider
import java.util.Arrays
import java.util.Locale
import java.util.ServiceConfigurationError

/**
 * The kinds of DependencyProvider that no built caller asks for (9, 16, 17, 18 and 23 are in
 * DependencyProvider.kt); this file stays out of the build (see README).
 *
 * Each instance is bound to one index; invoking it builds or fetches that index's value at call
 * time. Any index above 28 falls through to a fixed log string.
 */
class DependencyProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> EntitlementManager.refreshStartedMessage()
            1 -> EntitlementManager.refreshFinishedMessage()
            2 -> CrashlyticsWorkers.Companion.c()
            3 -> CrashlyticsWorkers.Companion.a()
            4 -> CrashlyticsWorkers.Companion.b()
            5 -> {
                // This expression's value is discarded; the block yields
                // FoundationDefaults.DEFAULT.
                androidx.compose.foundation.c_2.a
                FoundationDefaults.DEFAULT
            }
            6 -> DefaultUiState()
            7 -> IndexedUiState(0)
            8 -> 2
            10 -> ComposerUtils.stateOf(false)
            11 -> ComposerUtils.stateOf(false)
            12 -> ComposerUtils.stateOf(false)
            13 -> ComposerUtils.stateOf(false)
            14 -> ComposerUtils.stateOf(false)
            15 -> ComposerUtils.stateOf(false)
            // The DataStore comes from the delegate bound to the application context with the
            // first property descriptor, so every repository built here reads the same store.
            19 -> {
                val dataStore =
                    darkThemeDataStore.getValue(AppContextHolder.appContext, darkThemeDataStoreProperties[0])
                DarkThemeRepository(dataStore)
            }
            20 -> mutex()
            21 -> createDefaultColorScheme(16777215, 0L)
            22 -> HttpPoster(SharedState.httpClient)
            // Each lazy holder is forced in turn. If any holder contains a different type, the
            // cast throws ClassCastException instead of returning null.
            24 -> null
            25 -> TextAppearance(fontWeight = TextWeight.BOLD)
            26 -> {
                // Service providers are bundled directly instead of being looked up at runtime
                val iterator = try {
                    // Failures while building the iterator are rethrown as
                    // ServiceConfigurationError, the same error type ServiceLoader reports. The
                    // keys are built from exactly one provider.
                    Arrays.asList(DefaultServiceProvider()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                PreferenceKeys.fromList(
                    AccountIdFetcher.toList(
                        AccountIdFetcher.asSequence(iterator)
                    )
                )
            }

            27 -> {
                val iterator = try {
                    // This list is empty, so the keys are built from no providers. Failures are
                    // still wrapped as ServiceConfigurationError.
                    Arrays.asList<StateServiceProvider>().iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                PreferenceKeys.fromList(
                    AccountIdFetcher.toList(
                        AccountIdFetcher.asSequence(iterator)
                    )
                )
            }

            28 -> DeviceIdCache(100, 0)
            else -> "Start fetch referer info..."
        }
    }
}
