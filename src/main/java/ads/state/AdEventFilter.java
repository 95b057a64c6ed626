/*
 * Suspend predicate over AdResult values. create copies the event into a new instance, and invoke
 * runs that instance's body at once, yielding a boxed Boolean instead of suspending.
 */
package ads.state;

import adinfo.AdError2;
import adinfo.AdResult;
import adinfo.AdSuccess;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlin.Unit;

public final class AdEventFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create; the body reads it and never changes it.
     */
    public Object event;

    public AdEventFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches invoke's event-plus-continuation signature.
        AdEventFilter adEventFilter = new AdEventFilter(2, continuation);
        adEventFilter.event = obj;
        return adEventFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The event is cast to AdResult first, so a non-AdResult value throws ClassCastException,
        // while null passes.
        return ((AdEventFilter) create((AdResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A null event fails both instanceof tests and so yields true.
        AdResult current = (AdResult) this.event;
        // Passes only events that are neither a success nor an error.
        return !(current instanceof AdSuccess) && !(current instanceof AdError2);
    }
}
