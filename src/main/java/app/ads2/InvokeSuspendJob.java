/*
 * Runs a stored AdAction once inside a coroutine, as a two-argument suspend lambda. invoke uses
 * create to build a fresh copy bound to the given continuation. It then calls invokeSuspend with
 * Unit, which rethrows a failed resume result before calling the action and returning Unit.
 */
package app.ads2;

import app.ads.manager.AdAction;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.core.utils.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeSuspendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every copy made by create holds this same action object, so each launch calls the same
     * action.
     */
    public final AdAction action;

    public InvokeSuspendJob(AdAction adAction, Continuation<? super InvokeSuspendJob> continuation) {
        super(2, continuation);
        this.action = adAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeSuspendJob(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeSuspendJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resume is thrown here, so the action is never called after
        // one.
        ResultUtils.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
