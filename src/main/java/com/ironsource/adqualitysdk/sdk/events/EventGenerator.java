/*
 * Builds event payloads on top of the base builder and queues report work on a Handler.
 * buildPayload lets the superclass build the JSON, then removes its received timestamp and writes
 * current times, a time rebased to receipt, the session id, the event count, a pending flag, an
 * optional tracking flag and an optional configured string. It can also attach session info.
 * postEvent and sendEvents only enqueue tasks that get this generator and a listener. The static
 * counters cycleCount and cycleIndex are shared by all instances, and each method steps one from
 * the other modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventGenerator extends ReportPayloadBuilder {

    /**
     * Every task from postEvent and sendEvents is posted here, so it must be assigned before
     * either is called.
     */
    public Handler handler;
    public static final char[] keyChars = {};
    /**
     * Static, so every generator and thread updates the same value; methods set it from cycleIndex
     * plus a constant, reduced modulo 128.
     */
    public static int cycleCount = 1;
    public static int cycleIndex;
    public int eventCount;
    /**
     * Raised only by incrementPendingState; buildPayload writes it under its own key, reporting
     * zero as 0 or 1.
     */
    public int pendingState;
    public int extraCount;
    public String sessionId;

    public EventGenerator(Context context, ConfigEntry cfg, long timeOffset) {
        super(context, cfg, timeOffset);
    }

    /**
     * Decodes an encoded string; the first four decoded chars are a key and are not returned.
     */
    public static String decodeKeyed(String encoded, int seed) {
        char[] chars = encoded.toCharArray();
        // The cursor and offset are static fields of DecodeLock, so the whole loop holds its lock
        // to stop concurrent decodes from overwriting them.
        synchronized (DecodeLock.lock) {
            char[] decoded = DecodeLock.transform(-8893769676407263046L, chars, seed);
            // Positions 0 to 3 act as the key and stay unchanged; each later char is XORed with
            // key char pos % 4 and the low 16 bits of its offset times a fixed constant.
            DecodeLock.cursor = 4;
            while (true) {
                int pos = DecodeLock.cursor;
                if (pos >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = DecodeLock.offset = pos - 4;
                decoded[pos] = (char) (decoded[pos] ^ decoded[pos % 4] ^ offset * -8893769676407263046L);
                pos++;
                DecodeLock.cursor = pos;
            }
        }
    }

    public static void incrementPendingState(EventGenerator generator) {
        // pendingState rises only when cycleIndex + 9 is odd: cycleIndex 0 gives 9, so it is
        // incremented, while cycleIndex 1 gives 10 and leaves it unchanged.
        int step = cycleIndex + 9;
        cycleCount = step % 128;
        generator.pendingState = step % 2 == 0 ? generator.pendingState : generator.pendingState + 1;
    }

    /**
     * Decodes {@code length} chars of {@link #keyChars} starting at {@code start}.
     */
    public static String decodeTable(int start, int length, char key) {
        // The cursor is a static field of TableDecodeLock, so the lock covers the whole pass.
        synchronized (TableDecodeLock.lock) {
            char[] decoded = new char[length];
            TableDecodeLock.cursor = 0;
            while (true) {
                int pos = TableDecodeLock.cursor;
                if (pos >= length) {
                    return new String(decoded);
                }
                // The cast keeps the low 16 bits, so the same start, length and key always give
                // the same string.
                decoded[pos] = (char) (keyChars[start + pos] ^ pos * -6591678006900670865L ^ key);
                pos++;
                TableDecodeLock.cursor = pos;
            }
        }
    }

    /**
     * Adjusts the times of the payload built by the super class and adds the generator's data.
     *
     * @param data     - data to modify
     * @param isBcn    - passed on to the super class
     * @param addSess  - whether to include session info data
     * @param verifyTs - passed on to the super class
     * @return JSONObject
     * @throws JSONException JSON exception
     */
    @Override
    public final JSONObject buildPayload(JSONObject data, boolean isBcn, boolean addSess, boolean verifyTs) throws JSONException {
        long updatedTime;
        long sysTime;
        // Both clocks are read back to back under the instance lock so the pair describes the same
        // moment before the slower superclass build starts.
        synchronized (this) {
            updatedTime = Clock.now();
            sysTime = Clock.elapsed();
        }
        JSONObject jsonObject = super.buildPayload(data, isBcn, addSess, verifyTs);

        try {
            // optLong returns 0 when the field is absent, which skips the rebasing. The field is
            // removed either way, so it never reaches the output under its original key.
            long receivedTs = jsonObject.optLong(JsonKeys.RECEIVED_TS);
            jsonObject.remove(JsonKeys.RECEIVED_TS);
            if (receivedTs != 0L) {
                // Moves the elapsed clock back by the time since receipt: sysTime 5000,
                // updatedTime 2000 and receivedTs 1500 give 5000 - 500 = 4500.
                long adjustedTime = sysTime - (updatedTime - receivedTs);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The sampled pair is stored under separate keys before being replaced, so the
                // payload carries both build-time and receipt-based values.
                jsonObject.put(decodeKeyed("",
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1).intern(), updatedTime);
                int start = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                char key = (char) (MotionEvent.axisFromString("") + 58505);
                jsonObject.put(decodeTable(start, (ViewConfiguration.getTouchSlop() >> 8) + 3, key).intern(), sysTime);
                // From here the receipt time and its rebased elapsed value feed the time fields
                // written below.
                updatedTime = receivedTs;
                sysTime = adjustedTime;
            }
            int timeStart = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char timeKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            jsonObject.put(decodeTable(timeStart,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4, timeKey).intern(),
                    updatedTime);
            int sysTimeStart = -16777210 - Color.rgb(0, 0, 0);
            char sysTimeKey = (char) (View.combineMeasuredStates(0, 0) + 39245);
            jsonObject.put(decodeTable(sysTimeStart, (ViewConfiguration.getFadingEdgeLength() >> 16) + 2, sysTimeKey).intern(),
                    sysTime);
            jsonObject.put(decodeKeyed("", TextUtils.getTrimmedLength("")).intern(), sessionId);
            int countStart = 8 - TextUtils.getOffsetAfter("", 0);
            char countKey = (char) (TextUtils.getTrimmedLength("") + 51469);
            jsonObject.put(decodeTable(countStart, 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16), countKey).intern(),
                    eventCount);
            int pendingStart = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
            char pendingKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            String pendingName = decodeTable(pendingStart,
                    4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), pendingKey).intern();
            // Zero is written as 0 or 1 by the parity of cycleIndex + 81 (cycleIndex 0 gives 81,
            // odd, so 1). Any other value is written as stored.
            int pending = this.pendingState;
            if (pending == 0) {
                int step = cycleIndex + 81;
                cycleCount = step % 128;
                if (step % 2 == 0) {
                    pending = 0;
                } else {
                    pending = 1;
                }
            } else {
                int step = cycleIndex + 107;
                cycleCount = step % 128;
                if (step % 2 == 0) {
                    int trap = 23 / 0;
                }
            }
            jsonObject.put(pendingName, pending);
            // When not tracking, the key is left out, not written as false.
            if (AdSessionManager.getInstance().isTracking()) {
                jsonObject.put(decodeKeyed("", Color.argb(0, 0, 0, 0)).intern(), true);
            }
            JsonConfigReader jsonConfigReader = AdSessionManager.getInstance().getJsonConfig();
            // A null reader or an empty string adds nothing, so consumers must treat this field as
            // optional.
            if (jsonConfigReader != null) {
                String extraField = jsonConfigReader.getString();
                if (!TextUtils.isEmpty(extraField)) {
                    int extraStart = 14 - TextUtils.getOffsetBefore("", 0);
                    char extraKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    jsonObject.put(decodeTable(extraStart, TextUtils.indexOf("", '0', 0) + 4, extraKey).intern(),
                            extraField);
                }
            }

            // Session info is attached only on request, and both paths return the same object.
            if (addSess) {
                addSessionInfo(jsonObject);
                return jsonObject;
            }

        } catch (JSONException e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            AccountIdFetcher.logThrowable(decodeKeyed("",
                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern(),
                    decodeKeyed("", ViewConfiguration.getFadingEdgeLength() >> 16).intern(), e);
        }
        return jsonObject;
    }


    /**
     * Add session info to event
     *
     * @param event - event object
     */
    public final synchronized void addSessionInfo(JSONObject event) {
        // Both branches build identical session JSON from SessionProvider's current state and
        // differ only in the shift that seeds the key decode.
        int step = cycleCount + 85;
        cycleIndex = step % 128;
        JSONObject sessionInfoJson;
        String sessionKey;
        if (step % 2 != 0) {
            SessionState state = SessionProvider.getInstance().getState();
            sessionInfoJson = JsonHelper.buildEventJson(state.getCode(), state.getFlags(),
                    state.getStartTime(), state.getEndTime());
            sessionKey = decodeKeyed("", ViewConfiguration.getTouchSlop() >>> 23).intern();
        } else {
            SessionState state = SessionProvider.getInstance().getState();
            sessionInfoJson = JsonHelper.buildEventJson(state.getCode(), state.getFlags(),
                    state.getStartTime(), state.getEndTime());
            sessionKey = decodeKeyed("", ViewConfiguration.getTouchSlop() >> 8).intern();
        }
        // On a put failure the error is logged and the method returns before the final counter
        // update.
        try {
            event.put(sessionKey, sessionInfoJson);
        } catch (JSONException e) {
            AccountIdFetcher.logThrowable(decodeKeyed("", Color.alpha(0)).intern(),
                    decodeKeyed("", TextUtils.getOffsetBefore("", 0)).intern(), e);
            return;
        }
        int next = cycleCount + 3;
        cycleIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Posts a report task for the event to the handler.
     *
     * @param eventType           - event type
     * @param source              - source object
     * @param extraReportedValues - extra values
     * @param isViewableReport    - flag passed to the task
     * @param listener            - callback when event data is populated
     */
    public final synchronized void postEvent(final String eventType,
    final JSONObject source,
    final JSONObject extraReportedValues,
    final boolean isViewableReport,
    final EventListener2 listener) {
        // Only enqueues. The listener goes to ReportTask, so any callback comes from that task on
        // the handler's thread, not from this call.
        handler.post(new ReportTask(this, eventType, source, extraReportedValues, isViewableReport, listener));
        cycleCount = (cycleIndex + 11) % 128;
    }

    /**
     * Posts a task for the events to the handler.
     *
     * @param events       - source list to report
     * @param isImpression - is impression
     * @param listener     - callback when event data is populated
     */
    public final void sendEvents(final JSONArray events, final boolean isImpression, final EventListener2 listener) {
        // Unlike postEvent, this is not synchronized. The task gets the whole array, the
        // impression flag and the listener.
        handler.post(new JsonPutTask(this, isImpression, events, listener));
        int step = cycleCount + 23;
        cycleIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * Callback handed to the posted tasks to deliver a generated event object.
     */
    public interface EventListener2 {
        /**
         * On event generated.
         *
         * @param event - event object
         */
        void onEventGenerated(JSONObject event);
    }
}
