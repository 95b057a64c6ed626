/*
 * Abstract activity that shows a native ad as a full-screen interstitial, which the user can leave
 * only through the flAction view. onCreate gets the ad from the subclass, renders it into
 * nativeContainer, and finishes at once if any step fails. On success it records the ad id and
 * start time, adds AdFormat.Interstitial to the repository listeners and starts a countdown.
 * closeAndReport runs once: it removes that listener and reports the close with the shown
 * duration. onDestroy cancels the timer and removes the listener only when the ad was shown but
 * never closed through closeAndReport.
 */
package com.synerix.android.basead3.ui

import ads.countdown.AdCountdownTimer
import ads.display.BaseAdShow
import ads.state.AdFormat
import ads3.OpenAdManager
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * 自定义原生插屏广告Activity基类
 * 用于显示原生广告，只允许用户通过关闭按钮关闭
 */
abstract class CustomNativeIntAdActivity : AppCompatActivity() {
    abstract fun getNativeAd(): BaseAdShow?
    var countDownTimer: AdCountdownTimer? = null
    /**
     * Stays 0 until the ad is shown; closeAndReport and onDestroy both treat startTime > 0 as
     * proof that the show succeeded and the listener was added.
     */
    var startTime = 0L
    /**
     * Makes closeAndReport run only once, even if the close view is tapped again while the
     * activity finishes.
     */
    var closed = false
    var adId = ""
    abstract fun formatTiming(optInt: Int): String
    val adUnitId: String by lazy {
        intent.getStringExtra("native_int_ad_placement").orEmpty()
    }
    /**
     * Read from the intent with a default of 0 and multiplied by 1000 for the timer, so 5 gives a
     * 5000 ms countdown.
     */
    val countdownSeconds: Int by lazy {
        intent.getIntExtra("native_int_timing_count", 0)
    }
    val fallbackSeconds: Int by lazy {
        intent.getIntExtra("fallback_seconds", 0)
    }
    val maxSeconds: Int by lazy {
        intent.getIntExtra("max_seconds", 0)
    }

    /**
     * 获取计时显示视图
     */
    fun getTimingView(): TextView? {
        // runCatching turns a failed lookup into null, so callers simply skip setting the timing
        // text.
        return runCatching { findViewById<TextView>(R.id.tvTiming) }.getOrNull()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_custom_native_int_ad)
        val nativeAd = getNativeAd() ?: run {
            finish()
            return
        }
        val nativeContainer = runCatching { findViewById<FrameLayout>(R.id.nativeContainer) }.getOrNull() ?: run {
            finish()
            return
        }
        // A false result means nothing was rendered, so the activity ends before any listener or
        // timer is set up.
        if (!nativeAd.showAd(nativeContainer, R.layout.view_native_int_ad_default, adUnitId)) {
            finish()
            return
        }
        adId = nativeAd.adId
        startTime = SystemClock.elapsedRealtime()
        // Paired with the remove in closeAndReport, or in onDestroy when the activity goes without closing.
        OpenAdManager.adRepository?.listeners?.add(AdFormat.Interstitial)

        // 设置关闭按钮点击事件
        findViewById<FrameLayout?>(R.id.flAction)?.setOnClickListener {
            closeAndReport()
        }

        // 显示计时
        getTimingView()?.text = formatTiming(countdownSeconds)

        // 启动倒计时
        countDownTimer = AdCountdownTimer(this, countdownSeconds * 1000L)
        countDownTimer?.start()
    }

    // 屏蔽返回键，只允许通过关闭按钮关闭
    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Declared final so subclasses cannot reopen the back path; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true // 拦截返回键，不执行默认行为
        }
        return super.onKeyDown(keyCode, event)
    }

    fun closeAndReport() {
        if (closed) return
        // The flag is set before finishing and reporting, so any later call returns at the guard
        // above.
        closed = true
        finish()
        // 移除广告监听器
        OpenAdManager.adRepository?.listeners?.remove(AdFormat.Interstitial)

        // 计算展示时长
        val offset = if (OpenAdManager.adRepository != null) 0L else -1L
        // The offset is 0 when a repository exists and -1 otherwise, so the duration is either
        // elapsed milliseconds or -1; for example, shown at 10000 and closed at 13500 gives 3500.
        val showDuration = if (startTime > 0 && offset >= 0) {
            SystemClock.elapsedRealtime() - startTime - offset
        } else -1L
        // The ad is fetched again from the subclass; if it is gone, the network name falls back to
        // Unknown and adInfo becomes null.
        val networkName = getNativeAd()?.getView()?.name ?: "Unknown"
        val adInfo = getNativeAd()?.getListener()
        // The close is reported as AdFormat.Native, and the platform name becomes an empty string
        // when no repository or platform is set.
        OpenAdManager.adRepository?.getAdEventTracker()?.onAdClosed(
            OpenAdManager.adRepository?.getAdPlatform()?.name.orEmpty(),
            AdFormat.Native, adId, adUnitId, networkName, showDuration, adInfo
        )
    }

    final override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Runs only when the show succeeded and closeAndReport never ran, so the listener added in
        // onCreate is removed exactly once and no close event is sent.
        if (!closed && startTime > 0) {
            OpenAdManager.adRepository?.listeners?.remove(AdFormat.Interstitial)
        }
    }
}
