/*
 * A Compose content function that replays UiHelpers.BottomSheetContent with a captured visible
 * flag, duration, ModifierHolder, click handler, enabled flag and selected flag. kind is stored
 * and switched on, but both branches make the identical call, so every kind draws the same
 * content.
 */
package app.callback;

import app.download.ui3.UiHelpers;
import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.ModifierHolder;
import kotlin.Unit;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final boolean visible;
    public final long duration;
    public final ModifierHolder modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;

    public ToggleLambda(boolean visible, long duration, ModifierHolder modifier, Function0 onClick, boolean enabled, boolean selected, int flags, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.duration = duration;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // The stored flags are ORed with 1 before ComposerUtils.updateChangedFlags, so 8
                // becomes 9 and the lowest bit is always set in the value converted.
                UiHelpers.BottomSheetContent(this.visible, this.duration, this.modifier, this.onClick, this.enabled, this.selected, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                UiHelpers.BottomSheetContent(this.visible, this.duration, this.modifier, this.onClick, this.enabled, this.selected, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
