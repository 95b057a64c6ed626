package ju;

import android.os.Bundle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.math.MathKt;

/** Library statics merged into this class (bundleOf, kotlin.math, Modifier.scale), under their shrunk names. */
public final class a_2 {
    private a_2() {
    }

    /** bundleOf(pairs) */
    public static Bundle S(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Float.roundToInt() */
    public static int p0(float value) {
        return MathKt.roundToInt(value);
    }

    /** Float.roundToLong() */
    public static long q0(float value) {
        return MathKt.roundToLong(value);
    }

    /** Modifier.scale(scale) */
    public static Modifier s0(Modifier modifier, float scale) {
        return ScaleKt.scale(modifier, scale);
    }
}
