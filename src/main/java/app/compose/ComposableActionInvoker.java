/*
 * Wraps one of two composable calls as a Compose lambda. The constructor that is chosen fixes
 * mode: mode 0 renders AppUtils.CheckboxItem with a Function1 callback, mode 1 runs
 * AnimationHelpers.runAnimation with a Function0 callback, and invoke dispatches on that mode.
 */
package app.compose;

import app.animation2.AnimationHelpers;
import app.ui.compose2.AppUtils;
import base.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

public final class ComposableActionInvoker implements Function2 {

    public final long length;
    public final boolean enabled;
    /**
     * Holds either a Function1 or a Function0. The cast in invoke only matches because each
     * constructor pairs its mode with its own callback type, so a new constructor must keep that
     * pairing.
     */
    public final Function block;
    public final int mode;

    public ComposableActionInvoker(int flags, long length, Function1 block, boolean enabled) {
        this.mode = 0;
        this.enabled = enabled;
        this.length = length;
        this.block = block;
    }

    public ComposableActionInvoker(long length, Function0 block, boolean enabled, int flags) {
        this.mode = 1;
        this.length = length;
        this.block = block;
        this.enabled = enabled;
    }


    @Override
    public Object invoke(Object viewFactory, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) viewFactory;
                // Mode 0 derives its key from computeKey(391), while mode 1 uses computeKey(1).
                int dirty = ComposerUtils.computeKey(391);
                AppUtils.CheckboxItem(this.enabled, this.length, (Function1) this.block, composer, dirty);
                return Unit.INSTANCE;
            }
            default: {
                Composer it = (Composer) viewFactory;
                int mask = ComposerUtils.computeKey(1);
                long displayMode = this.length;
                Function0 onCancel = (Function0) this.block;
                boolean requestFocus = this.enabled;
                AnimationHelpers.runAnimation(displayMode, onCancel,
                        requestFocus, it, mask);

                return Unit.INSTANCE;
            }
        }
    }


}
