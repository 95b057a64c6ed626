/*
 * Holds the current Level2 in a volatile static that starts at NORMAL, and reports whether it is
 * BAD or LOWER.
 */
package app.level;

public abstract class LevelState {
    public static volatile Level2 level;

    static {
        level = Level2.NORMAL;
    }

    public static boolean isBadOrLower() {
        return isBad() || level == Level2.LOWER;
    }

    public static boolean isBad() {
        return level == Level2.BAD;
    }
}
