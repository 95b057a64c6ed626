/*
 * Adapts a view model and one LoadingTask into a two-argument function that takes a Composer and
 * an Integer. It forwards both to c_2.O for kind 0 and to c_2.P for any other kind.
 */
package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlin.jvm.functions.Function2;

import p1.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TaskActionInvoker implements Function2 {
    public final int kind;
    public final LoadingTask task;
    public final DownloadingViewModel viewModel;

    /**
     * The third constructor argument is not stored; the fourth becomes kind.
     */
    public TaskActionInvoker(DownloadingViewModel downloadingViewModel, LoadingTask loadingTask, int i, int i2) {
        kind = i2;
        viewModel = downloadingViewModel;
        task = loadingTask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // Only the Composer is forwarded. The Integer is null-checked by getClass and then
        // ignored, and b_2.A(1) is passed instead.
        Composer composerArg = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                Composer composer = composerArg;
                // Both branches pass the same b_2.A(1) value; only the target method differs.
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                LoadingTask task = this.task;
                com.bumptech.glide.c_2.O(viewModel, task, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                LoadingTask task2 = this.task;
                com.bumptech.glide.c_2.P(viewModel2, task2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
