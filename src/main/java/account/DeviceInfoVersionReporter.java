/*
 * Suspend block of two arguments that stores the version it was built with into a preferences
 * object under an int key. create makes a fresh copy bound to the preferences passed in. invoke
 * runs that copy at once with Unit and returns Unit. invokeSuspend does the write without ever
 * suspending.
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

public final class DeviceInfoVersionReporter extends SuspendLambda implements Function2 {
   public Object prefs;
   public final int version;

   public DeviceInfoVersionReporter(int version, Continuation continuation) {
      super(2, continuation);
      this.version = version;
   }

   public final Continuation create(Object prefs, Continuation continuation) {
      DeviceInfoVersionReporter reporter = new DeviceInfoVersionReporter(this.version, continuation);
      reporter.prefs = prefs;
      return reporter;
   }

   public final Object invoke(Object prefs, Object continuation) {
      // A new instance per call leaves this one's prefs field unchanged, so the same lambda can be
      // invoked repeatedly.
      DeviceInfoVersionReporter reporter = (DeviceInfoVersionReporter)this.create((MutablePreferences)prefs, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      reporter.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before any write happens.
      ResultUtils.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.prefs;
      Preferences.Key key = PreferenceKeys.intKey("report_device_info_version");
      preferences.f(key, new Integer(this.version));
      return Unit.INSTANCE;
   }
}
