/*
 * Provides a Runnable base class whose run method calls the subclass's execute and sends any
 * Throwable it raises to reportError, so the failure does not reach the calling thread.
 * reportError passes the failure and the task's class name to ErrorReporter and AdQualityLog,
 * building its message texts with decodeString. Two static counters, shared by every task, are
 * rewritten on each run and on each error report.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public abstract class SafeTask implements Runnable {
   // counters updated on every run
   public static int primaryCounter;
   public static int secondaryCounter = 1;

   // Decrypts the chars in pairs over 16 rounds; length cuts off the padding
   public static String decodeString(final String encoded, int length) {
      char[] cArray = encoded.toCharArray();
      // Shares CharDecodeState.lock and its static index with StringTable.decodeShuffledString;
      // only this lock keeps one thread from resetting the other's index in mid-loop.
      synchronized (CharDecodeState.lock) {
         char[] charArray = new char[cArray.length];
         CharDecodeState.index = 0;
         char[] data = new char[2];
         while (CharDecodeState.index < cArray.length) {
            data[0] = cArray[CharDecodeState.index];
            data[1] = cArray[CharDecodeState.index + 1];
            // Uses the same pairing and round scheme as StringTable.decodeShuffledString but with
            // different round constants, so the two decoders are not interchangeable.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
               data[1] = (char) (data[1] - ((data[0] + sum) ^ ((data[0] << 4) + 3303) ^ ((data[0] >>> 5) + 49715)));
               data[0] = (char) (data[0] - ((data[1] + sum) ^ ((data[1] << 4) + 59819) ^ ((data[1] >>> 5) + 8299)));
               sum -= 40503;
            }
            charArray[CharDecodeState.index] = data[0];
            charArray[CharDecodeState.index + 1] = data[1];
            CharDecodeState.index += 2;
         }
         return new String(charArray, 0, length);
      }
   }

   public abstract void execute() throws Exception;

   @Override
   public final void run() {
      // With primaryCounter at 10 this sets secondaryCounter to 73; both counters are plain
      // statics shared by every task and are written without synchronization.
      secondaryCounter = (primaryCounter + 63) % 128;
      try {
         this.execute();
      }
      catch (Throwable t) {
         // A failure while reporting is swallowed too, so a failing execute never propagates out
         // of run, even when reporting also fails.
         try {
            this.reportError(t);
         }
         catch (Throwable t2) {
         }
         return;
      }
      int next = primaryCounter + 73;
      secondaryCounter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

    /**
     * Subclasses may override this; the default reports to ErrorReporter first, then logs quietly,
     * then logs the throwable, and finally updates primaryCounter.
     */
    public void reportError(final Throwable t) {

        ErrorReporter.report(SafeTask.decodeString("", 13 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                SafeTask.decodeString("", 15 - Color.green(0)).intern() + this.getClass().getName(),
                SafeTask.decodeString("", 5 - (byte) KeyEvent.getModifierMetaStateMask()).intern() + this.getClass().getName() + SafeTask.decodeString("", 1 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                t);
        AdQualityLog.logErrorQuiet(SafeTask.decodeString("", 14 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), SafeTask.decodeString("", 15 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern() + this.getClass().getName());
        AdQualityLog.logThrowable(SafeTask.decodeString("", 14 - (android.os.Process.myTid() >> 22)).intern(), SafeTask.decodeString("", 8 - Color.argb(0, 0, 0, 0)).intern(), t);
        primaryCounter = (secondaryCounter + 117) % 128;
    }
}
