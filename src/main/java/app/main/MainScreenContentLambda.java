/*
 * Restart callback that re-runs DownloadScreen with the modifier, the view model and eight
 * callbacks captured at construction, using the Composer passed to invoke.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.download.ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenContentLambda implements Function2 {
    public final Modifier $state;
    public final MainViewModel $viewModel;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final Function0 onDelete;
    public final Function0 onDownload;
    public final Function2 onDownloadRequest;
    public final Function0 onPause;
    public final Function0 onRetry;
    public final Function0 onSelect;

    /**
     * The callbacks are passed to DownloadScreen in the constructor's order, which differs from
     * the order in which the fields are declared.
     */
    public MainScreenContentLambda(Modifier state, MainViewModel viewModel, Function0 onDownload, Function0 onPause, Function0 onRetry, Function0 onCancel, Function0 onDelete, Function2 onDownloadRequest, Function0 onSelect, Function0 onClose, int changed) {
        this.$state = state;
        this.$viewModel = viewModel;
        this.onDownload = onDownload;
        this.onPause = onPause;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onDownloadRequest = onDownloadRequest;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags passed on are computed from bit 1 alone, which forces the restarted call to
        // recompose.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelpers.DownloadScreen(this.$state, this.$viewModel, this.onDownload, this.onPause, this.onRetry, this.onCancel, this.onDelete, this.onDownloadRequest, this.onSelect, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
