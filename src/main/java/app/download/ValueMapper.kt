/*
 * Maps one argument to a result through a switch on caseIndex, where each case acts as an
 * independent one-argument function. Results include conversions such as hex and joined strings,
 * newly built objects, image fallbacks, and side effects that return Unit. Inputs are cast without
 * checks, so the argument type must match the chosen case.
 */
package app.download

import android.content.Context
import android.view.TextureView
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.datastore.preferences.core.emptyPreferences
import app.event.EventReporter
import graphics.Dot
import app.ui.common.ValueHolder
import coil3.asImage
import coil3.request.ImageRequest
import coil3.util.getDrawableCompat
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementSource
import com.synerix.android.purchase2.data.store.PurchaseDataStoreKt
import kotlinx.coroutines.CoroutineDispatcher
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.io.File

class ValueMapper(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {


        when (caseIndex) {
            // Case 0 turns a Dot's id into its string form.
            0 -> return (p1 as Dot).id.toString();

            1 -> {
                // Returns the argument only when it is a CoroutineDispatcher, otherwise null.
                return if (p1 is CoroutineDispatcher) p1 else null;
            }

            2 -> {
                // Cases 2 to 4 return true for every File; a non-File argument makes the cast
                // throw.
                p1 as File
                return true
            }

            3 -> {
                p1 as File
                return true
            }

            4 -> {
                p1 as File
                return true
            }

            5 -> return EntitlementSource.d(p1 as EntitlementsBean);

            6 -> return EntitlementSource.b(p1 as EntitlementsBean);
            7 -> return EntitlementSource.a(p1 as EntitlementsBean);
            8 -> return EntitlementSource.c(p1 as EntitlementsBean);


            9 -> return PurchaseDataStoreKt.a(p1 as Context);
            10 -> {
                // Builds a new TextureView on the given Context on each call.
                return TextureView(p1 as Context);
            }

            // Cases 11, 13, 14, 22, 25 and 26 ignore the argument and just return Unit.
            11 -> {
                return Unit
            }

            12 -> {
                (p1 as a3.p0_2).a();
                return Unit
            }

            13 -> {
                return Unit
            }

            14 -> {
                return Unit
            }

            15 -> {
                // Reads three composition locals. Without an overscroll configuration no factory
                // is built and null comes back; otherwise the factory takes its glow colour and
                // padding from that configuration.
                val scope = p1 as CompositionLocalAccessorScope
                val context = with(scope) { LocalContext.currentValue }
                val density = with(scope) { LocalDensity.currentValue }
                val config = with(scope) { LocalOverscrollConfiguration.currentValue }
                if (config != null) {
                    return AndroidEdgeEffectOverscrollFactory(context, density, config.glowColor, config.drawPadding);
                }

                return null;
            }

            16 -> {
                (p1 as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate;
                return Unit
            }

            17 -> {
                // The Int argument becomes the initial scroll position.
                return ScrollState(p1 as Int);
            }

            18 -> {
                // Cases 18 and 19 ignore what the request asks for and return the default head
                // drawable, loaded through the request's own context, as a Coil image.
                return (p1 as ImageRequest).context.getDrawableCompat(R.drawable.ic_head_default).asImage();
            }

            19 -> {
                return (p1 as ImageRequest).context.getDrawableCompat(R.drawable.ic_head_default).asImage();
            }

            20 -> {
                // Every item gets a span of 3 cells.
                return GridItemSpan(3);
            }

            21 -> {
                EventReporter.report(p1 as String, null)
                return Unit;
            }

            22 -> return Unit;
            23 -> return emptyPreferences();

            24 -> {
                (p1 as ValueHolder).set(null);
                return Unit
            }

            25 -> {
                return Unit
            }

            26 -> return Unit;
            27 -> {
                val pair = p1 as Pair<String, String>
                // Joins a pair with a colon, so ("a", "b") gives "a:b"; case 28 uses an equals
                // sign instead, giving "a=b".
                return pair.first + ":" + pair.second;

            }

            28 -> {
                val pair = p1 as Pair<String, String>
                return pair.first + "=" + pair.second;

            }

            else -> {
                // Every remaining case value renders an unsigned byte as two lowercase hex digits:
                // 10 becomes "a" and is padded to "0a", while 255 gives "ff".
                val byteValue = (p1 as UByte).toInt();

                val hexString = Integer.toString(byteValue and 255, 16);

                return hexString.padStart(2, '0');
            }
        }
    }
}
