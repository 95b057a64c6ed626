/*
 * A suspend lambda that flips one boolean flag in a MutablePreferences store, under a key that
 * e0_2.g builds from the flag name. create binds a fresh copy to the preferences receiver, and
 * invoke runs that copy's body once with Unit. invokeSuspend reads the current value, treats a
 * missing one as true, and writes the opposite.
 */
package app.flow2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlin.Unit;

import futures.e0_2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleFlagReporter extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String flagName;
    /**
     * Set by create before the body runs; invokeSuspend casts it to MutablePreferences.
     */
    public Object prefs;

    public ToggleFlagReporter(final String flagName, final Continuation continuation) {
        super(2, continuation);
        this.flagName = flagName;
    }

    @Override
    public final Continuation create(final Object prefs, final Continuation continuation) {
        final ToggleFlagReporter toggleFlagReporter = new ToggleFlagReporter(this.flagName, continuation);
        toggleFlagReporter.prefs = prefs;
        return toggleFlagReporter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ToggleFlagReporter toggleFlagReporter = (ToggleFlagReporter)this.create((MutablePreferences)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        toggleFlagReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.checkResult(o);
        final MutablePreferences mutablePreferences = (MutablePreferences)this.prefs;
        // The same key is used for the read and the write, so the toggle always lands on the entry
        // it just read.
        final Preferences.Key key = e0_2.g(this.flagName);
        final Object stored = mutablePreferences.get(key);
        boolean enabled;
        if (stored != null) {
            // Unboxing requires a Boolean; a stored value of any other type fails this cast with a
            // ClassCastException.
            enabled = (boolean)stored;
        }
        else {
            // An unset flag counts as enabled
            enabled = true;
        }
        // enabled ^ true is the negation: a missing flag is stored as false, and a stored false
        // becomes true.
        mutablePreferences.set(key, (Object)(enabled ^ true));
        return Unit.INSTANCE;
    }
}
