/*
 * Passes a pending list on later, when ｋ runs: the list stored at construction goes to the z_2
 * tracker that the owner holds in its e field.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t4_2;
import com.ironsource.adqualitysdk.sdk.events.z_2;

import java.util.ArrayList;

public final class ListDispatchTask extends it {
    public final ArrayList pendingItems;
    public final t4_2 owner;

    public ListDispatchTask(t4_2 viewTask, ArrayList arrayList) {
        this.owner = viewTask;
        // The reference is kept, not a copy, so items added to the list before ｋ runs are
        // delivered too.
        this.pendingItems = arrayList;
    }

    @Override
    public final void ｋ() {
        // owner.e is read when the task runs, not when it is built, so whichever tracker is
        // current at that moment receives the items.
        z_2 viewTracker = this.owner.e;
        ArrayList arrayList = this.pendingItems;
        int i = z_2.o + 19;
        z_2.n = i % 128;
        int i2 = i % 2;
        viewTracker.g(arrayList);
        if (i2 != 0) {
            throw null;
        }
    }
}
