/*
 * Two-argument function that calls SubmitButton with captured values. The captured values are
 * canSubmit, the feedback type list, the SubmitFeedback, the onSubmit callback and a changed code.
 * Both id cases do the same work: cast the first argument to Composer, make a null second argument
 * throw, call SubmitButton, and return Unit. Any id, including values other than 0, gives this
 * behaviour.
 */
package app.feedback2;

import com.android.now.feedback.settings.SubmitFeedback;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FeedbackScreenLambda implements Function2 {
    public final int id;
    public final boolean canSubmit;
    public final List feedbackTypes;
    public final SubmitFeedback submitFeedback;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final int changed;

    public FeedbackScreenLambda(boolean z, List list, SubmitFeedback submitFeedback, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.id = i2;
        this.canSubmit = z;
        this.feedbackTypes = list;
        this.submitFeedback = submitFeedback;
        this.onSubmit = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id2 = this.id;
        int i = this.changed;
        SubmitFeedback submitFeedback = this.submitFeedback;
        List list = this.feedbackTypes;
        kotlin.jvm.functions.Function0 function0 = this.onSubmit;
        boolean z = this.canSubmit;
        switch (id2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed has its lowest bit forced on before it goes through p1.b_2.A; for
                // example 6 becomes 7, and 7 stays 7.
                FeedbackComposablesKt.SubmitButton(z, list, submitFeedback, function0, composer, p1.b_2.A(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedbackComposablesKt.SubmitButton(z, list, submitFeedback, function0, composer2, p1.b_2.A(i | 1));
                return Unit.INSTANCE;
        }
    }
}
