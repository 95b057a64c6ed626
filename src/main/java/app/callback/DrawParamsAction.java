/*
 * Stores the arguments for SharedHelpers.CloseButton and replays that call when invoked with a
 * Composer as the first argument; the second argument is ignored.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import padding.PaddingHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import app.shared2.SharedHelpers;

public final class DrawParamsAction implements Function2 {
    public final PaddingHolder state;
    public final float width;
    public final float height;
    public final float depth;
    public final Function0 action;
    public final int flags;
    /**
     * Forwarded unchanged as the final CloseButton argument, unlike flags, which is adjusted
     * first.
     */
    public final int bits;

    public DrawParamsAction(PaddingHolder state, float width, float height, float depth, Function0 action, int flags, int bits) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.action = action;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing with 1 keeps bit 0 set whatever flags holds: flags 0 gives 1, and flags 3 stays
        // 3.
        int changed = ComposerUtils.changed(this.flags | 1);
        SharedHelpers.CloseButton(this.state, this.width, this.height, this.depth, this.action, composer, changed, this.bits);
        return Unit.INSTANCE;
    }
}
