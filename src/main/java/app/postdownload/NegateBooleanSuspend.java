/*
 * Coroutine body that returns the logical negation of the Boolean it is given; for example, true
 * in gives false out. invoke unboxes the argument, and create copies it into a new instance's
 * value field. The body then returns the negated value boxed, without suspending.
 */
package app.postdownload;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

public final class NegateBooleanSuspend
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(result);
        return this.value ^ true;
    }

    public NegateBooleanSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NegateBooleanSuspend negateBooleanSuspend = new NegateBooleanSuspend(2, continuation);
        boolean flag = (Boolean)value;
        negateBooleanSuspend.value = flag;
        return negateBooleanSuspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Boolean argument fails this cast, and null fails the unboxing on the next line,
        // both before any instance is created.
        Boolean flag = (Boolean)value;
        flag.booleanValue();
        NegateBooleanSuspend negateBooleanSuspend = (NegateBooleanSuspend)this.create(flag, (Continuation)continuation);
        return negateBooleanSuspend.invokeSuspend(Unit.INSTANCE);
    }
}
