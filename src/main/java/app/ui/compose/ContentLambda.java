/*
 * Holds every argument of SharedHelpers.DownloadTaskCard so a Composer can call it again with the
 * same values: the task, top padding, width, visibility state, select mode and delete callback.
 */
package app.ui.compose;

import app.author.PostDownloadResource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.ActionLaunch;

import androidx.compose.runtime.Composer;
import p1.ComposerUtils;

import kotlin.Unit;

import app.shared2.SharedHelpers;

public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final Function1 $onDelete;
    public final boolean $selectMode;
    public final PostDownloadResource $task;
    public final float $topPadding;
    public final long $unit;
    public final float $maxWidth;
    public final ActionLaunch $visible;

    /**
     * The constructor names differ from the fields: j is stored as $unit, f as $maxWidth,
     * actionCallback as $onDelete and i as $$changed.
     */
    public ContentLambda(PostDownloadResource taskResource, float topPadding, long j, float f, ActionLaunch visible, boolean selectMode, Function1 actionCallback, int i) {
        this.$task = taskResource;
        this.$topPadding = topPadding;
        this.$unit = j;
        this.$maxWidth = f;
        this.$visible = visible;
        this.$selectMode = selectMode;
        this.$onDelete = actionCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored $$changed is set before updateChangedFlags, so 6 becomes 7
        // and 7 stays 7.
        int changedInstance = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        SharedHelpers.DownloadTaskCard(this.$task, this.$topPadding, this.$unit, this.$maxWidth, this.$visible, this.$selectMode, this.$onDelete, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
