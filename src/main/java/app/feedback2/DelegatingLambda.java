package app.feedback2;

import gu.n;

import app.pager2.r_2;

import p1.m;

import rt.b0_2;

public final class DelegatingLambda implements n {
    public final int id;
    public final gu.k_2 callback;

    // The int parameter is ignored; this constructor always selects the first branch.
    public DelegatingLambda(int i, gu.k_2 actionCallback) {
        this.id = 0;
        this.callback = actionCallback;
    }

    /**
     * Selects the branch that passes the first argument to the callback and returns its result.
     */
    public DelegatingLambda(gu.k_2 actionCallback) {
        this.id = 1;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id2 = this.id;
        gu.k_2 actionCallback = this.callback;
        switch (id2) {
            case 0:
                m composer = (m) obj;
                ((Integer) obj2).getClass();
                // This branch uses only the callback. Both arguments are checked for type but not
                // otherwise used.
                FeedbackComposablesKt.FeedbackSection(actionCallback, composer, p1.b_2.A(7));
                return b0_2.a;
            default:
                r_2 receiver = (r_2) obj;
                ((Integer) obj2).intValue();
                return (o0.b_2) actionCallback.invoke(receiver);
        }
    }
}
