/*
 * Relays native ad callbacks from Google Mobile Ads mediation to the wrapped mf0. Close,
 * leave-application, open, video-complete, click and impression events call its methods directly.
 * The four video state changes instead fetch a.a(), cast it to w73 and launch a tb3 block on that
 * owner's scope without waiting for it.
 */
package dramerex

import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ll1(val a: mf0) :
    MediationNativeAdCallback {
    override fun onAdClosed() {
        a.b()
    }

    override fun onAdLeftApplication() {
        a.a()
    }

    override fun onAdOpened() {
        a.c()
    }

    override fun onVideoComplete() {
        a.f()
    }

    override fun onVideoMute() {
        // A null a.a() drops the event, and a result that is not a w73 throws ClassCastException.
        // The four video handlers differ only in which of s73 to v73 they wrap.
        a.a()?.let { controller ->
            val owner = controller as w73
            owner.a.launch(
                EmptyCoroutineContext,
                block = tb3(s73(owner, null), null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onVideoPause() {
        a.a()?.let { controller ->
            val owner = controller as w73
            owner.a.launch(
                EmptyCoroutineContext,
                block = tb3(t73(owner, null), null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onVideoPlay() {
        a.a()?.let { controller ->
            val owner = controller as w73
            owner.a.launch(
                EmptyCoroutineContext,
                block = tb3(u73(owner, null), null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onVideoUnmute() {
        a.a()?.let { controller ->
            val owner = controller as w73
            owner.a.launch(
                EmptyCoroutineContext,
                block = tb3(v73(owner, null), null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun reportAdClicked() {
        a.d()
    }

    override fun reportAdImpression() {
        a.e()
    }
}
