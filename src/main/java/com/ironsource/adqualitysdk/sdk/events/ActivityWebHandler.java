/*
 * Routes Android activity lifecycle callbacks for one handler and collects WebView instances from
 * activities. Each callback wraps the handler and activity in a task object. Some tasks go
 * straight to TaskRunner.post; the rest go through dispatch, which picks the main thread or a
 * background thread from the config's enabled flag. init must run first: it parses a WebConfig
 * from JSON, stores it as both baseConfig and config, then runs a ConfigLoader. startTracking and
 * stopTracking register and unregister with the LifecycleRegistry singleton, and static helpers
 * read and write the handler's flags, delegate and config from other classes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import bridge.ActivityCreatedTask;
import bridge.ActivityDestroyedTask;
import app.bridge.ActivityDispatchTask;
import app.bridge.ActivityFinishTask;
import bridge.ActivityPausedTask;
import app.bridge.ActivityResumeTask;
import bridge.ActivityResumedTask;
import app.bridge.ActivitySaveStateTask;
import app.bridge.ActivityStartedNotifier;
import app.bridge.WebViewValueReader;

public final class ActivityWebHandler extends BaseHandler<Activity> implements ActivityCallback {
    /**
     * sSeed and sRotor are static counters shared by all instances and by many methods here: a
     * method reads one, adds a constant and stores the result modulo 128 into the other, so their
     * values depend on the order of calls across the class; no lock guards them.
     */
    public static int sSeed = 1;
    /**
     * decryptString reads this table as a 6 by 6 grid, indexed as row * 6 + column, so lookups use
     * indices 0 to 35.
     */
    public static final char[] sKeyChars = {};
    /**
     * Assigned once in the static initializer and interned, so equal strings elsewhere share this
     * instance.
     */
    public static final String sKey;
    public static int sRotor;
    /**
     * Set by setDelegate, read from other classes through getDelegate, and set to null by
     * stopTracking.
     */
    public ActivityCallback delegate;
    /**
     * When this is null, matchesTarget takes the no-match branch without reading the config.
     */
    public Class targetClass;
    /**
     * Set through setReady and cleared by detach; isReady returns it unchanged.
     */
    public boolean ready;
    public boolean paused;
    public boolean stopped;
    public boolean resumed;
    /**
     * Null until init runs; dispatch, openWebView and matchesTarget with a non-null target all
     * read fields through it, so init must come first.
     */
    public WebConfig config;

    static {
        // Output length handed to decryptString; an odd value makes the decoder treat the final
        // character on its own.
        int length = KeyEvent.getDeadChar(0, 0) + 39;
        sKey = decryptString("",
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 19), length).intern();
        int step = sSeed + 7;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the callback as given; passing null detaches it, as stopTracking does.
     */
    public final void setDelegate(ActivityCallback callback) {
        int step = sSeed + 47;
        int next = step % 128;
        sRotor = next;
        int parity = step % 2;
        this.delegate = callback;
        if (parity != 0) {
            int trap = 88 / 0;
        }
        next += 13;
        sSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onForeground(Activity activity) {
        // Posts through TaskRunner.post rather than dispatch, so this path ignores the config's
        // enabled flag.
        TaskRunner.post(new ActivityResumeTask(this, activity));
        int step = sSeed + 5;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds an id from the activity's hashCode in lowercase hex, for example 255 gives "ff" and
     * -1 gives "ffffffff"; activities with equal hash codes get the same id.
     */
    public static String activityId(Activity activity) {
        int step = ActivityWebHandler.sSeed + 45;
        sRotor = step % 128;
        int parity = step % 2;
        int hashCode = activity.hashCode();
        if (parity != 0) {
            Integer.toHexString(hashCode);
            throw null;
        }
        return Integer.toHexString(hashCode);
    }

    // Playfair-style decoding of character pairs over a 6x6 table
    public static String decryptString(String encryptedString, byte modulus, int stringLength) {
        // Encoded text is read two characters at a time; the caller must supply at least
        // stringLength characters.
        char[] inputArray = encryptedString.toCharArray();
        char firstPosInputChar, secondPosInputChar;
        int firstChar, secondChar, firstRow, firstCol, secondRow, secondCol;
        // The loop index and intermediate values live in static CharCipherState fields, so the
        // lock keeps concurrent decodes from overwriting each other's position.
        synchronized (CharCipherState.lock) {
            char[] keyStringArray = sKeyChars;
            char[] decryptedString = new char[stringLength];
            // With an odd length, the last character is decoded by subtracting modulus alone and
            // is left out of the pair loop; for length 5, pairs 0-1 and 2-3 go through the table
            // and index 4 is shifted.
            if (stringLength % 2 != 0) {
                stringLength--;
                decryptedString[stringLength] = (char) (inputArray[stringLength] - modulus);
            }
            if (stringLength > 1) {
                for (CharCipherState.index = 0; CharCipherState.index < stringLength; CharCipherState.index += 2) {
                    firstPosInputChar = inputArray[CharCipherState.index];
                    CharCipherState.first = firstPosInputChar;
                    secondPosInputChar = inputArray[CharCipherState.index + 1];
                    CharCipherState.second = secondPosInputChar;
                    // A pair of identical characters is not looked up in the table; both
                    // characters are only shifted down by modulus.
                    if (firstPosInputChar == secondPosInputChar) {
                        decryptedString[CharCipherState.index] = (char) (firstPosInputChar - modulus);
                        decryptedString[CharCipherState.index + 1] = (char) (secondPosInputChar - modulus);
                    } else {
                        // A character value c sits at row c / 6 and column c % 6; for example 14
                        // lands at row 2, column 2.
                        firstChar = firstPosInputChar / 6;
                        CharCipherState.firstRow = firstChar;
                        firstCol = firstPosInputChar % 6;
                        CharCipherState.firstCol = firstCol;
                        secondChar = secondPosInputChar / 6;
                        CharCipherState.secondRow = secondChar;
                        secondCol = secondPosInputChar % 6;
                        CharCipherState.secondCol = secondCol;
                        // Same column: each row steps back by one with wraparound, since (r + 5) %
                        // 6 equals r - 1 modulo 6, so row 0 becomes row 5.
                        if (firstCol == secondCol) {
                            firstRow = CharCipherState.firstRow = ((firstChar + 5) % 6);
                            secondRow = CharCipherState.secondRow = ((secondChar + 5) % 6);
                            decryptedString[CharCipherState.index] = keyStringArray[(firstRow * 6) + firstCol];
                            decryptedString[CharCipherState.index + 1] = keyStringArray[(secondRow * 6) + secondCol];
                        } else if (firstChar == secondChar) {
                            firstCol = CharCipherState.firstCol = ((firstCol + 5) % 6);
                            secondCol = CharCipherState.secondCol = ((secondCol + 5) % 6);
                            decryptedString[CharCipherState.index] = keyStringArray[(firstChar * 6) + firstCol];
                            decryptedString[CharCipherState.index + 1] = keyStringArray[(secondChar * 6) + secondCol];
                        } else {
                            decryptedString[CharCipherState.index] = keyStringArray[(firstChar * 6) + secondCol];
                            decryptedString[CharCipherState.index + 1] = keyStringArray[(secondChar * 6) + firstCol];
                        }
                    }
                }
            }
            return new String(decryptedString);
        }
    }

    /**
     * Static setter for the paused flag, so code outside the class can change it.
     */
    public static void setPaused(ActivityWebHandler handler, boolean state) {
        int step = sRotor + 119;
        int next = step % 128;
        sSeed = next;
        int parity = step % 2;
        handler.paused = state;
        if (parity == 0) {
            throw null;
        }
        next += 83;
        sRotor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static reader for the ready flag that setReady and detach maintain.
     */
    public static boolean isReady(ActivityWebHandler handler) {
        int rotor = ActivityWebHandler.sRotor;
        int step = rotor + 81;
        sSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        boolean state = handler.ready;
        rotor += 121;
        sSeed = rotor % 128;
        if (rotor % 2 == 0) {
            int trap = 42 / 0;
        }
        return state;
    }

    /**
     * With a target class set, the config's debug flag picks the rule: true requires the exact
     * class, false also accepts any subclass via isAssignableFrom. For target BaseActivity and an
     * activity of a subclass MainActivity, it matches only when debug is false.
     */
    public static boolean matchesTarget(ActivityWebHandler handler, Activity activity) {
        sRotor = (sSeed + 19) % 128;
        Class activityClass = activity.getClass();
        Class target = handler.targetClass;
        boolean matches;
        if (target != null) {
            WebConfig webConfig = handler.config;
            int configStep = WebConfig.sConfigRotor + 67;
            WebConfig.sConfigSeed = configStep % 128;
            int parity = configStep % 2;
            boolean debug = webConfig.debug;
            if (parity == 0) {
                throw null;
            }
            if (debug) {
                sSeed = (sRotor + 125) % 128;
                matches = target.equals(activityClass);
            } else {
                matches = target.isAssignableFrom(activityClass);
            }
        } else {
            sRotor = (sSeed + 53) % 128;
            matches = false;
        }
        int step = sSeed + 1;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return matches;
    }

    /**
     * Static accessor that returns the handler's config field as it is, null before init.
     */
    public static WebConfig getConfig(ActivityWebHandler handler) {
        int seed = ActivityWebHandler.sSeed;
        int step = seed + 101;
        sRotor = step % 128;
        int parity = step % 2;
        WebConfig webConfig = handler.config;
        if (parity != 0) {
            throw null;
        }
        seed += 103;
        sRotor = seed % 128;
        return webConfig;
    }

    /**
     * Returns the current delegate, which is null after stopTracking.
     */
    public static ActivityCallback getDelegate(ActivityWebHandler handler) {
        int seed = ActivityWebHandler.sSeed;
        ActivityCallback callback = handler.delegate;
        ActivityWebHandler.sSeed = ((sRotor = (seed + 73) % 128) + 107) % 128;
        return callback;
    }

    /**
     * Static setter for the ready flag; detach clears the same flag.
     */
    public static void setReady(ActivityWebHandler handler, boolean state) {
        int seed = sSeed = (sRotor + 97) % 128;
        handler.ready = state;
        int step = seed + 77;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static setter for the stopped flag.
     */
    public static void setStopped(ActivityWebHandler handler, boolean state) {
        int seed = ActivityWebHandler.sSeed;
        handler.stopped = state;
        int step = seed + 99;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final View findContentView(Object target) {
        int rotor = ActivityWebHandler.sRotor;
        int step = rotor + 77;
        sSeed = step % 128;
        int parity = step % 2;
        Activity activity = (Activity) target;
        if (parity != 0) {
            rotor += 97;
            sSeed = rotor % 128;
            View view = activity.findViewById(android.R.id.content);
            sSeed = ((ActivityWebHandler.sRotor = (sSeed + 115) % 128) + 63) % 128;
            return view;
        }
        rotor += 97;
        sSeed = rotor % 128;
        activity.findViewById(android.R.id.content);
        ActivityWebHandler.sRotor = (sSeed + 115) % 128;
        throw null;
    }

    @Override
    public final JsonListener asLifecycle() {
        int step = (sRotor = (sSeed + 81) % 128) + 49;
        sSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final void reportToWebView(Object obj, ArrayList views) {
        int step = sRotor + 119;
        sSeed = step % 128;
        int parity = step % 2;
        openWebView((Activity) obj, views);
        if (parity == 0) {
            int trap = 89 / 0;
        }
    }

    @Override
    public final WebViewTracker newTracker() {
        // Creates a new WebViewValueReader on every call, so trackers are never shared between
        // calls.
        WebViewValueReader reader = new WebViewValueReader(0);
        sSeed = (sRotor + 117) % 128;
        return reader;
    }

    /**
     * Reads priority and name from the config and passes them, together with the config's filters,
     * to the view search.
     */
    public final void openWebView(Activity activity, ArrayList views) {
        sSeed = (sRotor + 55) % 128;
        WebConfig webConfig = this.config;
        int rotor = WebConfig.sConfigRotor;
        WebConfig.sConfigSeed = (rotor + 63) % 128;
        int priority = webConfig.priority;
        int step = rotor + 23;
        WebConfig.sConfigSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 54 / 0;
        }
        String name = webConfig.name;
        rotor += 91;
        WebConfig.sConfigSeed = rotor % 128;
        if (rotor % 2 == 0) {
            throw null;
        }
        // The views list is an output argument: ViewFinder receives the caller's list, so the
        // caller keeps whatever it already held.
        ViewFinder.collectViews(activity, WebView.class, priority, name, false, false, null, webConfig.filters, views);
        sSeed = (sRotor + 37) % 128;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, destroyed, resumed, save-state and stopped events go through dispatch; started,
        // paused, foreground and background events use TaskRunner.post directly.
        dispatch(new ActivityCreatedTask(this, activity, bundle));
        int step = sSeed + 69;
        sRotor = step % 128;
        if (step % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedTask(this, activity));
        sRotor = (sSeed + 21) % 128;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Uses TaskRunner.post rather than dispatch, so the config's enabled flag has no effect on
        // this callback.
        TaskRunner.post(new ActivityPausedTask(this, activity));
        int step = sSeed + 83;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumedTask(this, activity));
        int step = sRotor + 39;
        sSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(new ActivitySaveStateTask(this, activity, bundle));
        int step = sRotor + 91;
        sSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        TaskRunner.post(new ActivityStartedNotifier(this, activity));
        int step = sRotor + 121;
        sSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 99 / 0;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // The stopped callback sends an ActivityFinishTask through dispatch.
        dispatch(new ActivityFinishTask(this, activity));
        sSeed = (sRotor + 103) % 128;
    }

    /**
     * The config must be stored before the ConfigLoader starts, because the loader receives this
     * handler and later dispatch and view lookups read config.
     */
    public final void init(JSONObject json) {
        WebConfig webConfig = new WebConfig(json);
        baseConfig = webConfig;
        config = webConfig;
        TaskRunner.execute(new ConfigLoader(this));
        int step = sRotor + 75;
        sSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unbinds the activity first and then clears ready, so isReady reports false until
     * setReady(true) is called again.
     */
    public final void detach(Activity activity) {
        sSeed = (sRotor + 17) % 128;
        unbind(activity);
        ready = false;
        int step = sSeed + 45;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Runs the task on the main thread when the config enables it, otherwise in the background
    public final void dispatch(SafeTask task) {
        // WebConfig.isEnabled reads the config's enabled field, so the config must already be set.
        int step = sRotor + 13;
        sSeed = step % 128;
        if (step % 2 == 0) {
            boolean enabled = WebConfig.isEnabled(config);
            int trap = 38 / 0;
            if (enabled) {
                TaskRunner.runOnMain(task);
                sRotor = (sSeed + 89) % 128;
                return;
            }
        } else if (WebConfig.isEnabled(config)) {
            TaskRunner.runOnMain(task);
            sRotor = (sSeed + 89) % 128;
            return;
        }
        // Reached only when the enabled flag is false; the task then runs through
        // TaskRunner.runInBackground.
        TaskRunner.runInBackground(task);
    }

    /**
     * Adds this handler to the LifecycleRegistry singleton; stopTracking removes it.
     */
    public final void startTracking() {
        sRotor = (sSeed + 79) % 128;
        LifecycleRegistry.getInstance().register(this);
        int step = sSeed + 113;
        sRotor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onBackground(Activity activity) {
        // The background callback posts an ActivityDispatchTask with the handler and activity.
        TaskRunner.post(new ActivityDispatchTask(this, activity));
        int step = sRotor + 123;
        sSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 86 / 0;
        }
    }

    /**
     * Clears the observer and the delegate before unregistering, so callbacks still in flight find
     * null references.
     */
    public final void stopTracking() {
        int step = sRotor + 1;
        sSeed = step % 128;
        if (step % 2 == 0) {
            setObserver(null);
            setDelegate(null);
            LifecycleRegistry.getInstance().unregister(this);
            int trap = 16 / 0;
            return;
        }
        setObserver(null);
        setDelegate(null);
        LifecycleRegistry.getInstance().unregister(this);
    }

    /**
     * Hands the SDK context to BaseHandler; config stays null until init.
     */
    public ActivityWebHandler(SdkContext context) {
        super(context);
    }

    /**
     * Settings parsed once from a JSON object. url, name, priority and debug are final; enabled
     * starts false and is overwritten during construction.
     */
    public static final class WebConfig extends BaseHandler.Entry {
        public static int sConfigRotor;
        public static int sConfigSeed = 1;
        public boolean enabled;
        public final String url;
        public final String name;
        public final int priority;
        public final boolean debug;

        /**
         * Every value is read with the opt methods of org.json, so a missing key yields a default:
         * an empty string, -1 for priority, false for most booleans and true for the tracking
         * flag. The key names come from the decode helpers and are interned.
         */
        public WebConfig(JSONObject json) {
            enabled = false;
            String urlValue = json.optString(decodeShuffle("",
                    14 - Drawable.resolveOpacity(0, 0)).intern());
            int rotor = WebConfig.sConfigRotor;
            url = urlValue;
            int step = rotor + 65;
            sConfigSeed = step % 128;
            int parity = step % 2;
            List patterns = null;
            if (parity == 0) {
                throw null;
            }
            // The name is read under a key decoded by decodeXor and stored as given; a missing key
            // gives an empty name.
            String nameValue = json.optString(decodeXor((char) TextUtils.indexOf("", ""), View.combineMeasuredStates(0, 0),
                    "",
                    "").intern());
            int nameStep = WebConfig.sConfigRotor + 65;
            sConfigSeed = nameStep % 128;
            if (nameStep % 2 == 0) {
                name = nameValue;
                throw null;
            }
            name = nameValue;
            // Priority falls back to -1 when the key is missing or not numeric.
            int priorityValue = json.optInt(decodeShuffle("",
                    View.MeasureSpec.getMode(0) + 9).intern(), -1);
            int priorityStep = sConfigSeed + 107;
            int next = priorityStep % 128;
            WebConfig.sConfigRotor = next;
            if (priorityStep % 2 != 0) {
                priority = priorityValue;
                throw null;
            }
            priority = priorityValue;
            next += 101;
            sConfigSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            boolean debugValue = json.optBoolean(decodeXor((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41393),
                    TextUtils.indexOf("", "", 0, 0) - 231157941,
                    "",
                    "").intern());
            int debugRotor = WebConfig.sConfigRotor;
            int debugStep = debugRotor + 53;
            sConfigSeed = debugStep % 128;
            if (debugStep % 2 == 0) {
                debug = debugValue;
                int trap = 7 / 0;
            } else {
                debug = debugValue;
            }
            debugRotor += 43;
            sConfigSeed = debugRotor % 128;
            if (debugRotor % 2 == 0) {
                throw null;
            }
            float minVolume = AudioTrack.getMinVolume();
            // enabled is the flag dispatch checks to choose the main thread over a background
            // thread.
            boolean enabledValue = json.optBoolean(decodeShuffle("",
                    19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
            int seed = sConfigSeed = (WebConfig.sConfigRotor + 23) % 128;
            enabled = enabledValue;
            WebConfig.sConfigRotor = (seed + 55) % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            setHost(json.optString(decodeXor((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    ViewConfiguration.getScrollBarFadeDuration() >> 16,
                    "", "").intern()));
            // Patterns are set only when one decoded key holds a non-empty string; the value under
            // a second decoded key is then split on a decoded separator, which String.split treats
            // as a regular expression. Otherwise the local patterns, which stays null, is passed.
            setPatterns(!TextUtils.isEmpty(json.optString(decodeXor((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    -1512378515 - (android.os.Process.myPid() >> 22),
                    "", "").intern()))
                    ? Arrays.asList(json.optString(decodeXor((char) Gravity.getAbsoluteGravity(0, 0),
                    -1512378516 - ImageFormat.getBitsPerPixel(0),
                    "", "").intern())
                    .split(decodeShuffle("", 1 - View.resolveSizeAndState(0, 0, 0)).intern())) : patterns);
            setVerbose(json.optBoolean(decodeXor((char) (33839 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                    "",
                    "").intern()));
            // The tracking flag is the one setting here that defaults to true when its key is
            // absent.
            setTracking(json.optBoolean(decodeXor((char) (AndroidCharacter.getMirror('0') + 54709),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 672220698,
                    "",
                    "").intern(), true));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Fallback is enabled if any of three keys qualifies: a non-empty string or either of
            // two true booleans; evaluation stops at the first that holds.
            setFallbackEnabled(!TextUtils.isEmpty(json.optString(decodeXor((char) ((globalActionKeyTimeout < 0L ? -1
                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1), -1 - ExpandableListView.getPackedPositionChild(0L),
                    "", "").intern()))
                    || json.optBoolean(decodeShuffle("",
                    TextUtils.indexOf("", "") + 16).intern())
                    || json.optBoolean(decodeShuffle("",
                    View.resolveSizeAndState(0, 0, 0) + 18).intern()));
            setSecure(json.optBoolean(decodeShuffle("",
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16).intern()));
            setCached(json.optBoolean(decodeShuffle("",
                    10 - (KeyEvent.getMaxKeyCode() >> 16)).intern()));
            setRetry(json.optBoolean(decodeXor((char) (View.MeasureSpec.getMode(0) + 15751),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1143981356,
                    "",
                    "").intern()));
            setLogging(json.optBoolean(decodeXor((char) (ExpandableListView.getPackedPositionChild(0L) + 64785),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1520117454,
                    "",
                    "").intern()));
            long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
            setCompressed(json.optBoolean(decodeXor((char) (1 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1)),
                    240915368 - TextUtils.indexOf("", '0'), "",
                    "").intern()));
            // optJSONArray returns null for a missing key or a non-array value before conversion.
            setFilters(JsonUtils.toObjectList(json.optJSONArray(decodeShuffle("",
                    (ViewConfiguration.getTouchSlop() >> 8) + 13).intern())));
        }

        /**
         * Static reader for the url field, which is fixed at construction.
         */
        public static String getUrl(WebConfig webConfig) {
            int step = sConfigRotor + 25;
            int next = step % 128;
            sConfigSeed = next;
            int parity = step % 2;
            String value = webConfig.url;
            if (parity == 0) {
                int trap = 29 / 0;
            }
            next += 57;
            sConfigRotor = next % 128;
            return value;
        }

        // Decodes a string with a rolling multiply-and-xor keystream
        public static String decodeXor(char k1, int k2, String target, String source) {
            char[] keyChars = "".toCharArray();
            char[] seedChars = source.toCharArray();
            char[] dataChars = target.toCharArray();
            // The arrays are cloned, so the caller's source string data is never modified; the
            // lock guards the static CipherState2 index and lastChar.
            synchronized (CipherState2.lock) {
                char[] state = seedChars.clone();
                char[] carry = keyChars.clone();
                state[0] = (char) (k1 ^ state[0]);
                carry[2] += (char) k2;
                int length = dataChars.length;
                char[] output = new char[length];
                CipherState2.index = 0;
                while (true) {
                    int index = CipherState2.index;
                    if (index >= length) {
                        return new String(output);
                    }
                    // For position i, the key character is (state[i % 4] * 32718 + carry[(i + 2) %
                    // 4]) % 65535, and the quotient becomes the next carry; with state 1 and carry
                    // 0 the key is 32718 and the carry 0.
                    int carryIndex = (index + 2) % 4;
                    int nextIndex = (index + 3) % 4;
                    int product = state[index % 4] * 32718;
                    char carryChar = carry[carryIndex];
                    char keyChar = (char) ((product + carryChar) % 65535);
                    CipherState2.lastChar = keyChar;
                    carry[nextIndex] = (char) ((state[nextIndex] * 32718 + carryChar) / 65535);
                    state[nextIndex] = keyChar;
                    // Each output character is the input character xored with the key character
                    // and then with 32113.
                    output[index] = (char) (int) ((long) (dataChars[index] ^ keyChar) ^ 0 ^ 32113);
                    index++;
                    CipherState2.index = index;
                }
            }
        }

        // TEA-style decryption of character pairs, truncated to stringLength
        public static String decodeShuffle(String source, int stringLength) {
            char[] chars = source.toCharArray();
            synchronized (CharDecodeState.lock) {
                char[] output = new char[chars.length];
                CharDecodeState.index = 0;
                char[] data = new char[2];
                // Works on two characters at a time and returns only the first stringLength
                // decoded characters.
                while (true) {
                    int index = CharDecodeState.index;
                    if (index >= chars.length) {
                        return new String(output, 0, stringLength);
                    }
                    data[0] = chars[index];
                    index++;
                    data[1] = chars[index];
                    // sum starts at 58224 and drops by 40503 each round as int arithmetic, so
                    // after the first round it is 17721; the char casts keep every half at 16
                    // bits.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = data[1];
                        char low = data[0];
                        char newHigh = (char) (high - ((low + sum) ^ ((low << 4) + 62251) ^ ((low >>> 5) + 4704)));
                        data[1] = newHigh;
                        data[0] = (char) (low - (((newHigh >>> 5) + 47237) ^ ((newHigh + sum) ^ ((newHigh << 4) + 50037))));
                        sum -= 40503;
                    }
                    // The shared index still points to the first character of the pair, so both
                    // decoded characters go in at that position before it advances by two.
                    int position = CharDecodeState.index;
                    output[position] = data[0];
                    output[position + 1] = data[1];
                    CharDecodeState.index = position + 2;
                }
            }
        }

        /**
         * Static reader for the enabled flag, used by dispatch to choose the main thread or a
         * background thread.
         */
        public static boolean isEnabled(WebConfig webConfig) {
            int rotor = WebConfig.sConfigRotor;
            sConfigSeed = (rotor + 69) % 128;
            boolean value = webConfig.enabled;
            int step = rotor + 37;
            sConfigSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return value;
        }
    }
}
