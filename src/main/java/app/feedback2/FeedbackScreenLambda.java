package app.feedback2;

import com.android.now.feedback.settings.SubmitFeedback;

import gu.n;

import java.util.List;

import p1.m;

import rt.b0_2;

/**
 * Runs one of the SubmitButton calls chosen by id, passing on the values captured here.
 */
public final class FeedbackScreenLambda implements n {
    public final int id;
    public final boolean canSubmit;
    public final List feedbackTypes;
    public final SubmitFeedback submitFeedback;
    public final gu.a_2 onSubmit;
    public final int changed;

    public FeedbackScreenLambda(boolean z, List list, SubmitFeedback submitFeedback, gu.a_2 function0, int i, int i2) {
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
        gu.a_2 function0 = this.onSubmit;
        boolean z = this.canSubmit;
        switch (id2) {
            case 0:
                m composer = (m) obj;
                ((Integer) obj2).getClass();
                // The low bit of changed is always set before it is passed on. Either id value
                // makes the same call.
                FeedbackComposablesKt.SubmitButton(z, list, submitFeedback, function0, composer, p1.b_2.A(i | 1));
                return b0_2.a;
            default:
                m composer2 = (m) obj;
                ((Integer) obj2).getClass();
                FeedbackComposablesKt.SubmitButton(z, list, submitFeedback, function0, composer2, p1.b_2.A(i | 1));
                return b0_2.a;
        }
    }
}
