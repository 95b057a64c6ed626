/*
 * Holds a list of lists that starts with one empty level at index 0 and depth 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;

public final class NestedLists {
    public final ArrayList levels = new ArrayList();
    public int depth = 0;

    public NestedLists() {
        this.levels.add(0, new ArrayList());
    }
}
