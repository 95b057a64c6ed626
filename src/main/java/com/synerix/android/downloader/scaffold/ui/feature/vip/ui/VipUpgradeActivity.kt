/*
 * Shows the subscription upgrade screen as a full-screen Compose layout with a close button, and
 * reports analytics when the screen is shown and when an upgrade succeeds. onCreate logs the show
 * event with the "from" extra of the launching intent. RenderContent then draws
 * SubscriptionScreen, whose buy button runs VipUpgradeAction. The view model's loading and price
 * flows drive a loading overlay and, once the user is subscribed and a product is known, an
 * entitlement dialog that closes the activity. The upgradeLogged flag makes the success event fire
 * once per activity instance, however many times the content recomposes.
 */
package com.synerix.android.downloader.scaffold.ui.feature.vip.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import app.theme.DarkThemeType
import app.theme.EdgeInsets
import app.theme.VipBackgroundColor
import app.analytics2.AnalyticsTracker
import app.ui.common.EntitlementDialog
import app.ui.common.SubscriptionScreen
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.vip.UpgradeViewModel
import app.vip.VipUpgradeAction

class VipUpgradeActivity : ThemedBaseActivity() {

    /**
     * Scoped to this activity and shared with SubscriptionScreen; its loadingState and priceState
     * flows are read during composition below.
     */
    val viewModel by viewModels<UpgradeViewModel>()
    /**
     * Sent as the "from" parameter of the success event; it starts empty and is not read from the
     * intent in this class.
     */
    var from: String = ""
    /**
     * Kept as a plain activity field rather than composition state, so it survives recompositions
     * but resets with a new activity instance.
     */
    private var upgradeLogged = false

    @Composable
    override fun RenderContent(modifier: Modifier) {
        Column(
            modifier
                .fillMaxSize()
                .background(VipBackgroundColor)
        ) {
            Box(Modifier.fillMaxWidth()) {
                // clickable comes before padding, so the touch area includes the padding: 16+24+16
                // = 56dp wide and 12+24+12 = 48dp tall.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable { finish() }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .size(24.dp)
                )
            }
            // Each buy click builds a fresh VipUpgradeAction for this activity with argument 1 and
            // invokes it at once.
            SubscriptionScreen(
                viewModel = viewModel,
                onClickBuy = { VipUpgradeAction(this@VipUpgradeActivity, 1).invoke() },
            )
        }
        // Collection runs only while the lifecycle is at least STARTED, so no updates arrive in
        // the background.
        val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()
        // Reading .value inside composition makes this block recompose whenever priceState emits,
        // and the emitted value is destructured into the subscription flag and product detail.
        val (isSubscribed, productDetail) = viewModel.priceState.collectAsStateWithLifecycle().value
        // Both conditions are needed: if either is missing, there is no dialog and no success
        // event.
        if (isSubscribed && productDetail != null) {
            EntitlementDialog(
                productDetail = productDetail,
                onClose = { finish() },
            )
            // Report the successful upgrade only once per screen
            if (!upgradeLogged) {
                val productId = productDetail.entitlementsBean.productIdentifier
                AnalyticsTracker.logEvent(
                    "upgrade_subscription_succeed",
                    bundleOf("from" to from, "product_id" to productId)
                )
                upgradeLogged = true
            }
        }
        // The overlay follows isLoading, so it appears and disappears as the view model's loading
        // state changes.
        com.bumptech.glide.LoadingOverlay(isLoading)
    }

    override fun getSystemUiStyle(): DarkThemeType {
        // Dark keeps the system bar style matched to the dark VIP background.
        return DarkThemeType.Dark
    }

    override fun getEdgeInsets(): EdgeInsets {
        val uiColor = VipBackgroundColor.toArgb()
        // The VIP background colour is used for both of the first two insets arguments, so the
        // system bars blend with the screen.
        return EdgeInsets(uiColor, uiColor, 4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // intent is treated as nullable here: when it is null, the event is logged with a null
        // "from" value.
        val bundle = intent
        AnalyticsTracker.logEvent(
            "upgrade_subscription_show",
            bundleOf("from" to bundle?.getStringExtra("from"))
        )
    }
}
