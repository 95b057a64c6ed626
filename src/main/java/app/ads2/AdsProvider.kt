package app.ads2

import dramerex.ah1
import dramerex.gn2
import dramerex.it0
import dramerex.kt0
import dramerex.n91
import dramerex.t91
import dramerex.w90
import adconfig.AdSlotConfig
import admob.AdmobAd
import android.app.Application
import android.os.Bundle
import app.action.DispatchTask
import app.ads.manager.AdInitListener
import app.ads.manager.BaseAdManager
import app.ads10.AdComponentFactory
import app.ads3.AdNetwork
import app.ads8.BannerAd
import app.config3.ProviderHolder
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
     * The map is built on first access and reused afterwards. The cast in getAdMap is unchecked,
     * so this task must produce a HashMap.
     */
    private val lazyCache = lazy(DispatchTask(this, 18))

    override fun getAdMap(): HashMap<String, BannerAd?> {
        return lazyCache.value as HashMap<String, BannerAd?>
    }

    override fun createAdObject(
        s: String,
        c: AdSlotConfig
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
        callback: AdInitListener
    ) {
        // A new scope on the IO dispatcher is created for each call and is not tied to any
        // lifecycle. Reading the app ID and building the component stay off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val appId = st.q_2.H("admob.sdk.appId")
            val appContext = AppContextHolder.appContext
            Bundle()

            val requestConfiguration = yn.a0_2(
                yn.y_2.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED,
                yn.z_2.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED,
                yn.w_2.MAX_AD_CONTENT_RATING_UNSPECIFIED,
                arrayListOf(
                    "B3EEABB8EE11C2BE770B684D95219ECB"
                ),
                yn.x_2.DEFAULT
            )
            val initConfig = zn.c_2(appId, requestConfiguration)
            val listener = TestDeviceConfigurator(this@AdsProvider, callback)

            val applicationContext = appContext.getApplicationContext()
            // The SDK needs an Application context. This exception is thrown inside the launched
            // coroutine, so it never reaches the caller of scheduleRetry.
            if (applicationContext !is Application) {
                throw IllegalArgumentException("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.")
            } else {
                val holder: ah1 = kt0.b
                val initializer = it0(
                    appContext,
                    applicationContext,
                    initConfig
                )
                // Creates the SDK component once and reuses it afterwards
                val component = synchronized(holder) {
                    // The lock on holder lets concurrent calls share one instance. The initializer
                    // runs only while nothing is stored yet.
                    if (holder.a == null) {
                        holder.a = initializer.invoke()
                    }
                    holder.a
                        ?: throw UninitializedPropertyAccessException("lateinit property backingField has not been initialized")
                } as w90
                (component.B0.get() as gn2).a(requestConfiguration)
                val initTask = component.B1.get() as t91
                bx.g0_2.G(
                    n91(
                        listener, initTask, null
                    )
                )
            }
        }
    }
}
