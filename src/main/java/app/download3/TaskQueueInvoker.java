package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import b2.q_2;

import com.synerix.android.downloader.downloading.data.LoadingTask;

import gu.n;

import p1.b_2;
import p1.m;

import rt.b0_2;

/**
 * Kind 0 calls s and any other kind calls u, with the same modifier, task and view model.
 */
public final class TaskQueueInvoker implements n {
    public final int kind;
    public final q_2 queue;
    public final LoadingTask task;
    public final DownloadingViewModel viewModel;

    public TaskQueueInvoker(int i, int i2, q_2 modifier, LoadingTask loadingTask, DownloadingViewModel downloadingViewModel) {
        kind = i2;
        queue = modifier;
        task = loadingTask;
        viewModel = downloadingViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        m composerArg = (m) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                m composer = composerArg;
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                LoadingTask task = this.task;
                // The argument order differs from the other invokers: the flags come first and the
                // composer comes last.
                com.bumptech.glide.c_2.s(changedFlags, this.queue, task, viewModel, composer);
                return b0_2.a;
            default:
                m composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                LoadingTask task2 = this.task;
                com.bumptech.glide.c_2.u(changedFlags2, this.queue, task2, viewModel2, composer2);
                return b0_2.a;
        }
    }
}
