/*
 * Two-argument function whose id picks one of two behaviours around a single Function1 callback.
 * With id 0 the arguments are a Composer and an Integer: it calls FeedbackSection with the
 * callback and returns Unit. With any other id the first argument is an r_2 passed to the
 * callback, and the callback's result is returned cast to o0.b_2.
 */
package app.feedback2;

import kotlin.jvm.functions.Function2;

import app.pager2.r_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DelegatingLambda implements Function2 {
    public final int id;
    public final kotlin.jvm.functions.Function1 callback;

    // The int parameter is ignored; this constructor always selects the first branch.
    public DelegatingLambda(int i, kotlin.jvm.functions.Function1 actionCallback) {
        this.id = 0;
        this.callback = actionCallback;
    }

    public DelegatingLambda(kotlin.jvm.functions.Function1 actionCallback) {
        this.id = 1;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id2 = this.id;
        kotlin.jvm.functions.Function1 actionCallback = this.callback;
        switch (id2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedbackComposablesKt.FeedbackSection(actionCallback, composer, p1.b_2.A(7));
                return Unit.INSTANCE;
            default:
                r_2 receiver = (r_2) obj;
                ((Integer) obj2).intValue();
                return (o0.b_2) actionCallback.invoke(receiver);
        }
    }
}
