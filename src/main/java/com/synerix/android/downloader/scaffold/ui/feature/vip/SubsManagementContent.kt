package com.synerix.android.downloader.scaffold.ui.feature.vip

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The subscription management rows: restore, and cancel in Play. The reward-code row (shown for
 * a non-blank [rewardCodeLinkUrl]) opens through ActionRunner, which is not in the build yet.
 */
@Composable
fun SubsManagementContent(activity: SubsManagementActivity, rewardCodeLinkUrl: String) {
    activity.renderPageItem(painterResource(R.drawable.settings_restore_purchase), R.string.restore_subscription) {
        activity.restorePurchase()
    }
    activity.renderPageItem(painterResource(R.drawable.ic_setting_subscription), R.string.cancel_subscription) {
        activity.cancelSubscription()
    }
}
