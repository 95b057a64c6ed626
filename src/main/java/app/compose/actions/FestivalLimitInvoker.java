/*
 * Holds the arguments for AppUtils.HolidayOffersDialog and, when invoked with a Compose Composer
 * as its first argument, calls that dialog with them, ignoring the second argument. The
 * constructor stores the three callbacks under different names: onPurchased becomes onSuccess,
 * onSignIn becomes onFailure and onCheckUpdate becomes onCancel, and they reach the dialog in that
 * order. The kind value selects a branch, but every branch makes the same call.
 */
package app.compose.actions;

import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig$FestivalLimitConfig;

import app.util2.AppUtils;

import billing.sku.SkuPackageBean;

public final class FestivalLimitInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final ProductConfig$FestivalLimitConfig config;
    public final SkuPackageBean store;
    /**
     * Raw flags from the creator; invoke uses them only after OR-ing them with 1.
     */
    public final int flags;

    public FestivalLimitInvoker(boolean showStartOverlay, kotlin.jvm.functions.Function1 onPurchased, kotlin.jvm.functions.Function1 onSignIn, kotlin.jvm.functions.Function0 onCheckUpdate, ProductConfig$FestivalLimitConfig festivalConfig, SkuPackageBean store, int flags, int kind) {
        this.kind = kind;
        this.enabled = showStartOverlay;
        this.onSuccess = onPurchased;
        this.onFailure = onSignIn;
        this.onCancel = onCheckUpdate;
        this.config = festivalConfig;
        this.store = store;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int targetFlags;
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // The low bit is forced on before p1.b_2.A: flags 6 gives 6 | 1 = 7, while flags 7
                // stays 7.
                targetFlags = p1.b_2.A(flags | 1);
                ProductConfig$FestivalLimitConfig festivalLimitConfig = config;
                SkuPackageBean store1 = store;
                // Argument order matters: enabled first, then the three callbacks, the config and
                // the store, and last the Composer and the computed flags.
                AppUtils.HolidayOffersDialog(enabled, onSuccess, onFailure, onCancel, festivalLimitConfig, store1, composer, targetFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(flags | 1);
                ProductConfig$FestivalLimitConfig festivalLimitConfig1 = config;
                SkuPackageBean store2 = store;
                AppUtils.HolidayOffersDialog(enabled, onSuccess, onFailure, onCancel, festivalLimitConfig1, store2, composer2, targetFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(flags | 1);
                ProductConfig$FestivalLimitConfig festivalLimitConfig2 = config;
                SkuPackageBean store3 = store;
                AppUtils.HolidayOffersDialog(enabled, onSuccess, onFailure, onCancel, festivalLimitConfig2, store3, composer3, targetFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
