/*
 * Queues analytics events and sends them through a background event generator, keeping a persisted
 * session counter and install id in an AsyncStorage. The constructor wires everything up: it
 * installs a crash handler, starts two HandlerThreads, registers tasks with AdSessionManager, the
 * connectivity monitor and the activity registry, and enqueues a first forced update. Single
 * events go through sendRequest, which drops keys listed in the current config. Batches go through
 * flushIfReady, which uses the requestPending flag so only one dispatch runs at a time, and then
 * through sendBatch. stop clears the worker queue, shuts down connectivity monitoring and releases
 * the lifecycle observer.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.ActivityInfoCollector;
import app.bridge.ActivityLifecycleAdapter;
import app.bridge.AdSessionCloser;
import app.bridge.CrashReporter;
import app.bridge.EventTrackingTask;
import app.bridge.FlushTask2;
import app.bridge.NetworkTimingTask;
import app.bridge.SessionCloseTask;
import app.bridge.TimestampedJsonTracker;

public final class EventSender {

    public static final int[] CIPHER_KEYS = {};

    /**
     * Set before a batch dispatch and cleared through clearRequestPending; while true,
     * flushIfReady starts no further dispatch.
     */
    public boolean requestPending;
    public final ArrayList<QueuedEvent> eventQueue = new ArrayList<>();
    public final ArrayList<AsyncStorage.VoidCallback> listeners = new ArrayList<>();
    public final EventCallback2 callback;
    /**
     * Read before the CrashReporter is installed, so the handler that was active earlier stays
     * reachable from this object.
     */
    public final Thread.UncaughtExceptionHandler previousExceptionHandler;
    public final AppSettings settings;
    public final Context appContext;
    public final Sender dispatcher;
    public final EventGenerator transport;
    public final ReportSender connectivityMonitor;
    /**
     * Starts false and stop sets it back to false; flushIfReady dispatches nothing unless it is
     * true.
     */
    public boolean running;
    public final Handler workerHandler;
    public final TimestampedJsonTracker sessionState;
    /**
     * Starts as the inverse of isDisabled and start sets it to true. flushPending consumes it: it
     * posts a flush only when the flag is true, then clears it.
     */
    public boolean sendEnabled;
    public final String apiKey;
    public final SessionCloseTask connectionListener;
    public ActivityLifecycleObserver scheduler;

    public EventSender(
            Context context,
            ConfigEntry initialConfig,
            AppSettings appSettings,
            boolean isDisabled,
            String apiKey,
            EventCallback2 callback) {

        this.callback = callback;

        // This read must come before setDefaultUncaughtExceptionHandler; after that call it would
        // return the CrashReporter itself.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReporter crashReporter = new CrashReporter();
        crashReporter.sender = this;
        Thread.setDefaultUncaughtExceptionHandler(crashReporter);

        settings = appSettings;
        appContext = context;

        String storeName = decodeString("", 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String storeKey = decodeBlocks(24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                new int[]{}).intern();
        AsyncStorage store = new AsyncStorage(context, storeName, storeKey);

        dispatcher = new Sender(decodeString("", View.combineMeasuredStates(0, 0) + 8).intern(), decodeString("", TextUtils.indexOf("", "") + 6).intern(), store);

        // The counter is stored as a string and grows by one on each construction: a stored "4"
        // becomes 5 and is written back, while a missing or empty value starts at 1.
        String sessionCountStr = store.getString(decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 10).intern());
        int sessionCount;
        if (!TextUtils.isEmpty(sessionCountStr)) {
            sessionCount = Integer.parseInt(sessionCountStr) + 1;
        } else {
            sessionCount = 1;
        }
        store.put(decodeString("", 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), String.valueOf(sessionCount));

        // The id is read back from the same store, or a new one is created there, and then handed
        // to the generator so events carry it.
        String sequence = loadOrCreateId(store);

        long startedAt = AdSessionManager.getInstance().getSessionStart();

        EventGenerator generator = new EventGenerator(context, initialConfig, startedAt);
        generator.sessionCount = sessionCount;
        generator.startIndex = 0;
        generator.stepSize = 1;
        generator.installId = sequence;
        // The event generator runs on its own thread. start() must come before getLooper, because
        // a HandlerThread that has not started gives no looper to build the Handler from.
        HandlerThread generatorThread = new HandlerThread(EventGenerator.decodeString("", View.getDefaultSize(0, 0)).intern());
        generatorThread.start();
        generator.handler = new Handler(generatorThread.getLooper());
        transport = generator;

        connectivityMonitor = new ReportSender(context);

        running = false;
        // This second thread backs workerHandler, whose queue cancelPending and stop clear
        // wholesale.
        HandlerThread thread = new HandlerThread(decodeBlocks(14 - (Process.myTid() >> 22), new int[]{}).intern());
        thread.start();
        workerHandler = new Handler(thread.getLooper());

        // The tracker is shared: it is registered with the session manager through a
        // NetworkTimingTask, and sendBatch later asks it about each entry's timestamp keys.
        TimestampedJsonTracker tracker = new TimestampedJsonTracker();
        tracker.data = null;
        tracker.sessionCount = sessionCount;
        AdSessionManager sessionManager = AdSessionManager.getInstance();
        NetworkTimingTask timingTask = new NetworkTimingTask();
        timingTask.tracker = tracker;
        sessionManager.register(timingTask);
        sessionState = tracker;

        sendEnabled = !isDisabled;
        this.apiKey = apiKey;

        // The first forced update is queued before the connectivity, lifecycle and session-close
        // listeners below are registered.
        postUpdate(true);

        SessionCloseTask closeTask = new SessionCloseTask();
        closeTask.sender = this;
        // The same instance is kept in a field because release must unregister exactly this
        // object.
        connectionListener = closeTask;
        connectivityMonitor.getManager().register(connectionListener);

        ActivityInfoCollector lifecycleCapture = new ActivityInfoCollector(this);

        scheduler = new ActivityLifecycleObserver(lifecycleCapture);

        ActivityRegistry.getInstance().addCallback(new ActivityLifecycleAdapter(this));

        AdSessionManager closingManager = AdSessionManager.getInstance();
        AdSessionCloser closer = new AdSessionCloser();
        closer.sender = this;
        closingManager.register(closer);
    }

    public synchronized void addListener(AsyncStorage.VoidCallback listener) {
        listeners.add(listener);
    }

    /**
     * Synchronized because eventQueue is a plain ArrayList that several threads can reach.
     */
    public synchronized void addEvent(QueuedEvent newTask) {
        eventQueue.add(newTask);
    }

    public void dispatchPending() {
        EventBus.post(new FlushTask2(this));
    }

    public void scheduleStart() {
        EventBus.post(new EventTrackingTask(this));
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending runnable and message on the
     * worker thread. A fresh forced update is then queued under the same lock, so no other
     * synchronized call can slip in between.
     */
    public void cancelPending() {
        synchronized (this) {
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
            }

            postUpdate(true);
        }
    }

    public void sendEvent(String event, JSONObject entity) {
        sendRequest(event, entity, null, null);
    }

    /**
     * The first three fields are always written, and the fourth only when optionalValue is
     * non-empty. The extra object is merged in last. If a JSONException occurs, it is logged and
     * the partly filled object is still returned.
     */
    public static JSONObject createEventJson(String first, String second, String third, String optionalValue, JSONObject extra) {
        JSONObject result = new JSONObject();
        try {
            result.put(decodeString("", MotionEvent.axisFromString("") + 6).intern(), first);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            result.put(decodeString("",
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6).intern(), second);
            result.put(decodeBlocks(Color.argb(0, 0, 0, 0) + 6, new int[]{}).intern(), third);
            if (!TextUtils.isEmpty(optionalValue)) {
                result.put(decodeString("", 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), optionalValue);
            }
            if (extra != null) {
                JsonUtils.merge(result, extra);
            }
        } catch (JSONException e) {
            AdQualityLog.logError(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9).intern(),
                    decodeBlocks(26 - TextUtils.getTrimmedLength(""), new int[]{}).intern(), e);
        }
        return result;
    }

    /**
     * Enables sending, posts the tracking task, then resets the worker queue and queues a forced
     * update. Any exception is reported rather than thrown to the caller.
     */
    public void start() {
        try {
            sendEnabled = true;
            scheduleStart();
            cancelPending();
        } catch (Exception e) {
            ErrorReporter.reportError(decodeString("", KeyEvent.normalizeMetaState(0) + 9).intern(), decodeString("", 26 - TextUtils.indexOf("", "")).intern(), e, false);
        }
    }

    /**
     * running is cleared first so flushIfReady stops starting new dispatches. The queue is then
     * cleared, connectivity monitoring is shut down and listeners are released.
     */
    public synchronized void stop() {
        running = false;
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
        }
        connectivityMonitor.shutdown();
        release();
    }

    public static Handler getWorkerHandler(EventSender sender) {
        return sender.workerHandler;
    }

    /**
     * The nested synchronized blocks take the same monitor again, which Java allows. A dispatch
     * starts only when three things hold: the sender is running, the config token is non-empty,
     * and no request is pending.
     */
    public static void flushIfReady(EventSender sender) {
        synchronized (sender) {
            boolean isRunning;
            synchronized (sender) {
                isRunning = sender.running;
            }
            if (isRunning && !TextUtils.isEmpty(sender.transport.getConfig().getToken())) {
                boolean isBusy;
                synchronized (sender) {
                    isBusy = sender.requestPending;
                }
                if (!isBusy) {
                    // Marked pending before dispatching, so a second caller sees it as busy. The
                    // ResultSorter holds the sender so the result path can reach it again.
                    sender.setRequestPending(true);
                    AdQualityLog.logDebug(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9).intern(), decodeString("", 25 - Color.alpha(0)).intern());
                    Sender senderDispatcher = sender.dispatcher;
                    int typeId = sender.getCurrentConfig().getTypeId();
                    ResultSorter sorter = new ResultSorter();
                    sorter.sender = sender;
                    senderDispatcher.dispatch(typeId, sorter);
                }
            }
        }
    }

    public static void clearRequestPending(EventSender sender) {
        sender.setRequestPending(false);
    }

    /**
     * Compares the event's key with this sender's apiKey through the session manager.
     */
    public static boolean matchesApiKey(EventSender sender, StoredEvent event) {
        return AdSessionManager.getInstance().matches(event.getKey(), sender.apiKey);
    }

    public static EventCallback2 getCallback(EventSender sender) {
        return sender.callback;
    }

    public static TimestampedJsonTracker getSessionState(EventSender sender) {
        return sender.sessionState;
    }

    /**
     * Keys found in the current config's key set are logged and dropped, so that set works as a
     * block list. Any other key goes to the transport along with the current connectivity flag,
     * and an EventForwarder wraps the optional task. Exceptions are reported, not thrown.
     */
    public void sendRequest(String eventKey, JSONObject data, JSONObject attributes, SafeTask task) {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AdQualityLog.logDebugWithObject(decodeString("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9).intern(),
                decodeString("", Process.getGidForName("") + 23).intern() + eventKey + decodeString("", 16 - TextUtils.lastIndexOf("", '0')).intern(),
                data);

        try {
            if (getCurrentConfig().getKeys().contains(eventKey)) {
                AdQualityLog.logDebug(decodeString("", 9 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), decodeBlocks(Color.rgb(0, 0, 0) + 16777245, new int[]{}).intern() + eventKey + decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 21).intern());
                return;
            }

            AdQualityLog.logDebug(decodeString("", KeyEvent.keyCodeFromString("") + 9).intern(), decodeString("", 32 - View.MeasureSpec.getMode(0)).intern() + eventKey);
            transport.postEvent(eventKey, data, attributes, connectivityMonitor.getManager().isEnabled(), new EventForwarder(this, task));
        } catch (Exception e) {
            ErrorReporter.report(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9).intern(),
                    decodeString("", TextUtils.getCapsMode("", 0, 0) + 18).intern(), e, false, false, true);
        }
    }

    /**
     * One-shot: a flush is posted only while sendEnabled is true, and the flag is always cleared.
     * A second call posts nothing until start enables sending again.
     */
    public void flushPending() {
        if (sendEnabled) {
            dispatchPending();
        }

        sendEnabled = false;
    }

    /**
     * Unregisters the connection listener and releases the lifecycle observer, then clears the
     * field.
     */
    public void release() {
        if (connectionListener != null) {
            connectivityMonitor.getManager().unregister(connectionListener);
        }

        scheduler.release();
        scheduler = null;
    }

    /**
     * Each call queues a new RequestCallback on the dispatcher; nothing merges repeated calls.
     */
    public synchronized void postUpdate(boolean force) {
        dispatcher.enqueue(new RequestCallback(this, force));
    }

    public synchronized void setRequestPending(boolean pending) {
        requestPending = pending;
    }

    // Decodes a block-encrypted literal; each pair of ints yields four chars.
    public static String decodeBlocks(int length, int[] encoded) {
        // The work state lives in shared static fields, so the whole decode holds
        // FeistelState.lock to keep concurrent callers from overwriting each other's block.
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            // Works on a copy because the key schedule is reversed in place below; reversing
            // CIPHER_KEYS itself would corrupt later decodes.
            int[] keys = (int[]) CIPHER_KEYS.clone();
            FeistelState.index = 0;
            while (FeistelState.index < encoded.length) {
                int position = FeistelState.index;
                int high = encoded[position];
                char highUpper = block[0] = (char) (high >> 16);
                char highLower = block[1] = (char) high;
                position++;
                int low = encoded[position];
                char lowUpper = block[2] = (char) (low >> 16);
                char lowLower = block[3] = (char) low;
                FeistelState.left = (highUpper << 16) + highLower;
                FeistelState.right = (lowUpper << 16) + lowLower;
                // Reversing the schedule makes the sixteen rounds use the keys in the opposite
                // order. The second reversal further down restores the copy.
                FeistelState.reverseKeys(keys);
                // Each round XORs left with the round key, mixes it, XORs the result into right,
                // and swaps the two halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = FeistelState.mix(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int previousLeft = FeistelState.left;
                    FeistelState.left = mixed;
                    FeistelState.right = previousLeft;
                }
                // The last swap is undone, and the two remaining schedule entries are XORed into
                // the halves before they are split back into chars.
                int swappedLeft = FeistelState.left;
                int swappedRight = FeistelState.left = FeistelState.right;
                FeistelState.right = swappedLeft;
                int finalRight = swappedLeft ^ keys[16];
                FeistelState.right = finalRight;
                int finalLeft = keys[17] ^ swappedRight;
                FeistelState.left = finalLeft;
                block[0] = (char) (finalLeft >>> 16);
                block[1] = (char) finalLeft;
                block[2] = (char) (finalRight >>> 16);
                block[3] = (char) finalRight;
                FeistelState.reverseKeys(keys);
                int blockIndex = FeistelState.index;
                int offset = blockIndex << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                FeistelState.index = blockIndex + 2;
            }
            // Output is cut to length, which must not exceed twice the number of encoded ints.
            return new String(output, 0, length);
        }
    }

    /**
     * A stored non-empty id is returned unchanged. Otherwise a random UUID is generated and
     * written to storage, so later calls against the same store return it.
     */
    public static String loadOrCreateId(AsyncStorage storage) {
        String id = storage.getString(decodeString("", TextUtils.indexOf("", "", 0, 0) + 16).intern());
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = UUID.randomUUID().toString();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        storage.put(decodeString("", 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), id);

        return id;
    }

    // Decodes an encrypted literal stored as pairs of chars, 16 rounds per pair.
    public static String decodeString(String encoded, int length) {
        // Input is read two chars at a time, so its length must be even.
        char[] input = encoded.toCharArray();
        synchronized (CharCipherState.lock) {
            char[] output = new char[input.length];
            CharCipherState.index = 0;
            char[] pair = new char[2];
            while (CharCipherState.index < input.length) {
                int position = CharCipherState.index;
                pair[0] = input[position];
                position++;
                pair[1] = input[position];
                int sum = 58224;
                // Each round restores the second char using the first and the running sum, then
                // restores the first using the new second. The sum then drops by a fixed step,
                // running the rounds backwards.
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + 63384 ^ (first >>> 5) + 26834));
                    pair[1] = newSecond;
                    pair[0] = (char) (first - ((newSecond >>> 5) + 28072 ^ (newSecond + sum ^ (newSecond << 4) + 39118)));
                    sum -= 40503;
                }
                int outIndex = CharCipherState.index;
                output[outIndex] = pair[0];
                output[outIndex + 1] = pair[1];
                CharCipherState.index = outIndex + 2;
            }
            // Only the first length chars of the decoded buffer are returned.
            return new String(output, 0, length);
        }
    }

    /**
     * Until the session manager is ready, the config's session label stands in for the token.
     */
    public String getSessionToken() {
        if (!AdSessionManager.getInstance().isReady()) {
            return getCurrentConfig().getSessionLabel();
        }

        return getCurrentConfig().getSessionToken();
    }

    /**
     * Returns 100 when there is no config or the manager is ready. Only in between is the config's
     * own value used; for example, a config percent of 30 gives 30 until the manager becomes
     * ready.
     */
    public int getPercent() {
        if (getCurrentConfig() == null) {
            return 100;
        }

        if (!AdSessionManager.getInstance().isReady()) {
            return getCurrentConfig().getPercent();
        }
        return 100;
    }

    public synchronized ConfigState getCurrentConfig() {
        return AdSessionManager.getInstance().getConfigState();
    }

    /**
     * Entries keep the order of items and are sent in one call, with the connectivity flag read
     * once for the whole batch.
     */
    public void sendBatch(ArrayList<StoredEvent> items, ResultSorter sorter) {
        JSONArray entries = new JSONArray();

        for (StoredEvent item : items) {
            JSONObject entryJson = item.getJson();
            // When a field is missing, it is filled from another long field, and optLong gives 0
            // if that field is absent too. A JSONException here is swallowed, so the entry is
            // still sent.
            if (!entryJson.has(decodeString("", 3 - (Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                try {
                    entryJson.put(decodeString("", 3 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), entryJson.optLong(StringTable.resolveOpacityText));
                } catch (JSONException ignored) {
                }
            }

            // Entries the session tracker recognizes also trigger a dispatch for their source,
            // with no result handler.
            if (sessionState.hasTimestampKeys(entryJson)) {
                dispatcher.dispatch(item.getSource(), null);
            }
            entries.put(entryJson);
        }

        boolean enabled = connectivityMonitor.getManager().isEnabled();
        SessionEventListener listener = new SessionEventListener(this, entries, items, sorter);

        transport.sendEvents(entries, enabled, listener);
    }

    /**
     * Builds a new AsyncStorage on every call and then reuses loadOrCreateId, so a missing id is
     * created here as well.
     */
    public String getInstallId() {
        String storeName = decodeString("", 25 - View.getDefaultSize(0, 0)).intern();
        String storeKey = decodeBlocks(TextUtils.indexOf("", "", 0) + 24, new int[]{}).intern();
        AsyncStorage store = new AsyncStorage(appContext, storeName, storeKey);

        return loadOrCreateId(store);
    }
}
