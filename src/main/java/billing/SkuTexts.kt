package billing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.billingclient.api.SkuDetails
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The plan's name by its billing period (P1W weekly … P1Y annual); null for other periods. */
@Composable
fun skuPlanName(details: SkuDetails): String? = when (details.subscriptionPeriod) {
    "P1W" -> stringResource(R.string.text_member_weekly)
    "P1M" -> stringResource(R.string.text_member_monthly)
    "P6M" -> stringResource(R.string.text_member_semi_annual)
    "P1Y" -> stringResource(R.string.text_member_annual)
    else -> null
}

/** The billing period as the price texts show it: "P1M" gives "1M". */
fun skuPeriodText(details: SkuDetails): String = details.subscriptionPeriod.removePrefix("P")
