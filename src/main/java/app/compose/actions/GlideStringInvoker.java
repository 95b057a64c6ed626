package app.compose.actions;

import billing.sku.SkuInfo;

/**
 * Two-argument callback that calls e_2.P again with the captured values. Only the first argument
 * is used.
 */
public final class GlideStringInvoker implements gu.n {
    public final int kind;
    public final b2.q_2 state;
    public final SkuInfo handle;
    public final String key;
    public final gu.k_2 callback;

    /**
     * The str parameter is stored as key. The flags parameter is not kept.
     */
    public GlideStringInvoker(b2.q_2 composeModifier, SkuInfo skuInfo, String str, gu.k_2 onPurchased, int flags, int kind) {
        this.kind = kind;
        this.state = composeModifier;
        this.handle = skuInfo;
        this.key = str;
        this.callback = onPurchased;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int targetFlags;
        // The three kinds behave the same.
        switch (kind) {
            case 0:
                p1.m composer = (p1.m) object;
                // The value always comes from the fixed 3527.
                targetFlags = p1.b_2.A(3527);
                String str = key;
                gu.k_2 callback2 = callback;
                com.bumptech.glide.e_2.P(state, handle, str, callback2, composer, targetFlags);
                return rt.b0_2.a;
            case 1:
                p1.m composer2 = (p1.m) object;
                targetFlags = p1.b_2.A(3527);
                String str2 = key;
                gu.k_2 callback3 = callback;
                com.bumptech.glide.e_2.P(state, handle, str2, callback3, composer2, targetFlags);
                return rt.b0_2.a;
            default:
                p1.m composer3 = (p1.m) object;
                targetFlags = p1.b_2.A(3527);
                String str3 = key;
                gu.k_2 callback4 = callback;
                com.bumptech.glide.e_2.P(state, handle, str3, callback4, composer3, targetFlags);
                return rt.b0_2.a;
        }
    }
}
