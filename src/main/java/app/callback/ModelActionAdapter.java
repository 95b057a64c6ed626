/*
 * Holds two untyped objects, a float and two masks, and forwards them to one of two SharedHelpers
 * composables picked by id. target and other are cast to the types the chosen composable expects.
 */
package app.callback;

import kotlin.Unit;
import download.DownloadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import padding.PaddingHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import app.shared2.SharedHelpers;

public final class ModelActionAdapter implements Function2 {
    // Selects the composable that invoke() forwards to.
    public final int id;
    /**
     * Must be a PaddingHolder when id is 0 and a Modifier otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Must be a Function0 when id is 0 and a DownloadState otherwise.
     */
    public final Object other;
    public final float weight;
    public final int flags;
    public final int bits;

    public ModelActionAdapter(Object target, Object other, float weight, int flags, int bits, int id) {
        this.id = id;
        this.target = target;
        this.other = other;
        this.weight = weight;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Computed once before the switch so that both branches share it; flags 8 yields 9.
        int changed = ComposerUtils.changed(this.flags | 1);
        switch (this.id) {
            case 0:
                SharedHelpers.BottomCloseButton((PaddingHolder) this.target, (Function0) this.other, this.weight, composer, changed, this.bits);
                return Unit.INSTANCE;
            default:
                SharedHelpers.TaskControlIcon((Modifier) this.target, (DownloadState) this.other, this.weight, composer, changed, this.bits);
                return Unit.INSTANCE;
        }
    }
}
