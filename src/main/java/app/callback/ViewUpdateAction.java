/*
 * Captures the arguments of BatchUiUtils.CheckboxItem, among them two booleans, a millisecond time
 * and a change callback, and replays that call when invoked with a Composer as the first argument.
 */
package app.callback;

import app.batch.ui.BatchUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ViewUpdateAction implements Function2 {
    public final int flags;
    public final Function1 onChange;
    public final Modifier state;
    public final boolean flag1;
    public final boolean flag2;
    public final long timeMillis;
    public final int bits;

    public ViewUpdateAction(Modifier state, boolean flag1, boolean flag2, long timeMillis, Function1 onChange, int flags, int bits) {
        this.state = state;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.timeMillis = timeMillis;
        this.onChange = onChange;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags always gains bit 0, so 6 becomes 7, while bits goes through unchanged as the last
        // argument.
        int changed = ComposerUtils.changed(this.flags | 1);
        BatchUiUtils.CheckboxItem(this.state, this.flag1, this.flag2, this.timeMillis, this.onChange, composer, changed, this.bits);
        return Unit.INSTANCE;
    }
}
