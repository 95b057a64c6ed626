/*
 * Shared helpers for purchase and membership screens: a Compose survey option row, expiry and
 * title text built from an entitlement, an upgrade check, rounded image loading into RemoteViews,
 * and an enum entries wrapper. Every helper sits in the companion object as a @JvmStatic function,
 * so Java callers reach them without an instance, and they share no state. The @Composable helpers
 * must run inside composition because they read LocalAppColors or string resources. The file-level
 * suppression lets enumEntriesOf call an enumEntries overload that is not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers2

import android.widget.RemoteViews
import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.utils.AppHelpers
import theme.LocalAppColors
import androidx.compose.ui.res.stringResource
import androidx.core.os.LocaleListCompat
import app.billing.util.CommonUtils
import com.android.billingclient.api.SkuDetails
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.synerix.android.appcontext.AppContextHolder
import java.lang.ref.WeakReference
import widget.RemoteViewsImageTarget
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries

/** (The members that no built caller asks for: PurchaseUiHelpersMerged.kt.) */
abstract class PurchaseUiHelpers() {

    /**
     * Accepts and ignores an Int, then delegates to the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    /**
     * Subclasses supply these four callbacks; nothing in this class calls them.
     */
    abstract fun onValueChanged(value: Int)

    abstract fun onFlagChanged(enabled: Boolean)

    abstract fun onSecondaryFlagChanged(enabled: Boolean)

    abstract fun onAction()

    companion object {

        // Draws one selectable survey row: a round checkbox followed by a label. The checkbox's
        // new Boolean value is discarded and onClick is called instead, so the caller must flip
        // selected itself, otherwise the row never appears to change.
        @Composable
        @JvmStatic
        fun SurveyOptionItem(labelRes: Int, selected: Boolean, onClick: () -> Unit) {
            val colors = LocalAppColors.current
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 24dp box keeps every row's label starting at the same offset, with the
                // checkbox pinned to the box's top end.
                Box(modifier = Modifier.size(24.dp)) {
                    AppHelpers.RoundCheckbox(
                        Modifier.align(Alignment.TopEnd),
                        selected,
                        Color.Transparent,
                        { _: Boolean -> onClick() }
                    )
                }
                Spacer(Modifier.width(8.dp))
                // Weight 1f gives the label all remaining width, so long text wraps instead of
                // pushing the row wider.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                ) {
                    Text(
                        text = stringResource(labelRes),
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = colors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 22.sp
                        )
                    )
                }
            }
        }

        // Formats expiresDateMs, read as epoch milliseconds, in medium date style using the first
        // entry of the default locale list, or Locale.getDefault() if that entry is null.
        @Composable
        @JvmStatic
        fun formatExpiresDate(detail: EntitlementWithProductDetail): String {
            val expiresDateMs = detail.entitlementsBean.expiresDateMs
            val locale = LocaleListCompat.wrap(LocaleList.getDefault()).get(0)
            return DateFormat.getDateInstance(DateFormat.MEDIUM, locale ?: Locale.getDefault())
                .format(Date(expiresDateMs))
        }

        @Composable
        @JvmStatic
        fun expiresTimeText(detail: EntitlementWithProductDetail): String? {
            // Lifetime entitlements have no expiry, so callers receive null and can omit the line.
            if (detail.entitlementsBean.isLifetime()) {
                return null
            }
            return formattedStringResourceOf(R.string.text_expires_time, formatExpiresDate(detail))
        }

        // Picks a title string by testing the SKU period in a fixed order (weekly, monthly,
        // semi-annual, annual) and then treating an in-app SKU as lifetime; the first match wins.
        // A missing wrapper, missing SkuDetails or no match falls back to the generic membership
        // title.
        @JvmStatic
        fun membershipTitleRes(detail: EntitlementWithProductDetail): Int {
            val productDetail: SkuDetailsWrapper? = detail.productDetail
            if (productDetail != null) {
                val skuDetails: SkuDetails? = productDetail.skuDetails
                if (skuDetails != null) {
                    if (CommonUtils.isWeeklyPeriod(skuDetails)) {
                        return R.string.text_member_weekly
                    }
                    if (CommonUtils.isMonthlyPeriod(skuDetails)) {
                        return R.string.text_member_monthly
                    }
                    if (CommonUtils.isSemiAnnualPeriod(skuDetails)) {
                        return R.string.text_member_semi_annual
                    }
                    if (CommonUtils.isAnnualPeriod(skuDetails)) {
                        return R.string.text_member_annual
                    }
                    if (CommonUtils.isInAppType(skuDetails)) {
                        return R.string.text_member_lifetime
                    }
                }
            }
            return R.string.text_membership
        }

        /** Returns true when the entitlement is neither lifetime nor yearly and has product details. */
        @JvmStatic
        fun isUpgradeAvailable(detail: EntitlementWithProductDetail): Boolean {
            // Lifetime gives false and missing product detail gives false. Otherwise the result is
            // true unless the product is yearly, so a monthly plan returns true and a yearly one
            // returns false.
            if (detail.entitlementsBean.isLifetime()) {
                return false
            }
            if (detail.productDetail != null) {
                val productDetail = detail.productDetail
                if (productDetail == null || !productDetail.isYearly()) {
                    return true
                }
            }
            return false
        }

        @Composable
        @JvmStatic
        fun formattedStringResourceOf(id: Int, vararg formatArgs: Any): String {
            // The spread operator passes each vararg as a separate format argument rather than as
            // one array.
            return stringResource(id, *formatArgs)
        }

        /** Loads [data] with rounded corners and delivers the result to the given remote views. */
        @JvmStatic
        fun loadRoundedImage(views: RemoteViews, width: Int, height: Int, radius: Float, data: String?) {
            // Uses the application context because RemoteViews carry no context of their own.
            val appContext = AppContextHolder.appContext
            val builder = ImageRequest.Builder(appContext)
                .data(data)
                .size(Size(Dimension.Pixels(width), Dimension.Pixels(height)))
                .transformations(RoundedCornersTransformation(radius))
            // The weak reference means a pending request does not keep the RemoteViews alive; if
            // they are collected first, the target has nothing to update.
            val reference = WeakReference(views)
            val request = builder
                .target(RemoteViewsImageTarget(reference))
                .build()
            // Enqueue is asynchronous, so the image reaches the views later and this method
            // returns before loading finishes.
            appContext.imageLoader.enqueue(request)
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> {
            return enumEntries(entries)
        }
    }
}
