/*
 * Stores the full argument set of a FeedbackDialog call, both x and y included, and repeats that
 * call each time it is invoked with a Composer; the second invoke argument is unused and Unit is
 * returned.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import p1.ComposerUtils;
import kotlin.Unit;

public final class IndexedListToggler implements Function2 {
    public final int kind;
    public final int flags;
    public final int x;
    public final int y;
    public final ArrayList list;
    public final boolean enabled;
    public final Function0 action;
    public final Function2 callback;

    public IndexedListToggler(int kind, int x, int y, Function2 callback, ArrayList list, boolean enabled, Function0 action, int flags) {
        this.kind = kind;
        this.x = x;
        this.y = y;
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
        // The call order differs from the field order: x and y go second and third, then callback,
        // list, enabled and action, and flags gain bit 0 before ComposerUtils.updateChangedFlags.
        FeedbackFormsKt.FeedbackDialog(this.kind, this.x, this.y, this.callback, this.list, this.enabled, this.action, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
