/*
 * Shows one subscription option as a row: a radio mark reflecting item.selected, the title with an
 * optional free-trial tip, and on the right the price, an optional struck-through displayPrice and
 * an optional equivalent price. Which equivalent price appears is decided by basePackage's
 * offering ID, not the item's own. The card handles no taps itself; selection state comes in
 * through item.
 */
package app.compose.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import autosizetext.AutoSizeText
import billing.sku.SkuPackageBean
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import subscription.isMonthlySku
import subscription.isYearlySku
import textsize.FontSizeRange

@Composable
fun VipTrialCard(
    item: SkuPackageBean,
    itemSelectedColor: Color,
    basePackage: SkuPackageBean
) {
    ConstraintLayout {
        val (radio, info, price) = createRefs()
        // Read once so the radio and both price colours agree.
        val isSelected = item.selected
        // onClick is null and enabled is false, so the button only mirrors isSelected; all four
        // colours are white so the disabled state still draws white.
        RadioButton(
            selected = isSelected,
            onClick = null,
            modifier = Modifier
                .padding(start = 12.dp, end = 8.dp)
                .constrainAs(radio) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            enabled = false,
            colors = RadioButtonColors(Color.White, Color.White, Color.White, Color.White)
        )
        Column(
            modifier = Modifier
                .padding(end = 12.dp)
                .constrainAs(info) {
                    start.linkTo(radio.end)
                    centerVerticallyTo(parent)
                }
        ) {
            Text(
                text = item.title,
                color = itemSelectedColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The tip line appears only for a trial period above zero and is formatted into
            // vip_try_day_tip.
            val try_day = item.getFreeTrialPeriod()
            if (try_day > 0) {
                // Text shrinks between 13 and 10 sp to fit two lines within 120 dp.
                AutoSizeText(
                    text = stringResource(R.string.vip_try_day_tip, try_day),
                    fontSizeRange = FontSizeRange(10.sp, 13.sp),
                    modifier = Modifier.sizeIn(maxWidth = 120.dp),
                    color = Color(0xFFFFCAB1),
                    fontWeight = FontWeight.Bold,
                    maxLines = 2
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(start = 8.dp, end = 16.dp)
                .constrainAs(price) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
            horizontalAlignment = Alignment.End
        ) {
            Row {
                // displayPrice, when present, sits before the price with a line through it and a 4
                // dp gap; when null, only the price shows.
                item.displayPrice?.let {
                    Text(
                        text = it,
                        color = if (isSelected) Color(0x66FFFFFF) else Color(0xFFCCCACC),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.LineThrough
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Text(
                    text = item.price,
                    color = itemSelectedColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The equivalent price shown depends on the billing period of the base package.
            val equivalentPrice = if (isYearlySku(basePackage.skuInfo.offeringId)) {
                // Yearly base package: each item shows its yearly equivalent; monthly base:
                // monthly equivalent; any other base: no equivalent line.
                item.yearlyEquivalentPrice
            } else if (isMonthlySku(basePackage.skuInfo.offeringId)) {
                item.monthlyEquivalentPrice
            } else {
                null
            }
            // The 2 dp spacer and the equals_to_xx line are both skipped when no equivalent price
            // applies, or when the item's matching field is null.
            if (equivalentPrice != null) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(R.string.equals_to_xx, equivalentPrice),
                    color = if (isSelected) Color.White else Color(0xFFCCCACC),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
