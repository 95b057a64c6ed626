package pl;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ResultKt;

/** Library statics merged into this class (kotlin.Result, TextUnit, painterResource, Image), under their shrunk names. */
public final class i1_2 {
    private i1_2() {
    }

    /** ResultKt.throwOnFailure */
    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure */
    public static Object t(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Int.sp, as the packed TextUnit value */
    public static long x(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit(value, unitType), as the packed value */
    public static long D(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** painterResource(id) */
    public static Painter E(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void f(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
