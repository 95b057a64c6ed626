/*
 * Supplies log messages for the family ad views. Each instance holds a kind and returns a fixed
 * string literal when invoked. The six shared instances cover a resume-effect message and a
 * dispose message for the banner, custom and icon views. They are what the family ad tracker is
 * given to log.
 */
package app.ads.family;

import kotlin.jvm.functions.Function0;

public final class FamilyAdLogSupplier implements Function0 {

    public final int kind;

    /**
     * The kinds 0 to 5 map in order to the cases in invoke, so a new constant needs a matching
     * case.
     */
    public static final FamilyAdLogSupplier BANNER_RESUME  = new FamilyAdLogSupplier(0);
    public static final FamilyAdLogSupplier BANNER_DISPOSE = new FamilyAdLogSupplier(1);
    public static final FamilyAdLogSupplier CUSTOM_RESUME  = new FamilyAdLogSupplier(2);
    public static final FamilyAdLogSupplier CUSTOM_DISPOSE = new FamilyAdLogSupplier(3);
    public static final FamilyAdLogSupplier ICON_RESUME    = new FamilyAdLogSupplier(4);
    public static final FamilyAdLogSupplier ICON_DISPOSE   = new FamilyAdLogSupplier(5);

    public FamilyAdLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "FamilyAdBannerView:: LifecycleResumeEffect: onPauseOrDispose...";
            case 1:
                return "FamilyAdBannerView:: DisposableEffect: onDispose...";
            case 2:
                return "FamilyAdCustomView:: LifecycleResumeEffect: onPauseOrDispose...";
            case 3:
                return "FamilyAdCustomView:: DisposableEffect: onDispose...";
            case 4:
                return "FamilyAdIconView:: LifecycleResumeEffect: onPauseOrDispose...";
            // Any kind the cases above do not match, such as 5, 9 or a negative value, returns the
            // icon dispose message.
            default:
                return "FamilyAdIconView:: DisposableEffect: onDispose...";
        }
    }
}
