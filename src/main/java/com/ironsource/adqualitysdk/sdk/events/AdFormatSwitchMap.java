/*
 * Holds two lookup tables that turn the ordinal of an AdFormatInfo.Format or AdFormatInfo.Layout
 * constant into a fixed case number from 1 to 5. Both tables are filled once, in the static
 * initializer, when the class is first used. Code that switches on these enums can index a table
 * by ordinal() and branch on the stored number. The branch taken then stays tied to the constant's
 * name even if the enum's declaration order changes.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class AdFormatSwitchMap {

    /**
     * Sized by values().length so every ordinal has a slot; slots for constants not set below stay
     * 0.
     */
    public static final int[] $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Format = new int[AdFormatInfo.Format.values().length];
    public static final int[] $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Layout;

    static {
        // Each entry sits in its own try so that a constant missing from the loaded enum
        // (NoSuchFieldError) leaves only its own slot at 0; if DELTA were absent, ALPHA, BETA,
        // GAMMA and EPSILON would still map to 1, 2, 3 and 5.
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Format[AdFormatInfo.Format.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Format[AdFormatInfo.Format.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Format[AdFormatInfo.Format.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Format[AdFormatInfo.Format.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Format[AdFormatInfo.Format.EPSILON.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        // The Layout table is built after the Format table, in the same way, with its own 1 to 5
        // numbering.
        $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Layout = new int[AdFormatInfo.Layout.values().length];
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Layout[AdFormatInfo.Layout.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Layout[AdFormatInfo.Layout.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Layout[AdFormatInfo.Layout.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Layout[AdFormatInfo.Layout.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$i$AdFormatInfo$Layout[AdFormatInfo.Layout.EPSILON.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }

}
