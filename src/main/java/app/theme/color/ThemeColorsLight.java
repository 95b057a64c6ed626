/*
 * Two translucent color constants set once at class load. In the static block only the result of
 * the fourth call is kept, as translucentBlack.
 */
package app.theme.color;

import i2.o_2;

public abstract class ThemeColorsLight {

    public static final long translucentWhite = o_2.c(1308622847);

    public static final long translucentBlack;

    static {
        o_2.d(2164260863L);
        o_2.d(3439329279L);
        o_2.c(1711276032);
        translucentBlack = o_2.c(1291845632);
        o_2.c(1711276032);
        o_2.d(2147483648L);
        o_2.d(2566914048L);
    }
}
