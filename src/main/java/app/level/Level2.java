/*
 * Defines four ordered levels, each with a fixed score: BAD 20, LOWER 30, MEDIUM 40, NORMAL 60.
 * The entries are also exposed as a Kotlin EnumEntries list.
 */
package app.level;

public enum Level2 {
    BAD(20),

    LOWER(30),

    MEDIUM(40),

    NORMAL(60);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int score;

    Level2(int score) {
        this.score = score;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getScore() {
        return this.score;
    }
}
