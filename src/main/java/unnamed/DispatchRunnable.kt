/*
 * Holds up to three untyped values and a case number, and when run casts the values to the types
 * that case expects and acts on them. Case 0 fits a preview frame to an image file's bounds. Cases
 * 1 and 2 work on fragment views and their transition callbacks, and case 9 completes a task after
 * passing an intent to a service. Every other case forwards all three values to one static call.
 * Casts happen only when run, so a wrong value fails with ClassCastException there, not where the
 * runnable is built.
 */
package unnamed

import dramerex.py2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.i2_2
import androidx.fragment.app.r_2
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import com.applovin.impl.c3
import com.applovin.impl.d2_2
import com.applovin.impl.d5_2
import com.applovin.impl.e2_2
import com.applovin.impl.e5_2
import com.applovin.impl.f1_2
import com.applovin.impl.f4_2
import com.applovin.impl.g1_2
import com.applovin.impl.i_2
import com.applovin.impl.l7_2
import com.applovin.impl.m8_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p8_2
import com.applovin.impl.q5
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.t4_2
import com.applovin.impl.v0_2
import com.applovin.impl.z0_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.EnhancedIntentService
import databinding.AdBinding
import futures.AdView2
import futures.CompletableResult
import futures.ResultTransform
import listeners.CompletionListener
import java.util.concurrent.Executor

/** Runs one of several deferred actions, chosen by [caseId], with up to three captured arguments. */
class DispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) :
    Runnable {
    /**
     * Casts to generic types such as HashMap<String, Any?> or TaskCompletionSource<Void?> are
     * unchecked, because erasure lets only the raw class be verified at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // caseId is fixed at construction, so each instance always runs the same branch.
        when (caseId) {
            0 -> {
                // Container sizes are read when the runnable executes, so they only mean something
                // after layout. An unlaid-out container reports 0, and the limits below go
                // negative.
                val owner = first as DecodeState
                val containerWidth = (owner.binding as AdBinding).container.width
                val containerHeight = (owner.binding as AdBinding).container.height
                // The 160 and 60 are in dp, converted to pixels and rounded by adding 0.5 before
                // truncating. At density 2.0 and a 1000 px wide container, 60*2+0.5 = 120.5
                // truncates to 120, so maxWidth is 880.
                val maxHeight = (containerHeight - (160 * owner.context.resources.displayMetrics.density + 0.5f).toInt())
                val maxWidth = (containerWidth - (60 * owner.context.resources.displayMetrics.density + 0.5f).toInt())
                val options = BitmapFactory.Options().also {
                    // Only the header is read: no pixels are allocated, decodeFile returns null,
                    // and the dimensions are left in options.
                    it.inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(second as String?, options)
                val width = options.outWidth
                val height = options.outHeight
                // A failed decode reports -1 for both dimensions
                if (width > 0 && height > 0) {
                    // This height keeps the image's aspect ratio at maxWidth, and integer division
                    // truncates it. A 400x800 image at maxWidth 880 gives 1760.
                    val scaledHeight = (maxWidth * height) / width
                    // Only the frame is capped. With scaledHeight 1760 and maxHeight 1500 the
                    // frame becomes 1500 tall, but the callback below still receives 1760.
                    if (scaledHeight > maxHeight) {
                        val previewFrame = (owner.binding as AdBinding).previewFrame
                        // Reassigning layoutParams, rather than only mutating them, makes the view
                        // request a new layout.
                        previewFrame.layoutParams = previewFrame.layoutParams.also { it.height = maxHeight }
                    }
                    (third as ActionLambda).invoke(maxWidth, scaledHeight)
                }
            }
            1 -> {
                val container = first as ViewGroup
                val effect = third as androidx.fragment.app.f_2
                // Ends the transition that kept this child drawn after removal, so the container
                // can finish detaching it before the effect is handed on.
                container.endViewTransition(second as View?)
                effect.c.a.c(effect)
            }
            2 -> {
                val controller = third as r_2
                val inFragment = (first as i2_2).c
                val outFragment = (second as i2_2).c
                // Calls the callback getter on the second fragment when controller.o is set, and
                // on the first otherwise.
                if (controller.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            // From here on each case only casts the three values to the callee's parameter types.
            // Nullable casts let null through, while a value of another type throws.
            3 -> Util.c(
                first as AdView2?,
                second as CompletableResult?, third as ResultTransform?
            )
            4 -> Util.a(
                first as CompletableResult?, second as Runnable?,
                third
            )
            5 -> AudioRendererEventListener.EventDispatcher.h(
                first as AudioRendererEventListener.EventDispatcher?, second as Format?,
                third as DecoderReuseEvaluation?
            )
            6 -> DrmSessionEventListener.EventDispatcher.e(
                first as DrmSessionEventListener.EventDispatcher?, second as DrmSessionEventListener?,
                third as Exception?
            )
            7 -> BasePreloadManager.c(
                first as BasePreloadManager?,
                second as PreloadException?, third as MediaSource?
            )
            8 -> (first as py2).a(
                second as HashMap<String, Any?>?, third as Context?
            )
            // Unlike the other casts, the task source is cast as non-null, so a null third value
            // throws before the intent is handled.
            9 -> {
                val intent = second as Intent?
                val source = third as TaskCompletionSource<Void?>
                val service = first as EnhancedIntentService
                // The finally block completes the task with a null result even if handling the
                // intent throws, so anything waiting on it is released. The exception still
                // propagates afterwards.
                try {
                    service.c(intent)
                } finally {
                    source.setResult(null)
                }
            }
            10 -> com.applovin.impl.adview.a_2.o(
                first as com.applovin.impl.adview.a_2?, second as String?,
                third as String?
            )
            // List<Nothing> fits whatever element type the callee declares
            11 -> e2_2.a(
                first as e2_2?,
                second as d2_2?, third as List<Nothing>?
            )
            12 -> f1_2.a(
                first as f1_2?,
                second as List<Nothing>?, third as CompletionListener?
            )
            13 -> f1_2.b(
                first as f1_2?,
                second as g1_2?, third as CompletionListener?
            )
            14 -> f4_2.d(
                first as f4_2?,
                second as String?, third as Runnable?
            )
            15 -> f4_2.f(
                first as f4_2?, second as View?,
                third as List<Nothing>?
            )
            16 -> l7_2.b(
                first as k_2?,
                second as String?, third as com.applovin.impl.sdk.ad.b_2?
            )
            17 -> m8_2.d(
                first as m8_2?,
                second as com.applovin.impl.sdk.network.e_2?,
                third as AppLovinPostbackListener?
            )
            18 -> MaxAdViewImpl.m(
                first as MaxAdViewImpl?,
                second as com.applovin.impl.mediation.ads.a_2.a_3?, third as i_2?
            )
            19 -> MaxFullscreenAdImpl.b_2.c(
                first as MaxFullscreenAdImpl.b_2?,
                second as c3?, third as MaxAd?
            )
            20 -> MaxFullscreenAdImpl.b_2.b(
                first as MaxFullscreenAdImpl.b_2?,
                second as String?, third as MaxError?
            )
            21 -> p8_2.e(
                first as WebView?, second as String?,
                third as t4_2?
            )
            22 -> q5.e(
                first as q5?, second as e5_2?,
                third as d5_2.a_2?
            )
            23 -> com.applovin.impl.sdk.network.b_2.e(
                first as com.applovin.impl.sdk.network.b_2?, second as com.applovin.impl.sdk.network.d_2?,
                third as AppLovinPostbackListener?
            )
            24 -> ImageViewUtils.g(
                first as k_2?, second as Bitmap?,
                third as ImageView?
            )
            25 -> t2_2.E(
                first as MaxAdReviewListener?, second as String?,
                third as MaxAd?
            )
            26 -> t4_2.d(
                first as t4_2?, second as Executor?,
                third as t4_2.b_2?
            )
            27 -> com.applovin.impl.w1_2.h(
                first as com.applovin.impl.w1_2?,
                second as com.applovin.impl.b_2?, third as t4_2?
            )
            // Any caseId not matched above, including negatives and values past 28, falls through
            // to the Crashlytics call in the else branch.
            28 -> z0_2.b(
                first as z0_2?,
                second as v0_2?, third as Activity?
            )
            else -> CrashlyticsCore.i(
                first as CrashlyticsCore?, second as Throwable?,
                third as Map<String, String>?
            )
        }
    }
}
