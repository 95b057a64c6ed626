/*
 * Coroutine body that stores startupTime under the long preference key last_startup_time in the
 * MutablePreferences it receives. create makes a fresh copy bound to the preferences passed as its
 * first argument. invoke runs that copy's body at once with Unit. The body never suspends, so it
 * finishes in one step.
 */
package app.startup;

import app.core.utils.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import futures.PreferenceKeys;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import preferences.MutablePreferences;
import preferences.PreferenceKey;
import kotlin.Unit;

public final class LastStartupTimeSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object session;
    public final long startupTime;

    public LastStartupTimeSaver(long startupTime, Continuation completion) {
        super(2, completion);
        this.startupTime = startupTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LastStartupTimeSaver analysis = new LastStartupTimeSaver(this.startupTime, completion);
        analysis.session = obj;
        return analysis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((LastStartupTimeSaver) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the preferences are touched.
        ResultUtils.throwOnFailure(obj);
        MutablePreferences session = (MutablePreferences) this.session;
        PreferenceKey key = PreferenceKeys.longKey("last_startup_time");
        Long valueOf = new Long(this.startupTime);
        // getClass forces a null check on session, so an unbound session throws before set.
        session.getClass();
        session.set(key, valueOf);
        return Unit.INSTANCE;
    }
}
