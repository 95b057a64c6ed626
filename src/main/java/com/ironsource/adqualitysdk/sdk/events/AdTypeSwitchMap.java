/*
 * Maps each AdTypeInfo.Type ordinal to a fixed case number from 1 to 4, filled once when the class
 * is first loaded; the slot of any unlisted or missing constant stays 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class AdTypeSwitchMap {

    public static final int[] $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdTypeInfo$Type = new int[AdTypeInfo.Type.values().length];

    static {
        // A NoSuchFieldError for one constant skips only its own slot, and the later entries are
        // still filled.
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdTypeInfo$Type[AdTypeInfo.Type.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdTypeInfo$Type[AdTypeInfo.Type.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdTypeInfo$Type[AdTypeInfo.Type.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdTypeInfo$Type[AdTypeInfo.Type.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }

}
