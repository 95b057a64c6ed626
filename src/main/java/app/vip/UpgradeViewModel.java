package app.vip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import androidx.room.q_2;

import app.billing.BillingManager;

import app.core.Defaults;

import app.services.AppServices;

import flow.p1_2;
import flow.y0_2;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class UpgradeViewModel extends ViewModel {
    public final y0_2 errorState;
    public final y0_2 loadingState;
    public final y0_2 priceState;
    public final p1_2 skuState;
    public final y0_2 upgradeState;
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
