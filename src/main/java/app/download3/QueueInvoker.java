/*
 * Adapts a view model and a Modifier into a two-argument function that takes a Composer and an
 * Integer. Every kind calls c_2.i with the view model, the Modifier, the Composer and b_2.A(1).
 */
package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import p1.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class QueueInvoker implements Function2 {
    /**
     * Both branches of invoke make the same call, so kind has no effect on the result.
     */
    public final int kind;
    public final Modifier queue;
    public final DownloadingViewModel viewModel;

    /**
     * The third argument is not stored; only the fourth becomes kind.
     */
    public QueueInvoker(DownloadingViewModel downloadingViewModel, Modifier modifier, int i, int i2) {
        kind = i2;
        viewModel = downloadingViewModel;
        queue = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // The Integer argument is only cast and null-checked by getClass, and its value is not
        // passed on.
        Composer composerArg = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                Composer composer = composerArg;
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                Modifier modifier = this.queue;
                com.bumptech.glide.c_2.i(viewModel, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                Modifier modifier2 = this.queue;
                com.bumptech.glide.c_2.i(viewModel2, modifier2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
