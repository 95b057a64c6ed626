/*
 * Captures every argument of SharedHelpers.ConfirmationDialog so that the call can be replayed
 * later as a two-argument function whose first argument is the Composer. The constructor only
 * stores values. invoke adjusts flags into the changed value and passes the stored fields in the
 * dialog's own order, with padding after the three callbacks.
 */
package app.callback;

import content.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import app.shared2.SharedHelpers;

public final class ConfigActionAdapter implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final String tag;
    public final Function0 onClick;
    public final boolean visible;
    public final boolean active;
    public final Function0 onLong;
    public final Function0 onSwipe;
    /**
     * Caller-supplied bit flags; invoke always sets bit 0 before passing them on, so an even value
     * such as 4 becomes 5, and an odd value such as 5 stays 5.
     */
    public final int flags;
    public final ModifierHolder padding;
    /**
     * Passed to ConfirmationDialog unchanged as its last argument, after the Composer and changed.
     */
    public final int bits;

    public ConfigActionAdapter(String title, String subtitle, boolean enabled, String tag, Function0 onClick, boolean visible, boolean active, Function0 onLong, Function0 onSwipe, ModifierHolder padding, int flags, int bits) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.tag = tag;
        this.onClick = onClick;
        this.visible = visible;
        this.active = active;
        this.onLong = onLong;
        this.onSwipe = onSwipe;
        this.padding = padding;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ComposerUtils.changed(this.flags | 1);
        // Only the Composer and the stored fields reach the dialog; the second invoke argument is
        // ignored.
        SharedHelpers.ConfirmationDialog(this.title, this.subtitle, this.enabled, this.tag, this.onClick, this.visible, this.active, this.onLong, this.onSwipe, this.padding, composer, changed, this.bits);
        return Unit.INSTANCE;
    }
}
