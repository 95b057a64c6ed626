/*
 * Builds a table indexed by IdType ordinal that gives INS, TTD, FBD, XD, PTD, WAD and ALL the case
 * numbers 1 to 7, leaving any other constant at 0. This lets a switch over IdType use fixed case
 * labels whatever the enum's ordinal order.
 */
package app.idtype;

import app.product.IdType;

// Maps IdType ordinals to switch case numbers.
public abstract class IdTypeSwitchMap {
    public static final int[] $SwitchMap$app$product$IdType;

    static {
        // The table is sized from values(), so every ordinal has a slot.
        int[] ordinalMap = new int[IdType.values().length];
        // Each assignment is guarded separately, so a constant missing at run time leaves only its
        // own slot at 0 instead of failing class initialization.
        try {
            ordinalMap[IdType.INS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[IdType.TTD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[IdType.FBD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[IdType.XD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[IdType.PTD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[IdType.WAD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[IdType.ALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$product$IdType = ordinalMap;
    }
}
