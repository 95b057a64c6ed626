/*
 * Host activity for an app-open ad that closes itself, without a transition animation, when no
 * usable ad exists. On the first onResume only, it asks the repository for an app-open ad, loads
 * it and requires an AdShowGate that is available for "OpenAd", finishing otherwise. While the
 * repository listeners contain AdFormat.AppOpen, the back key is consumed.
 */
package com.synerix.android.basead3.ui

import app.ads3.AdNetwork as AdPlatform
import ads.state.AdFormat
import ads.state.AdNetwork
import ads3.OpenAdManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import app.ad.AdShowGate

/**
 * 自定义开屏广告Activity
 * 用于包装和管理开屏广告的显示和生命周期
 */
class CustomOpenAdActivity : AppCompatActivity() {
    /**
     * Set on the first onResume so that later resumes, such as returning from the ad, do not run
     * the check again.
     */
    var hasChecked = false
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * 完成Activity并禁用过渡动画
     */
    override fun finish() {
        super.finish()
        // 禁用Activity切换动画
        overridePendingTransition(0, 0)
    }

    /**
     * 处理按键事件
     * @param keyCode 按键码
     * @param event 按键事件
     * @return 是否消费了此事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果正在显示广告，则阻止返回键
            if (OpenAdManager.adRepository?.listeners?.contains(AdFormat.AppOpen) == true) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Activity恢复时调用
     * 检查开屏广告是否可用，不可用时关闭页面
     */
    override fun onResume() {
        super.onResume()
        if (hasChecked) return
        hasChecked = true
        // 获取开屏广告
        val findAppOpenAd = OpenAdManager.adRepository?.findAppOpenAd() ?: return finish()
        // 加载广告
        val adShow = findAppOpenAd.loadAd() ?: return finish()
        // 检查广告是否已加载可用
        if (adShow !is AdShowGate || !adShow.isAvailableFor("OpenAd")) return finish()
        // Only the TradPlus platform with a Mintegral view gets a dark translucent window
        // background; every other combination keeps the default.
        if (OpenAdManager.adRepository?.getAdPlatform() == AdPlatform.TradPlus && adShow.getView() == AdNetwork.Mintegral) {
            window?.decorView?.background = ColorDrawable(Color.parseColor("#CC000000"))
        }
    }
}
