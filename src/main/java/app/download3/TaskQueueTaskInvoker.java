package app.download3;

import b2.q_2;

import com.synerix.android.downloader.downloading.data.LoadingTask;

import gu.n;

import p1.b_2;
import p1.m;

import rt.b0_2;

/**
 * There are three branches: kind 0 calls v, kind 1 calls t, and any other value falls through to
 * k.
 */
public final class TaskQueueTaskInvoker implements n {
    public final int kind;
    public final q_2 queue;
    public final LoadingTask task;

    public TaskQueueTaskInvoker(q_2 modifier, LoadingTask loadingTask, int i, int i2) {
        kind = i2;
        queue = modifier;
        task = loadingTask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        m composerArg = (m) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                m composer = composerArg;
                // The caller's changed value is ignored; each branch passes b_2.A(1) with the
                // modifier and task.
                int changedFlags = b_2.A(1);
                q_2 modifier = this.queue;
                LoadingTask loadingTask = this.task;
                com.bumptech.glide.c_2.v(modifier, loadingTask, composer, changedFlags);
                return b0_2.a;
            case 1:
                m composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                q_2 modifier2 = this.queue;
                LoadingTask loadingTask2 = this.task;
                com.bumptech.glide.c_2.t(modifier2, loadingTask2, composer2, changedFlags2);
                return b0_2.a;
            default:
                m composer3 = composerArg;
                int changedFlags3 = b_2.A(1);
                q_2 modifier3 = this.queue;
                LoadingTask loadingTask3 = this.task;
                com.bumptech.glide.c_2.k(modifier3, loadingTask3, composer3, changedFlags3);
                return b0_2.a;
        }
    }
}
