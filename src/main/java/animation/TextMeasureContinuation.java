/*
 * Runs as a three-argument suspend lambda whose job is to start a SwipeCoroutine. invoke discards
 * the float it is given, makes a fresh copy bound to the new continuation, and runs that copy's
 * invokeSuspend once. invokeSuspend hands the state, expanded flag, callback and text style to a
 * new SwipeCoroutine and passes it to g0_2.B together with the captured scope.
 */
package animation;

import kotlinx.coroutines.CoroutineScope;
import bx.g0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import p1.x0_2;

import app.core.utils.i1_2;

import kotlin.Unit;

import b0.AdCallback2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextMeasureContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final AdCallback2 state;
    public final boolean expanded;
    public final Function1 callback;
    public final x0_2 textStyle;

    public TextMeasureContinuation(CoroutineScope scope, AdCallback2 state, boolean expanded, Function1 callback, x0_2 textStyle, Continuation continuation) {
        super(3, continuation);
        this.scope = scope;
        this.state = state;
        this.expanded = expanded;
        this.callback = callback;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        AdCallback2 state = this.state;
        boolean expanded = this.expanded;
        // Each call gets its own instance bound to the incoming continuation. The copy carries the
        // captured scope, state, flag, callback and style.
        TextMeasureContinuation copy = new TextMeasureContinuation(this.scope, state, expanded, this.callback, this.textStyle, continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        boolean expanded = this.expanded;
        Function1 callback = this.callback;
        AdCallback2 state = this.state;
        x0_2 textStyle = this.textStyle;
        SwipeCoroutine coroutine = new SwipeCoroutine(state, expanded, callback, textStyle, null);
        // The call uses the captured scope field, and its return value is dropped. invokeSuspend
        // then finishes without suspending.
        g0_2.B(scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
