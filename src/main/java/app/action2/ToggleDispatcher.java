/*
 * Renders an int and a boolean through one of two composables, each with a p1.b_2.A(1) value:
 * DownloadUiHelper.optionRow for kind 0, and AppUtils.ParsingProgress for any other kind.
 */
package app.action2;

import app.download.ui2.DownloadUiHelper;
import app.ui.compose2.AppUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ToggleDispatcher implements Function2 {

    public final int kind;
    public final int value;
    public final boolean flag;

    public ToggleDispatcher(int value, int unusedFlags, int kind, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                flags = p1.b_2.A(1);
                DownloadUiHelper.optionRow(this.value, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
        // Every nonzero kind lands here; value goes to the composable as data, never into the
        // flags.
        flags = p1.b_2.A(1);
        AppUtils.ParsingProgress(this.value, this.flag, composer, flags);
        return Unit.INSTANCE;
    }
}
