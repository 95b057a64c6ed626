/*
 * Tracks app starts in LocalePrefs: how many have happened and when the first one was. The class
 * also stores the elapsed-realtime moment it loaded. recordStart updates both stored values, and
 * the other methods read them back.
 */
package app.analytics2;

import android.os.SystemClock;

import app.core.utils.AppHelpers;

import app.core3.LocalePrefs;

import app.core3.ValueFactory;

import app.sync.ShuffleLock;

import app.ui.actions.TimeZoneHolder;

import java.util.Calendar;

import kotlin.Lazy;

import logging.EventBus;
import logging.TaggedLogger;

public abstract class StartupTimes {
   public static final long appStartElapsed;
   public static final int initialValue;

   static {
      initialValue = 0;
      AppHelpers.unsafeLazy(new ValueFactory(27));
      appStartElapsed = SystemClock.elapsedRealtime();
   }

   public static long getFirstStartupTime() {
      Lazy prefs = LocalePrefs.lazyPrefs;
      // Returns 0 until recordStart has stored a first time.
      return LocalePrefs.getLong("user_first_startup_time", 0L);
   }

   public static int getStartupCount() {
      Lazy prefs = LocalePrefs.lazyPrefs;
      return LocalePrefs.getInt("start_up_times");
   }

   // True when no first startup is recorded or it happened today
   public static boolean isFirstStartupDay() {
      if (getFirstStartupTime() != 0L) {
         long firstTime = getFirstStartupTime();
         TimeZoneHolder timeZone = ShuffleLock.timeZone;
         Calendar calendar = Calendar.getInstance();
         // Fields 11, 13, 12 and 14 are HOUR_OF_DAY, SECOND, MINUTE and MILLISECOND, so this
         // yields local midnight today.
         calendar.set(11, 0);
         calendar.set(13, 0);
         calendar.set(12, 0);
         calendar.set(14, 0);
         long startOfDay = calendar.getTimeInMillis();
         // The window is 24 hours from midnight; a first start at 23:00 yesterday falls before it
         // and gives false.
         if (firstTime < startOfDay || firstTime >= startOfDay + 86400000L) {
            return false;
         }
      }

      return true;
   }

   // Run once per process start (App.onCreate): counts the start and keeps the first start's time.
   public static void recordStart() {
      // The first time is written only while it is still 0; the count rises on every call.
      if (getFirstStartupTime() == 0L) {
         LocalePrefs.putLong("user_first_startup_time", System.currentTimeMillis());
      }
      LocalePrefs.putInt("start_up_times", getStartupCount() + 1);
      TaggedLogger logger = EventBus.logger;
      logger.tag("StartupTimes");
      logger.debug(new ValueFactory(28));
   }

   public static boolean isFirstLaunch() {
      // True only when exactly one start is counted, such as straight after the first recordStart.
      return getStartupCount() == 1;
   }
}
