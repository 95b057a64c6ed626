/*
 * Holds one static composable lambda around GuideImageTextContent.INSTANCE, created once when the
 * class initializes.
 */
package app.action2;

public abstract class Defaults {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl settings =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1086920002, false, GuideImageTextContent.INSTANCE);
}
