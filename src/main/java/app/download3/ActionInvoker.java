package app.download3;

import app.downloading.viewmodel.DownloadingViewModel;

import gu.a_2;
import gu.n;

import p1.b_2;
import p1.m;

import rt.b0_2;

/**
 * Runs one of two composables with the view model and block: kind 0 calls n, and any other value
 * calls Q.
 */
public final class ActionInvoker implements n {

    public final a_2 block;
    public final int kind;
    public final DownloadingViewModel viewModel;

    public ActionInvoker(DownloadingViewModel viewModel, a_2 block, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.block = block;
    }

    @Override
    public final Object invoke(Object selection, Object changed) {
        int kind = this.kind;
        m composerArg = (m) selection;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                m composer = composerArg;
                // The changed value passed in by the caller is not forwarded; every call passes
                // b_2.A(1).
                int changedFlags = b_2.A(1);
                DownloadingViewModel viewModel = this.viewModel;
                a_2 block = this.block;
                com.bumptech.glide.c_2.n(viewModel, block, composer, changedFlags);
                return b0_2.a;
            default:
                m composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                DownloadingViewModel viewModel2 = this.viewModel;
                a_2 block2 = this.block;
                com.bumptech.glide.c_2.Q(viewModel2, block2, composer2, changedFlags2);
                return b0_2.a;
        }
    }
}
