/*
 * Takes an index, reads that element from the captured ArrayList and returns null whatever the
 * element is, so only the lookup itself can fail.
 */
package app.download.dialog;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final  class ListIndexAccessor implements Function1 {

    public final int kind;
    public final ArrayList items;

    public ListIndexAccessor(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                // An index outside 0 to size-1 throws IndexOutOfBoundsException. Both kinds behave
                // the same.
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
