package app.main

import android.app.UiModeManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.adremoval.AdRemoval
import app.ads10.AdManager
import app.analytics2.AnalyticsTracker
import app.author.PostVariantResource
import app.post.PostVariantEntity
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
    currentUrl.value = text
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
    val variant = resource.entity
    // update reapplies the lambda if the set changes concurrently, so the toggle is atomic. The
    // check below reads the result, so only a variant that ended up selected is remembered.
    store.failedUrls.update { ids ->
        if (ids.contains(variant.resourceUrl)) ids - variant.resourceUrl else ids + variant.resourceUrl
    }
    if (variant.isVideo && store.failedUrls.value.contains(variant.resourceUrl)) {
        val url = variant.videoId
        // A null or empty quality group is never put in variantHashes.
        if (!url.isNullOrEmpty()) {
            store.variantHashes.put(url, variant.quality())
        }
    }
}

/** Starts the downloads, or keeps them until the download interstitial has been shown. */
internal fun MainViewModel.downloadResources(resources: List<PostVariantResource>) {
    val variants = resources.map { it.entity }
    var showInterstitial = false
    // The interstitial is only considered for users without VIP or ad removal. AdManager must also
    // be initialized, the placement enabled and the ad ready; otherwise downloads start at once.
    if (!VipManager.instance.isVip() && !AdRemoval.isPurchased()) {
        if (AdManager.isInitialized()) {
            AdManager.getAdUnitIds()
            if (AdManager.isPlacementEnabled("", "InterstitialDownload")) {
                AdManager.getAdUnitIds()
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
    val ad = AdManager.getNativeAd(AdManager.getAdUnitIds().nativeHomeId, "NativeHome")
    homeNativeAd.value = ad
}

internal fun MainViewModel.selectAppType(type: AppType) {
    appType.value = type
}

/** Hands the mode (UiModeManager's MODE_NIGHT_AUTO 0, NO 1, YES 2) to the system, which keeps it for this app from Android 12 on. */
private fun applyNightMode(mode: Int) {
    if (Build.VERSION.SDK_INT >= 31) {
        AppServices.application().getSystemService(UiModeManager::class.java)?.setApplicationNightMode(mode)
    }
}

