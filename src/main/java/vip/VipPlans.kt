package vip

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.countdown.BenefitItem
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import plan.PlanOption

/** The benefits the upgrade screen lists. */
fun vipBenefitItems(): List<BenefitItem> = listOf(
    BenefitItem(R.string.benefit_v1_speed),
    BenefitItem(R.string.benefit_v1_ad_free),
    BenefitItem(R.string.benefit_v1_automatic),
    BenefitItem(R.string.benefit_v1_theme),
    BenefitItem(R.string.benefit_v1_priority),
)

/**
 * One plan row: its price per period and discount; the selected plan has the thick border. The
 * first plan of the list is marked as the best offer.
 */
@Composable
fun PlanItem(textColor: Color, firstPlan: PlanOption, plan: PlanOption, padding: Dp, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = padding)
            .border(if (plan.selected) 2.dp else 1.dp, if (plan.selected) Color(0xFFFFC857) else Color(0x66FFFFFF), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(plan.firstPeriodPriceWithTime, color = textColor, fontSize = 15.sp)
        val badge = plan.discountDesc?.let { stringResource(R.string.xx_off_single_line, it) }
            ?: if (plan == firstPlan) stringResource(R.string.fantastic_discount) else null
        badge?.let { Text(it, color = Color(0xFFFFC857), fontSize = 13.sp) }
    }
}

/** What the selected plan renews at; nothing without a selection. */
@Composable
fun PlanSummary(modifier: Modifier, selected: PlanOption?) {
    selected ?: return
    Text(
        stringResource(R.string.then_auto_renew_price, selected.autoRenewPriceWithTime),
        modifier = modifier,
        color = Color.White.copy(alpha = 0.7f),
        fontSize = 12.sp,
    )
}
