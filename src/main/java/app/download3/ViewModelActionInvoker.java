package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import gu.n;

import p1.b_2;
import p1.m;

import rt.b0_2;

/**
 * Both branches call w with the same arguments, so kind does not change what happens.
 */
public final class ViewModelActionInvoker implements n {
    public final int kind;
    public final DownloadingViewModel viewModel;

    public ViewModelActionInvoker(DownloadingViewModel downloadingViewModel, int i, int i2) {
        kind = i2;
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
                // The changed value from the caller is dropped, and b_2.A(1) is passed instead.
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                com.bumptech.glide.c_2.w(viewModel, composer, changedFlags);
                return b0_2.a;
            default:
                m composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                com.bumptech.glide.c_2.w(viewModel2, composer2, changedFlags2);
                return b0_2.a;
        }
    }
}
