package app.compose.actions;

import billing.sku.SkuPackageBean;

/**
 * No-argument callback that passes the package's productId to onValue.
 */
public final class ConfigKeyInvoker implements gu.a_2 {
    public final int kind;
    public final gu.k_2 onValue;
    public final SkuPackageBean store;

    public ConfigKeyInvoker(gu.k_2 onPurchased, SkuPackageBean store, int kind) {
        this.kind = kind;
        this.onValue = onPurchased;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        String productId;
        // Both kinds behave the same. productId is read on each call, not at construction.
        switch (kind) {
            case 0:
                productId = store.productId;
                onValue.invoke(productId);
                return rt.b0_2.a;
            default:
                productId = store.productId;
                onValue.invoke(productId);
                return rt.b0_2.a;
        }
    }
}
