package app.main

import androidx.lifecycle.viewModelScope
import app.adremoval.AdRemoval
import app.ads10.AdManager
import app.analytics2.AnalyticsTracker
import app.author.PostVariantResource
import app.services.AppServices
import app.theme.DarkThemeRepository
import app.theme.DarkThemeType
import app.ui.helpers.VipManager
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.synerix.android.downloader.scaffold.common.socialapp.AppType
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Settings callbacks handled by [MainViewModel].
 */
internal fun MainViewModel.updateTextInput(text: String) {
    textInput.value = text
}

@OptIn(DelicateCoroutinesApi::class)
internal fun MainViewModel.changeTheme(themeType: DarkThemeType) {
    val repository = DarkThemeRepository.sharedValue.value
    repository.cachedThemeType = themeType
    // The cached type is set first so that the save on IO writes the new value. GlobalScope keeps the
    // save running even after this view model is cleared.
    GlobalScope.launch(Dispatchers.IO) {
        repository.save()
    }
    // The when covers every DarkThemeType, so a new type will not compile here until it is given a
    // mode.
    val nightMode = when (themeType) {
        DarkThemeType.Light -> 1
        DarkThemeType.Dark -> 2
        DarkThemeType.Default -> 0
    }
    viewModelScope.launch {
        applyNightMode(nightMode)
    }
    val analytics = AppServices.getRemoteConfigRepo()
    val name = themeType.name
    // A kind of 0 skips the event. Any other value logs it with the theme's enum name.
    when (analytics.kind) {
        0 -> { /* no event */ }
        else -> {
            val builder = ParametersBuilder()
            builder.param("type", name)
            AnalyticsTracker.logEvent("settings_theme_change", builder.bundle)
        }
    }
}

/** Toggles the selection of a variant and remembers it when it can be downloaded. */
internal fun MainViewModel.toggleVariant(resource: PostVariantResource) {
    val store = AppServices.getVariantStore()
    val variant = resource.variant
    // update reapplies the lambda if the set changes concurrently, so the toggle is atomic. The
    // check below reads the result, so only a variant that ended up selected is queued.
    store.selectedIds.update { ids ->
        if (ids.contains(variant.id)) ids - variant.id else ids + variant.id
    }
    if (variant.isDownloadable() && store.selectedIds.value.contains(variant.id)) {
        val url = variant.url
        // A null or empty url is never put in pendingEntries.
        if (!url.isNullOrEmpty()) {
            store.pendingEntries.put(url, variant.toEntry())
        }
    }
}

/** Starts the downloads, or keeps them until the download interstitial has been shown. */
internal fun MainViewModel.downloadResources(resources: List<PostVariantResource>) {
    val variants = resources.map { it.variant }
    var showInterstitial = false
    // The interstitial is only considered for users without VIP or ad removal. AdManager must also
    // be initialized, the placement enabled and the ad ready; otherwise downloads start at once.
    if (!VipManager.instance.isVip() && !AdRemoval.isPurchased()) {
        if (AdManager.isInitialized()) {
            AdManager.getConfig()
            if (AdManager.isPlacementEnabled("", "InterstitialDownload")) {
                AdManager.getConfig()
                showInterstitial = AdManager.isAdReady("InterstitialDownload")
            }
        }
    }
    if (showInterstitial) {
        hasShownBanner = true
        selectedItems = variants
    } else {
        MainViewModel.startDownloads(variants)
    }
}

internal fun MainViewModel.refreshHomeNativeAd(isReady: Boolean) {
    val ad = AdManager.getNativeAd(AdManager.getConfig().nativeAdSources, "NativeHome")
    homeNativeAd.value = ad
}

internal fun MainViewModel.selectAppType(type: AppType) {
    selectedAppType.j(type)
}
