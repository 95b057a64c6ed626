/*
 * Holds one composable lambda, built once at class load, that wraps the shared DotIndicatorContent
 * instance.
 */
package app.music.ui;

public abstract class PlayerTheme {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl theme;

    static {
        DotIndicatorContent dotIndicatorContent = DotIndicatorContent.INSTANCE;
        theme = new androidx.compose.runtime.internal.ComposableLambdaImpl(-161095345, false, dotIndicatorContent);
    }
}
