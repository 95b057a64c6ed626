/*
 * Accent color values, each computed once at class load through the o_2 and s_2 helpers.
 * primaryContainer reuses the same value as onTertiary, and scrim is assigned last in the static
 * block.
 */
package app.theme.color;

import i2.o_2;
import i2.s_2;

public abstract class ThemeColorsAccent {

    public static final long tertiary = o_2.d(4293650667L);

    public static final long onTertiary = s_2.c;

    public static final long primaryContainer = ThemeColorsAccent.onTertiary;

    public static final long onPrimaryContainer = s_2.b;

    public static final long border = o_2.c(167772160);

    public static final long surfaceVariant = o_2.d(4286611072L);

    public static final long scrim;

    static {
        o_2.d(4280725290L);
        o_2.d(4288256409L);
        scrim = o_2.d(4293412681L);
    }
}
