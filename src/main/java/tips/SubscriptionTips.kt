package tips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The plan the upgrade tips name: the store's title of the subscribed product, else its id. */
fun entitlementTitle(entitlement: EntitlementWithProductDetail): String =
    entitlement.productDetail?.skuDetails?.title ?: entitlement.entitlementsBean.productIdentifier

/** The home screen's bar that offers a plan upgrade to a subscriber; tapping it opens the offer. */
@Composable
fun SubscriptionTips(visible: Boolean, title: String, onClick: () -> Unit, onClose: () -> Unit) {
    if (!visible) return
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        TextButton(onClick = onClick) { Text(stringResource(R.string.upgrade_your_plan)) }
    }
}
