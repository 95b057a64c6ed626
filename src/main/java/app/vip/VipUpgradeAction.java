/*
 * Click handler for the VIP upgrade screen, chosen by actionId: 0 closes the activity and logs a
 * back-click event, 1 starts an upgrade from the current plan to the selected SKU, and any other
 * value closes the activity without logging.
 */
package app.vip;

import androidx.lifecycle.a1_2;

import app.analytics2.AnalyticsTracker;

import bx.g0_2;

import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity;
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail;
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VipUpgradeAction implements Function0 {
    public final int actionId;
    public final VipUpgradeActivity activity;

    public VipUpgradeAction(VipUpgradeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(this.actionId) {
            case 0: {
                VipUpgradeActivity vipUpgradeActivity = this.activity;
                vipUpgradeActivity.finish();
                AnalyticsTracker.logEvent("upgrade_subscription_back_click", null);
                return Unit.INSTANCE;
            }
            case 1: {
                VipUpgradeActivity upgradeActivity = this.activity;
                // Each lookup below may be null; any missing step ends the action quietly with
                // nothing launched.
                EntitlementWithProductDetail entitlementWithProductDetail = upgradeActivity.getViewModel().upgradeState.getValue();
                if(entitlementWithProductDetail != null) {
                    SkuDetailsWrapper productDetail = entitlementWithProductDetail.getProductDetail();
                    if(productDetail != null) {
                        String sku = productDetail.getSku();
                        if(sku != null) {
                            // The entitlement's SKU is recorded with setFrom before the target
                            // plan is checked, so it is set even when no plan is selected.
                            upgradeActivity.setFrom(sku);
                            String selectedSku = upgradeActivity.getViewModel().skuState.getValue();
                            if(selectedSku != null) {
                                // The loader gets the activity and the chosen SKU and is handed to
                                // g0_2.B together with a1_2.f(upgradeActivity) and ix.e_2.c.
                                g0_2.B(a1_2.f(upgradeActivity), ix.e_2.c, null, new VipUpgradeLoader(upgradeActivity, selectedSku), 2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unlike action 0, no analytics event is sent here.
                VipUpgradeActivity closingActivity = this.activity;
                closingActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
