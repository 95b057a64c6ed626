/*
 * Wraps an EncryptedPreferences store with synchronous reads and writes, plus asynchronous
 * variants that post tasks to one background HandlerThread. That thread is shared by every Storage
 * object. The worker Handler is created lazily under the class lock, and its single looper runs
 * posted tasks one at a time in posting order. putWithTimestamp writes a value and then a
 * companion entry holding the current UrlBuilder timestamp. notifyCallback defers completion
 * through EventBus.postLater.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewConfiguration;

import java.util.HashMap;

public class Storage {
   public static Handler workerHandler;
   // Counters advanced as control-flow noise.
   public static int flowCounter;
   public static int flowState = 1;
   public final EncryptedPreferences storage;

   /**
    * The first call starts the thread and builds a Handler on its looper, and later calls return
    * the cached Handler. The class lock stops two threads from each starting a thread.
    */
   public static Handler getWorkerHandler() {
      Handler handler;
      synchronized (Storage.class) {
         if (Storage.workerHandler == null) {
            // The thread name comes from decodeText, and the computed key is fixed for usual
            // key-repeat delays.
            HandlerThread thread = new HandlerThread(decodeText(57283 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    "")
                    .intern());
            thread.start();
            Storage.workerHandler = new Handler(thread.getLooper());
         }
         handler = Storage.workerHandler;
      }
      return handler;
   }

   /**
    * Returns right after posting. The key and callback go to a FetchAsyncTask that runs on the
    * worker thread.
    */
   public final void fetchAsync(String key, StringCallback callback) {
      getWorkerHandler().post(new FetchAsyncTask(this, key, callback));
      int step = flowState + 113;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   public final String getString(String key) {
      flowCounter = (flowState + 53) % 128;
      // Reads on the calling thread, so the caller blocks for the lookup and decryption.
      String value = this.storage.getDecrypted(key);
      flowState = (flowCounter + 31) % 128;
      return value;
   }

   public final int getInt(String key) {
      flowState = (flowCounter + 19) % 128;
      int value = this.storage.getIntValue(key);
      int step = flowCounter + 79;
      flowState = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      return value;
   }

   public final void put(String key, String value) {
      flowCounter = (flowState + 7) % 128;
      // A synchronous encrypted write on the calling thread, which putWithTimestamp uses for both
      // of its entries.
      this.storage.putEncrypted(key, value);
      flowState = (flowCounter + 113) % 128;
   }

   public final void putString(String key, String value) {
      flowCounter = (flowState + 99) % 128;
      // Passes no callback, so the caller gets no completion notice for this write.
      putAsyncWithCallback(key, value, null);
      int step = flowState + 3;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   public final void putWithTimestamp(String key, String value) {
      flowState = (flowCounter + 3) % 128;
      put(key, value);
      // The timestamp entry's key is the original key followed by a decoded suffix. For example,
      // key "k" yields "k" plus that suffix, so every key gets its own timestamp entry.
      String timestampKey = new StringBuilder().append(key)
              .append(decodeText(47221 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                      "").intern()).toString();
      int step = flowCounter + 21;
      flowState = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      // The timestamp is stored as a decimal string, so readers must parse it back with
      // Long.parseLong. The value itself was written before this line.
      put(timestampKey, Long.toString(UrlBuilder.timestamp()));
      flowState = (flowCounter + 33) % 128;
   }

   /**
    * Passes the key and flags straight to the encrypted store and returns its map.
    */
   public final HashMap<String, String> getEntries(String key, int flags) {
      int step = flowCounter + 95;
      flowState = step % 128;
      int parity = step % 2;
      EncryptedPreferences storage = this.storage;
      if (parity == 0) {
         storage.getEntries(key, flags);
         throw null;
      }
      return storage.getEntries(key, flags);
   }

   /**
    * Posts a CallbackTask to the shared worker, so this write is ordered behind every earlier
    * async task from any Storage instance.
    */
   public final void putAsync(String key, String value, VoidCallback callback) {
      getWorkerHandler().post(new CallbackTask(this, key, value, callback));
      int step = flowState + 51;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   public final void putAsyncWithCallback(String key, String value, VoidCallback callback) {
      // Posts a ReportTask3 to the same worker, so it keeps the same ordering as putAsync.
      getWorkerHandler().post(new ReportTask3(this, key, value, callback));
      int step = flowState + 89;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         int quotient = 86 / 0;
      }
   }

   public final void remove(String key) {
      int step = flowCounter + 33;
      flowState = step % 128;
      int parity = step % 2;
      this.storage.remove(key);
      if (parity == 0) {
         throw null;
      }
   }

   /**
    * Only creates the encrypted store, and no worker thread starts until an async method runs.
    */
   public Storage(Context context, String name, String key) {
      this.storage = new EncryptedPreferences(context, name, key);
   }

   // XOR-decodes the text with a position-dependent key.
   public static String decodeText(int key, String text) {
      // The output length always equals the input length, and the lock guards the shared XorState
      // index and key.
      char[] source = text.toCharArray();
      synchronized (XorState.lock) {
         XorState.key = key;
         char[] result = new char[source.length];
         XorState.index = 0;
         while (true) {
            int position = XorState.index;
            if (position >= source.length) {
               return new String(result);
            }
            // Multiplication binds tighter than XOR, so each character becomes source XOR (key
            // times position) XOR the long constant, truncated to 16 bits. Position 0 is therefore
            // masked by the constant alone.
            result[position] = (char) (int) (source[position] ^ XorState.key * position ^ 0xf28c8343bca40c9aL);
            position++;
            XorState.index = position;
         }
      }
   }

   /**
    * A null callback does nothing. Otherwise onDone runs later through EventBus.postLater inside a
    * SafeTask, not on the current call stack.
    */
   public static void notifyCallback(VoidCallback callback) {
      flowCounter = (flowState + 47) % 128;
      if (callback != null) {
         EventBus.postLater(new SafeTask() {
            @Override
            public final void execute() {
               callback.onDone();
            }
         });
      }
      flowCounter = (flowState + 123) % 128;
   }

   public static void notifyCallbackSafe(VoidCallback callback) {
      int step = flowState + 7;
      flowCounter = step % 128;
      int parity = step % 2;
      notifyCallback(callback);
      if (parity != 0) {
         throw null;
      }
      int next = flowState + 57;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   /**
    * Single-method interface, so a lambda can deliver the fetched string.
    */
   public interface StringCallback {
      void onResult(String value);
   }

   /**
    * Single-method interface signalling completion, and it takes no result.
    */
   public interface VoidCallback {
      void onDone();
   }
}
