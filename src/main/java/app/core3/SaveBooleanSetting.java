/*
 * Suspend block that writes one boolean under a named key into DataStore MutablePreferences.
 * invoke makes a new instance through create, which stores the preferences to edit, then runs
 * invokeSuspend on it, which sets the key and returns Unit without suspending. The key and value
 * given at construction carry over to every instance.
 */
package app.core3;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import futures.PreferenceKeys;

public final class SaveBooleanSetting extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Typed Object but holds the MutablePreferences given to create; it stays null until create
     * sets it.
     */
    public Object preferences;
    public final String key;
    public final boolean value;

    public SaveBooleanSetting(String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps this key and value, so it writes the same setting.
        SaveBooleanSetting saveBooleanSetting = new SaveBooleanSetting(this.key, this.value, continuation);
        saveBooleanSetting.preferences = obj;
        return saveBooleanSetting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences, or the cast throws ClassCastException.
        return ((SaveBooleanSetting) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is written.
        ResultUtils.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(PreferenceKeys.booleanKey(this.key), Boolean.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
