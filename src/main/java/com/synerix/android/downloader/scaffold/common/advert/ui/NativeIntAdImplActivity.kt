/*
 * Supplies the native interstitial ad screen with its ad, a seconds label for the countdown and
 * its status bar styling. All status bar setup runs after super.onCreate, inside runCatching, so
 * any failure there only prints a stack trace and the screen still opens.
 */
package com.synerix.android.downloader.scaffold.common.advert.ui

import app.ads10.AdManager
import ads.display.BaseAdShow
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.synerix.android.basead3.ui.CustomNativeIntAdActivity
import com.gyf.immersionbar.ImmersionBar
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core3.StatusBarUtils

class NativeIntAdImplActivity : CustomNativeIntAdActivity() {

    override fun getNativeAd(): BaseAdShow? {
        // The safe cast yields null when AdManager holds no native ad or holds one that is not a
        // BaseAdShow.
        return AdManager.instance.nativeAd as? BaseAdShow
    }

    /**
     * For example, 5 becomes "5s".
     */
    override fun formatTiming(timing: Int) = "${timing}s"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kotlin.runCatching {
            // 状态栏
            val immErsionBar = ImmersionBar.with(this)
            // Dark status bar text; the MIUI and Flyme checks are the library's own.
            immErsionBar.statusBarDarkFont(true)
            val statusColor = ContextCompat.getColor(this, R.color.color_native_int_background)
            immErsionBar.statusBarColorInt(statusColor)
            // A missing parentContainer makes this null, so padding is skipped instead of aborting
            // the rest of the setup.
            runCatching { findViewById<ConstraintLayout>(R.id.parentContainer) }
                .getOrNull()?.let { StatusBarUtils.applyStatusBarPadding(it) }
            // Runs last so the dark font and colour chosen above are applied together.
            immErsionBar.init()
        }.onFailure {
            it.printStackTrace()
        }
    }
}
