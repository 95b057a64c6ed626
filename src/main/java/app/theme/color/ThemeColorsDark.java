/*
 * Color constants set once at class load. Some are computed from fixed values through o_2 and the
 * rest are taken from s_2, and none can be changed after that.
 */
package app.theme.color;

import i2.o_2;
import i2.s_2;

public abstract class ThemeColorsDark {

    public static final long primary = o_2.d(4281545011L);

    public static final long onPrimary = s_2.b;

    public static final long secondary = o_2.d(4279900698L);

    public static final long onSecondary = s_2.c;

    public static final long surface = o_2.c(352321535);

    public static final long background = o_2.d(4288255897L);

    public static final long error = o_2.d(4293412681L);
}
