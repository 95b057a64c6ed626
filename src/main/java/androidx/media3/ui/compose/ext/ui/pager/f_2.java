/*
 * Captures the ten arguments of one of two PlayerPagerKt composables and replays them when invoked
 * with a Composer and an Integer. Selector 0 calls PlayerPagerKt.e and any other value calls
 * PlayerPagerKt.b. Both get the same argument order, and the callee's result is returned as it is.
 */
package androidx.media3.ui.compose.ext.ui.pager;

import errors.ErrorHandler;

import focus.FocusEventListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.ItemSelector;

import java.util.List;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

// Composable lambda: a picks PlayerPagerKt.e or PlayerPagerKt.b, the other fields are its captured arguments.
public final class f_2 implements Function2 {
    public final int a;
    public final Modifier b;
    public final int c;
    public final List d;
    public final ItemSelector e;
    public final Function0 f;
    public final Function1 g;
    public final FocusEventListener h;
    public final ErrorHandler i;
    public final int j;
    public final int k;

    /**
     * The selector is the last parameter, while the changed and defaults ints come just before it
     * and are stored in j and k.
     */
    public f_2(Modifier composeModifier, int index, List list, ItemSelector itemSelector, Function0 function0, Function1 actionCallback, FocusEventListener focusEventListener, ErrorHandler errorHandler, int changed, int defaults, int classId) {
        a = classId;
        b = composeModifier;
        c = index;
        d = list;
        e = itemSelector;
        f = function0;
        g = actionCallback;
        h = focusEventListener;
        i = errorHandler;
        j = changed;
        k = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (a) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is unboxed and passed after the composer, separate from j and k, which come
                // before it.
                int changedFlags = (Integer) obj2;
                return PlayerPagerKt.e(b, c, d, e, f, g, h, i, j, k, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                return PlayerPagerKt.b(b, c, d, e, f, g, h, i, j, k, composer, changedFlags);
            }
        }
    }
}
