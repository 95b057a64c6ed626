package app.ui.common

import android.content.Intent
import android.net.Uri
import android.os.LocaleList
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.GradientButton
import app.services.AppServices
import app.ui.modifier.noRippleClickable
import app.vip.UpgradeViewModel
import billing.skuPeriodText
import billing.skuPlanName
import carousel.BenefitItem
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import plan.PlanOption
import subscription.MessageDialog
import subscription.subscriptionMessage
import subscription.subscriptionTitleRes
import support.annotatedStringResource
import text.AutoSizeRange
import vip.PlanItem
import vip.PlanSummary
import vip.vipBenefitItems
import widget.AutoSizeText
import java.text.DateFormat
import java.util.Date
import java.util.Locale

// The plan upgrade screen's composables, moved from ViewUtilsBase's companion.

@Composable
fun VipBenefits() {
    val benefits = vipBenefitItems()
    LazyRow(modifier = Modifier.height(130.dp)) {
        items(benefits) { benefit -> BenefitItem(benefit) }
    }
}

@Composable
fun UpgradePlanContent(plans: List<PlanOption>, onSelect: (PlanOption) -> Unit, onContinue: () -> Unit) {
    // selected is null when no plan is flagged, and PlanSummary receives that null.
    val selected = plans.firstOrNull { it.selected }
    Column(Modifier.fillMaxSize()) {
        Spacer(Modifier.padding(horizontal = 16.dp).fillMaxWidth().aspectRatio(7.8095236f))
        Column(
            Modifier
                .fillMaxSize()
                .paint(painterResource(R.drawable.bg_vip_upgrade), contentScale = ContentScale.FillBounds)
                .padding(start = 16.dp, end = 16.dp)
        ) {
            Spacer(Modifier.padding(horizontal = 16.dp).fillMaxWidth().aspectRatio(5.125f))
            Text(
                text = stringResource(R.string.upgrade_your_plan),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(16.dp))
            VipBenefits()
            // With no plans, the summary and the continue button are not shown either.
            if (plans.isNotEmpty()) {
                Spacer(Modifier.height(20.dp))
                plans.forEachIndexed { index, plan ->
                    val onClick = remember(onSelect, plan) { { onSelect(plan) } }
                    PlanItem(Color.White, plans.first(), plan, 0.dp, onClick)
                    // Items are separated by 8 dp, with no gap after the last one.
                    if (index != plans.lastIndex) {
                        Spacer(Modifier.height(8.dp))
                    }
                }
                Spacer(Modifier.height(16.dp))
                PlanSummary(Modifier.fillMaxWidth().padding(horizontal = 16.dp), selected)
                Spacer(Modifier.height(4.dp))
                val continueClick = remember(onContinue) { { onContinue() } }
                GradientButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.continue_text),
                    textColor = Color.White,
                    backgroundColor = Color.Black,
                    onClick = continueClick
                )
            }
        }
    }
}

@Composable
fun LinkText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        textDecoration = TextDecoration.Underline
    )
}

@Composable
fun PolicyLinks() {
    val context = LocalContext.current
    Box(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
        var termsUrl: String? = AppServices.getSettingsManager().buildConfig.termsOfUseUrl
        // A blank URL hides its link.
        if (termsUrl!!.isBlank()) {
            termsUrl = null
        }
        if (termsUrl != null) {
            val url: String = termsUrl
            val onClick = remember(context, url) {
                { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
            // Terms sits at the end and privacy at the start of the same Box, so the two
            // links share one row.
            LinkText(
                Modifier.noRippleClickable(onClick = onClick).align(Alignment.CenterEnd),
                stringResource(R.string.terms_of_use)
            )
        }
        var privacyUrl: String? = AppServices.getSettingsManager().buildConfig.privacyUrl
        if (privacyUrl!!.isBlank()) {
            privacyUrl = null
        }
        if (privacyUrl != null) {
            val url: String = privacyUrl
            val onClick = remember(context, url) {
                { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
            LinkText(
                Modifier.noRippleClickable(onClick = onClick).align(Alignment.CenterStart),
                stringResource(R.string.privacy_policy)
            )
        }
    }
}

@Composable
fun CurrentPlanHeader(detail: EntitlementWithProductDetail) {
    // Without a product detail nothing is drawn.
    val productDetail = detail.productDetail ?: return
    Column(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .aspectRatio(2.523077f)
            .paint(painterResource(R.drawable.bg_vip_upgrade_top), contentScale = ContentScale.FillBounds)
            .padding(16.dp)
    ) {
        val planName = skuPlanName(productDetail.skuDetails)
        Text(
            text = stringResource(R.string.your_current_plan, planName ?: ""),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(2.dp))
        val skuDetails = productDetail.skuDetails
        val pricePeriod = skuDetails.price + "/" + skuPeriodText(skuDetails)
        val expiresDateMs = detail.entitlementsBean.expiresDateMs
        // Uses the first default locale and falls back to Locale.getDefault when the list
        // yields null.
        val locale = LocaleListCompat.wrap(LocaleList.getDefault()).get(0) ?: Locale.getDefault()
        val renewalDate = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Date(expiresDateMs))
        Text(
            text = stringResource(R.string.subs_period_and_renewal_date, pricePeriod, renewalDate),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun SubscriptionScreen(viewModel: UpgradeViewModel, onClickBuy: () -> Unit) {
    val entitlement by viewModel.upgradeState.collectAsStateWithLifecycle()
    val planOptions by viewModel.errorState.collectAsStateWithLifecycle()
    Box(Modifier.fillMaxSize()) {
        val value = entitlement
        // Nothing is shown until an entitlement has been emitted.
        if (value != null) {
            CurrentPlanHeader(value)
            val onSelect = remember(viewModel) { { plan: PlanOption -> viewModel.skuState.value = plan.productId } }
            val onContinue = remember(onClickBuy, viewModel) { { onClickBuy() } }
            UpgradePlanContent(planOptions, onSelect, onContinue)
            Column(Modifier.align(Alignment.BottomCenter)) {
                PolicyLinks()
                Spacer(Modifier.height(8.dp))
                AutoSizeText(
                    annotatedStringResource(R.string.cancel_subscripiton_from_settings),
                    AutoSizeRange(9.sp, 11.sp),
                    Modifier.padding(start = 16.dp, end = 16.dp),
                    Color(0xFF999999),
                    FontWeight.Normal,
                    0L,
                    0L,
                    2,
                    false,
                    4,
                    null
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun EntitlementDialog(productDetail: EntitlementWithProductDetail, onClose: () -> Unit) {
    val title = stringResource(subscriptionTitleRes(productDetail))
    val message = subscriptionMessage(productDetail)
    val onConfirm = remember { {} }
    MessageDialog(title, message, onClose, onConfirm)
}
