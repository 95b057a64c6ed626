/*
 * Paywall activity that records entry statistics, shows products and runs purchases through
 * VipViewModel. onCreate logs the show event, updates counters in SharedPrefs, passes fromPage to
 * the view model as entryPoint, starts observing products and purchases, and sends back presses to
 * preFinish. preFinish either finishes or sets pendingRetain to show a retain offer. That choice
 * depends on the entry point, remote retain flags and WindowShowGate. Every finish from a splash
 * entry first starts the intent from CreateIntentUtils and asks AdManager for a delayed ad.
 */
package com.synerix.android.downloader.scaffold.ui.feature.vip.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads10.AdManager
import app.analytics2.AnalyticsTracker
import app.ui.helpers.VipManager
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import com.bumptech.glide.Paywall
import com.bumptech.glide.splashPaywallConfig
import app.services.AppServices
import app.experiment.ExperimentKey
import kotlinx.coroutines.launch
import navigation.CreateIntentUtils
import app.vip.VipViewModel
import app.window.WindowShowGate
import app.theme.DarkThemeType
import app.theme.EdgeInsets
import app.core3.CommonUtils
import app.core3.LocalePrefs as SharedPrefs

class PurchaseActivity : ThemedBaseActivity() {
    /**
     * The "key_page_from" extra its launchers set; empty when absent, so logged events and
     * purchase tags always carry a string.
     */
    val fromPage by lazy { intent.getStringExtra("key_page_from") ?: "" }

    /**
     * The same instance is read by preFinish (pendingRetain, selectedProduct, entryPoint) and fed
     * by the Paywall callbacks.
     */
    val viewModel by viewModels<VipViewModel>()

    override fun getEdgeInsets(): EdgeInsets = EdgeInsets()

    /**
     * The dark system UI style applies on every launch of this screen.
     */
    override fun getSystemUiStyle(): DarkThemeType = DarkThemeType.Dark

    // Shows the retain offer instead of closing when it is enabled and not shown yet.
    fun preFinish() {
        // The close event is logged on every attempt, even when the retain offer is shown instead
        // of closing.
        VipManager.eventListener.logVipEvent("vip_close", mapOf("from" to fromPage))
        val vm = viewModel
        // Splash and "download_ad" entries are governed by a remote retainEnable flag. All other
        // entries are governed by WindowShowGate.
        if (vm.isSplashEntry() ||
            vm.entryPoint == "download_ad"
        ) {

            if (vm.isSplashEntry()) {
                if (!splashPaywallConfig().retainEnable) {
                    finish()
                    return
                }
            } else {
                // A missing normal config closes the screen, just as a disabled flag does.
                val vipConfig = AppServices.getRemoteConfigService().vipNormalConfig()
                if (vipConfig != null) {
                    if (!vipConfig.retainEnable) {
                        finish()
                        return
                    }
                } else {
                    finish()
                    return
                }
            }

            // While pendingRetain stays true, a second back press falls through to finish(). The
            // first press with a discounted product only sets the flag.
            if (!vm.pendingRetain.value) {
                // showDiscount must be exactly true. A null selected product leads to finish().
                if (vm.selectedProduct.value?.showDiscount == true) {
                    vm.pendingRetain.value = true
                    return
                }
            }
        } else {
            if (!vm.pendingRetain.value) {
                if (vm.selectedProduct.value?.showDiscount == true) {
                    // A null answer from the gate counts as blocked. The block is recorded before
                    // closing.
                    if (WindowShowGate.shouldShow(ExperimentKey.SUBSCRIPTION_RETAIN_USER) != true) {
                        WindowShowGate.recordBlock(ExperimentKey.SUBSCRIPTION_RETAIN_USER)
                        finish()
                        return
                    }
                    WindowShowGate.recordShow(ExperimentKey.SUBSCRIPTION_RETAIN_USER)
                    vm.pendingRetain.value = true
                    return
                }
            }
        }
        // Reached when the retain offer is already pending or the product shows no discount.
        finish()
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        val vm = viewModel
        // The callbacks are passed by position in this order: select product, retain result,
        // restore, close, purchase. The last argument is the splash flag.
        Paywall(
            modifier,
            vm,
            { viewModel.selectProduct(it) },
            { viewModel.onRetainResult(it) },
            { restorePurchase() },
            { preFinish() },
            { productId, source -> launchPurchase(productId, source) },
            viewModel.isSplashEntry(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.isVisible = false;

        VipManager.eventListener.logVipEvent("vip_show", mapOf("from" to fromPage))

        VipManager.logger
        // -1 is stored when the user_active_days property is absent.
        SharedPrefs.putInt(
            "enter_total_days",
            AnalyticsTracker.userProperties["user_active_days"]?.toString()?.toInt() ?: -1
        )
        // Runs on every onCreate, including recreation after a configuration change, so the
        // counter counts creations.
        SharedPrefs.putInt("enter_total_times", SharedPrefs.getInt("enter_total_times") + 1)

        run {
            // The value is stored as "date|count". Example: "D|3" read on day D becomes "D|4", and
            // read on a later day becomes "<today>|1". Any value that does not split into two
            // parts, such as an empty one, counts as today with 0, so it becomes "<today>|1".
            val tuple = SharedPrefs.getString("enter_daily_times").split("|")
            val lastDate: String
            val lastTimes: Int

            val tu =
                if (tuple.size == 2)
                    Pair(tuple[0], tuple[1].toInt())
                else
                    Pair(CommonUtils.currentDate, 0)

            lastDate = tu.first
            lastTimes = tu.second
            val currentDate = CommonUtils.currentDate

            // 更新为新的值
            if (lastDate == currentDate) {
                // 相同天数，次数加 1
                SharedPrefs.putString(
                    "enter_daily_times",
                    "${lastDate}|${lastTimes + 1}"
                )
            } else {
                // 不同天数，更新日期并重置次数为 1
                SharedPrefs.putString(
                    "enter_daily_times",
                    "${CommonUtils.currentDate}|1"
                )
            }
        }

        run {
            val vm = viewModel
            // entryPoint is set before any back press can reach preFinish, which compares it with
            // "download_ad".
            vm.entryPoint = fromPage
            vm.loadingState.value = false
            // Products are observed in viewModelScope, which outlives activity recreation.
            // Purchases are observed in lifecycleScope with this activity and stop when it is
            // destroyed.
            vm.viewModelScope.launch {
                vm.observeProducts()
            }

            // The callback is always enabled, so the system back press never closes the screen
            // directly; preFinish decides.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    preFinish()
                }
            })

            lifecycleScope.launch {
                vm.observePurchases(this@PurchaseActivity)
            }
        }
    }

    override fun finish() {
        // The preFinish calls to finish() also pass through this override.
        if (this.viewModel.isSplashEntry()) {
            CreateIntentUtils.createIntent(this, null).apply {
                // Inside apply, intent resolves to this activity's launching intent, so its extras
                // and data are copied onto the new intent.
                intent.extras?.let { putExtras(it) }
                this@PurchaseActivity.intent.data?.let { setData(it) }
            }.also { startActivity(it) }
            AdManager.showDelayedAd(this)
        }
        super.finish()
    }

    fun launchPurchase(productId: String?, source: String) {
        // A null productId returns without starting a purchase.
        val productId = productId ?: return
        // Example: source "banner" with fromPage "home" gives "banner_home". An empty source gives
        // just "home".
        val event = source.takeIf { it.isNotEmpty() }?.let { "${it}_$fromPage" } ?: fromPage

        // The purchase result is delivered to viewModel.onPurchaseResult.
        VipManager.startPurchase(this, productId, event) { viewModel.onPurchaseResult(it) }
    }

    private fun restorePurchase() {
        // The view model performs the restore, given this activity.
        viewModel.restorePurchase(this)
    }
}
