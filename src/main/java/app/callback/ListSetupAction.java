/*
 * Stores a list, an enabled flag, a time in milliseconds and two callbacks, and passes them with
 * the Composer to AppUtils.showListSetup when invoked. Both branches of the id switch make the
 * same call with the same constant, so in this code every id gives the same result. The second
 * invoke argument is not read.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import util.AppUtils;

public final class ListSetupAction implements Function2 {
    // Selects the branch taken by invoke().
    public final int id;
    public final List items;
    public final boolean enabled;
    public final long timeMs;
    public final Function0 action;
    public final Function1 onChange;

    public ListSetupAction(List items, boolean enabled, long timeMs, Function0 action, Function1 onChange, int mask, int id) {
        this.id = id;
        this.items = items;
        this.enabled = enabled;
        this.timeMs = timeMs;
        this.action = action;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed input is the constant 3073, because this class keeps no flags field.
                int changed = ComposerUtils.changed(3073);
                // The arguments go in constructor order: the items, enabled, the time, the action
                // and the change callback, then the Composer and changed.
                AppUtils.showListSetup(this.items, this.enabled, this.timeMs, this.action, this.onChange, composer, changed);
                return Unit.INSTANCE;
            // Reached for any id other than 0.
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ComposerUtils.changed(3073);
                AppUtils.showListSetup(this.items, this.enabled, this.timeMs, this.action, this.onChange, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
