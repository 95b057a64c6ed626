/*
 * Always calls DownloadUiHelper.weightedRow with the values fixed at construction; kind is passed
 * through as an argument rather than choosing a branch.
 */
package app.action2;

import app.download.ui2.DownloadUiHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class StateEffectLambda implements Function2 {

    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl config;
    public final boolean flag;
    public final int aux;

    public StateEffectLambda(int kind, androidx.compose.runtime.internal.ComposableLambdaImpl config, boolean flag, int aux) {
        this.kind = kind;
        this.config = config;
        this.flag = flag;
        this.aux = aux;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // aux is ORed with 1 before p1.b_2.A, so aux 4 gives 5 and aux 5 stays 5.
        int flags = p1.b_2.A(this.aux | 1);
        DownloadUiHelper.weightedRow(this.kind, this.config, this.flag, composer, flags);
        return Unit.INSTANCE;
    }
}
