/*
 * Handles the result of a session request for one queue. A response with a 2xx status is read as
 * JSON and may start SDK initialization. It is logged, and a serialized form is saved through the
 * queue's async storage. The parsed data then gets timing fields and is dispatched to the queue,
 * which is flushed before the next request is scheduled. Any other status goes to onEventError,
 * which logs the code and, unless the code is 403, schedules a retry while the queue's attempt
 * count is below its maximum. Both retry paths post a RetryRequestTask through postDelayedRetry.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ApiResponseHandler implements EventListener2 {
   public static int indexState;

   public static int defaultIndex = 1;

   /**
    * The queue supplies the storage, handler, attempt counter and delays used here; context and
    * config are kept only so RetryRequestTask can hand them back to startSession.
    */
   public final AdSessionManager.SessionQueue owner;
   public final Context context;
   public final ConfigEntry config;

   public ApiResponseHandler(AdSessionManager.SessionQueue sessionQueue, Context context, ConfigEntry configEntry) {
       owner = sessionQueue;
       this.context = context;
       config = configEntry;
   }

   /**
    * XORs each char with key times its position and with a fixed long constant, keeping the low 16
    * bits; the loop index and key live in shared XorState fields, so the whole pass must hold
    * XorState.LOCK.
    */
   public static String decodeWithKey(int key, String encoded) {
      char[] chars = encoded.toCharArray();
      synchronized (XorState.LOCK) {
      XorState.key = key;
      char[] decoded = new char[chars.length];
      XorState.index = 0;

         while(XorState.index < chars.length) {
            decoded[XorState.index] = (char)(int)(chars[XorState.index] ^ XorState.key * XorState.index ^ 0x476d3e10339e2dd3L);
            XorState.index = XorState.index + 1;
         }

         return new String(decoded);
      }
   }

   /**
    * XorDecoderState.prepare builds the working array; its first four chars act as a rolling key,
    * each later char is XORed with its offset past 4 times a constant and with the key char at pos
    * % 4, and only chars from index 4 on are returned.
    */
   public static String decodeWithTable(String encoded, int seed) {
      char[] chars = encoded.toCharArray();
      synchronized (XorDecoderState.LOCK) {
         char[] prepared = XorDecoderState.prepare(477905160042711390L, chars, seed);
         for (XorDecoderState.pos = 4; XorDecoderState.pos < prepared.length; ++XorDecoderState.pos) {
            XorDecoderState.lastIndex = XorDecoderState.pos - 4;
            prepared[XorDecoderState.pos] = (char) (XorDecoderState.lastIndex * 477905160042711390L ^ (long) prepared[XorDecoderState.pos] ^ (long) prepared[XorDecoderState.pos % 4]);
         }

         return new String(prepared, 4, prepared.length - 4);
      }
   }

   /**
    * Only schedules when the queue has a handler; otherwise the call does nothing, so no further
    * request is made.
    */
   public final void postDelayedRetry(int delay) {
      synchronized (this.owner) {
         int next = AdSessionManager.SessionQueue.writeIndex + 37;
         AdSessionManager.SessionQueue.readIndex = next % 128;
         Handler handler = this.owner.handler;
         if (next % 2 == 0) {
            int fault = 33 / 0;
         }

         if (handler != null) {
            TaskRunner.postDelayed(new RetryRequestTask(this), delay);
         }
      }

   }

   @Override
   public final void onEvent(EventRecord2 event) {
      indexState = (defaultIndex + 87) % 128;

      try {
         int statusCode = event.getMeta().getStatusCode();
         String statusMessage = event.getMeta().getStatusMessage();
         // Returning here also skips the flush and retry scheduling at the end, which run only
         // after the success path or a caught exception.
         if ((statusCode < 200 || statusCode > 299)) {
             onEventError(event, statusMessage);
             indexState = (defaultIndex + 17) % 128;
             return;
         }
         JSONObject data = event.toJsonObject();

         long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         // optBoolean reads a missing or non-boolean value as false, so initialization runs only
         // on an explicit true.
         boolean initRequested = data.optBoolean(decodeWithTable("", (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1).intern());
         if (initRequested) {
            defaultIndex = (indexState + 55) % 128;
            SdkCore.getInstance().init();
         }

         float complexToFloat = TypedValue.complexToFloat(0);
         AdQualityLog.logDebugWithObject(decodeWithTable("", (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern(),  decodeWithTable("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), data);

         JSONObject copy = JsonUtils.copyJson(data);
         // optLong gives 0 when the field is missing or unparseable.
         owner.setTimestamp(copy.optLong(decodeWithKey(ExpandableListView.getPackedPositionGroup(0L) + 52189, "").intern(), 0L));
         copy.remove(decodeWithKey(35569 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern());

         int read = AdSessionManager.SessionQueue.readIndex;
         int next = read + 113;
         AdSessionManager.SessionQueue.writeIndex = next % 128;
         if (next % 2 != 0) {
            throw null;
         }
         AsyncStorage storage = owner.storage;
         AdSessionManager.SessionQueue.writeIndex = (read + 55) % 128;
         // copy is serialized before the timing fields below are put on data, so the stored string
         // never contains them.
         storage.putAsync(decodeWithTable("", Gravity.getAbsoluteGravity(0, 0)).intern(), copy.toString(), null);
         data.put(decodeWithKey(ExpandableListView.getPackedPositionChild(0L) + 55640, "").intern(), Clock.getCurrentTime());
         data.put(decodeWithTable("", Color.rgb(0, 0, 0) + 16777216).intern(), Clock.getUptime());
         AdSessionManager.SessionQueue.attachTimestamp(data, event.getTimestamp());
         owner.dispatch(data);
      } catch (Exception ex) {
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         ErrorReporter.report(decodeWithTable("", android.os.Process.myTid() >> 22).intern(), decodeWithTable("", (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1).intern(), ex, false, true);
      }

      AdSessionManager.SessionQueue.readIndex = (AdSessionManager.SessionQueue.writeIndex + 85) % 128;
      owner.flush();
      AdSessionManager.SessionQueue.readIndex = (AdSessionManager.SessionQueue.writeIndex + 59) % 128;
      this.postDelayedRetry(this.owner.getRetryDelay());
   }

   @Override
    public final void onEventError(EventRecord2 event, String error) {
       // With a null event the code stays -1, which is logged and, not being 403, still counts
       // toward retries.
       int code = -1;
       if (event != null) {
           int next = ApiResponseHandler.defaultIndex + 41;
           ApiResponseHandler.indexState = next % 128;
           if (next % 2 != 0) {
               event.getMeta().getStatusCode();
               throw null;
           }
           code = event.getMeta().getStatusCode();
           ApiResponseHandler.indexState = (ApiResponseHandler.defaultIndex + 31) % 128;
       }
       StringBuilder errMsg = new StringBuilder();
       errMsg.append(decodeWithTable("", -1 - TextUtils.indexOf("", '0')).intern());
       errMsg.append(code);
       AdQualityLog.logErrorText(decodeWithTable("", ViewConfiguration.getTouchSlop() >> 8).intern(), errMsg.toString());

       /**
        The HTTP 403 error status code indicates that the client does not have the necessary
        permissions to access the requested resource.
       */
       if (code == 403) {
            return;
       }

       int result = (AdSessionManager.SessionQueue.writeIndex + 1) % 128;
       AdSessionManager.SessionQueue.readIndex = result;
       // Post-increment gives the count before this failure: with a maximum of 3, failures 0, 1
       // and 2 schedule a retry and the fourth does not.
       int attempt = owner.attempts++;
       int check = result + 91;
       AdSessionManager.SessionQueue.writeIndex = check % 128;
       if (check % 2 != 0) {
           owner.getMaxAttempts();
           throw null;
       }
       if (attempt < owner.getMaxAttempts()) {
            int next = ApiResponseHandler.defaultIndex + 47;
            ApiResponseHandler.indexState = next % 128;
            if (next % 2 != 0) {
                this.postDelayedRetry(this.owner.getNextDelay());
                int fault = 83 / 0;
                return;
            }
            // Failures wait getNextDelay, while the success path waits getRetryDelay.
            this.postDelayedRetry(this.owner.getNextDelay());
       }
    }
}
