/*
 * Composable call wrapper that re-runs a banner composable with a modifier, a content lambda and
 * the main view model. Kind 0 calls UiHelper.showBanner and any other kind calls
 * ComposeHelpers.showHomeBanner. Both branches pass the stored mask, with bit 0 set, through
 * updateChangedFlags.
 */
package app.main;

import app.download.ui.ComposeHelpers;
import app.ui.helpers.UiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ComposeCallLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function2 content;
    public final int flags;
    public final MainViewModel viewModel;

    /**
     * The parameter named modifier2 is the view model, the final int picks the banner, and flags2
     * is the changed-flags mask.
     */
    public ComposeCallLambda(Modifier modifier, Function2 content, MainViewModel modifier2, int flags2, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.content = content;
        this.viewModel = modifier2;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags2 = this.kind;
        // The Integer argument is unboxed and dropped, so the flags come only from the stored
        // mask.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (flags2) {
            case 0:
                int flags3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function2 function2 = this.content;
                MainViewModel mainViewModel = this.viewModel;
                UiHelper.showBanner(this.modifier, function2, mainViewModel, composer, flags3);
                return Unit.INSTANCE;
            default:
                int flags4 = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function2 function22 = this.content;
                MainViewModel mainViewModel2 = this.viewModel;
                ComposeHelpers.showHomeBanner(this.modifier, function22, mainViewModel2, composer, flags4);
                return Unit.INSTANCE;
        }
    }
}
