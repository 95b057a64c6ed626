package app.compose.actions;

import billing.sku.SkuInfo;

/**
 * Two-argument callback that calls d_2.l again with the captured arguments. Only the first
 * argument is used, and it is cast to p1.m.
 */
public final class GlideUpdateInvoker implements gu.n {
    public final int kind;
    public final b2.q_2 state;
    public final SkuInfo request;
    public final boolean enabled;
    public final gu.k_2 onChange;
    public final gu.a_2 onDismiss;
    public final int flags;

    /**
     * Fields take other names than the parameters: composeModifier becomes state, showStartOverlay
     * becomes enabled, onPurchased becomes onChange and onViewReport becomes onDismiss.
     */
    public GlideUpdateInvoker(b2.q_2 composeModifier, SkuInfo skuInfo, boolean showStartOverlay, gu.k_2 onPurchased, gu.a_2 onViewReport, int flags, int kind) {
        this.kind = kind;
        this.state = composeModifier;
        this.request = skuInfo;
        this.enabled = showStartOverlay;
        this.onChange = onPurchased;
        this.onDismiss = onViewReport;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int targetFlags;
        // All five kinds make the same call.
        switch (kind) {
            case 0:
                p1.m composer = (p1.m) object;
                // Forces the lowest bit on before A, so flags 6 becomes 7.
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer, targetFlags);
                return rt.b0_2.a;
            case 1:
                p1.m composer1 = (p1.m) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer1, targetFlags);
                return rt.b0_2.a;
            case 2:
                p1.m composer2 = (p1.m) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer2, targetFlags);
                return rt.b0_2.a;
            case 3:
                p1.m composer3 = (p1.m) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer3, targetFlags);
                return rt.b0_2.a;
            default:
                p1.m composer4 = (p1.m) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer4, targetFlags);
                return rt.b0_2.a;
        }
    }
}
