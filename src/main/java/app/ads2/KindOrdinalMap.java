/*
 * Maps each AdType constant's ordinal to a small case number, 1 for Native through 4 for
 * Interstitial, so switch statements over AdType can branch on an int.
 */
package app.ads2;

import app.ads.AdType;

public abstract class KindOrdinalMap {
    public static final int[] $SwitchMap$app$ads$AdType;

    static {
        // The array is sized by AdType.values(), so ordinals of unlisted constants stay 0. A
        // NoSuchFieldError for any listed constant is swallowed and leaves its slot at 0 too.
        int[] ordinals = new int[AdType.values().length];
        try {
            ordinals[AdType.Native.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdType.AppOpen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdType.Reward.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdType.Interstitial.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$AdType = ordinals;
    }
}
