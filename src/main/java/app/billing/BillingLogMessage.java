/*
 * Builds message text for a billing result m. Kind 0 prefixes it with onBillingSetupFinished and
 * any other kind with launchBillingFlowInternal; the rest of the text comes from
 * CommonUtils.describeDetails(result).
 */
package app.billing;

import app.animation.BooleanHashUtils;

import app.billing.util.CommonUtils;

import com.android.billingclient.api.m;

import kotlin.jvm.functions.Function0;

public final class BillingLogMessage implements Function0 {
    public final int kind;
    public final m result;

    public BillingLogMessage(m result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BooleanHashUtils.concat("onBillingSetupFinished: ", CommonUtils.describeDetails(result));
            default:
                return BooleanHashUtils.concat("launchBillingFlowInternal: ", CommonUtils.describeDetails(result));
        }
    }
}
