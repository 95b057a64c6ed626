/*
 * One class serves two composable calls. The first constructor sets kind 0 and renders a
 * PostVariantResource through UiHelpers.VariantItem. The second sets kind 1 and shows
 * AppUtils.TwoButtonDialog. The state and callback fields are loosely typed so that both uses fit,
 * and invoke casts them back according to kind.
 */
package app.download.dialog;

import app.author.PostVariantResource;

import app.download.ui3.UiHelpers;

import app.ui.compose2.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import rt.Function;
import kotlin.Unit;

public final  class ComposableWrapper implements Function2 {

    public final int kind;
    public final int flagsA;
    public final int flagsB;
    public final boolean enabled;
    /**
     * Holds a PostVariantResource for kind 0 and a Function0 for kind 1, so casting it under the
     * other kind throws ClassCastException.
     */
    public final Object state;
    public final Function callback;

    public ComposableWrapper(PostVariantResource postVariantResource, boolean z, int i, Function2 function2, int i2) {
        kind = 0;
        state = postVariantResource;
        enabled = z;
        flagsA = i;
        callback = function2;
        flagsB = i2;
    }

    public ComposableWrapper(int o1, int o2, boolean o3, Function0 obj, Function0 function0, int i) {
        kind = 1;
        flagsA = o1;
        flagsB = o2;
        enabled = o3;
        state = obj;
        callback = function0;
    }

    @Override
    public final Object invoke(Object o, Object iC) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Number) iC).intValue();
                int changed = p1.b_2.A(flagsB | 1);
                UiHelpers.VariantItem((PostVariantResource) state, enabled, flagsA, (Function2) callback, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                ((Integer) iC).getClass();
                // Unlike kind 0, this branch passes a fixed mask, p1.b_2.A(49), instead of
                // deriving one from the stored ints. flagsA and flagsB go through as plain
                // arguments.
                AppUtils.TwoButtonDialog(flagsA, flagsB, enabled, (Function0) state, (Function0) callback, composer2, p1.b_2.A(49));
                return Unit.INSTANCE;

        }
    }
}
