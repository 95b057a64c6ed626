/*
 * Wraps a call to one of five composable functions as a Compose content lambda, choosing it by
 * kind and always passing the stored modifier, the current composer and a fixed flags value.
 */
package app.download;

import app.download.ui2.DownloadUiHelper;
import futures.PreferenceKeys;

public final class ActionComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier navigator;
    
    public ActionComposable(androidx.compose.ui.Modifier navigator, int flags, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl;
        int changedFlags;
        // Kinds 0 to 2 pass p1.b_2.A(7) as the last argument, while kind 3 and the default pass
        // p1.b_2.A(1); the flags sent on come from these constants, not from changed.
        switch(this.kind) {
            case 0:
                // The cast throws ClassCastException unless a Composer is passed, and changed must
                // be an Integer for the unboxing on the next line.
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(7);
                HistoryComposablesKt.EmptyState(this.navigator, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
            
            case 1:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(7);
                PreferenceKeys.Render(this.navigator, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
            
            case 2:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(7);
                DownloadUiHelper.savedBadge(this.navigator, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
            
            case 3:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(1);
                com.bumptech.glide.c_2.l(this.navigator, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
            
            // Any kind other than 0 to 3, including a negative one, lands here and calls
            // com.bumptech.glide.d_2.a; each branch returns Unit because Function2 needs an Object
            // result.
            default:
                composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(1);
                com.bumptech.glide.d_2.a(this.navigator, composerImpl, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
