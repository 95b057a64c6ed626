/*
 * Adapts a view model and a callback into a two-argument function that takes a Compose Composer
 * and an Integer. It forwards both stored values to a c_2 method chosen by kind: kind 0 calls
 * c_2.n, and any other kind calls c_2.Q.
 */
package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p1.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionInvoker implements Function2 {

    public final Function0 block;
    /**
     * Picks the forwarded call. Only 0 has its own branch, so every other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    public final DownloadingViewModel viewModel;

    public ActionInvoker(DownloadingViewModel viewModel, Function0 block, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.block = block;
    }

    @Override
    public final Object invoke(Object selection, Object changed) {
        int kind = this.kind;
        // The Integer argument is cast and null-checked through getClass, which throws on null,
        // but neither branch reads its value. b_2.A(1) supplies the int that is passed on instead.
        Composer composerArg = (Composer) selection;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                Composer composer = composerArg;
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                Function0 block = this.block;
                com.bumptech.glide.c_2.n(viewModel, block, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                Function0 block2 = this.block;
                com.bumptech.glide.c_2.Q(viewModel2, block2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
