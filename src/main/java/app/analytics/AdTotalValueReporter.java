/*
 * A suspend lambda that writes one double into a preferences store under the key
 * key_ad_total_value. The value is fixed when the object is built. create copies it into a fresh
 * instance bound to the MutablePreferences receiver. invoke runs that instance's body once, and
 * invokeSuspend performs the write.
 */
package app.analytics;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdTotalValueReporter extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final double value;
    /**
     * Holds the MutablePreferences receiver set by create; invokeSuspend casts it back, so it must
     * be set before the body runs.
     */
    public Object prefs;

    public AdTotalValueReporter(final double value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(final Object prefs, final Continuation continuation) {
        final AdTotalValueReporter adTotalValueReporter = new AdTotalValueReporter(this.value, continuation);
        adTotalValueReporter.prefs = prefs;
        return adTotalValueReporter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final AdTotalValueReporter adTotalValueReporter = (AdTotalValueReporter)this.create((MutablePreferences)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        // The body runs straight away with Unit as its resumed result, and Unit is returned after
        // the write.
        adTotalValueReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.checkResult(o);
        final MutablePreferences mutablePreferences = (MutablePreferences)this.prefs;
        // The double is boxed so the generic set call accepts it, and any earlier entry under this
        // key is replaced.
        mutablePreferences.set(new Preferences.Key("key_ad_total_value"), new Double(this.value));
        return Unit.INSTANCE;
    }
}
