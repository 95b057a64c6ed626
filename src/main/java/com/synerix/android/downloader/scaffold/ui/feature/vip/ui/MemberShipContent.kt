package com.synerix.android.downloader.scaffold.ui.feature.vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.actions.MemberInfoData
import app.vip.SubscriptionViewModel
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColors
import widget.AppIcon

/** The member centre: the plan the user holds and what membership has saved them. */
@Composable
fun MemberShipContent(viewModel: SubscriptionViewModel) {
    val colors = LocalAppColors.current
    val plan by viewModel.subscriptionState.collectAsStateWithLifecycle()
    val infos by viewModel.pendingOrders.collectAsStateWithLifecycle()
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        (plan as? com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail)?.let {
            Text(stringResource(R.string.your_current_plan, it.entitlementsBean.productIdentifier), color = colors.primaryText)
        }
        (infos as List<*>).filterIsInstance<MemberInfoData>().forEach { info ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                AppIcon(painter = painterResource(info.icon), applyTint = false)
                Spacer(Modifier.width(12.dp))
                Text(stringResource(info.title), color = colors.primaryText, modifier = Modifier.weight(1f))
                Text("${info.value} ${stringResource(info.desc)}", color = colors.primaryText)
            }
        }
    }
}
