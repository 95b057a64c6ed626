/*
 * A suspend lambda that stores one URL string in a preferences store, under a key that e0_2.X
 * builds from the name referrer_url. create binds a fresh copy that keeps the same url to the
 * MutablePreferences receiver. invoke runs that copy's body once with Unit, and invokeSuspend
 * performs the write.
 */
package app.analytics;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlin.Unit;

import futures.e0_2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReferrerUrlReporter extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String url;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so the body must not run
     * on an instance built only by the constructor.
     */
    public Object prefs;

    public ReferrerUrlReporter(final String url, final Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public final Continuation create(final Object prefs, final Continuation continuation) {
        final ReferrerUrlReporter referrerUrlReporter = new ReferrerUrlReporter(this.url, continuation);
        referrerUrlReporter.prefs = prefs;
        return referrerUrlReporter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ReferrerUrlReporter referrerUrlReporter = (ReferrerUrlReporter)this.create((MutablePreferences)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        referrerUrlReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.checkResult(o);
        final MutablePreferences mutablePreferences = (MutablePreferences)this.prefs;
        // set replaces any URL already stored under this key.
        mutablePreferences.set(e0_2.X("referrer_url"), this.url);
        return Unit.INSTANCE;
    }
}
