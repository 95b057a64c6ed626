/*
 * Builds the exit dialog's content inside a composable body: an outer themed column holds the
 * header and a scrollable column with the body, the title, an Exit/Cancel row and, unless
 * adsDisabled, an ad card. Layout nodes are emitted by hand through the Composer, so each
 * startReusableNode needs a matching endNode in reverse order.
 */
package ui.exit

import app.dispatch2.j_2
import androidx.compose.foundation.layout.d_2
import app.ads8.BannerAd
import app.ads10.AdManager
import app.core3.StatusBarUtils
import app.theme.DownloaderColorScheme
import ads.display.BaseAdShow
import b2.c_2
import androidx.compose.ui.Modifier
import i2.o_2
import l0.h_2
import l0.j1_2
import l0.m1_2
import app.animation2.h3_2
import nativead.AndroidViewHost
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class NativeExitContent(
    private val modifier: Modifier,
    private val theme: DownloaderColorScheme,
    private val headerContent: ComposableLambda,
    private val bodyContent: ComposableLambda,
    private val title: String,
    private val adsDisabled: Boolean,
    private val onExit: () -> Unit,
    private val textColor: Long,
    private val accentColor: Long,
    private val onCancel: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the low two bits of changed equal 2 (changed = 6 gives 6 and 3 = 2) and the
        // composer is skipping, the body ends at skipToGroupEnd and keeps the previous UI; other
        // values recompose fully.
        if ((changed and 3) == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // Outer column: filled, themed background
        val rectangle = o_2.a
        val rootModifier = androidx.compose.foundation.a_2.b(modifier.then(d_2.c), theme.activityBg, rectangle)
        val top = h_2.c
        val start = c_2.m
        val rootPolicy = l0.q_2.a(top, start, composer, 0)
        val impl = composer as Composer
        val rootHash = impl.compoundKeyHash.hashCode()
        val rootLocals = impl.currentCompositionLocalMap
        val rootMaterialized = b2.a_2.c(rootModifier, composer)
        val nodeFactory = j_2.b
        // On first composition inserting is true and nodeFactory creates the layout node; later
        // passes reuse the existing node, and the same setters then refresh its measure policy,
        // locals and modifier.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = j_2.f
        p1.b_2.x(setMeasurePolicy, rootPolicy, composer)
        val setLocals = j_2.e
        p1.b_2.x(setLocals, rootLocals, composer)
        val setHash = j_2.g
        // The compound key hash is written only when the node is new or the remembered hash
        // differs, avoiding a needless update on recomposition.
        if (impl.inserting || impl.rememberedValue() != rootHash) {
            a0.a_2.v(rootHash, impl, rootHash, setHash)
        }
        val setModifier = j_2.d
        p1.b_2.x(setModifier, rootMaterialized, composer)
        // headerContent is emitted directly in the outer column, ahead of and outside the
        // scrollable column opened below.
        headerContent.invoke(composer, 0)

        // Scrollable content column
        val scrollState = pm.a_2.W(composer)
        val base = Modifier
        val scrollModifier = pm.a_2.b0(d_2.b(base, 1.0f), scrollState, true)
        val contentPolicy = l0.q_2.a(top, start, composer, 0)
        val contentHash = impl.compoundKeyHash.hashCode()
        val contentLocals = impl.currentCompositionLocalMap
        val contentMaterialized = b2.a_2.c(scrollModifier, composer)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        p1.b_2.x(setMeasurePolicy, contentPolicy, composer)
        p1.b_2.x(setLocals, contentLocals, composer)
        if (impl.inserting || impl.rememberedValue() != contentHash) {
            a0.a_2.v(contentHash, impl, contentHash, setHash)
        }
        p1.b_2.x(setModifier, contentMaterialized, composer)
        // wideSpacing (20) is reused between the Exit and Cancel buttons, and smallSpacing (12)
        // also sets the 12.dp corner radius of both ad cards, so changing either moves several
        // places.
        val wideSpacing = 20f
        l0.c_2.d(d_2.c(base, wideSpacing), composer)
        bodyContent.invoke(composer, 0)
        com.bumptech.glide.d_2.e(title, composer, 0)
        h3_2.c(null, 0.5f, theme.divider, composer, 48, 1)
        val smallSpacing = 12f
        l0.c_2.d(d_2.c(base, smallSpacing), composer)

        // Button row
        val horizontalPadding = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.n(base, horizontalPadding, 0.0f, 2)
        val rowPolicy = j1_2.a(h_2.a, c_2.j, composer, 0)
        val rowHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentCompositionLocalMap
        val rowMaterialized = b2.a_2.c(rowModifier, composer)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        p1.b_2.x(setMeasurePolicy, rowPolicy, composer)
        p1.b_2.x(setLocals, rowLocals, composer)
        if (impl.inserting || impl.rememberedValue() != rowHash) {
            a0.a_2.v(rowHash, impl, rowHash, setHash)
        }
        p1.b_2.x(setModifier, rowMaterialized, composer)
        // Both buttons get the same modifier form and colors; only the text resource and the
        // callback differ.
        val exitModifier = m1_2.a(base, 1.0f)
        val exitText = pm.a_2.j0(composer, R.string.exit)
        com.bumptech.glide.d_2.h(exitModifier, exitText, onExit, textColor, accentColor, composer, 0)
        l0.c_2.d(d_2.m(base, wideSpacing), composer)
        com.bumptech.glide.d_2.h(m1_2.a(base, 1.0f), pm.a_2.j0(composer, R.string.cancel), onCancel, textColor, accentColor, composer, 0)
        // This endNode closes only the row; the scroll column and outer column stay open, so the
        // 24 spacer and the ad slot belong to the scroll column.
        impl.endNode()
        l0.c_2.d(d_2.c(base, 24f), composer)

        // Ad slot: native ad if one is loaded, otherwise the home banner
        impl.startReplaceGroup(2081891405)
        if (!adsDisabled) {
            val adManager = AdManager
            if (adManager.getNativeAd() != null) {
                // Separate keys for the native and banner branches make a switch between them
                // replace the old branch's composition instead of reusing it.
                impl.startReplaceGroup(114180847)
                val adModifier = androidx.compose.foundation.a_2.b(
                    hh.b_2.y(
                        d_2.b(androidx.compose.foundation.layout.a_2.n(base, horizontalPadding, 0.0f, 2), 1.0f),
                        RoundedCornerShape(smallSpacing.dp)
                    ),
                    theme.cardBg,
                    rectangle
                )
                val nativeAd = adManager.getNativeAd()
                // A native ad of another type reaches AndroidViewHost as null.
                AndroidViewHost(adModifier, nativeAd as? BaseAdShow, R.layout.layout_ad_native_exit_dialog, "NativeExit", composer, 3072)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(114788571)
                // The banner slot receives AdManager.interstitialAdEnv's value, or null when it is
                // not a BannerAd.
                st.q_2.c(
                    hh.b_2.y(
                        d_2.e(
                            d_2.b(androidx.compose.foundation.layout.a_2.n(base, horizontalPadding, 0.0f, 2), 1.0f),
                            0.0f,
                            StatusBarUtils.statusBarHeight,
                            1
                        ),
                        RoundedCornerShape(smallSpacing.dp)
                    ),
                    AdManager.interstitialAdEnv.value as? BannerAd,
                    "BannerHome",
                    composer,
                    384
                )
                impl.endReplaceGroup()
            }
        }
        impl.endReplaceGroup()
        // These two endNode calls close the scroll column, then the outer column, mirroring the
        // order they were started.
        impl.endNode()
        impl.endNode()
    }
}
