/*
 * Draws SharedHelpers.FileSizeLabel for one stored PostDownloadResource and Modifier when a
 * Composer calls this Function2.
 */
package app.ui.compose;

import app.author.PostDownloadResource;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.ComposerUtils;

import kotlin.Unit;

import app.shared2.SharedHelpers;

public final class ActionLambda implements Function2 {
    public final PostDownloadResource $task;
    public final Modifier $titleState;
    public final int kind;

    public ActionLambda(Modifier titleState, PostDownloadResource taskResource, int i, int i2) {
        this.kind = i2;
        this.$titleState = titleState;
        this.$task = taskResource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // kind 0 and every other kind make the same FileSizeLabel call.
        switch (i) {
            case 0:
                // The flags passed on come from the constant 65, not from a stored mask, so every
                // call sends the same flags whatever the constructor received.
                int changedInstance = ComposerUtils.updateChangedFlags(65);
                SharedHelpers.FileSizeLabel(this.$titleState, this.$task, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                int changedInstance2 = ComposerUtils.updateChangedFlags(65);
                SharedHelpers.FileSizeLabel(this.$titleState, this.$task, composer, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}
