/*
 * Suspend lambda taking an AuthorModel that completes with true when it is null and false
 * otherwise, without suspending.
 */
package app.music.ui;

import kotlin.coroutines.Continuation;

import app.author.AuthorModel;

import app.core.utils.i1_2;

import kotlin.Unit;

public final class SuspendNullCheck extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public SuspendNullCheck(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call gets a fresh instance holding its own argument, so separate uses do not share
        // value.
        SuspendNullCheck suspendNullCheck = new SuspendNullCheck(2, continuation);
        suspendNullCheck.value = object;
        return suspendNullCheck;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke builds that instance and runs its body at once with Unit as the resume value.
        return ((SuspendNullCheck)this.create((AuthorModel)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons ss = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to i1_2.P before the check; the boolean result is returned boxed.
        i1_2.P(object);
        return (AuthorModel) this.value == null;
    }
}
