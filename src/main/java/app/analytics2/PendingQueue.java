package app.analytics2;

import app.core.utils.AppHelpers;

import app.core3.LocalePrefs;

import app.core3.ValueFactory;

import app.tracking.Tracker;

import java.util.LinkedList;

import kotlin.Lazy;

public final class PendingQueue {
   public static final Lazy pending = AppHelpers.unsafeLazy(new ValueFactory(29));

   public static LinkedList getQueue() {
      return (LinkedList)pending.getValue();
   }

   public static void resolveLayout(String key, String event) {
      Lazy prefs = LocalePrefs.lazyPrefs;
      // The event is logged once per key; the flag is stored before logging, so a failed log is
      // not retried.
      if (!LocalePrefs.getBoolean(key)) {
         LocalePrefs.putTrue(key);
         Tracker tracker = EventLogger.tracker;
         EventLogger.logEvent(event, null);
      }

   }
}
