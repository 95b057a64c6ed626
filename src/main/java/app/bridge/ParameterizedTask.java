/*
 * io_2 task that stores a cq_2, a tag and an argument list and, when run, passes all three to
 * cq_2.p with both boolean flags set to false.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.io_2;

import java.util.List;

public final class ParameterizedTask extends io_2 {
    public final List args;
    public final String tag;
    public final cq_2 owner;

    public ParameterizedTask(cq_2 bridge, String tag, List args) {
        this.owner = bridge;
        this.tag = tag;
        this.args = args;
    }

    @Override
    public final void ｋ() {
        cq_2.p(this.owner, this.tag, false, false, this.args);
    }
}
