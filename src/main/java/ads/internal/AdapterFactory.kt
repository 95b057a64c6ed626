/*
 * Loads an adapter class by name through reflection and wraps the new instance according to the
 * interfaces it implements. With underline set, only an RtbAdapter is accepted, wrapped in ct2.
 * Otherwise a MediationAdapter goes into q12 when it fits the requested format, and failing that
 * an Adapter goes into wk1. Every failure or unmatched type ends in null.
 */
package ads.internal

import dramerex.ct2
import dramerex.q12
import dramerex.wk1
import dramerex.yn2

import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdapter
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationNativeAdapter
import com.google.android.gms.ads.mediation.rtb.RtbAdapter

object AdapterFactory {
    fun createAdapter(
        adapterClassName: String,
        underline: Boolean = false,
        skipMediationAdapter: Boolean = false,
        requestType: yn2 = yn2.UNKNOWN,
    ): SuspendContextHandler? {
        try {
            // Needs an accessible no-argument constructor; a missing class, missing or
            // inaccessible constructor, or a constructor that throws is caught below.
            val instance = Class.forName(adapterClassName).getDeclaredConstructor().newInstance()
            if (underline) {
                if (instance is RtbAdapter) {
                    return ct2(instance)
                }
            } else {
                // With requestType UNKNOWN, supportsFormat is always false, so only the Adapter
                // branch can still succeed.
                if (instance is MediationAdapter) {
                    // A legacy adapter is only used when it supports the requested format.
                    val supportsFormat =
                        (requestType == yn2.BANNER && instance is MediationBannerAdapter) ||
                            (requestType == yn2.INTERSTITIAL && instance is MediationInterstitialAdapter) ||
                            (requestType == yn2.NATIVE && instance is MediationNativeAdapter)
                    if (supportsFormat && !skipMediationAdapter) {
                        return q12(instance)
                    }
                }
                // Also reached after a MediationAdapter was rejected, so a class that implements
                // both interfaces falls back to wk1.
                if (instance is Adapter) {
                    return wk1(instance)
                }
            }
        } catch (e: Exception) {
            // The adapter class could not be loaded or instantiated.
        }
        // Also reached when underline is true but the instance is not an RtbAdapter.
        return null
    }
}
