package com.bumptech.glide

import androidx.compose.foundation.background
import app.compose.actions.PurchaseRetainAction
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.services.AppServices
import app.vip.VipViewModel
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import java.text.DateFormat
import java.util.Date
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColors
import widget.AppIcon
import widget.safeClickable

/**
 * The paywall's remote config when it is opened from the splash screen; without one, no products
 * and no retain offer.
 */
fun splashPaywallConfig(): ProductConfig.SplashConfig =
    (AppServices.getRemoteConfigService().vipSplashConfig() as ProductConfig.SplashConfig?)
        ?: ProductConfig.SplashConfig(emptyList(), false, null, null)

/**
 * The paywall: the benefits, the configured products (one selected), buy and restore, and the
 * retain offer that closing may bring up once.
 */
@Composable
fun Paywall(
    modifier: Modifier,
    vm: VipViewModel,
    onSelectProduct: (Int) -> Unit,
    onRetainResult: (Boolean) -> Unit,
    onRestore: () -> Unit,
    onClose: () -> Unit,
    onPurchase: (String?, String) -> Unit,
    isSplash: Boolean,
) {
    val colors = LocalAppColors.current
    val products by vm.productList.collectAsState()
    val loading by vm.loadingState.collectAsState()
    val pendingRetain by vm.pendingRetain.collectAsState()
    val retainShown by vm.dialogVisible.collectAsState()
    val selected = products.firstOrNull { it.selected }
    LaunchedEffect(pendingRetain) {
        if (pendingRetain) vm.dialogVisible.value = true
    }
    Box(modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            AppIcon(
                painter = painterResource(R.drawable.ic_close),
                modifier = Modifier.safeClickable(onClick = onClose).padding(4.dp),
                contentDescription = stringResource(R.string.cancel),
            )
            Text(stringResource(R.string.upgrade_to_premium), color = colors.primaryText, fontSize = 22.sp)
            (if (isSplash) vm.benefitItems else vm.normalBenefits).forEach {
                Text("• " + stringResource(it.textResId), color = colors.primaryText)
            }
            products.forEachIndexed { index, product ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .border(if (product.selected) 2.dp else 1.dp, if (product.selected) colors.primary else colors.divider, RoundedCornerShape(8.dp))
                        .safeClickable { onSelectProduct(index) }
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(product.firstPeriodPriceWithTime, color = colors.primaryText)
                    product.discountDesc?.let { Text(it, color = colors.primary) }
                }
            }
            Button(
                onClick = { onPurchase(selected?.productId, "") },
                enabled = selected != null,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.continue_text))
            }
            TextButton(onClick = onRestore, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.restore_subscription), color = colors.primaryText)
            }
        }
        if (loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
    if (retainShown) {
        AlertDialog(
            onDismissRequest = { onRetainResult(false); onClose() },
            text = { Text(listOfNotNull(selected?.firstPeriodPriceWithTime, selected?.discountDesc).joinToString("  ")) },
            confirmButton = {
                TextButton(onClick = { onRetainResult(true); PurchaseRetainAction(onPurchase, vm, if (isSplash) 0 else 2).invoke() }) {
                    Text(stringResource(R.string.continue_text))
                }
            },
            dismissButton = {
                TextButton(onClick = { onRetainResult(false); onClose() }) {
                    Text(stringResource(R.string.cancel))
                }
            },
        )
    }
}

/** The plan the user holds, with its expiry; nothing when the user holds none. */
@Composable
fun CurrentPlan(vipState: EntitlementDataWrapper?) {
    val plan = vipState?.longestEntitlement ?: return
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Column(
            Modifier.background(colors.cardBg, RoundedCornerShape(8.dp)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.your_current_plan, plan.productIdentifier), color = colors.primaryText)
            Text(stringResource(R.string.text_expires_time, DateFormat.getDateInstance().format(Date(plan.expiresDateMs))), color = colors.primaryText)
        }
    }
}
