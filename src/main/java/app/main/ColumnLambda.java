/*
 * Composable call wrapper that re-invokes e_2.F with the stored flag, float and list. Both
 * branches of invoke make the identical call, so kind has no effect on the outcome.
 */
package app.main;

import com.bumptech.glide.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ColumnLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final List items;
    public final float weight;
    public final int flags;

    /**
     * The last int only selects the branch, while flags2 is the changed-flags mask that later gets
     * bit 0 set.
     */
    public ColumnLambda(boolean z, float f, List list, int flags2, int i) {
        this.kind = i;
        this.enabled = z;
        this.weight = f;
        this.items = list;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags2 = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (flags2) {
            case 0:
                // Bit 0 of the stored mask is set before updateChangedFlags, so for example a
                // stored 6 becomes 7.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                float f = this.weight;
                List list = this.items;
                e_2.F(this.enabled, f, list, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                float f2 = this.weight;
                List list2 = this.items;
                e_2.F(this.enabled, f2, list2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
