package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import b2.q_2;

import com.synerix.android.downloader.downloading.data.LoadingTask;

import gu.n;

import p1.b_2;
import p1.m;

import rt.b0_2;

/**
 * Both kinds call m with identical arguments, so kind does not change the behaviour.
 */
public final class TaskFlagInvoker implements n {

    public final int flags;
    public final int kind;
    public final q_2 queue;
    public final LoadingTask task;
    public final DownloadingViewModel viewModel;

    public TaskFlagInvoker(int i, int i2, q_2 modifier, LoadingTask loadingTask, DownloadingViewModel downloadingViewModel) {
        kind = i2;
        queue = modifier;
        viewModel = downloadingViewModel;
        task = loadingTask;
        flags = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        m composerArg = (m) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                m composer = composerArg;
                // Unlike the other invokers, the stored flags are kept with bit 0 forced on before
                // b_2.A; for example, flags 6 becomes 7.
                int changedFlags = b_2.A(flags | 1);
                q_2 modifier = this.queue;
                DownloadingViewModel downloadingViewModel = this.viewModel;
                LoadingTask task = this.task;
                com.bumptech.glide.c_2.m(changedFlags, modifier, task, downloadingViewModel, composer);
                return b0_2.a;
            default:
                m composer2 = composerArg;
                int changedFlags2 = b_2.A(flags | 1);
                q_2 modifier2 = this.queue;
                DownloadingViewModel downloadingViewModel2 = this.viewModel;
                LoadingTask task2 = this.task;
                com.bumptech.glide.c_2.m(changedFlags2, modifier2, task2, downloadingViewModel2, composer2);
                return b0_2.a;
        }
    }
}
