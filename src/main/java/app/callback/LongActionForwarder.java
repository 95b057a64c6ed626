/*
 * Holds two ints, a millisecond value and a callback, and replays AppUtils.ActionButton with them
 * and the Composer taken from the first invoke argument.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import util.AppUtils;

public final class LongActionForwarder implements Function2 {
    public final int first;
    public final int second;
    public final long timeMs;
    public final Function0 action;

    public LongActionForwarder(int first, int second, long timeMs, Function0 action, int mask) {
        this.first = first;
        this.second = second;
        this.timeMs = timeMs;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The fixed value 1 is used for every call; the constructor's mask argument is not stored,
        // so it has no effect here.
        int changed = ComposerUtils.changed(1);
        AppUtils.ActionButton(this.first, this.second, this.timeMs, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
