/*
 * A suspending edit block for DataStore preferences that writes the captured referrer URL under
 * the key built from "referrer_url". create makes a copy bound to a session, invoke builds that
 * copy and runs it at once, and invokeSuspend performs the write.
 */
package app.installreferrer;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

import futures.e0_2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReferrerUrlCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String referrerUrl;
    public Object session;

    public ReferrerUrlCollector(String referrerUrl, Continuation continuation) {
        super(2, continuation);
        this.referrerUrl = referrerUrl;
    }

    @Override
    public final Continuation create(Object session, Continuation completion) {
        final ReferrerUrlCollector referrerUrlCollector = new ReferrerUrlCollector(this.referrerUrl, completion);
        referrerUrlCollector.session = session;
        return referrerUrlCollector;
    }

    @Override
    public final Object invoke(Object session, Object completion) {
        // The cast means a session that is not MutablePreferences fails with ClassCastException
        // before anything is written.
        ReferrerUrlCollector collector = (ReferrerUrlCollector) this.create((MutablePreferences) session, (Continuation) completion);
        Unit instance = Unit.INSTANCE;
        // The body has no suspension point, so it finishes here and invoke can always return Unit.
        collector.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i1_2.P(result);
        Unit instance = Unit.INSTANCE;
        ((MutablePreferences) session).set(e0_2.X("referrer_url"), this.referrerUrl);
        return instance;
    }
}
