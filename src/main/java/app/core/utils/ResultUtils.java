package app.core.utils;

import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Renamed alias of pl.i1_2: its library members forward there (the app's own members are not here). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        pl.i1_2.P(result);
    }

    public static void checkResult(Object result) {
        pl.i1_2.P(result);
    }

    public static Object createFailure(Throwable exception) {
        return pl.i1_2.t(exception);
    }

    public static long sp(int value) {
        return pl.i1_2.x(value);
    }

    public static Painter painter(int id, int changed, Composer composer) {
        return pl.i1_2.E(id, changed, composer);
    }

    public static Painter loadPainter(int id, int changed, Composer composer) {
        return pl.i1_2.E(id, changed, composer);
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        pl.i1_2.f(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** kotlin.lazy(initializer) */
    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Logs a caught failure that the caller recovers from. */
    public static void logError(Throwable t) {
        Log.e("ResultUtils", t.getMessage(), t);
    }
}
