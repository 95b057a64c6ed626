package app.callback;

import core.Unit;
import floating.UserIdProvider;
import functions.Function2;
import modifier.ComposeModifier;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Captures the arguments for showFloatLayout; invoke replays them with the Composer it receives.
 */
public final class FloatLayoutAction implements Function2 {
    public final int bits;
    public final ComposeModifier state;
    public final float value;
    public final int flags;

    public FloatLayoutAction(ComposeModifier state, float value, int flags, int bits) {
        this.state = state;
        this.value = value;
        this.flags = flags;
        this.bits = bits;
    }

    /**
     * Sets the low bit of flags before forwarding, e.g. 4 becomes 5; bits is passed as given.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ComposerUtils.changed(this.flags | 1);
        UserIdProvider.showFloatLayout(this.state, this.value, composer, changed, this.bits);
        return Unit.INSTANCE;
    }
}
