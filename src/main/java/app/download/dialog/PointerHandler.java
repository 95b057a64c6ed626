/*
 * A pointer input handler with two modes, chosen by which constructor is used. Kind 0 passes the
 * scope and a ScreenContentLambda, built from an x3.m value and three states, to h0.f0_2.d. Kind 1
 * passes a u0.y1_2 value and a StateSetterLambda on targetState to h0.y3_2.d. Both pass back the
 * coroutine suspended marker so the caller can resume later.
 */
package app.download.dialog;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.callback.StateSetterLambda;

import app.config.ProviderFactory;

import app.download.flow.RuleFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import u2.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {

    public final int kind;
    public final Object source;
    public final MutableState state;
    public final Object launcher;
    public final MutableState targetState;

    /**
     * Parameter names do not match the fields they fill: the CoroutineScope goes to source, the
     * state named source goes to state, and the j0.l_2 value goes to launcher.
     */
    public PointerHandler(CoroutineScope launcher, MutableState source, j0.l_2 state, MutableState targetState) {
        this.kind = 1;
        this.source = launcher;
        this.state = source;
        this.launcher = state;
        this.targetState = targetState;
    }

    /**
     * Here the second state goes to state, the third to targetState and the fourth to launcher,
     * which is why kind 0 casts launcher back to MutableState.
     */
    public PointerHandler(x3.m sizeHolder, MutableState booleanLiveData2, MutableState booleanLiveData, MutableState booleanLiveData3) {
        this.kind = 0;
        this.source = sizeHolder;
        this.state = booleanLiveData2;
        this.targetState = booleanLiveData;
        this.launcher = booleanLiveData3;
    }

    @Override
    public final Object invoke(PointerInputScope it, Continuation continuation) {
        int i = this.kind;
        MutableState state2 = this.state;
        MutableState booleanLiveData3 = this.targetState;
        Object obj2 = this.source;
        Object obj3 = this.launcher;
        switch (i) {
            case 0:
                ScreenContentLambda screenContentLambda = new ScreenContentLambda((x3.m) obj2, state2, booleanLiveData3, (MutableState) obj3);
                Object result3 = h0.f0_2.d(it, new RuleFunction(5), new ProviderFactory(3), new ProviderFactory(3), screenContentLambda, continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            default:
                u0.y1_2 pointerChangeHandler = new u0.y1_2((CoroutineScope) obj2, state2, (j0.l_2) obj3, null);
                Object result = h0.y3_2.d(it, pointerChangeHandler, new StateSetterLambda(booleanLiveData3, 23), continuation);
                // Together, the two checks return the suspended marker if the call suspended and
                // Unit otherwise.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
        }
    }
}
