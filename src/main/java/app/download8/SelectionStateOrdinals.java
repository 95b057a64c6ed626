/*
 * Maps SelectionState ordinals to the case numbers 1 to 3 used by switch statements over that
 * enum. Every other state stays 0, which matches none of those cases.
 */
package app.download8;

import selection.SelectionState;

public abstract class SelectionStateOrdinals {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    // Maps each SelectionState to its switch case number
    static {
        int[] iArr = new int[SelectionState.values().length];
        iArr[SelectionState.SelectedBelow9.ordinal()] = 1;
        iArr[SelectionState.SelectedMore9.ordinal()] = 2;
        iArr[SelectionState.SelectAll.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
