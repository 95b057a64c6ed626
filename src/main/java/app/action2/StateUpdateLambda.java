/*
 * Zero-argument action whose five Object fields take their types from kind. The casts happen only
 * at invoke, so a type mismatch throws ClassCastException then rather than at construction. Kind 0
 * branches on the result of first's k(); any other kind writes second through fifth into a q0_2
 * held in first.
 */
package app.action2;

import app.analytics2.AnalyticsEvents;

import b0.w0_2;

import kotlinx.coroutines.CoroutineScope;
import bx.g0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.animation2.q0_2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

public final class StateUpdateLambda implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public StateUpdateLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                q0.b_2 pagerState = (q0.b_2) this.first;
                // Only a k() result of exactly 4 takes this branch; any other value goes to the
                // else.
                if (pagerState.k() == 4) {
                    Integer current = ((MutableIntState) (MutableIntState) this.fifth).getIntValue();
                    // The Function3 in second receives the int from fifth, then the
                    // AnalyticsEvents in third, then Boolean.FALSE.
                    Boolean notUser = Boolean.FALSE;
                    ((Function3) this.second).invoke(current, (AnalyticsEvents) this.third, notUser);
                } else {
                    PagerScrollSuspend scroll = new PagerScrollSuspend(pagerState);
                    g0_2.B((CoroutineScope) this.fourth, null, null, scroll, 3);
                }
                return Unit.INSTANCE;
            }
        }
        q0_2 state = (q0_2) this.first;
        // c is updated through setValue before d, e and a are reassigned.
        state.c.setValue((x3.c_2) this.second);
        state.d = (w0_2) this.third;
        state.e = (w0_2) this.fourth;
        state.a = (w0_2) this.fifth;
        return Unit.INSTANCE;
    }
}
