/*
 * Shows the subscription management screen and handles its two account actions. RenderContent
 * collects the VipViewModel's vipState with lifecycle awareness, reads a reward-code link from
 * remote config, and draws a Scaffold whose close button finishes the activity. The Scaffold's
 * content gets this activity and the link, and CurrentPlan gets the collected state.
 * restorePurchase runs RestoreSubscriptionJob off the main thread. cancelSubscription opens the
 * Play subscriptions page, falling back to any app that can open the link.
 */
package com.synerix.android.downloader.scaffold.ui.feature.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsEvents
import app.core3.AppHelper
import app.download.flow2.RestoreSubscriptionJob
import kotlinx.coroutines.Dispatchers
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import com.bumptech.glide.CurrentPlan
import app.services.AppServices
import java.net.URLEncoder
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.vip.VipViewModel
import theme.LocalAppColors
import widget.AppIcon
import widget.Scaffold
import widget.safeClickable

class SubsManagementActivity : ThemedBaseActivity() {
    companion object {
        /**
         * Uses the one-argument URLEncoder.encode, which applies the platform default charset. Any
         * throwable yields an empty string, so callers always get a non-null String.
         */
        fun encodeUrl(url: String): String {
            return try {
                URLEncoder.encode(url)
            } catch (_: Throwable) {
                ""
            }
        }
    }

    /**
     * Set to true only by the coroutine that onCreate launches.
     */
    var isLoaded = false

    private val viewModel by viewModels<VipViewModel>()

    @Composable
    override fun RenderContent(modifier: Modifier) {

        val vm = viewModel
        // Recomposes whenever vipState emits. Collection pauses while the lifecycle is below
        // STARTED.
        val vipState by vm.vipState.collectAsStateWithLifecycle()

        // Read again on every recomposition of RenderContent, so a changed remote value reaches
        // the content on the next pass.
        val vipRewardCodeLinkUrl = AppServices.getRemoteConfigService().vipRewardCodeLinkUrl()
        Scaffold(
            modifier = modifier,
            title = stringResource(id = R.string.subscription_management),
            onClose = {
                finish()
            }
        ) {
            // Passing the activity itself gives the content access to its public members, such as
            // restorePurchase, cancelSubscription and renderPageItem.
            SubsManagementContent(this@SubsManagementActivity, vipRewardCodeLinkUrl)
        }
        // Called outside the Scaffold's content block, with the same collected vipState.
        CurrentPlan(vipState)
    }

    @Composable
    fun renderPageItem(
        icon: Painter,
        titleResId: Int,
        onClick: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        // safeClickable comes before padding in the modifier chain, so the padded area is part of
        // the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .safeClickable {
                    onClick()
                }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(painter = icon)
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(titleResId),
                color = colors.primaryText,
                fontSize = 15.sp,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is set from lifecycleScope, so the coroutine is tied to this activity's
        // lifecycle.
        lifecycleScope.launch {
            isLoaded = true
        }
    }

    /** Asks the receipt server for the user's entitlements again; the result is shown. */
    fun restorePurchase() {
        // The job is built on Dispatchers.IO with the activity as its argument. The coroutine is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { RestoreSubscriptionJob(this@SubsManagementActivity) }
    }

    /** Opens Play's subscriptions page, in the Play Store app when it is installed. */
    fun cancelSubscription() {
        // Analytics kind 0 skips the cancel-click event, and any other value logs it.
        when (AppServices.getRemoteConfigRepo().kind) {
            0 -> {}
            else -> AnalyticsEvents.logEvent("settings_subscription_cancel_click")
        }
        // When the Play Store package is installed, the intent is pinned to it so the page opens
        // in that app; otherwise any handler can take it.
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            if (AppHelper.isPackageInstalled("com.android.vending")) {
                intent.setPackage("com.android.vending")
            }
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // If the first launch found no activity, a plain VIEW intent without a package is
            // tried. A second failure is only printed.
            try {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
