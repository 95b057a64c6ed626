/*
 * Adapts a Modifier, a LoadingTask, a view model and a stored int into a two-argument function
 * that takes a Composer and an Integer. Every kind calls c_2.m with b_2.A(flags | 1), the
 * Modifier, the task, the view model and the Composer.
 */
package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import androidx.compose.ui.Modifier;

import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlin.jvm.functions.Function2;

import p1.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TaskFlagInvoker implements Function2 {

    /**
     * Comes from the first constructor argument. Unlike the other invokers, which pass a fixed 1,
     * this one feeds this value into the int that is passed on.
     */
    public final int flags;
    public final int kind;
    public final Modifier queue;
    public final LoadingTask task;
    public final DownloadingViewModel viewModel;

    public TaskFlagInvoker(int i, int i2, Modifier modifier, LoadingTask loadingTask, DownloadingViewModel downloadingViewModel) {
        kind = i2;
        queue = modifier;
        viewModel = downloadingViewModel;
        task = loadingTask;
        flags = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composerArg = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                Composer composer = composerArg;
                // OR-ing with 1 forces the low bit on, so flags 6 becomes 7 and flags 7 stays 7
                // before b_2.A receives it.
                int changedFlags = b_2.A(flags | 1);
                Modifier modifier = this.queue;
                DownloadingViewModel downloadingViewModel = this.viewModel;
                LoadingTask task = this.task;
                com.bumptech.glide.c_2.m(changedFlags, modifier, task, downloadingViewModel, composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = composerArg;
                int changedFlags2 = b_2.A(flags | 1);
                Modifier modifier2 = this.queue;
                DownloadingViewModel downloadingViewModel2 = this.viewModel;
                LoadingTask task2 = this.task;
                com.bumptech.glide.c_2.m(changedFlags2, modifier2, task2, downloadingViewModel2, composer2);
                return Unit.INSTANCE;
        }
    }
}
