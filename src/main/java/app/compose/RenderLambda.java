/*
 * Composable call wrapper that re-runs one of two composables with a modifier, an int and a
 * callback. Kind 0 calls MediaTypeTabs and any other kind calls ThemePicker. Each branch reads the
 * same three stored fields and passes them with a fixed changed-flags value.
 */
package app.compose;

import app.batch.ui.BatchUiUtils;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class RenderLambda implements Function2 {
    public final int kind;
    public final Modifier content;
    public final Function1 block;
    public final int flags;

    /**
     * flags2 is not stored, and the flags field is an argument that both composables receive, not
     * a changed-flags mask.
     */
    public RenderLambda(Modifier modifier, int flags, Function1 callback, int flags2, int i) {
        this.kind = i;
        this.content = modifier;
        this.flags = flags;
        this.block = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (flags) {
            case 0:
                Modifier modifier = this.content;
                Function1 callback = this.block;
                int flags2 = this.flags;
                // This branch passes updateChangedFlags(7) while the ThemePicker branch passes
                // updateChangedFlags(1), and neither one uses the Integer argument.
                BatchUiUtils.MediaTypeTabs(modifier, flags2, callback, composer, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.content;
                Function1 callback2 = this.block;
                int flags3 = this.flags;
                AppUtils.ThemePicker(modifier2, flags3, callback2, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
