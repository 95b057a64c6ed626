/*
 * Manages one ad slot. It copies the slot's settings, holds the loaded ad, the running load job
 * and a loadState flow, and starts loads on the main dispatcher in GlobalScope. requestAd is the
 * central path: loadAd and isAdReady call it with and without permission to load. awaitAd waits on
 * loadState through AdWarmupCoroutine, and reload starts an AdReloadCoroutine. Subclasses supply
 * the request adapter through createAdapter; it is created on first use and then reused from
 * adRequest.
 */
package ads.state

import ads.core.AdRequestBase
import adinfo.AdLoaded
import adinfo.AdResult
import adinfo.AdState
import android.content.Context
import app.ads.manager.BaseAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 单个广告位控制器
 *
 * 负责管理单个广告位的生命周期:
 * - 加载广告
 * - 缓存管理
 * - 状态监听
 * - 自动重新加载
 *
 * @property context 应用上下文
 * @property formatImpl 广告位配置信息
 * @property adPlatformImpl 广告平台实现
 *
 * @see AdEntityInfo 包含广告类型和配置
 */
abstract class BaseAdController(
    val context: Context,
    formatImpl: AdEntityInfo,
    val adPlatformImpl: BaseAdManager
) {
    /** 广告类型 */
    val adType: AdFormat = formatImpl.adType

    /** 广告位ID */
    val adId: String = formatImpl.id

    /** 是否启用自动预加载 */
    val autoPreload: Boolean = formatImpl.autoPreload

    /** 是否启用自动重新加载 */
    val autoReload: Boolean = formatImpl.autoReload

    /** 是否启用 passthrough */
    val passthrough: Boolean = formatImpl.passthrough

    /** 广告加载协程 */
    var loadJob: Job? = null

    /** 是否正在加载中 */
    var loading: Boolean = false

    /** 已加载的广告实例 */
    var loadedAd: AdInstance? = null

    /** Set by OpenAdManager.releaseAds once the ads are torn down. */
    var isReleased = false

    /**
     * 广告请求适配器
     *
     * 负责发起实际的广告请求
     * 由子类实现
     */
    abstract fun createAdapter(): AdRequestBase

    /** 广告请求适配器 (懒加载) */
    var adRequest: AdRequestBase? = null

    /** 广告状态流 */
    val loadState = MutableStateFlow<AdResult>(AdState.idle)

    /**
     * 广告回调(子类可覆盖)
     */
    open fun onAdLoaded(ad: AdInstance) {

    }

    /**
     * 子类可覆盖
     */
    open fun onPlacementRequested(placement: String?) {

    }

    /**
     * 请求广告并允许触发加载
     */
    fun loadAd(placement: String = ""): AdInstance? = requestAd(placement, true)

    /**
     * 在启用自动重新加载且当前没有加载任务时启动重新加载
     */
    fun reload() {
        // Each check returns early. A reload starts only if autoReload is on, canShowAd answers
        // false for this slot, loading is false, no job is active, and loadState is not disabled.
        if (!autoReload) return
        if (adPlatformImpl.canShowAd(adId, adType, "reload", false)) return
        if (loading) return
        val job = loadJob
        // requestAd sets loadState to disabled when it starts a load, so a disabled state also
        // stops reload from starting a second one.
        if (job != null && job.isActive || loadState.value == AdState.disabled) return
        // The job is kept in loadJob so that later calls to reload and requestAd see it as active
        // and don't start another load.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            AdReloadCoroutine(this@BaseAdController).run()
        }
    }

    /**
     * 挂起等待广告准备好
     *
     * @param placement 广告位placement
     * @param timeoutMs 超时时间
     * @return 已加载的广告实例,失败返回null
     */
    suspend fun awaitAd(placement: String, timeoutMs: Long): AdInstance? {
        // A ready ad that is already loaded is returned at once, and loadState is left alone.
        val current = loadedAd
        return when {
            current != null && current.isReady() -> current
            else -> withTimeoutOrNull(timeoutMs) {
                AdWarmupCoroutine(this@BaseAdController, placement).run()
            }.let {
                (loadState.value as? AdLoaded)?.value as AdInstance?
            }
        }
    }

    /**
     * Calls requestAd without permission to load, so checking readiness never starts a request.
     */
    fun isAdReady(placement: String): Boolean {
        return requestAd(placement, false) != null
    }

    /**
     * 请求广告展示
     *
     * 如果已有可用广告则直接返回,否则在允许时触发加载
     *
     * @param placement 广告位placement
     * @param allowReload 是否允许触发加载
     * @return 已加载的广告实例,正在加载或失败返回null
     */
    fun requestAd(placement: String, allowReload: Boolean): AdInstance? {
        // The checks run in order. A true canShowAd result or the loading flag gives null. A ready
        // loadedAd is returned. Otherwise, if loading is allowed and no job is active, a load
        // starts and null is returned.
        return when {
            adPlatformImpl.canShowAd(adId, adType, placement, false) -> null
            loading -> null
            else -> loadedAd.takeIf { it?.isReady() == true }
                ?: when (allowReload) {
                    true -> when (loadJob?.isActive == true) {
                        true -> null
                        else -> loadState.value.takeIf { it != AdState.disabled }?.let {
                            // The old ad is dropped and the state set to disabled before the job
                            // starts. If loadState was already disabled, takeIf gives null and no
                            // load starts. For example, a first call in the idle state launches a
                            // job; a second call while that job is active returns null.
                            loadedAd = null
                            loadState.value = AdState.disabled
                            loadJob = GlobalScope.launch(Dispatchers.Main) {
                                AdLoadCoroutine(this@BaseAdController, placement).run()
                            }
                            // Null is returned even though a load has begun; the ad appears later
                            // in loadedAd and loadState.
                            null
                        }
                    }

                    else -> null
                }
        }
    }

    /**
     * reloadIfNeeded only forwards to the controller's reload.
     */
    companion object {
        /** Reloads the controller's ad when it reloads automatically (see reload). */
        fun reloadIfNeeded(controller: BaseAdController) = controller.reload()
    }
}
