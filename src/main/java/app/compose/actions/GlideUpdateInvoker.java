/*
 * Captures a Modifier, a SkuInfo, a boolean, two callbacks and flags, and on invoke passes them
 * with the Compose Composer from its first argument to com.bumptech.glide.d_2.l; the second
 * argument is never read. The constructor renames the callbacks, keeping onPurchased as onChange
 * and onViewReport as onDismiss, which matters when tracing which handler reaches d_2.l. Five kind
 * values are matched, yet each branch makes the identical call.
 */
package app.compose.actions;

import billing.sku.SkuInfo;

public final class GlideUpdateInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier state;
    public final SkuInfo request;
    /**
     * Stored from the showStartOverlay argument and passed through unchanged as the third argument
     * of d_2.l.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int flags;

    public GlideUpdateInvoker(androidx.compose.ui.Modifier composeModifier, SkuInfo skuInfo, boolean showStartOverlay, kotlin.jvm.functions.Function1 onPurchased, kotlin.jvm.functions.Function0 onViewReport, int flags, int kind) {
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
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Bit 0 is always set before p1.b_2.A: flags 0 becomes 1, flags 4 becomes 5, and
                // flags 5 stays 5.
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer, targetFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer1, targetFlags);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer2, targetFlags);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer3, targetFlags);
                return kotlin.Unit.INSTANCE;
            // Any kind outside 0 to 3, negatives included, lands here and behaves like the others.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(flags | 1);
                com.bumptech.glide.d_2.l(state, request, enabled, onChange, onDismiss, composer4, targetFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
