package a0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outlines of compose runtime calls, under their shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /** endReplaceGroup(); startReplaceGroup(key); rememberedValue() */
    public static Object f(Composer composer, boolean node, int key) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** the body of Updater.set for the composite key hash: updateRememberedValue(hash); apply(hash, setter) */
    public static void v(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
