/*
 * Shows the member center screen: a Scaffold titled with the member_center string whose close
 * button finishes the activity. Its content is MemberShipContent, driven by a
 * SubscriptionViewModel that is imported under the alias MemberShipViewModel. onCreate logs a show
 * event that carries the caller's "from" extra.
 */
package com.synerix.android.downloader.scaffold.ui.feature.vip.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics2.AnalyticsTracker
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.vip.SubscriptionViewModel as MemberShipViewModel
import widget.Scaffold

class VipMemberShipActivity : ThemedBaseActivity() {
    private val viewModel by viewModels<MemberShipViewModel>()

    @Composable
    override fun RenderContent(
        modifier: Modifier,
    ) {
        Scaffold(
            modifier = modifier,
            title = stringResource(R.string.member_center),
            onClose = {
                finish()
            }
        ) {
            MemberShipContent(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "from" value is null when the extra is absent, but the map still contains the key.
        AnalyticsTracker.logEvent(
            "member_center_show",
            mapOf("from" to intent?.getStringExtra("from"))
        )
    }
}
