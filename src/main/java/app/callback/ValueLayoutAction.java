/*
 * Stores an action, a Modifier, start and end values, a count, a scale and a change callback, and
 * forwards them unchanged with the Composer to one of two progress composables chosen by id.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.helpers.UiHelper;
import androidx.compose.ui.Modifier;
import progress.ProgressBars;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ValueLayoutAction implements Function2 {
    // Selects the composable that invoke() forwards to.
    public final int id;
    public final Function0 action;
    public final Modifier state;
    /**
     * start and end are passed in that order to whichever progress composable runs.
     */
    public final long start;
    public final long end;
    public final int count;
    public final float scale;
    public final Function1 onChange;
    public final int flags;

    /**
     * The constructor order matches both target calls, with flags and id appended.
     */
    public ValueLayoutAction(Function0 action, Modifier state, long start, long end, int count, float scale, Function1 onChange, int flags, int id) {
        this.id = id;
        this.action = action;
        this.state = state;
        this.start = start;
        this.end = end;
        this.count = count;
        this.scale = scale;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Computed before the switch so that both targets get the same value; flags 4 becomes 5.
        int changed = ComposerUtils.changed(this.flags | 1);
        switch (this.id) {
            case 0:
                UiHelper.showProgressBar(this.action, this.state, this.start, this.end, this.count, this.scale, this.onChange, composer, changed);
                return Unit.INSTANCE;
            // Any id other than 0 draws through ProgressBars.drawProgress.
            default:
                ProgressBars.drawProgress(this.action, this.state, this.start, this.end, this.count, this.scale, this.onChange, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
