package ui.exit

import app.dispatch2.j_2
import androidx.compose.foundation.layout.d_2
import app.ads8.BannerAd
import app.ads10.AdManager
import app.core3.StatusBarUtils
import app.theme.DownloaderColorScheme
import ads.display.BaseAdShow
import b2.c_2
import b2.q_2
import i2.o_2
import l0.h_2
import l0.j1_2
import l0.m1_2
import app.animation2.h3_2
import nativead.AndroidViewHost
import p1.m
import p1.r_2
import t0.e_2
import x1.b_2
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class NativeExitContent(
    private val modifier: q_2,
    private val theme: DownloaderColorScheme,
    private val headerContent: b_2,
    private val bodyContent: b_2,
    private val title: String,
    private val adsDisabled: Boolean,
    private val onExit: () -> Unit,
    private val textColor: Long,
    private val accentColor: Long,
    private val onCancel: () -> Unit
) : Function2<m, Int, Unit> {
    override fun invoke(
        composer: m,
        changed: Int
    ) {
        // Bits 0-1 of changed equal 2 when no argument changed. If the composer also reports it
        // can skip, the whole body is skipped.
        if ((changed and 3) == 2) {
            val skipping = composer as r_2
            if (skipping.A()) {
                skipping.R()
                return
            }
        }
        // Outer column: filled, themed background
        val rectangle = o_2.a
        val rootModifier = androidx.compose.foundation.a_2.b(modifier.d0(d_2.c), theme.activityBg, rectangle)
        val top = h_2.c
        val start = c_2.m
        val rootPolicy = l0.q_2.a(top, start, composer, 0)
        val impl = composer as r_2
        val rootHash = impl.T.hashCode()
        val rootLocals = impl.l()
        val rootMaterialized = b2.a_2.c(rootModifier, composer)
        val nodeFactory = j_2.b
        // Every layout node below follows this order: start the node, build it from nodeFactory
        // when impl.S is set or reuse it otherwise, then set measure policy, locals, hash and
        // modifier.
        impl.a0()
        if (impl.S) {
            impl.k(nodeFactory)
        } else {
            impl.k0()
        }
        val setMeasurePolicy = j_2.f
        p1.b_2.x(setMeasurePolicy, rootPolicy, composer)
        val setLocals = j_2.e
        p1.b_2.x(setLocals, rootLocals, composer)
        val setHash = j_2.g
        // The hash is written only on first insertion or when it differs from the stored one,
        // which avoids needless updates.
        if (impl.S || impl.L() != rootHash) {
            a0.a_2.v(rootHash, impl, rootHash, setHash)
        }
        val setModifier = j_2.d
        p1.b_2.x(setModifier, rootMaterialized, composer)
        // The header is emitted in the root column before the scroll column, so it stays fixed
        // while the body scrolls.
        headerContent.invoke(composer, 0)

        // Scrollable content column
        val scrollState = pm.a_2.W(composer)
        val base = b2.n.a
        val scrollModifier = pm.a_2.b0(d_2.b(base, 1.0f), scrollState, true)
        val contentPolicy = l0.q_2.a(top, start, composer, 0)
        val contentHash = impl.T.hashCode()
        val contentLocals = impl.l()
        val contentMaterialized = b2.a_2.c(scrollModifier, composer)
        impl.a0()
        if (impl.S) {
            impl.k(nodeFactory)
        } else {
            impl.k0()
        }
        p1.b_2.x(setMeasurePolicy, contentPolicy, composer)
        p1.b_2.x(setLocals, contentLocals, composer)
        if (impl.S || impl.L() != contentHash) {
            a0.a_2.v(contentHash, impl, contentHash, setHash)
        }
        p1.b_2.x(setModifier, contentMaterialized, composer)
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
        val rowHash = impl.T.hashCode()
        val rowLocals = impl.l()
        val rowMaterialized = b2.a_2.c(rowModifier, composer)
        impl.a0()
        if (impl.S) {
            impl.k(nodeFactory)
        } else {
            impl.k0()
        }
        p1.b_2.x(setMeasurePolicy, rowPolicy, composer)
        p1.b_2.x(setLocals, rowLocals, composer)
        if (impl.S || impl.L() != rowHash) {
            a0.a_2.v(rowHash, impl, rowHash, setHash)
        }
        p1.b_2.x(setModifier, rowMaterialized, composer)
        val exitModifier = m1_2.a(base, 1.0f)
        val exitText = pm.a_2.j0(composer, R.string.exit)
        com.bumptech.glide.d_2.h(exitModifier, exitText, onExit, textColor, accentColor, composer, 0)
        l0.c_2.d(d_2.m(base, wideSpacing), composer)
        com.bumptech.glide.d_2.h(m1_2.a(base, 1.0f), pm.a_2.j0(composer, R.string.cancel), onCancel, textColor, accentColor, composer, 0)
        // This closes the button row node. The scroll and root columns are closed by the last two
        // calls.
        impl.p(true)
        l0.c_2.d(d_2.c(base, 24f), composer)

        // Ad slot: native ad if one is loaded, otherwise the home banner
        impl.W(2081891405)
        // When adsDisabled is set, nothing is emitted in the ad slot, but the outer group still
        // opens and closes.
        if (!adsDisabled) {
            val adManager = AdManager
            if (adManager.getNativeAd() != null) {
                impl.W(114180847)
                val adModifier = androidx.compose.foundation.a_2.b(
                    hh.b_2.y(
                        d_2.b(androidx.compose.foundation.layout.a_2.n(base, horizontalPadding, 0.0f, 2), 1.0f),
                        e_2.b(smallSpacing)
                    ),
                    theme.cardBg,
                    rectangle
                )
                // The ad is read again here. A value that is not a BaseAdShow is passed on as
                // null.
                val nativeAd = adManager.getNativeAd()
                AndroidViewHost(adModifier, nativeAd as? BaseAdShow, R.layout.layout_ad_native_exit_dialog, "NativeExit", composer, 3072)
                impl.p(false)
            } else {
                impl.W(114788571)
                st.q_2.c(
                    hh.b_2.y(
                        d_2.e(
                            d_2.b(androidx.compose.foundation.layout.a_2.n(base, horizontalPadding, 0.0f, 2), 1.0f),
                            0.0f,
                            StatusBarUtils.statusBarHeight,
                            1
                        ),
                        e_2.b(smallSpacing)
                    ),
                    AdManager.interstitialAdEnv.value as BannerAd,
                    "BannerHome",
                    composer,
                    384
                )
                impl.p(false)
            }
        }
        // Closes the ad group, then the scroll column, then the root column, in reverse of the
        // order they opened. Moving any of these calls breaks the slot structure.
        impl.p(false)
        impl.p(true)
        impl.p(true)
    }
}
