/*
 * Suspended state for PurchaseProcessor.processPurchase. It keeps a list object, a purchases list,
 * a DrawResult named sku and a token string. invokeSuspend stores the resume result, sets the sign
 * bit of resumeFlags and calls processPurchase again with this object and null for the other three
 * arguments.
 */
package app.billing;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.util.lambdas.DrawResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListPurchaseContinuation extends ContinuationImpl {
    public Object list;

    public final PurchaseProcessor client;
    public List purchases;
    public DrawResult sku;

    public String token;
    public Object result;

    public int resumeFlags;

    public ListPurchaseContinuation(PurchaseProcessor kotlinPurchaseClientImpl, Continuation continuation) {
        super(continuation);
        this.client = kotlinPurchaseClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.processPurchase(null, null, null, this);
    }
}
