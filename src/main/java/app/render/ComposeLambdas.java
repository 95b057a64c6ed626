/*
 * Holds one shared composable lambda, under a fixed key, whose body is SkipToEndLambda.
 */
package app.render;

public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl skipToEnd = new androidx.compose.runtime.internal.ComposableLambdaImpl(28321294, false, SkipToEndLambda.instance);
}
