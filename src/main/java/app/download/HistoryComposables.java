/*
 * Holds one shared composable lambda, built once around ContentLambda.INSTANCE, which renders
 * nothing.
 */
package app.download;

public abstract class HistoryComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl HISTORY_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-140437959, false, ContentLambda.INSTANCE);

}
