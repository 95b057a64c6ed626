/*
 * Adapts a view model into a two-argument function that takes a Composer and an Integer. Every
 * kind calls c_2.w with the view model, the Composer and b_2.A(1).
 */
package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import kotlin.jvm.functions.Function2;

import p1.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ViewModelActionInvoker implements Function2 {
    public final int kind;
    public final DownloadingViewModel viewModel;

    /**
     * Only the third argument becomes kind and the second is not stored; since both branches are
     * identical, kind does not change the call.
     */
    public ViewModelActionInvoker(DownloadingViewModel downloadingViewModel, int i, int i2) {
        kind = i2;
        viewModel = downloadingViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // The Integer argument is null-checked through getClass and not read further.
        Composer composerArg = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                Composer composer = composerArg;
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                com.bumptech.glide.c_2.w(viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                com.bumptech.glide.c_2.w(viewModel2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
