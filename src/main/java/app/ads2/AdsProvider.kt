package app.ads2

import ad.impl.AdSession2
import admob.AdmobAd
import ads.state.AdEntityInfo
import ads.state.AdFormat
import ads.state.BaseAdController
import ads3.OpenAdManager
import android.app.Application
import app.ads.manager.AdRetry
import app.ads.manager.BaseAdManager
import app.ads10.AdComponentFactory
import app.ads3.AdNetwork
import app.ads8.BannerAd
import app.ads.request.BannerSpec
import app.config3.ProviderHolder
import com.google.android.gms.ads.MobileAds
import com.synerix.android.appcontext.AppContextHolder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsProvider(
    providerHolder: ProviderHolder,
    componentFactory: AdComponentFactory
) : BaseAdManager(
    providerHolder, componentFactory
) {

    /**
     * TestDeviceConfigurator reads this list when it builds the configuration applied after
     * initialization.
     */
    val testDeviceIds = ArrayList<String>()
    /**
     * The map is built on first access and reused afterwards. It holds an AdMob controller
     * (AdSession2) for each app-open unit, which OpenAdManager shows on return to the foreground;
     * the other placements load through AdManager.
     */
    private val lazyCache = lazy {
        HashMap<String, BaseAdController>().apply {
            for ((key, info) in this@AdsProvider.entries) {
                if (info is AdEntityInfo && info.adType == AdFormat.AppOpen) {
                    put(key as String, AdSession2(AppContextHolder.appContext, info, this@AdsProvider, 2))
                }
            }
        }
    }

    override fun getAdMap(): HashMap<String, BaseAdController> {
        return lazyCache.value
    }

    override fun createAdObject(
        s: String,
        c: BannerSpec
    ): BannerAd {
        return AdmobAd(
            s,
            c
        )
    }

    override fun getAdPlatform(): AdNetwork {
        return AdNetwork.Admob
    }

    override fun scheduleRetry(
        callback: AdRetry
    ) {
        // A new scope on the IO dispatcher is created for each call and is not tied to any
        // lifecycle. The SDK start stays off the caller's thread; its completion is handed to
        // callback on OpenAdManager.scope.
        CoroutineScope(Dispatchers.IO).launch {
            val appContext = AppContextHolder.appContext
            val applicationContext = appContext.getApplicationContext()
            // The SDK needs an Application context. This exception is thrown inside the launched
            // coroutine, so it never reaches the caller of scheduleRetry.
            if (applicationContext !is Application) {
                throw IllegalArgumentException("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.")
            } else {
                MobileAds.initialize(applicationContext) {
                    OpenAdManager.scope.launch { callback.onInitialized() }
                }
            }
        }
    }
}
