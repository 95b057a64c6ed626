/*
 * Wraps a call to AppUtils.ShareActions as a Compose content lambda, passing the stored view
 * model, modifier and no-argument callback together with the current composer. Both kinds make the
 * same call with p1.b_2.A(385) as the last argument, so the kind does not alter behaviour.
 */
package app.download;

import app.scheduling.AppUtils;

public final class DownloadComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final HistoryViewModel2 downloader;
    public final androidx.compose.ui.Modifier navigator;
    public final kotlin.jvm.functions.Function0 callback;
    
    /**
     * The value passed on in invoke is the constant 385 given to p1.b_2.A, not the flags argument
     * received here.
     */
    public DownloadComposable(HistoryViewModel2 downloader, androidx.compose.ui.Modifier navigator, kotlin.jvm.functions.Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.downloader = downloader;
        this.navigator = navigator;
        this.callback = callback;
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        int changedFlags;
        androidx.compose.runtime.Composer composerImpl;
        switch(this.kind) {
            case 0:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(385);
                AppUtils.ShareActions(this.downloader, this.navigator, this.callback, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
            
            default:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(385);
                AppUtils.ShareActions(this.downloader, this.navigator, this.callback, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
