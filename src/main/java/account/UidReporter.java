/*
 * Suspend block of two arguments that writes the uid it was built with into a preferences object
 * under a string key. create binds a fresh copy to the given preferences. invoke runs that copy
 * immediately with Unit and returns Unit. invokeSuspend performs the write without suspending.
 */
package account;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;

import futures.PreferenceKeys;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.core.utils.ResultUtils;

public final class UidReporter extends SuspendLambda implements Function2 {
   public Object prefs;
   public final String uid;

   public UidReporter(String uid, Continuation continuation) {
      super(2, continuation);
      this.uid = uid;
   }

   public final Continuation create(Object prefs, Continuation continuation) {
      UidReporter reporter = new UidReporter(this.uid, continuation);
      reporter.prefs = prefs;
      return reporter;
   }

   public final Object invoke(Object prefs, Object continuation) {
      // A fresh instance per call leaves this one's prefs field untouched.
      UidReporter reporter = (UidReporter)this.create((MutablePreferences)prefs, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      reporter.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in result is rethrown before the preferences are touched.
      ResultUtils.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.prefs;
      Preferences.Key key = PreferenceKeys.stringKey("synerix_uid");
      preferences.f(key, this.uid);
      return Unit.INSTANCE;
   }
}
