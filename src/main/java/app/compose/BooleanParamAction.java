/*
 * Renders the batch action bar as a Compose lambda. The object captures the bar's arguments at
 * construction, and when Compose invokes it with a Composer and an Integer, it forwards them to
 * BatchUiUtils.BatchActionBar and returns Unit.
 */
package app.compose;

import app.batch.ui.BatchUiUtils;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

public final class BooleanParamAction implements Function2 {

    public final int mode;
    public final boolean enabled;
    public final int index;
    public final boolean visible;
    public final Modifier state;
    public final int paramCount;
    public final Function1 block;

    /**
     * Each argument is stored unchanged, and callback becomes block. mode only picks a switch
     * branch in invoke.
     */
    public BooleanParamAction(boolean enabled, int index, boolean visible, Modifier state, int paramCount, Function1 callback, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.index = index;
        this.visible = visible;
        this.state = state;
        this.paramCount = paramCount;
        this.block = callback;
    }

    @Override
    public Object invoke(Object composer, Object snapshots) {
        switch (this.mode) {
            case 0: {
                Composer engine = (Composer)composer;
                // Unboxing requires the second argument to be a non-null Integer; a null or
                // another type throws here.
                int intValue = ((Integer)snapshots);
                // The key passed to BatchActionBar comes from computeKey(1), a fixed input, not
                // from the incoming Integer.
                int key = ComposerUtils.computeKey(1);
                Function1 block = this.block;
                BatchUiUtils.BatchActionBar(this.enabled, this.index, this.visible, this.state, this.paramCount, block,
                        (Composer) engine, key);

                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here and makes the same BatchActionBar call with the
            // same stored values, so both branches render identically.
            default: {
                Composer composer2 = (Composer) composer;
                int snapshot = ((Integer)(Object)snapshots);
                int dirty = ComposerUtils.computeKey(1);
                int flags = this.paramCount;
                Function1 onClose = (Function1) (Object) this.block;
                app.batch.ui.BatchUiUtils.BatchActionBar(
                        this.enabled,
                        this.index,
                        this.visible,
                        this.state,
                        flags,
                        onClose,
                        composer2,
                        dirty
                );
                return Unit.INSTANCE;
            }
        }
    }


}
