/*
 * Captures a Modifier, a float and two int masks, and when invoked with a Composer calls
 * UserIdProvider.showFloatLayout with them; the second invoke argument is not read.
 */
package app.callback;

import kotlin.Unit;
import floating.UserIdProvider;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class FloatLayoutAction implements Function2 {
    public final int bits;
    public final Modifier state;
    public final float value;
    public final int flags;

    public FloatLayoutAction(Modifier state, float value, int flags, int bits) {
        this.state = state;
        this.value = value;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on, so flags 2 becomes 3, while bits is passed through untouched.
        int changed = ComposerUtils.changed(this.flags | 1);
        UserIdProvider.showFloatLayout(this.state, this.value, composer, changed, this.bits);
        return Unit.INSTANCE;
    }
}
