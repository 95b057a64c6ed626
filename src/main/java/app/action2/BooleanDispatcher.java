/*
 * Passes one fixed boolean, with a Composer and a p1.b_2.A(1) value, to a composable chosen by
 * kind. Kinds 0 and 1 go to two DownloadUiHelper sections, and anything else goes to
 * com.bumptech.glide.c_2.E.
 */
package app.action2;

import app.download.ui2.DownloadUiHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BooleanDispatcher implements Function2 {

    /**
     * Fixed at construction; selects the branch on every invoke.
     */
    public final int kind;
    public final boolean flag;

    public BooleanDispatcher(boolean flag, int unusedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int flags = p1.b_2.A(1);
                DownloadUiHelper.secondWaySection(this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = p1.b_2.A(1);
                DownloadUiHelper.openAppSection(this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = p1.b_2.A(1);
                com.bumptech.glide.c_2.E(this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            // Repeats case 2's call exactly, so every kind from 2 upward, and every negative kind,
            // renders the same.
            default: {
                int flags = p1.b_2.A(1);
                com.bumptech.glide.c_2.E(this.flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
