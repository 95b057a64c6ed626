package app.music.ui;

public abstract class PlayerTheme {
    /**
     * Built once when the class loads and shared by every user; its content is the single
     * DotIndicatorContent instance.
     */
    public static final x1.b_2 theme;

    static {
        DotIndicatorContent dotIndicatorContent = DotIndicatorContent.INSTANCE;
        theme = new x1.b_2(-161095345, dotIndicatorContent, false);
    }
}
