/*
 * Bundles a Modifier, a SkuInfo, a string key and a callback so that, when invoked with a Compose
 * Composer as its first argument, they are handed to com.bumptech.glide.e_2.P along with a flag
 * value. Only the first invoke argument is read.
 */
package app.compose.actions;

import billing.sku.SkuInfo;

public final class GlideStringInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier state;
    public final SkuInfo handle;
    public final String key;
    public final kotlin.jvm.functions.Function1 callback;

    public GlideStringInvoker(androidx.compose.ui.Modifier composeModifier, SkuInfo skuInfo, String str, kotlin.jvm.functions.Function1 onPurchased, int flags, int kind) {
        this.kind = kind;
        this.state = composeModifier;
        this.handle = skuInfo;
        this.key = str;
        this.callback = onPurchased;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int targetFlags;
        // All three branches make the same call, so kind does not change behaviour.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // The flag value comes from the fixed input 3527 through p1.b_2.A, independent of
                // kind.
                targetFlags = p1.b_2.A(3527);
                String str = key;
                kotlin.jvm.functions.Function1 callback2 = callback;
                // Order is modifier, SkuInfo, key and callback, then the Composer and the computed
                // flags; a first argument that is not a Composer fails with ClassCastException at
                // the cast above.
                com.bumptech.glide.e_2.P(state, handle, str, callback2, composer, targetFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(3527);
                String str2 = key;
                kotlin.jvm.functions.Function1 callback3 = callback;
                com.bumptech.glide.e_2.P(state, handle, str2, callback3, composer2, targetFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(3527);
                String str3 = key;
                kotlin.jvm.functions.Function1 callback4 = callback;
                com.bumptech.glide.e_2.P(state, handle, str3, callback4, composer3, targetFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
