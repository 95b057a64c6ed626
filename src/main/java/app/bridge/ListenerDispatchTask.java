/*
 * Task that, when run, puts itself at the front of the shared list, calls ﾒ on the du_2 with the
 * event, the target and that list, and then removes index 0 again.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.ds;
import com.ironsource.adqualitysdk.sdk.events.du_2;
import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.List;

public final class ListenerDispatchTask extends it {

    public final List list;
    public final du_2 sender;
    public final ds event;
    public final cq_2 target;

    public ListenerDispatchTask(List list, du_2 sender, ds event, cq_2 target) {
        this.list = list;
        this.sender = sender;
        this.event = event;
        this.target = target;
    }

    @Override
    public final void ｋ() {
        this.list.add(0, this);
        this.sender.ﾒ(this.event, this.target, this.list);
        // Removal is by position, so whatever sits at index 0 after ﾒ returns is the element
        // dropped.
        this.list.remove(0);
    }
}
