package app.core.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Same class as pl.i1_2 (library members); forwards to it. */
public final class i1_2 {
    private i1_2() {
    }

    public static void P(Object result) {
        pl.i1_2.P(result);
    }

    public static Object t(Throwable exception) {
        return pl.i1_2.t(exception);
    }

    public static long x(int value) {
        return pl.i1_2.x(value);
    }

    public static long D(long unitType, float value) {
        return pl.i1_2.D(unitType, value);
    }

    public static Painter E(int id, int changed, Composer composer) {
        return pl.i1_2.E(id, changed, composer);
    }

    public static void f(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        pl.i1_2.f(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
