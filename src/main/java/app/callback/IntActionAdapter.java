/*
 * Carries two ints and a flags mask, and forwards them with the Composer from the first invoke
 * argument to a step indicator, a page indicator or a download status row, chosen by id.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.utils.AppUtilsKt;
import app.ui.common.ViewUtilsBase;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class IntActionAdapter implements Function2 {
    // Selects the composable that invoke() forwards to.
    public final int id;
    public final int first;
    public final int second;
    public final int flags;

    /**
     * id is the last constructor argument but is assigned first.
     */
    public IntActionAdapter(int first, int second, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // Each branch computes flags | 1 on its own; with flags 0, every target receives
                // changed derived from 1.
                AppUtilsKt.StepIndicator(this.first, this.second, composer, ComposerUtils.changed(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ViewUtilsBase.PageIndicator(this.first, this.second, composer, ComposerUtils.changed(this.flags | 1));
                return Unit.INSTANCE;
            // Every id other than 0 and 1 ends up in DownloadStatusRow.
            default:
                AppUtilsKt.DownloadStatusRow(this.first, this.second, composer, ComposerUtils.changed(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
