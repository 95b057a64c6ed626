/*
 * Holds the arguments of one FeedbackDialog call and repeats that call each time it is invoked
 * with a Composer, as Compose does when it runs a scope again; the second invoke argument is
 * ignored and Unit is returned.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import p1.ComposerUtils;
import kotlin.Unit;

public final class ArrayListToggler implements Function2 {
    public final int kind;
    public final int count;
    public final Function2 callback;
    public final ArrayList list;
    public final boolean enabled;
    public final Function0 action;
    public final int flags;

    public ArrayListToggler(int kind, int count, Function2 callback, ArrayList list, boolean enabled, Function0 action, int flags) {
        this.kind = kind;
        this.count = count;
        this.callback = callback;
        this.list = list;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) object;
        // The third FeedbackDialog argument is always 3 here, where IndexedListToggler passes its
        // stored y; the flags get bit 0 set before ComposerUtils.updateChangedFlags adjusts them.
        FeedbackFormsKt.FeedbackDialog(this.kind, this.count, 3, this.callback, this.list, this.enabled, this.action, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
