/*
 * Three-argument suspend handler tied to a BaseAdController. invoke casts the collector, the
 * throwable and the continuation, builds a fresh handler with the same controller and variant, and
 * runs its body once. That body only checks the incoming result with ResultUtils.throwOnFailure
 * and returns Unit, so the throwable is not passed anywhere. Both variants follow this same path.
 */
package ads.state;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.ThemeSettingsHolder;

import functions.ComposeContentFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlin.Unit;

public final class AdErrorHandler extends SuspendLambda implements ComposeContentFunction {
    public final int variant;
    public final BaseAdController controller;

    public AdErrorHandler(BaseAdController controller, Continuation continuation, int variant) {
        // Arity 3 matches the three arguments invoke receives.
        super(3, continuation);
        this.variant = variant;
        this.controller = controller;
    }

    /**
     * The casts fail with ClassCastException if the arguments are not a ThemeSettingsHolder, a
     * Throwable and a Continuation in that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        ThemeSettingsHolder collector = (ThemeSettingsHolder) obj;
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (variant) {
            case 0: {
                // A new instance is built for each call, so this object's own state is never
                // resumed.
                AdErrorHandler handler = new AdErrorHandler(controller, continuation, 0);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                AdErrorHandler handler = new AdErrorHandler(controller, continuation, 1);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returns Unit right after the check, never the COROUTINE_SUSPENDED marker held in
                // the local.
                ResultUtils.throwOnFailure(obj);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return unit;
            }
        }
    }
}
