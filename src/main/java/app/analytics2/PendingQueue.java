/*
 * Shares one lazily created LinkedList and logs an analytics event at most once per preference
 * key.
 */
package app.analytics2;

import app.core3.LocalePrefs;

import android.os.Bundle;

import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PendingQueue {
   /**
    * Mode NONE adds no locking, so concurrent first access is not guarded.
    */
   public static final Lazy pending = LazyKt.lazy(LazyThreadSafetyMode.NONE, LinkedList::new);

   public static LinkedList getQueue() {
      return (LinkedList)pending.getValue();
   }

   public static void resolveLayout(String key, String event) {
      Lazy prefs = LocalePrefs.lazyPrefs;
      // The flag is set to true before logging, so later calls with the same key log nothing.
      if (!LocalePrefs.getBoolean(key)) {
         LocalePrefs.putTrue(key);
         AnalyticsTracker tracker = AnalyticsTracker.INSTANCE.getAnalytics();
         AnalyticsTracker.logEvent(event, (Bundle) null);
      }

   }
}
