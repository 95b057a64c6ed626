/*
 * A suspending DataStore edit block that stores the source string under a preference key built
 * from the referrerUrl field. So referrerUrl serves as the key name and source as the stored
 * value. create binds a copy to a session, and invoke builds that copy and runs it at once.
 */
package app.referrer.url;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

import futures.e0_2;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReferrerUrlStore extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String referrerUrl;
    public final String source;
    public Object session;

    public ReferrerUrlStore(String referrerUrl, String source, Continuation continuation) {
        super(2, continuation);
        this.referrerUrl = referrerUrl;
        this.source = source;
    }

    @Override
    public final Continuation create(Object session, Continuation completion) {
        final ReferrerUrlStore store = new ReferrerUrlStore(this.referrerUrl, this.source, completion);
        store.session = session;
        return store;
    }

    @Override
    public final Object invoke(Object session, Object completion) {
        // Any session that is not MutablePreferences fails this cast with ClassCastException.
        ReferrerUrlStore store = (ReferrerUrlStore) this.create((MutablePreferences) session, (Continuation) completion);
        Unit instance = Unit.INSTANCE;
        store.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i1_2.P(result);
        Unit instance = Unit.INSTANCE;
        final MutablePreferences preferences = (MutablePreferences) session;
        // For example, referrerUrl "install_ref" with source "organic" stores "organic" under the
        // key built from "install_ref".
        final Preferences.Key key = e0_2.X(this.referrerUrl);
        // A null session throws NullPointerException here, before the write.
        preferences.getClass();
        preferences.set(key, this.source);
        return instance;
    }
}
