/*
 * Suspended state for PurchaseProcessor.handlePurchase. It keeps a Purchase, a SkuDetailsWrapper,
 * a token, an order id and an acknowledged flag. invokeSuspend sets the sign bit of resumeFlags
 * and re-enters handlePurchase with this object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public final PurchaseProcessor client;

    public int resumeFlags;
    public Object error;

    public Purchase purchase;

    public SkuDetailsWrapper skuDetails;

    public String token;

    public String orderId;

    public boolean acknowledged;

    public Object result;

    public PurchaseContinuation(PurchaseProcessor kotlinPurchaseClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinPurchaseClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The field named error receives every resume result, whether it succeeded or failed.
        this.error = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.handlePurchase(null, null, null, this);
    }
}
