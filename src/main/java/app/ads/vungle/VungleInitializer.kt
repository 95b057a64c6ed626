/*
 * Runs Vungle SDK initialization once per attempt and passes the outcome to every caller queued
 * meanwhile. initialize either answers at once, queues behind a running attempt, or copies AdMob's
 * COPPA tag to Vungle and starts VungleAds.init with this object as listener. onSuccess or onError
 * then notifies the queued callbacks, empties the list and clears the flag.
 */
package app.ads.vungle

import android.content.Context
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Initializes the Vungle SDK. */
object VungleInitializer : com.vungle.ads.InitializationListener
{
    /** Listeners waiting for SDK initialization. */
    val pendingCallbacks = ArrayList<FetchAllIdsCont>()

    /** True if the Vungle SDK is in the process of initializing. */
    val initializing = AtomicBoolean(false)

    /** Version reported along with the AdMob integration name. */
    private const val ADMOB_INTEGRATION_ARTIFACT_VERSION = "7.6.0.0"

    // Runs once on first access of the object, before any initialize call; the version string is
    // sent as 7_6_0_0.
    init
    {
        com.vungle.ads.VungleAds.setIntegrationName(
            com.vungle.ads.VungleWrapperFramework.admob,
            ADMOB_INTEGRATION_ARTIFACT_VERSION.replace('.', '_'))
    }

    fun setCoppaStatus(value: Int)
    {
        // Any other tag value leaves Vungle's COPPA setting unchanged.
        when (value)
        {
            TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE ->
                com.vungle.ads.VunglePrivacySettings.setCOPPAStatus(
                    false)

            TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE ->
                com.vungle.ads.VunglePrivacySettings.setCOPPAStatus(true)
        }
    }

    fun initialize(appId: String?, context: Context, callback: FetchAllIdsCont)
    {
        // Already initialized, so reply straight away without touching the queue.
        if (com.vungle.ads.VungleAds.isInitialized())
        {
            callback.onInitializeSuccess()
            return
        }

        // If the SDK is already initializing, don't call com.vungle.ads.VungleAds.init again.
        if (initializing.getAndSet(true))
        {
            // getAndSet returned true, so another attempt is running, and that attempt's onSuccess
            // or onError answers this callback.
            pendingCallbacks.add(callback)
            return
        }

        // Set AdMob's current COPPA configuration value on the VunglePrivacySettings class.
        val configuration: com.google.android.gms.ads.RequestConfiguration =
            com.google.android.gms.ads.MobileAds.getRequestConfiguration()
        setCoppaStatus(configuration.tagForChildDirectedTreatment)
        com.vungle.ads.VungleAds.init(context, appId!!, this)
        pendingCallbacks.add(callback)
    }

    override fun onSuccess()
    {
        for (callback in pendingCallbacks)
        {
            callback.onInitializeSuccess()
        }
        pendingCallbacks.clear()
        // The flag is reset only after the list is emptied, so a later initialize starts a fresh
        // attempt.
        initializing.set(false)
    }

    override fun onError(vungleError: com.vungle.ads.VungleError)
    {
        val adError: com.google.android.gms.ads.AdError =
            VungleMediationAdapter.getAdError(vungleError)
        for (callback in pendingCallbacks)
        {
            // Every waiting caller receives the same converted AdError.
            callback.onAdLoadFailed(adError)
        }
        pendingCallbacks.clear()
        initializing.set(false)
    }
}
