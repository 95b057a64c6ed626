/*
 * Builds the lookup table that turns a SelectionMode ordinal into a small case number, so switch
 * statements do not depend on declaration order. Slots for unmapped constants stay 0.
 */
package app.compose;

public abstract class SelectionSwitchMap {
    public static final int[] $SwitchMap$app$compose$SelectionMode;

    static {
        // The array is sized to the current constant count; with three constants it has length 3.
        int[] ordinals = new int[SelectionMode.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a missing constant leaves its slot 0 instead of
            // failing class initialisation.
            ordinals[SelectionMode.SelectedBelow9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SelectionMode.SelectAll.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // SelectedMore9 has ordinal 1 but maps to 3, so table values do not follow ordinal
            // order.
            ordinals[SelectionMode.SelectedMore9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$compose$SelectionMode = ordinals;
    }
}
