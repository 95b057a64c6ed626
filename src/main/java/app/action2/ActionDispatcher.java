/*
 * Renders one fixed string through one of thirteen composable functions, chosen by the integer
 * kind set at construction. Each call to invoke casts its first argument to a Composer and
 * computes a flags value from p1.b_2.A. It then passes the stored text, the composer and that
 * value to the selected function, and returns Unit. Kinds 0 to 11 each have their own target;
 * every other kind goes to the default branch.
 */
package app.action2;

import app.batch.ui.BatchUiUtils;
import app.core.utils.ResultUtils;
import app.download.ui.ComposeHelpers;
import app.download.ui2.DownloadUiHelper;
import app.download.ui3.UiHelpers;
import app.shared2.SharedHelpers;
import app.utils.AppUtilsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The first argument to invoke must be a Composer, or the cast throws ClassCastException before
 * any branch runs.
 */
public final class ActionDispatcher implements Function2 {

    /**
     * Fixed for the instance's lifetime. Values 0 to 11 each map to their own case, while any
     * other value, such as 12 or -1, reaches default.
     */
    public final int kind;
    public final String text;

    public ActionDispatcher(String text, int unusedFlags, int kind) {
        this.kind = kind;
        // The same text goes, unchanged, to whichever target kind selects, on every invoke.
        this.text = text;
    }

    // kind selects which text composable is rendered.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int flags = p1.b_2.A(1);
                DownloadUiHelper.openAppAndCopyLink(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = p1.b_2.A(1);
                DownloadUiHelper.shareAppSheet(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = p1.b_2.A(1);
                DownloadUiHelper.selectAppToShare(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = p1.b_2.A(1);
                SharedHelpers.SectionTitle(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = p1.b_2.A(1);
                BatchUiUtils.LoadingErrorView(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                // Only this case passes 7 to p1.b_2.A; all the other cases pass 1.
                int flags = p1.b_2.A(7);
                ComposeHelpers.AudioThumbnail(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = p1.b_2.A(1);
                UiHelpers.SubtitleText(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = p1.b_2.A(1);
                UiHelpers.ResolutionLabel(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = p1.b_2.A(1);
                com.bumptech.glide.c_2.o(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = p1.b_2.A(1);
                com.bumptech.glide.e_2.G(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = p1.b_2.A(1);
                ResultUtils.showResult(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = p1.b_2.A(1);
                AppUtilsKt.PlaceholderImage(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Catches every kind outside 0 to 11, negative values included.
            default: {
                int flags = p1.b_2.A(1);
                com.bumptech.glide.d_2.e(this.text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
