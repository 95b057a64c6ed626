/*
 * Wraps a one-argument callback as a no-argument function: invoking it reads the product id from
 * the stored SkuPackageBean, passes it to onValue and returns Unit.
 */
package app.compose.actions;

import billing.sku.SkuPackageBean;

public final class ConfigKeyInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onValue;
    public final SkuPackageBean store;

    public ConfigKeyInvoker(kotlin.jvm.functions.Function1 onPurchased, SkuPackageBean store, int kind) {
        this.kind = kind;
        this.onValue = onPurchased;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        String productId;
        // Every branch behaves the same, and productId is read from store on each call, not
        // captured at construction.
        switch (kind) {
            case 0:
                productId = store.productId;
                onValue.invoke(productId);
                return kotlin.Unit.INSTANCE;
            default:
                productId = store.productId;
                onValue.invoke(productId);
                return kotlin.Unit.INSTANCE;
        }
    }
}
