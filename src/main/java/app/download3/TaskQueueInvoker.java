/*
 * Adapts a Modifier, a LoadingTask and a view model into a two-argument function that takes a
 * Composer and an Integer. Kind 0 calls c_2.s and any other kind calls c_2.u, each with b_2.A(1),
 * the Modifier, the task, the view model and the Composer.
 */
package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import androidx.compose.ui.Modifier;

import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlin.jvm.functions.Function2;

import p1.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TaskQueueInvoker implements Function2 {
    public final int kind;
    public final Modifier queue;
    public final LoadingTask task;
    public final DownloadingViewModel viewModel;

    /**
     * The first constructor argument is not stored, so the int passed on is always b_2.A(1),
     * whatever the caller supplies.
     */
    public TaskQueueInvoker(int i, int i2, Modifier modifier, LoadingTask loadingTask, DownloadingViewModel downloadingViewModel) {
        kind = i2;
        queue = modifier;
        task = loadingTask;
        viewModel = downloadingViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // The Integer argument is cast and null-checked via getClass, and neither branch reads its
        // value.
        Composer composerArg = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                Composer composer = composerArg;
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                LoadingTask task = this.task;
                com.bumptech.glide.c_2.s(changedFlags, this.queue, task, viewModel, composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                LoadingTask task2 = this.task;
                com.bumptech.glide.c_2.u(changedFlags2, this.queue, task2, viewModel2, composer2);
                return Unit.INSTANCE;
        }
    }
}
