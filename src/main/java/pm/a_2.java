package pm;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.VelocityKt;
import com.google.common.base.Preconditions;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Library statics merged into this class (stringResource, enumEntries, scroll, Velocity, Guava), under their shrunk names. */
public final class a_2 {
    private a_2() {
    }

    /** stringResource(id) */
    public static String j0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String i0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** enumEntries(entries) */
    public static <E extends Enum<E>> EnumEntries<E> D(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** enumEntries(entries) */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** Velocity(x, y), as the packed value */
    public static long f(float x, float y) {
        return VelocityKt.Velocity(x, y);
    }

    /** Preconditions.checkArgument(expression, template, arg) */
    public static void l(boolean expression, String errorMessageTemplate, long arg) {
        Preconditions.checkArgument(expression, errorMessageTemplate, arg);
    }
}
