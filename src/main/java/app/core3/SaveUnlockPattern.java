/*
 * Suspend block that stores an unlock pattern string in DataStore MutablePreferences under the
 * fixed key private_unlock_pattern. invoke calls create to get a new instance bound to the
 * preferences being edited, then runs invokeSuspend on it, which writes the string and returns
 * Unit without suspending.
 */
package app.core3;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import futures.PreferenceKeys;

public final class SaveUnlockPattern extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Typed Object but holds the MutablePreferences given to create; it is null until then.
     */
    public Object preferences;
    public final String pattern;

    public SaveUnlockPattern(String str, Continuation continuation) {
        super(2, continuation);
        this.pattern = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The pattern carries over, so the new instance writes the same string.
        SaveUnlockPattern saveUnlockPattern = new SaveUnlockPattern(this.pattern, continuation);
        saveUnlockPattern.preferences = obj;
        return saveUnlockPattern;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences, or the cast throws ClassCastException.
        return ((SaveUnlockPattern) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the pattern is written.
        ResultUtils.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(PreferenceKeys.stringKey("private_unlock_pattern"), this.pattern);
        return kotlin.Unit.INSTANCE;
    }
}
