/*
 * Adapts a stored set of arguments into a two-argument composable callback that renders the batch
 * download content. The constructor captures every argument, and each later call of invoke passes
 * them, with the Composer it receives, to BatchUiUtils.BatchDownloadContent.
 */
package app.compose;

import app.batch.ui.BatchUiUtils;
import app.download8.ContentDownloader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ArgsInvoker implements Function2 {
    /**
     * All six fields are fixed at construction and passed unchanged on every invoke.
     */
    public final ContentDownloader $navigator;
    public final int $changed;
    public final boolean $currentSelectMode;
    public final int $displaySearchBarAndTags$delegate;
    public final String $query;
    public final Function1 onContentClick;

    public ArgsInvoker(ContentDownloader navigator, int displaySearchBarAndTags, boolean currentSelectMode, String query, Function1 onContentClick, int changed) {
        this.$navigator = navigator;
        this.$displaySearchBarAndTags$delegate = displaySearchBarAndTags;
        this.$currentSelectMode = currentSelectMode;
        this.$query = query;
        this.onContentClick = onContentClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Sets the lowest bit of the stored changed mask before passing it on; for example, a
        // stored value of 4 goes in as 5.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$changed | 1);
        BatchUiUtils.BatchDownloadContent(this.$navigator, this.$displaySearchBarAndTags$delegate, this.$currentSelectMode, this.$query, this.onContentClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
