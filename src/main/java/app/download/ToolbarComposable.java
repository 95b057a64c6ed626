/*
 * Wraps a call to HistoryComposablesKt.MediaItemRow for kind 0, or MediaItemContent for any other
 * kind, as a Compose content lambda. Both get the item, its enabled flag and the save, share and
 * delete callbacks in the same order, plus the current composer and p1.b_2.A(9) as the last
 * argument.
 */
package app.download;

import app.author.PostDownloadResource;

public final class ToolbarComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PostDownloadResource item;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onDelete;
    
    /**
     * The flags argument is not stored, so invoke always sends the constant given to p1.b_2.A
     * instead.
     */
    public ToolbarComposable(PostDownloadResource item, boolean enabled, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onDelete, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.enabled = enabled;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        PostDownloadResource item;
        boolean enabled;
        kotlin.jvm.functions.Function1 onSave;
        kotlin.jvm.functions.Function1 onShare;
        androidx.compose.runtime.Composer composerImpl;
        int changedFlags;
        kotlin.jvm.functions.Function1 onDelete;
        switch(this.kind) {
            case 0:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // changed must be an Integer or the unboxing above throws; its value is not what
                // gets passed on.
                changedFlags = p1.b_2.A(9);
                item = this.item;
                enabled = this.enabled;
                onSave = this.onSave;
                onShare = this.onShare;
                onDelete = this.onDelete;
                // The three callbacks are all Function1 and passed by position, so swapping
                // onSave, onShare or onDelete here would compile but pass the wrong action.
                HistoryComposablesKt.MediaItemRow(item, enabled, onSave, onShare, onDelete, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
            
            default:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(9);
                item = this.item;
                enabled = this.enabled;
                onSave = this.onSave;
                onShare = this.onShare;
                onDelete = this.onDelete;
                HistoryComposablesKt.MediaItemContent(item, enabled, onSave, onShare, onDelete, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
