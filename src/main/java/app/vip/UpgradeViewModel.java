/*
 * Prepares what an upgrade screen reads: plans from remote config, the current premium
 * entitlement, a price pair derived from it, the selected SKU, the purchase loading flag and a
 * product list built by DiscountBadgeBuilder. Fields must be assigned in this order because later
 * flows read earlier ones.
 */
package app.vip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.billing.BillingManager;

import app.core.Defaults;

import billing.sku.SkuPackageBean;

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail;

import app.services.AppServices;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class UpgradeViewModel extends ViewModel {
    public final StateFlow<List<? extends SkuPackageBean>> errorState;
    public final StateFlow<Boolean> loadingState;
    public final StateFlow<Pair<Boolean, EntitlementWithProductDetail>> priceState;
    public final MutableStateFlow<String> skuState;
    public final StateFlow<EntitlementWithProductDetail> upgradeState;
    public final List<String> vipUpgradePlans;

    public UpgradeViewModel() {
        super();
        List<String> list0 = AppServices.getRemoteConfigService().vipUpgradeConfig();
        // A null config becomes an empty list, so later steps never see null.
        this.vipUpgradePlans = list0 == null ? (List) EmptyList.INSTANCE : list0;
        this.upgradeState = BillingManager.getPurchaseManager().premiumStateIn(a1_2.h(this), Defaults.defaultPool);
        Flow priceFlow = UpgradeFlowsKt.upgradePriceFlow(this.upgradeState, this);
        Pair pair = new Pair(Boolean.FALSE, null);
        // Until the price flow emits, the pair is false with no entitlement.
        this.priceState = flow.m.s(priceFlow, a1_2.h(this), Defaults.defaultPool, pair);
        // Starts on the last configured plan, e.g. [a, b, c] gives c; with no plans it starts
        // null.
        this.skuState = flow.m.c(CollectionsKt.lastOrNull(this.vipUpgradePlans));
        this.loadingState = flow.m.s(BillingManager.getPurchaseManager().getUiHelper().getLoading(), a1_2.h(this), Defaults.defaultPool, Boolean.FALSE);
        // Combines products, the current entitlement and the selected SKU; before any emission the
        // list is empty.
        this.errorState = flow.m.s(flow.m.k(BillingManager.getPurchaseManager().getSkuDetailsRepo().getProductsFlow(), this.upgradeState, this.skuState, new DiscountBadgeBuilder(this)), a1_2.h(this), Defaults.defaultPool, (List) EmptyList.INSTANCE);
    }
}
