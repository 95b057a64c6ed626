package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import b2.q_2;

import gu.n;

import p1.b_2;
import p1.m;

import rt.b0_2;

/**
 * Both branches call i with the same view model and modifier, so kind has no effect.
 */
public final class QueueInvoker implements n {
    public final int kind;
    public final q_2 queue;
    public final DownloadingViewModel viewModel;

    public QueueInvoker(DownloadingViewModel downloadingViewModel, q_2 modifier, int i, int i2) {
        kind = i2;
        viewModel = downloadingViewModel;
        queue = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        m composerArg = (m) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                m composer = composerArg;
                // The changed value from the caller is not used; b_2.A(1) is always passed.
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                q_2 modifier = this.queue;
                com.bumptech.glide.c_2.i(viewModel, modifier, composer, changedFlags);
                return b0_2.a;
            default:
                m composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                q_2 modifier2 = this.queue;
                com.bumptech.glide.c_2.i(viewModel2, modifier2, composer2, changedFlags2);
                return b0_2.a;
        }
    }
}
