/*
 * Captures the full argument list of UiHelper.showSlider, including start and end times in
 * milliseconds, a change callback and an action, and replays the call when invoked with a Composer
 * as the first argument. The second invoke argument is not read.
 */
package app.callback;

import content.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.helpers.UiHelper;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import state.ChangeState;

public final class ParamsForwarder implements Function2 {
    public final int flags;
    public final Modifier state;
    public final float width;
    public final float height;
    public final float depth;
    public final long startMs;
    public final long endMs;
    public final ChangeState style;
    public final Function1 onChange;
    public final Function0 action;
    public final int bits;
    public final ModifierHolder padding;

    /**
     * padding comes after the two callbacks both here and in the showSlider call; flags and bits
     * are appended last.
     */
    public ParamsForwarder(Modifier state, float width, float height, float depth, long startMs, long endMs, ChangeState style, Function1 onChange, Function0 action, ModifierHolder padding, int flags, int bits) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.startMs = startMs;
        this.endMs = endMs;
        this.style = style;
        this.onChange = onChange;
        this.action = action;
        this.padding = padding;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on: flags 2 becomes 3, and flags 1 stays 1.
        int changed = ComposerUtils.changed(this.flags | 1);
        // bits is forwarded as given, after the Composer and the adjusted flags.
        UiHelper.showSlider(this.state, this.width, this.height, this.depth, this.startMs, this.endMs, this.style, this.onChange, this.action, this.padding, composer, changed, this.bits);
        return Unit.INSTANCE;
    }
}
