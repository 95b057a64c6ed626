/*
 * Connects a script-side command layer to host-side listeners and trackers. dispatchMessage turns
 * a named message into a call on the core listener, first merging the core's id, state and data
 * into the payload. handleAction works out one of five action kinds from the action type, cleans
 * the parameters with processParams, then starts tracking through requester, binds result
 * callbacks or registers activity trackers. sendResponse then reprocesses the same parameters to
 * record type info. processCampaign runs a stored rule's target holder when both flags match.
 * Runtime strings come from two decoders whose position state is shared and guarded by locks.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bridge.ActivityFilterCallback;
import app.bridge.ActivityForwarderCallbacks;
import app.bridge.ActivityLifecycleTracker2;
import bridge.ActivityResultDispatcher;
import bridge.ActivityResultListener;
import bridge.CommandResultDispatcher;
import bridge.CommandResultListener;
import app.bridge.DeferredCommandTask;
import app.bridge.DualTrackerDispatcher;
import app.bridge.EventSenderTask;
import app.bridge.ParameterizedTask;
import app.bridge.ResultCloseTask;
import bridge.ResultListener;
import bridge.ScriptCallback;
import app.bridge.ScriptInvoker;
import app.bridge.ViewClickabilityChecker;

public class MessageBridge {
    // Control-flow counters updated throughout the class.
    public static int indexA;
    public static int indexB = 1;
    // Character table read by decryptChars.
    public static final char[] charTable = {};
    /**
     * Source of campaign rules (findRule) and invokable holders (lookupMethod); its name also ends
     * every tag built by buildTag.
     */
    public ClassScope store;
    /**
     * Passed as the first argument whenever processCampaign invokes a holder; exposed through
     * getHandler and the static getHandlerOf.
     */
    public VariableScope handler;
    public CommandDispatcher dispatcher;
    public AdapterBase session;
    /**
     * Returned by getInfo under the Bridge type, so ScriptInvoker must be assignable to Bridge.
     */
    public ScriptInvoker info;
    /**
     * Created at most once by the kind-3 action, because handleAction checks it for null first; a
     * repeated action leaves the first registration in place.
     */
    public ActivityLifecycleTracker2 receiver;
    /**
     * Assigned a new observer on every kind-4 action, unlike receiver, which is only set while
     * null.
     */
    public ActivityLifecycleObserver callback;
    /**
     * Supplies the listener for every dispatched event, and the context, settings, tag and the
     * three core fields used in base and activity info. No method checks it for null.
     */
    public PipelineManager core;
    /**
     * Holds whatever JsonHelper.copy returns for the object given to setParams, not the caller's
     * reference itself.
     */
    public JSONObject params;
    /**
     * Receives the processed parameters from handleAction through startTracking, track,
     * trackWithChecker or trigger.
     */
    public EventBatcher requester;

    public final void setParams(JSONObject params) {
        indexA = (indexB + 51) % 128;
        // The second argument to JsonHelper.copy is fixed at true here; the stored field is its
        // result.
        this.params = JsonHelper.copy(params, true);
        indexB = (indexA + 109) % 128;
    }

    public final PipelineManager getCore() {
        int step = indexB + 123;
        indexA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return core;
    }

    /**
     * Delegates to core, so this fails when core is unset rather than returning null.
     */
    public final Context getContext() {
        int step = indexB + 71;
        indexA = step % 128;
        if (step % 2 != 0) {
            getCore().getContext();
            throw null;
        }
        Context context = getCore().getContext();
        int next = indexA + 77;
        indexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return context;
    }

    public final JSONObject getParams() {
        int step = indexA + 71;
        indexB = step % 128;
        if (step % 2 == 0) {
            JSONObject result = this.params;
            int unused = 74 / 0;
            return result;
        }
        return this.params;
    }

    public final AdapterBase getSession() {
        int step = indexA + 81;
        int next = step % 128;
        indexB = next;
        if (step % 2 == 0) {
            int unused = 22 / 0;
        }
        next += 73;
        indexA = next % 128;
        return session;
    }

    /**
     * Forwards the event unchanged to the core listener's onBridgeEvent; there is no filtering or
     * null check on the event or the listener.
     */
    public final void dispatchEvent(BridgeEvent bridgeEvent) {
        int step = indexA + 67;
        indexB = step % 128;
        int parity = step % 2;
        PipelineManager core = this.core;
        if (parity == 0) {
            core.getListener().onBridgeEvent(bridgeEvent);
            int unused = 21 / 0;
            return;
        }
        core.getListener().onBridgeEvent(bridgeEvent);
    }

    /**
     * A null name returns null without touching the store. Otherwise the store's lookup result is
     * returned as is and may also be null; handleAction logs and falls back in that case.
     */
    public final TypeTokenHolder findAdUnit(String name) {
        indexB = (indexA + 85) % 128;
        if (name != null) {
            TypeTokenHolder lookupMethod = getStore().lookupMethod(name);
            indexA = (indexB + 25) % 128;
            return lookupMethod;
        }
        return null;
    }

    /**
     * Two decoded names are tested first and get the raw payload through onDirectMessage or
     * onSecondaryMessage. Processing then continues for every name: the base core fields are
     * merged with the payload and normalized, and each known event key reaches its own callback. A
     * name matching none of the event keys, the two early names included, also reaches
     * onCustomEvent.
     */
    public final void dispatchMessage(String str, JSONObject jSONObject) {
        indexB = (indexA + 95) % 128;
        int offset = TextUtils.lastIndexOf("", '0', 0) + 163;
        char key = (char) KeyEvent.keyCodeFromString("");
        boolean isDirect = str.equals(decryptChars(offset, 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16), key).intern());
        PipelineManager core = this.core;
        if (isDirect) {
            core.getListener().onDirectMessage(jSONObject);
        } else {
            // currentThreadTimeMillis is thread CPU time and so never below zero; the comparison
            // chain yields 1, which makes the decode length 9.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            String decryptString = decryptString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8, "");
            if (str.equals(decryptString.intern())) {
                int i = indexB + 69;
                indexA = i % 128;
                if (i % 2 != 0) {
                    core.getListener().onSecondaryMessage(jSONObject);
                    throw null;
                }
                core.getListener().onSecondaryMessage(jSONObject);
            }
        }
        int step = indexB + 93;
        indexA = step % 128;
        if (step % 2 != 0) {
            JsonHelper.merge(buildBaseParams(), jSONObject);
            throw null;
        }
        // Built fresh on every call, so each event carries the core id, data and state current at
        // dispatch time.
        JSONObject baseParams = buildBaseParams();
        JsonHelper.merge(baseParams, jSONObject);
        indexB = (indexA + 89) % 128;
        // Every specific callback below gets this normalized object, not the caller's payload.
        JSONObject merged = JsonHelper.normalize(baseParams);
        if (str.equals(BridgeKeys.EVENT_LOAD)) {
            core.getListener().onLoad(merged);
            return;
        }
        if (str.equals(BridgeKeys.EVENT_SHOW)) {
            core.getListener().onShow(merged);
            return;
        }
        if (str.equals(BridgeKeys.EVENT_CLICK)) {
            int i3 = indexA + 97;
            indexB = i3 % 128;
            if (i3 % 2 == 0) {
                core.getListener().onClick(merged);
                throw null;
            }
            core.getListener().onClick(merged);
            return;
        }
        if (str.equals(BridgeKeys.EVENT_CLOSE)) {
            indexB = (indexA + 119) % 128;
            core.getListener().onClose(merged);
            return;
        }
        if (str.equals(BridgeKeys.EVENT_FAIL)) {
            core.getListener().onFail(merged);
            return;
        }
        // The reward case is handled last, after the fall-through: a reward name skips the
        // impression and custom checks and reaches onReward.
        if (!str.equals(BridgeKeys.EVENT_REWARD)) {
            if (str.equals(BridgeKeys.EVENT_IMPRESSION)) {
                indexB = (indexA + 83) % 128;
                core.getListener().onImpression(merged);
                indexA = (indexB + 119) % 128;
                return;
            }
            // The custom callback receives the original payload object and the raw name rather
            // than the merged, normalized copy.
            core.getListener().onCustomEvent(str, jSONObject);
            return;
        }
        core.getListener().onReward(merged);
    }

    /**
     * Static accessor used from outside the class to reach the handler without going through the
     * instance getter.
     */
    public static VariableScope getHandlerOf(MessageBridge messageBridge) {
        int current = indexB;
        int step = current + 83;
        indexA = step % 128;
        int parity = step % 2;
        VariableScope variableScope = messageBridge.handler;
        if (parity != 0) {
            int unused = 96 / 0;
        }
        current += 85;
        indexA = current % 128;
        return variableScope;
    }

    // Decodes a string from charTable, starting at the given offset.
    public static String decryptChars(int offset, int length, char key) {
        // The output position lives in the shared CharDecodeState, so the lock stops concurrent
        // decodes from overwriting each other's counter.
        synchronized (CharDecodeState.lock) {
            char[] result = new char[length];
            CharDecodeState.position = 0;
            while (true) {
                int position = CharDecodeState.position;
                if (position >= length) {
                    return new String(result);
                }
                // The XOR is computed as a long and then narrowed to char, so only its low 16 bits
                // affect the output; offset plus length must stay within charTable.
                result[position] = (char) (int) (charTable[offset + position] ^ position * -6608979786421696328L ^ key);
                position++;
                CharDecodeState.position = position;
            }
        }
    }

    // Decodes an encrypted string two characters at a time and keeps the first length characters.
    public static String decryptString(int length, String encoded) {
        // Characters are consumed in pairs, so the encoded input is expected to have an even
        // length.
        char[] source = encoded.toCharArray();
        synchronized (StringDecodeState.lock) {
            // The buffer is sized to the whole source, but only the first length characters are
            // returned, which lets one encoded block carry padding.
            char[] result = new char[source.length];
            StringDecodeState.position = 0;
            char[] pair = new char[2];
            while (true) {
                int position = StringDecodeState.position;
                if (position >= source.length) {
                    return new String(result, 0, length);
                }
                pair[0] = source[position];
                // Only the local copy advances here; the shared position moves by two further
                // down, after the pair is written.
                position++;
                pair[1] = source[position];
                // Each pair is run through 16 rounds. Each round subtracts from one half a mix of
                // the other half's shifts, fixed constants and the running sum, then does the same
                // the other way with the new value. The sum falls by 40503 per round, 648048 over
                // a whole pair.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + 46647 ^ (low >>> 5) + 35793));
                    pair[1] = newHigh;
                    pair[0] = (char) (low - ((newHigh >>> 5) + 5974 ^ (newHigh + sum ^ (newHigh << 4) + 62621)));
                    sum -= 40503;
                }
                int index = StringDecodeState.position;
                result[index] = pair[0];
                result[index + 1] = pair[1];
                // The pair goes back into the slots it was read from, so output order follows
                // input order.
                StringDecodeState.position = index + 2;
            }
        }
    }

    /**
     * Static entry point that lets callback classes build activity info for a given bridge.
     */
    public static JSONObject getActivityInfo(MessageBridge messageBridge, Activity activity) {
        int step = indexA + 33;
        indexB = step % 128;
        if (step % 2 == 0) {
            messageBridge.buildActivityInfo(activity);
            throw null;
        }
        JSONObject buildActivityInfo = messageBridge.buildActivityInfo(activity);
        indexA = (indexB + 115) % 128;
        return buildActivityInfo;
    }

    /**
     * The listeners are handed to the dispatcher in reverse order. handleAction passes (false-flag
     * listener, true-flag listener), so the constructor receives the true-flag listener first.
     */
    public static ActivityResultDispatcher createPair(ActivityResultListener first, ActivityResultListener second) {
        int step = indexB + 25;
        indexA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return new ActivityResultDispatcher(second, first);
    }

    /**
     * Runs the stored rule named by str only when its target holder exists and both flags equal
     * the rule's expected values. A missing rule or a flag mismatch does nothing; a missing holder
     * is logged. Any Throwable from lookup or invocation is logged with the rule name and
     * swallowed, so callers never see a failure.
     */
    public static void processCampaign(MessageBridge messageBridge, String str, boolean firstFlag, boolean secondFlag, List list) {
        indexB = (indexA + 85) % 128;
        ClassScope classScope = messageBridge.store;
        done: {
            try {
                skip: {
                    CampaignRule rule = classScope.findRule(str);
                    if (rule == null) {
                        break skip;
                    }
                    // The rule names its target indirectly, and that name is resolved through the
                    // same store.
                    TypeTokenHolder holder = classScope.lookupMethod(rule.getTargetName());
                    if (holder == null) {
                        Log2.logError(messageBridge.buildTag(),
                                new StringBuilder()
                                .append(decryptString(21 - ExpandableListView.getPackedPositionChild(0L), "").intern())
                                .append(rule.getTargetName())
                                .append(decryptString(9 - ExpandableListView.getPackedPositionChild(0L), "").intern())
                                .toString(),
                                null);
                        break skip;
                    }
                    indexA = (indexB + 5) % 128;
                    // Both flag checks must pass. For example, a rule expecting (true, false) is
                    // skipped when called with (true, true).
                    if (firstFlag != rule.getExpectedFirstFlag()) {
                        break skip;
                    }
                    indexB = (indexA + 113) % 128;
                    if (secondFlag != rule.getExpectedSecondFlag()) {
                        break skip;
                    }
                    // The rule name is logged before invocation only when the SDK core reports
                    // debug mode.
                    if (SdkCore.getInstance().isDebugEnabled()) {
                        int i = indexB + 85;
                        indexA = i % 128;
                        if (i % 2 != 0) {
                            Log2.log(messageBridge.buildTag(), str);
                            int unused = 44 / 0;
                        } else {
                            Log2.log(messageBridge.buildTag(), str);
                        }
                    }
                    // The holder receives the handler scope, this bridge and the caller's list, in
                    // that order.
                    holder.invoke(messageBridge.handler, messageBridge, list);
                    break done;
                }
            } catch (Throwable th) {
                Log2.logError(messageBridge.buildTag(),
                        new StringBuilder()
                        .append(decryptString(View.resolveSize(0, 0) + 21, "").intern())
                        .append(str).toString(), th);
                break done;
            }
            indexA = (indexB + 85) % 128;
        }
        indexB = (indexA + 79) % 128;
    }

    /**
     * Deferred tasks are wrapped in a ResultCloseTask and posted; others run straight away through
     * EventBus.run. Any Throwable from either path is dropped, so the caller gets no signal of
     * failure.
     */
    public static void subscribe(BridgeTask task, boolean deferred) {
        indexB = (indexA + 59) % 128;
        try {
            if (deferred) {
                EventBus.post(new ResultCloseTask(task));
                return;
            }
            EventBus.run(task);
        } catch (Throwable unused) {
            return;
        }
        int i = indexB + 73;
        indexA = i % 128;
        if (i % 2 != 0) {
            int i2 = 63 / 0;
        }
    }

    /**
     * An empty list means every activity is included. Otherwise the activity's runtime class name
     * must appear exactly, so a list holding only simple names such as "MainActivity" never
     * matches a packaged class.
     */
    public static boolean isActivityIncluded(Activity activity, List list) {
        int i = indexB + 5;
        indexA = i % 128;
        if (i % 2 != 0) {
            list.isEmpty();
            throw null;
        }
        boolean empty = list.isEmpty();
        boolean z = true;
        if (!empty) {
            indexA = (indexB + 77) % 128;
            if (!list.contains(activity.getClass().getName())) {
                z = false;
            }
        }
        indexB = (indexA + 109) % 128;
        return z;
    }

    /**
     * As in createPair, the constructor gets the arguments swapped. handleAction calls
     * createWrapper(false-listener, true-listener), so the dispatcher is built with the true-flag
     * listener first.
     */
    public static CommandResultDispatcher createWrapper(CommandResultListener first, CommandResultListener second) {
        indexB = (indexA + 125) % 128;
        CommandResultDispatcher wrapper = new CommandResultDispatcher(second, first);
        int i = indexA + 117;
        indexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return wrapper;
    }

    /**
     * Tests whether a value carries the decoded marker suffix that makes processParams and
     * filterClassNames resolve it as a class name.
     */
    public static boolean endsWithKey(String str) {
        int i = indexB + 105;
        indexA = i % 128;
        int i2 = i % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return str.endsWith(decryptString(i2 != 0 ? 4 >> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                : (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5,
                "").intern());
    }

    /**
     * A new forwarder bound to this bridge is made on every call, so each tracking request gets
     * its own instance.
     */
    public final ActivityForwarderCallbacks createListener() {
        ActivityForwarderCallbacks activityForwarderCallbacks = new ActivityForwarderCallbacks(this);
        int i = indexA + 101;
        indexB = i % 128;
        if (i % 2 == 0) {
            int i2 = 79 / 0;
        }
        return activityForwarderCallbacks;
    }

    /**
     * Strips the decoded suffix with TextHelper.strip and asks the session to find the class. It
     * returns the class's runtime name, or null when the session finds nothing. The session must
     * already be set.
     */
    public final String resolveClassName(String str) {
        indexA = (indexB + 83) % 128;
        Class found = getSession()
                .findClass(TextHelper.strip(str,
                decryptString(5 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern()));
        if (found != null) {
            indexA = (indexB + 109) % 128;
            return found.getName();
        }
        return null;
    }

    /**
     * Keeps input order. Entries without the suffix are copied unchanged, suffixed entries are
     * replaced by their resolved class name, and suffixed entries that fail to resolve are
     * dropped. Every element must be a String or the cast fails.
     */
    public final ArrayList filterClassNames(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int i = indexB + 35;
            indexA = i % 128;
            if (i % 2 != 0) {
                endsWithKey((String) it.next());
                throw null;
            }
            String str = (String) it.next();
            if (endsWithKey(str)) {
                String resolved = resolveClassName(str);
                if (resolved != null) {
                    int i3 = indexB + 101;
                    indexA = i3 % 128;
                    if (i3 % 2 != 0) {
                        arrayList.add(resolved);
                        throw null;
                    }
                    arrayList.add(resolved);
                }
                // Skips the plain add below, so an unresolved suffixed entry leaves no trace in
                // the result.
                continue;
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    /**
     * Sends three tasks built from the same name and list through different paths: scheduled,
     * submitted, and posted as deferred through subscribe. Only the third path has its errors
     * swallowed here.
     */
    public final void registerHandlers(String str, List list) {
        EventBus.schedule(new ParameterizedTask(this, str, list));
        EventBus.submit(new EventSenderTask(this, str, list));
        subscribe(new DeferredCommandTask(this, str, list), true);
        indexA = (indexB + 81) % 128;
    }

    /**
     * Holds the same three core fields as buildBaseParams plus the activity's class name under a
     * decoded key. A JSONException is reported and the partly filled object is still returned.
     */
    public final JSONObject buildActivityInfo(Activity activity) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(BridgeKeys.KEY_CORE_ID, getCore().getCoreId());
            jSONObject.put(BridgeKeys.KEY_CORE_STATE, getCore().getCoreState());
            jSONObject.put(BridgeKeys.KEY_CORE_DATA, getCore().getCoreData());
            int offset = 117 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45244);
            jSONObject.put(decryptChars(offset, 7 - (android.os.Process.myTid() >> 22), key).intern(), activity.getClass().getName());
            indexB = (indexA + 77) % 128;
        } catch (JSONException e) {
            String intern = decryptString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 16, "").intern();
            int offset = 131 - TextUtils.indexOf("", '0');
            float complexToFloat = TypedValue.complexToFloat(0);
            char key = (char) (52809 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            AccountIdFetcher.report(intern, decryptChars(offset, ExpandableListView.getPackedPositionGroup(0L) + 30, key).intern());
        }
        int i = indexB + 57;
        indexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return jSONObject;
    }

    /**
     * The dispatcher again takes the listeners in swapped order before the requester is triggered
     * with the processed parameters.
     */
    public final void bindCallbacks(JSONObject jSONObject, ResultListener first, ResultListener second) {
        int i = indexB + 81;
        indexA = i % 128;
        if (i % 2 != 0) {
            int i2 = 60 / 0;
        }
        DualTrackerDispatcher dualTrackerDispatcher = new DualTrackerDispatcher(second, first);
        requester.trigger(jSONObject, dualTrackerDispatcher);
        int i3 = indexB + 49;
        indexA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 96 / 0;
        }
    }

    /**
     * Changes the given object in place and returns it, or returns null when a suffixed string
     * value cannot be resolved. When the decoded boolean flag is set and settings exist, a value
     * read before the removals can come back with the settings suffix appended, and a true flag
     * can be added. String values with the marker suffix become resolved class names, and arrays
     * are filtered through filterClassNames.
     */
    public final JSONObject processParams(JSONObject jSONObject) {
        indexA = (indexB + 75) % 128;
        // optString returns "" when the key is absent, so the rewritten value would then be only
        // the suffix. For example, "abc" with suffix "_v" becomes "abc_v".
        String optString = jSONObject.optString(decryptString(8 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern());
        jSONObject.remove(decryptString(56 - AndroidCharacter.getMirror('0'), "").intern());
        if (jSONObject.optBoolean(decryptString(8 - TextUtils.getCapsMode("", 0, 0), "").intern())) {
            int i = indexA + 21;
            indexB = i % 128;
            if (i % 2 == 0) {
                getCore().getSettings();
                throw null;
            }
            SdkSettings settings = getCore().getSettings();
            if (settings != null) {
                // The rewrite happens only for a non-empty suffix; a failed put is ignored and
                // leaves the key removed.
                if (!TextUtils.isEmpty(settings.getValueSuffix())) {
                    jSONObject.remove(decryptString(8 - (KeyEvent.getMaxKeyCode() >> 16), "").intern());
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 100;
                        char key = (char) (-1 - TextUtils.indexOf("", '0'));
                        jSONObject.put(decryptChars(offset, 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), key).intern(),
                                optString + settings.getValueSuffix());
                    } catch (JSONException unused) {
                    }
                }
                // Set independently of the suffix rewrite, so either, both or neither can apply.
                if (settings.isFlagEnabled()) {
                    try {
                        jSONObject.put(decryptString(10 - ExpandableListView.getPackedPositionGroup(0L), "").intern(), true);
                    } catch (JSONException unused2) {
                    }
                }
            }
        }
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object opt = jSONObject.opt(next);
            if (opt instanceof String) {
                String str = (String) opt;
                if (endsWithKey(str)) {
                    String resolveClassName = resolveClassName(str);
                    // One unresolved value aborts the whole call after logging, and callers then
                    // skip their tracking step; entries already rewritten stay rewritten in the
                    // caller's object.
                    if (resolveClassName == null) {
                        int offset = 111 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char key = (char) (3576 - ExpandableListView.getPackedPositionType(0L));
                        Log2.log(buildTag(),
                                new StringBuilder()
                                .append(decryptChars(offset, TextUtils.indexOf("", "") + 6, key).intern())
                                .append(str)
                                .append(decryptString(35 - TextUtils.lastIndexOf("", '0'), "").intern())
                                .toString());
                        int i5 = indexB + 87;
                        int i6 = i5 % 128;
                        indexA = i6;
                        if (i5 % 2 != 0) {
                            throw null;
                        }
                        i6 += 95;
                        indexB = i6 % 128;
                        if (i6 % 2 == 0) {
                            int i8 = 5 / 0;
                        }
                        return null;
                    }
                    try {
                        // Replaces the value of a key that already exists, so the key set being
                        // iterated does not grow.
                        jSONObject.put(next, resolveClassName);
                    } catch (JSONException unused3) {
                    }
                }
            } else if (opt instanceof JSONArray) {
                try {
                    // Arrays are rebuilt from the filtered list, so unresolved suffixed entries
                    // disappear from them instead of causing a null return.
                    ArrayList filtered = filterClassNames(JsonHelper.toList((JSONArray) opt));
                    jSONObject.put(next, new JSONArray(filtered));
                } catch (JSONException unused4) {
                }
            }
            int i9 = indexB + 95;
            indexA = i9 % 128;
            if (i9 % 2 != 0) {
                throw null;
            }
        }
        indexA = (indexB + 37) % 128;
        return jSONObject;
    }

    /**
     * The action type is matched by hash and then by equals against a decoded name, since a hash
     * match alone could be a collision. An unmatched type leaves kind at -1 and does nothing, not
     * even a response. Kinds 0 to 2 start tracking and then send a response; kinds 3 and 4 set up
     * activity tracking and send none.
     */
    public final void handleAction(BridgeAction bridgeAction) {
        int i = indexA + 69;
        indexB = i % 128;
        if (i % 2 == 0) {
            bridgeAction.getType();
            throw null;
        }
        String name = bridgeAction.getType();
        int hashCode = name.hashCode();
        int kind = -1;
        switch (hashCode) {
            case -1825565413:
                if (name.equals(decryptString(17 - Color.green(0), "").intern())) {
                    kind = 3;
                }
                break;
            case -1655966961:
                if (name.equals(decryptString(8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())) {
                    indexA = (indexB + 71) % 128;
                    kind = 0;
                }
                break;
            case -787751952: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 60 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                if (name.equals(decryptChars(offset, 6 - Color.red(0), key).intern())) {
                    kind = 2;
                }
                break;
            }
            case 3619493: {
                int offset = 55 - Color.alpha(0);
                char key = (char) (KeyEvent.getDeadChar(0, 0) + 12965);
                if (name.equals(decryptChars(offset, (byte) KeyEvent.getModifierMetaStateMask() + 5, key).intern())) {
                    indexA = (indexB + 49) % 128;
                    kind = 1;
                }
                break;
            }
            case 1144592183: {
                int offset = 65 - TextUtils.getTrimmedLength("");
                char key = (char) (36469 - KeyEvent.normalizeMetaState(0));
                if (name.equals(decryptChars(offset, 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), key).intern())) {
                    indexB = (indexA + 103) % 128;
                    kind = 4;
                }
                break;
            }
            default:
                break;
        }
        if (kind == 0) {
            int i2 = indexB + 21;
            indexA = i2 % 128;
            if (i2 % 2 != 0) {
                processParams(bridgeAction.getParams());
                throw null;
            }
            JSONObject processParams = processParams(bridgeAction.getParams());
            if (processParams != null) {
                int i3 = indexB + 105;
                indexA = i3 % 128;
                if (i3 % 2 != 0) {
                    TextUtils.isEmpty(bridgeAction.getScriptTargetId());
                    throw null;
                }
                String targetId = bridgeAction.getScriptTargetId();
                // Stays null when the action names no script target or the target does not
                // resolve; tracking still starts in both cases, only without a script callback.
                ScriptCallback scriptCallback;
                if (!TextUtils.isEmpty(targetId)) {
                    TypeTokenHolder findAdUnit = findAdUnit(targetId);
                    if (findAdUnit != null) {
                        scriptCallback = new ScriptCallback();
                        scriptCallback.owner = this;
                        scriptCallback.target = findAdUnit;
                        scriptCallback.targetId = targetId;
                    } else {
                        Log2.logError(buildTag(),
                                new StringBuilder()
                                .append(decryptString((ViewConfiguration.getTapTimeout() >> 16) + 22, "").intern())
                                .append(targetId)
                                .append(decryptString(TextUtils.getTrimmedLength("") + 10, "").intern())
                                .toString(), null);
                        indexB = (indexA + 97) % 128;
                        scriptCallback = null;
                    }
                } else {
                    scriptCallback = null;
                }
                // The false-flag and true-flag listeners are combined through createPair, which
                // reverses their order.
                ActivityResultListener first = new ActivityResultListener(this, false);
                indexB = (indexA + 11) % 128;
                ActivityResultListener second = new ActivityResultListener(this, true);
                int i4 = indexA + 103;
                indexB = i4 % 128;
                if (i4 % 2 == 0) {
                    this.requester.startTracking(processParams, createPair(first, second), createListener(), scriptCallback);
                    throw null;
                }
                this.requester.startTracking(processParams, createPair(first, second), createListener(), scriptCallback);
            }
            // The response name is the same decoded value matched for this kind, so sendResponse
            // takes its matching branch. It is sent even when processParams returned null.
            sendResponse(decryptString(8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(), bridgeAction);
        } else if (kind == 1) {
            JSONObject processParams = processParams(bridgeAction.getParams());
            if (processParams != null) {
                int i2 = indexB + 31;
                indexA = i2 % 128;
                String targetId = bridgeAction.getCheckerTargetId();
                CommandResultListener first = createCommandListener(true);
                CommandResultListener second = createCommandListener(false);
                // With no checker target the plain track call is used, and the early return keeps
                // the shared response below from being sent a second time.
                if (TextUtils.isEmpty(targetId)) {
                    indexB = (indexA + 57) % 128;
                    this.requester.track(processParams, createWrapper(second, first));
                    indexB = (indexA + 99) % 128;
                    int offset = 55 - View.combineMeasuredStates(0, 0);
                    char key = (char) (View.getDefaultSize(0, 0) + 12965);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    sendResponse(decryptChars(offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3, key).intern(),
                            bridgeAction);
                    return;
                }
                // A resolvable target adds a clickability checker bound to this bridge and the
                // resolved holder.
                TypeTokenHolder findAdUnit = findAdUnit(targetId);
                if (findAdUnit != null) {
                    ViewClickabilityChecker viewClickabilityChecker = new ViewClickabilityChecker();
                    viewClickabilityChecker.model = this;
                    viewClickabilityChecker.adapter = findAdUnit;
                    int i3 = indexA + 105;
                    indexB = i3 % 128;
                    if (i3 % 2 == 0) {
                        this.requester.trackWithChecker(processParams, createWrapper(second, first), viewClickabilityChecker);
                        throw null;
                    }
                    this.requester.trackWithChecker(processParams, createWrapper(second, first), viewClickabilityChecker);
                } else {
                    Log2.logError(buildTag(),
                            new StringBuilder()
                            .append(decryptString(Color.blue(0) + 22, "").intern())
                            .append(targetId)
                            .append(decryptString(10 - View.MeasureSpec.getMode(0), "").intern())
                            .toString(), null);
                    indexB = (indexA + 115) % 128;
                }
            }
            int offset = 55 - View.combineMeasuredStates(0, 0);
            char key = (char) (View.getDefaultSize(0, 0) + 12965);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            sendResponse(decryptChars(offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3, key).intern(), bridgeAction);
        } else if (kind == 2) {
            indexA = (indexB + 55) % 128;
            JSONObject processParams = processParams(bridgeAction.getParams());
            if (processParams != null) {
                int i2 = indexB + 47;
                indexA = i2 % 128;
                bindCallbacks(processParams, i2 % 2 != 0 ? createResultListener(true) : createResultListener(false), createResultListener(true));
            }
            int offset = 59 - KeyEvent.getDeadChar(0, 0);
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            sendResponse(decryptChars(offset, 6 - ExpandableListView.getPackedPositionType(0L), key).intern(), bridgeAction);
        } else if (kind == 3) {
            // Only the first kind-3 action registers a tracker with the global ActivityRegistry;
            // later ones are ignored while receiver is set.
            if (this.receiver == null) {
                int i2 = indexB + 63;
                indexA = i2 % 128;
                if (i2 % 2 != 0) {
                    ArrayList filterClassNames = filterClassNames(bridgeAction.getClassNames());
                    ActivityLifecycleTracker2 activityLifecycleTracker2 = new ActivityLifecycleTracker2(this, filterClassNames);
                    indexB = (indexA + 79) % 128;
                    this.receiver = activityLifecycleTracker2;
                    ActivityRegistry.getInstance().register(this.receiver);
                    int i6 = 55 / 0;
                    return;
                }
                ArrayList filterClassNames = filterClassNames(bridgeAction.getClassNames());
                ActivityLifecycleTracker2 activityLifecycleTracker2 = new ActivityLifecycleTracker2(this, filterClassNames);
                indexB = (indexA + 79) % 128;
                this.receiver = activityLifecycleTracker2;
                ActivityRegistry.getInstance().register(this.receiver);
            }
        } else if (kind == 4) {
            // The class names go through the same suffix resolution as in processParams, so
            // unresolved suffixed names are dropped before the filter callback sees them.
            ArrayList filterClassNames = filterClassNames(bridgeAction.getClassNames());
            ActivityFilterCallback activityFilterCallback = new ActivityFilterCallback(this, filterClassNames);
            int i2 = indexA + 9;
            indexB = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            this.callback = new ActivityLifecycleObserver(activityFilterCallback);
        }
    }

    /**
     * Runs processParams again on the action's parameters, so the same in-place rewrites apply a
     * second time. It does nothing unless a decoded key is present. The type info is parsed from a
     * second key. The value key is chosen by the response name, using hash then equals like
     * handleAction, and the pair is registered when the info parses.
     */
    public final void sendResponse(String str, BridgeAction bridgeAction) {
        indexA = (indexB + 91) % 128;
        JSONObject processParams = processParams(bridgeAction.getParams());
        if (processParams != null && processParams.has(decryptString(ImageFormat.getBitsPerPixel(0) + 19, "").intern())) {
            String adTypeKey = decryptString(TextUtils.lastIndexOf("", '0') + 19, "").intern();
            String value = null;
            AdTypeRegistry.AdTypeInfo adTypeInfo = AdTypeRegistry.AdTypeInfo.fromString(processParams.optString(adTypeKey, null));
            int hashCode = str.hashCode();
            int kind;
            // The three hashes match those of handleAction's kinds 0, 1 and 2; any other response
            // name leaves value null.
            if (hashCode != -1655966961) {
                if (hashCode != -787751952) {
                    if (hashCode == 3619493) {
                        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 55;
                        char key = (char) (12965 - View.combineMeasuredStates(0, 0));
                        if (str.equals(decryptChars(offset, 4 - TextUtils.indexOf("", "", 0), key).intern())) {
                            kind = 1;
                        } else {
                            kind = -1;
                        }
                    } else {
                        kind = -1;
                    }
                } else {
                    int offset = 58 - TextUtils.lastIndexOf("", '0');
                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decryptChars(offset, 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), key).intern())) {
                        indexB = (indexA + 69) % 128;
                        kind = 2;
                    } else {
                        kind = -1;
                    }
                }
            } else if (str.equals(decryptString(Color.green(0) + 8, "").intern())) {
                indexA = (indexB + 45) % 128;
                indexB = (indexA + 43) % 128;
                kind = 0;
            } else {
                kind = -1;
            }
            if (kind == 0) {
                value = processParams.optString(decryptString(13 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern(), null);
            } else if (kind == 1) {
                int offset = 73 - View.combineMeasuredStates(0, 0);
                char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 63770);
                value = processParams.optString(decryptChars(offset, (ViewConfiguration.getTouchSlop() >> 8) + 15, key).intern(), null);
            } else if (kind == 2) {
                int offset = 87 - ExpandableListView.getPackedPositionChild(0L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (13399
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                value = processParams.optString(decryptChars(offset,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12, key)
                        .intern(), null);
            } else {
                indexB = (indexA + 71) % 128;
            }
            // Registration depends only on the parsed type info, so a null value can be registered
            // when the name is unknown or the chosen key is absent.
            if (adTypeInfo != null) {
                AdTypeRegistry.getInstance().register(value, adTypeInfo);
                indexA = (indexB + 33) % 128;
            }
        }
    }

    /**
     * Each call makes a new listener bound to this bridge; handleAction makes one with each flag
     * value for kind 1.
     */
    public final CommandResultListener createCommandListener(boolean z) {
        CommandResultListener listener = new CommandResultListener(this, z);
        indexA = (indexB + 39) % 128;
        return listener;
    }

    /**
     * Returns a fresh listener each time; bindCallbacks is the only shown consumer.
     */
    public final ResultListener createResultListener(boolean z) {
        ResultListener listener = new ResultListener(this, z);
        int i = indexB + 53;
        indexA = i % 128;
        if (i % 2 != 0) {
            int i2 = 33 / 0;
        }
        return listener;
    }

    public final CommandDispatcher getDispatcher() {
        int i = indexA + 117;
        int next = i % 128;
        indexB = next;
        if (i % 2 == 0) {
            throw null;
        }
        next += 51;
        indexA = next % 128;
        return dispatcher;
    }

    /**
     * Returns the ScriptInvoker field widened to its Bridge type.
     */
    public final Bridge getInfo() {
        int i = indexA = (indexB + 17) % 128;
        ScriptInvoker scriptInvoker = this.info;
        int i2 = i + 49;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 94 / 0;
        }
        return scriptInvoker;
    }

    public final VariableScope getHandler() {
        int i = indexA + 49;
        int next = i % 128;
        indexB = next;
        if (i % 2 == 0) {
            throw null;
        }
        next += 93;
        indexA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Fills the same three core fields as buildActivityInfo, in a different order. On
     * JSONException it reports the exception's message and returns whatever was already put, which
     * dispatchMessage then merges with the payload.
     */
    public final JSONObject buildBaseParams() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(BridgeKeys.KEY_CORE_ID, getCore().getCoreId());
            jSONObject.put(BridgeKeys.KEY_CORE_DATA, getCore().getCoreData());
            jSONObject.put(BridgeKeys.KEY_CORE_STATE, getCore().getCoreState());
        } catch (JSONException e) {
            String intern = decryptString(View.resolveSize(0, 0) + 16, "").intern();
            StringBuilder sb = new StringBuilder();
            int offset = 28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 2836);
            AccountIdFetcher.report(intern,
                    sb.append(decryptChars(offset, 27 - (ViewConfiguration.getLongPressTimeout() >> 16), key).intern())
                    .append(e.getLocalizedMessage()).toString());
        }
        int i = indexA + 47;
        indexB = i % 128;
        if (i % 2 == 0) {
            int i2 = 0 / 0;
        }
        return jSONObject;
    }

    /**
     * Joins the core tag, a short decoded separator and the store's name, so both core and store
     * must be set before any logging path runs.
     */
    public final String buildTag() {
        StringBuilder sb = new StringBuilder().append(getCore().getTag());
        int offset = 27 - ExpandableListView.getPackedPositionType(0L);
        char key = (char) Color.argb(0, 0, 0, 0);
        String tag = sb.append(decryptChars(offset, 1 - TextUtils.indexOf("", "", 0, 0), key).intern()).append(getStore().getName()).toString();
        int i = indexA + 85;
        indexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return tag;
    }

    /**
     * Plain accessor for the store; findAdUnit and buildTag read it through here rather than
     * directly.
     */
    public final ClassScope getStore() {
        int i = (indexB = (indexA + 9) % 128) + 37;
        indexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return store;
    }
}
