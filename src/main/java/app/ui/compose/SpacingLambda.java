/*
 * Draws SharedHelpers.TaskSizeLabel for a stored task and Modifier when a Composer invokes this
 * Function2, with kind choosing the branch.
 */
package app.ui.compose;

import app.author.PostDownloadResource;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.ComposerUtils;

import kotlin.Unit;

import app.shared2.SharedHelpers;

public final class SpacingLambda implements Function2 {
    public final int $$changed;
    public final PostDownloadResource $task;
    public final Modifier $titleState;
    public final int kind;

    /**
     * Argument i is kept as the $$changed flag word and i2 as kind.
     */
    public SpacingLambda(Modifier titleState, PostDownloadResource taskResource, int i, int i2) {
        this.kind = i2;
        this.$titleState = titleState;
        this.$task = taskResource;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The low bit of the stored $$changed is set first, so 4 becomes 5. Both kind
                // branches build the flags the same way and make the same TaskSizeLabel call.
                int changedInstance = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                SharedHelpers.TaskSizeLabel(this.$titleState, this.$task, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                int changedInstance2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                SharedHelpers.TaskSizeLabel(this.$titleState, this.$task, composer, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}
