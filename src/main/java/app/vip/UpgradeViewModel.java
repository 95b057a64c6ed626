package app.vip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import androidx.room.q_2;

import app.billing.BillingManager;

import app.core.Defaults;

import app.services.AppServices;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class UpgradeViewModel extends ViewModel {
    public final StateFlow errorState;
    public final StateFlow loadingState;
    public final StateFlow priceState;
    public final MutableStateFlow skuState;
    public final StateFlow upgradeState;
    public final List vipUpgradePlans;

    public UpgradeViewModel() {
        super();
        List<String> list0 = AppServices.getRemoteConfigService().vipUpgradeConfig();
        // A missing remote plan list becomes empty, so vipUpgradePlans is never null.
        this.vipUpgradePlans = list0 == null ? EmptyList.INSTANCE : list0;
        // Must be assigned before priceFlow and errorState are built, because both read this
        // field.
        this.upgradeState = BillingManager.premiumStateIn(BillingManager.holder.getPurchaseManager(), a1_2.h(this), Defaults.defaultPool);
        q_2 priceFlow = new q_2(7, this.upgradeState, this);
        Pair pair = new Pair(Boolean.FALSE, null);
        this.priceState = ex.m.s(priceFlow, a1_2.h(this), Defaults.defaultPool, pair);
        // skuState starts from the plan list built above, so that list must be set first.
        this.skuState = ex.m.c(st.p_2.K0(this.vipUpgradePlans));
        this.loadingState = ex.m.s(BillingManager.holder.getPurchaseManager().loading, a1_2.h(this), Defaults.defaultPool, Boolean.FALSE);
        this.errorState = ex.m.s(ex.m.k(BillingManager.holder.getPurchaseManager().getSkuDetailsRepo().skuStateListFlow, this.upgradeState, this.skuState, new DiscountBadgeBuilder(this, null)), a1_2.h(this), Defaults.defaultPool, EmptyList.INSTANCE);
    }
}
