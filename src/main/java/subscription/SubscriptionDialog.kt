package subscription

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import billing.skuPlanName
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import java.text.DateFormat
import java.util.Date
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The title of the dialog that confirms a plan change. */
fun subscriptionTitleRes(detail: EntitlementWithProductDetail): Int = R.string.upgrade_successful

/** The plan now held (by name, else its product id) and its next renewal date. */
@Composable
fun subscriptionMessage(detail: EntitlementWithProductDetail): String {
    val plan = detail.productDetail?.let { skuPlanName(it.skuDetails) } ?: detail.entitlementsBean.productIdentifier.orEmpty()
    val renewal = DateFormat.getDateInstance().format(Date(detail.entitlementsBean.expiresDateMs))
    return stringResource(R.string.new_plan_subscription, plan) + "\n" + stringResource(R.string.next_renewal_date, renewal)
}

/** A title and message with one confirm button; confirming or dismissing closes it through [onDismiss]. */
@Composable
fun MessageDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = { onConfirm(); onDismiss() }) { Text(stringResource(R.string.confirm)) }
        },
    )
}
