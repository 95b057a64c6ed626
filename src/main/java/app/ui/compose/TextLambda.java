/*
 * Draws SharedHelpers.TaskDetailText from a stored Modifier, title and show-thumbnail flag when a
 * Composer invokes this Function2.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.ComposerUtils;

import kotlin.Unit;

import app.shared2.SharedHelpers;

public final class TextLambda implements Function2 {
    public final int $$changed;
    public final boolean $showThumb;
    public final Modifier $thumbState;
    public final String $title;
    public final int kind;

    /**
     * z is kept as $showThumb, i as the $$changed flag word and i2 as kind.
     */
    public TextLambda(Modifier thumbState, boolean z, String title, int i, int i2) {
        this.kind = i2;
        this.$thumbState = thumbState;
        this.$showThumb = z;
        this.$title = title;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changedInstance = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                Modifier state = this.$thumbState;
                boolean showThumb = this.$showThumb;
                // TaskDetailText takes the flag word first and the boolean last, after the
                // composer. The constructor takes the boolean second, so keep this order when
                // editing the call.
                SharedHelpers.TaskDetailText(changedInstance, state, this.$title, composer, showThumb);
                return Unit.INSTANCE;
            default:
                int changedInstance2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                Modifier state2 = this.$thumbState;
                boolean showThumb2 = this.$showThumb;
                SharedHelpers.TaskDetailText(changedInstance2, state2, this.$title, composer, showThumb2);
                return Unit.INSTANCE;
        }
    }
}
