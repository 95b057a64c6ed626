/*
 * Resolves requested names to Chartboost SDK classes and builds a map of named handler objects for
 * the registry base class, alongside static wrappers around Chartboost calls. findClass and
 * getHandlers compare against, or key by, strings rebuilt at run time by decodeString and
 * decodeText, whose arguments come from Android calls that return fixed values. attachListener
 * reads the installed Chartboost delegate, wraps it with createDelegate, and installs the wrapper
 * through setDelegate. Nearly every method updates the two static counters recentIndex and
 * nextIndex, and several choose a branch from the parity of a counter sum. The two decoders each
 * lock a separate shared cipher-state object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;

import java.util.HashMap;

import app.bridge.BooleanValueGetter;
import app.bridge.CBInPlayIdReader;
import app.bridge.CBInPlayStringReader;
import app.bridge.ChartboostBinding;
import app.bridge.ChartboostDelegateBinder;
import bridge.DelegateStateReader;
import app.bridge.NotifyFunction;
import app.bridge.StaticValueFunction;
import app.bridge.TypeCheckFunction;
import app.bridge.ValueProvider;

public final class ChartboostAdapter
        extends AdClassRegistryBase {
    /**
     * Shared by every method without synchronization; each update reduces a sum modulo 128, so
     * both counters stay within 0..127, and nextIndex starts at 1.
     */
    public static int recentIndex;
    public static int nextIndex = 1;
    /**
     * Byte table that decodeText indexes into, walking backwards from a position computed from its
     * start argument.
     */
    public static final byte[] encodedBytes = {};

    /**
     * The hashCode switch narrows the candidates, and equals against the decoded name confirms the
     * match, because different strings can share a hash; a name with no matching case, or a failed
     * equals followed by break, reaches the final return null.
     */
    @Override // com.ironsource.adqualitysdk.sdk.events.AdClassRegistryBase
    public final Class findClass(String className) {
        switch (className.hashCode()) {
            case -1602236458: {
                // Color.blue(0) is 0, so the seed is 31535; getPackedPositionForGroup(0) is 0, so
                // the signum term is 0 and the offset is 1357303864.
                char seed = (char) (Color.blue(0) + 31535);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(decodeString(seed,
                        1357303864 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        "",
                        "").intern())) {
                    return ChartboostBinding.class;
                }
                break;
            }
            case -1251618628:
                // keyCodeFromString("") yields KEYCODE_UNKNOWN (0), so the last argument is -95;
                // decodeText adds 94, sees length -1, and reads the real length from the byte
                // table at index 1148853559 - 1148853431 = 128.
                if (className.equals(decodeText(1148853559 - (ViewConfiguration.getTouchSlop() >> 8),
                        (short) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        94115554 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (byte) (-102 - TextUtils.getOffsetBefore("", 0)), KeyEvent.keyCodeFromString("") - 95).intern())) {
                    // An odd sum returns null and an even sum returns the class, so the result for
                    // this name depends on the counter state left by earlier calls.
                    int step = nextIndex + 109;
                    recentIndex = step % 128;
                    if (step % 2 != 0) {
                        return null;
                    }
                    // Three distinct classes share the simple name CBImpressionActivity; the fully
                    // qualified names keep the view, root-package and legacy variants apart, each
                    // bound to its own lookup name.
                    return com.chartboost.sdk.view.CBImpressionActivity.class;
                }
                break;
            case -921117961:
                if (className.equals(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        ViewConfiguration.getDoubleTapTimeout() >> 16,
                        "",
                        "").intern())) {
                    // Only the counter changes here; the class is returned whatever the counter
                    // values are.
                    nextIndex = (recentIndex + 35) % 128;
                    return CBImpressionActivity.class;
                }
                break;
            case -869710636:
                if (className.equals(decodeText(1148853430 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (short) (-1 - TextUtils.lastIndexOf("", '0')),
                        94115554 - (ViewConfiguration.getTouchSlop() >> 8),
                        (byte) (TextUtils.lastIndexOf("", '0') + 70), (android.os.Process.myTid() >> 22) - 95).intern())) {
                    return ChartboostActivity.class;
                }
                break;
            case -513187163: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is never negative, so it is always greater than -1, the
                // signum term is 1 and start becomes 1148853449.
                int start = 1148853450 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                short shift = (short) Gravity.getAbsoluteGravity(0, 0);
                int first = Drawable.resolveOpacity(0, 0) + 94115554;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeText(start, shift, first,
                        (byte) (-117 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 95).intern())) {
                    return Chartboost.class;
                }
                break;
            }
            case -416101408: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1148853466;
                short shift = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                long laterCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeText(start, shift, 94115555 - (laterCpuTime < 0L ? -1 : laterCpuTime == 0L ? 0 : 1),
                        (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 47),
                        -95 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    // Here only recentIndex is advanced, from nextIndex plus 35, before the legacy
                    // activity class is returned.
                    recentIndex = (nextIndex + 35) % 128;
                    return com.chartboost.sdk.legacy.CBImpressionActivity.class;
                }
                break;
            }
            case -371244199:
                if (className.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1346032797,
                        "",
                        "").intern())) {
                    // Returns the nested Chartboost.CBMediation type rather than a top-level
                    // class.
                    return Chartboost.CBMediation.class;
                }
                break;
            case -352872024:
                if (className.equals(decodeString((char) (-1 - MotionEvent.axisFromString("")), TextUtils.lastIndexOf("", '0') + 1,
                        "", "").intern())) {
                    return AdCallback.class;
                }
                break;
            case -305846637: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeString((char) (36106
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        ViewConfiguration.getJumpTapTimeout() >> 16,
                        "",
                        "").intern())) {
                    return RewardedCallback.class;
                }
                break;
            }
            case -221039695:
                if (className.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        ViewConfiguration.getFadingEdgeLength() >> 16,
                        "",
                        "").intern())) {
                    nextIndex = (recentIndex + 89) % 128;
                    return InterstitialCallback.class;
                }
                break;
            case -174936018: {
                int start = 1148853551 - Color.argb(0, 0, 0, 0);
                short shift = (short) (ViewConfiguration.getTouchSlop() >> 8);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeText(start, shift, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 94115568,
                        (byte) (-122 - View.getDefaultSize(0, 0)), -96 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    return Rewarded.class;
                }
                break;
            }
            case 2115: {
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume returns 0.0, so the signum term is 0 and the seed is
                // 43306.
                if (className.equals(decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43306),
                        ExpandableListView.getPackedPositionType(0L), "", "").intern())) {
                    return Ad.class;
                }
                break;
            }
            case 296803428: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom-controls timeout is positive, giving signum 1 and a seed of 0.
                if (className.equals(decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        Color.alpha(0) - 487368508,
                        "",
                        "").intern())) {
                    nextIndex = (recentIndex + 71) % 128;
                    return DismissibleAdCallback.class;
                }
                break;
            }
            case 544981520:
                if (className.equals(decodeString((char) (10615 - Color.argb(0, 0, 0, 0)),
                        ViewConfiguration.getMinimumFlingVelocity() >> 16,
                        "",
                        "").intern())) {
                    nextIndex = (recentIndex + 81) % 128;
                    return com.chartboost.sdk.view.CBImpressionActivity.class;
                }
                break;
            case 604162924: {
                int start = (KeyEvent.getMaxKeyCode() >> 16) + 1148853493;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeText(start, (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        (byte) KeyEvent.getModifierMetaStateMask() + 94115587,
                        (byte) (43 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        -95 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    // The parity test is the reverse of the one above: an even sum returns null,
                    // an odd sum the legacy activity class.
                    int step = recentIndex + 101;
                    nextIndex = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return com.chartboost.sdk.legacy.CBImpressionActivity.class;
                }
                break;
            }
            case 650412337:
                if (className.equals(decodeString((char) (12503 - ExpandableListView.getPackedPositionType(0L)),
                        View.resolveSizeAndState(0, 0, 0),
                        "",
                        "").intern())) {
                    return MediationModel.class;
                }
                break;
            case 753858215:
                if (className.equals(decodeString((char) (TextUtils.indexOf("", '0', 0) + 7898),
                        1788412555 - TextUtils.getOffsetAfter("", 0),
                        "",
                        "").intern())) {
                    // An even sum returns null; only an odd sum yields StartCallback.
                    int step = recentIndex + 93;
                    nextIndex = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return StartCallback.class;
                }
                break;
            case 769047372: {
                int start = Drawable.resolveOpacity(0, 0) + 1148853539;
                short shift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeText(start, shift,
                        94115561 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 97),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 95).intern())) {
                    return Interstitial.class;
                }
                break;
            }
            case 1443881784: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeText(1148853458
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (short) TextUtils.indexOf("", "", 0, 0), 94115554 - KeyEvent.getDeadChar(0, 0),
                        (byte) (-67 - (ViewConfiguration.getTapTimeout() >> 16)), -16777311 - Color.rgb(0, 0, 0)).intern())) {
                    // An even sum reaches throw null, which raises NullPointerException; an odd
                    // sum returns CBInPlay.
                    int step = recentIndex + 55;
                    nextIndex = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return CBInPlay.class;
                }
                break;
            }
        }
        return null;
    }

    /**
     * Builds a new map on every call, so callers never share handler instances; each key is
     * decoded and interned, and each value is a fresh function object.
     */
    @Override // com.ironsource.adqualitysdk.sdk.events.AdClassRegistryBase
    public final HashMap getHandlers() {
        HashMap pathCharge = new HashMap<>();
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so start is 1148853583; Color.rgb(0, 0, 0) is 0xFF000000
        // (-16777216), so the third argument is 110892818 - 16777216 = 94115602.
        String notifyKey = decodeText((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1148853583, (short) KeyEvent.getDeadChar(0, 0),
                Color.rgb(0, 0, 0) + 110892818, (byte) (-117 - TextUtils.lastIndexOf("", '0', 0, 0)),
                (ViewConfiguration.getJumpTapTimeout() >> 16) - 95).intern();
        // The adapter back-reference is set before insertion so the function can reach this
        // instance once the map is handed out; StaticValueFunction, ValueProvider and the reader
        // objects below get no such field.
        NotifyFunction notifyFunction = new NotifyFunction();
        notifyFunction.adapter = this;
        pathCharge.put(notifyKey, notifyFunction);
        int staticStart = Color.alpha(0) + 1148853596;
        short staticShift = (short) View.resolveSizeAndState(0, 0, 0);
        int staticFirst = 94115590 - (ViewConfiguration.getEdgeSlop() >> 16);
        byte staticKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 127);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        pathCharge.put(decodeText(staticStart, staticShift, staticFirst, staticKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 95).intern(),
                new StaticValueFunction());
        float valueFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        pathCharge.put(decodeString((char) (13005 - (valueFraction > 0.0F ? 1 : valueFraction == 0.0F ? 0 : -1)),
                -2048712145 - TextUtils.getOffsetAfter("", 0),
                "",
                "").intern(), new ValueProvider());
        String binderKey = decodeText(1148853617 - (ViewConfiguration.getTapTimeout() >> 16),
                (short) (ViewConfiguration.getScrollBarSize() >> 8),
                ExpandableListView.getPackedPositionChild(0L) + 94115587,
                (byte) (View.combineMeasuredStates(0, 0) - 82), (android.os.Process.myPid() >> 22) - 95).intern();
        // Like NotifyFunction, the binder receives this adapter before it goes into the map.
        ChartboostDelegateBinder delegateBinder = new ChartboostDelegateBinder();
        delegateBinder.adapter = this;
        pathCharge.put(binderKey, delegateBinder);
        int readerStart = View.resolveSizeAndState(0, 0, 0) + 1148853643;
        short readerShift = (short) (android.os.Process.myTid() >> 22);
        int readerFirst = 94115602 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float readerFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        pathCharge.put(decodeText(readerStart, readerShift, readerFirst,
                        (byte) (45 - (readerFraction > 0.0F ? 1 : readerFraction == 0.0F ? 0 : -1)),
                        -95 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                new DelegateStateReader());
        float maxVolume = AudioTrack.getMaxVolume();
        pathCharge.put(decodeText(1148853665 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (short) View.MeasureSpec.getMode(0),
                TextUtils.indexOf("", '0') + 94115593, (byte) (-85 - TextUtils.indexOf("", "", 0, 0)),
                -95 - KeyEvent.normalizeMetaState(0)).intern(), new BooleanValueGetter());
        // AndroidCharacter.getMirror('0') returns '0' (48), since a digit has no mirrored form, so
        // start is 1148853680.
        pathCharge.put(decodeText(1148853728 - AndroidCharacter.getMirror('0'), (short) KeyEvent.getDeadChar(0, 0),
                94115590 - TextUtils.indexOf("", ""), (byte) (99 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                -95 - View.combineMeasuredStates(0, 0)).intern(), new CBInPlayIdReader());
        pathCharge.put(decodeString((char) KeyEvent.keyCodeFromString(""), android.os.Process.myPid() >> 22,
                        "", "").intern(),
                new CBInPlayStringReader());
        int typeStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1148853691;
        short typeShift = (short) (TextUtils.indexOf("", '0') + 1);
        int typeFirst = 94115592 - View.combineMeasuredStates(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        pathCharge.put(decodeText(typeStart, typeShift, typeFirst,
                        (byte) (-39 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        Color.blue(0) - 95).intern(), new TypeCheckFunction());
        // The map is fully built before this check; an even sum raises NullPointerException
        // through throw null instead of returning it.
        int step = recentIndex + 21;
        nextIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return pathCharge;
    }

    /**
     * Passes the name straight to the registry base class.
     */
    public ChartboostAdapter(String name) {
        super(name);
    }

    /**
     * Reads the app name from the given in-play object; the play argument is dereferenced with no
     * null check.
     */
    public static String getAppName(CBInPlay play) {
        recentIndex = (nextIndex + 5) % 128;
        String appName = play.getAppName();
        // An even sum reaches an integer division by zero, which raises ArithmeticException after
        // the name has already been read.
        int step = recentIndex + 45;
        nextIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 69 / 0;
        }
        return appName;
    }

    /**
     * Wraps whatever delegate Chartboost currently holds together with the callback and installs
     * the wrapper in its place.
     */
    public final void attachListener(EventCallback callback) {
        int step = recentIndex + 107;
        nextIndex = step % 128;
        if (step % 2 == 0) {
            // The current delegate is read before setDelegate runs, so the binding receives the
            // delegate that was in place; both branches perform the same install, and the even
            // branch then divides by zero.
            setDelegate(createDelegate((ChartboostDelegate) getDelegate(), callback));
            int trap = 34 / 0;
        } else {
            setDelegate(createDelegate((ChartboostDelegate) getDelegate(), callback));
        }
        recentIndex = (nextIndex + 97) % 128;
    }

    /**
     * Returns the static field d of g_2 typed as Object, after updating both counters.
     */
    public static Object getInstance() {
        nextIndex = (recentIndex + 5) % 128;
        com.chartboost.sdk.impl.a_2 instance = com.chartboost.sdk.g_2.d;
        int step = recentIndex + 99;
        nextIndex = step % 128;
        // An even sum raises NullPointerException instead of returning the value already read.
        if (step % 2 == 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Reports the Chartboost SDK version, falling back to a decoded constant string when the call
     * throws an Error such as a linkage error.
     */
    @Override // com.ironsource.adqualitysdk.sdk.events.AdClassRegistryBase
    public final String getSdkVersion() {
        recentIndex = (nextIndex + 21) % 128;
        String sdkVersion;
        try {
            // Only Error is caught; an Exception thrown by getSDKVersion propagates to the caller.
            sdkVersion = Chartboost.getSDKVersion();
        } catch (Error e) {
            return decodeString((char) (View.combineMeasuredStates(0, 0) + 57485), View.resolveSize(0, 0) + 285401200,
                    "", "").intern();
        }
        recentIndex = (nextIndex + 27) % 128;
        return sdkVersion;
    }

    /**
     * Forwards Chartboost.isWebViewEnabled; an odd counter sum raises NullPointerException after
     * the flag is read.
     */
    public static boolean isWebViewEnabled() {
        recentIndex = (nextIndex + 93) % 128;
        boolean webViewEnabled = Chartboost.isWebViewEnabled();
        int step = nextIndex + 45;
        recentIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return webViewEnabled;
    }

    /**
     * Returns the global Chartboost delegate untyped; attachListener casts it to
     * ChartboostDelegate before wrapping it.
     */
    public static Object getDelegate() {
        int step = recentIndex + 79;
        nextIndex = step % 128;
        if (step % 2 == 0) {
            Chartboost.getDelegate();
            throw null;
        }
        return Chartboost.getDelegate();
    }

    /**
     * Installs the delegate before any parity check, so Chartboost holds the new delegate even on
     * the paths that then divide by zero.
     */
    public static void setDelegate(ChartboostDelegate delegate) {
        int step = nextIndex + 105;
        recentIndex = step % 128;
        int parity = step % 2;
        Chartboost.setDelegate(delegate);
        if (parity != 0) {
            int trap = 85 / 0;
        }
        // The second check continues from recentIndex set just above, so the two parity tests are
        // chained.
        int nextStep = recentIndex + 103;
        nextIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 19 / 0;
        }
    }

    /**
     * Builds the binding from this adapter, the delegate being replaced and the event callback;
     * construction happens before the parity check, and an odd sum divides by zero.
     */
    public final ChartboostBinding createDelegate(ChartboostDelegate appDelegate, EventCallback bridge) {
        ChartboostBinding delegate = new ChartboostBinding(this, appDelegate, bridge);
        int step = nextIndex + 61;
        recentIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 78 / 0;
        }
        return delegate;
    }

    /**
     * Returns the location of the in-play object; an odd first sum calls getLocation and then
     * raises NullPointerException.
     */
    public static String getLocation(CBInPlay play) {
        int step = nextIndex + 103;
        recentIndex = step % 128;
        if (step % 2 != 0) {
            play.getLocation();
            throw null;
        }
        String location = play.getLocation();
        // The second sum starts from nextIndex again, not from the recentIndex just written.
        int nextStep = nextIndex + 57;
        recentIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 47 / 0;
        }
        return location;
    }

    // Decodes an obfuscated string with a rolling four-slot character key.
    public static String decodeString(char seed, int offset, String data, String key) {
        // The key characters seed a four-slot state array and the data characters are decoded one
        // for one, so the output length equals the data length.
        char[] seedChars = key.toCharArray();
        char[] carryChars = "".toCharArray();
        char[] input = data.toCharArray();
        // The lock serializes use of the shared CharCipherState fields index and current, which
        // the loop writes on every step.
        synchronized (CharCipherState.lock) {
            char[] state = seedChars.clone();
            char[] carry = carryChars.clone();
            // The seed is folded into the first state slot and the offset into carry slot 2, so
            // the same data decodes differently for each seed and offset pair.
            state[0] = (char) (seed ^ state[0]);
            carry[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CharCipherState.index = 0;
            while (true) {
                int index = CharCipherState.index;
                if (index >= length) {
                    return new String(output);
                }
                // For step i, slot i % 4 times 32718 plus the carry in slot (i + 2) % 4, reduced
                // modulo 65535, gives the mixing value; slot (i + 3) % 4 then receives both the
                // new carry and that mixing value, so each step depends on all earlier ones.
                int nextSlot = (index + 2) % 4;
                int lastSlot = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char carried = carry[nextSlot];
                char mixed = (char) ((product + carried) % 65535);
                CharCipherState.current = mixed;
                carry[lastSlot] = (char) ((state[lastSlot] * 32718 + carried) / 65535);
                state[lastSlot] = mixed;
                // Each output character is the input character XOR the mixing value XOR 28605; the
                // XOR with 0 leaves the value unchanged.
                output[index] = (char) (int) ((long) (input[index] ^ mixed) ^ 0 ^ 28605);
                index++;
                CharCipherState.index = index;
            }
        }
    }

    // Decodes an obfuscated string from the byte table, reading it backwards from the computed offset.
    public static String decodeText(int start, short shift, int first, byte key, int lengthOffset) {
        String result;
        // The lock serializes use of the shared ByteCipherState fields position, key, current,
        // previous and count.
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // A lengthOffset of -95 gives length -1, the marker that tells the code to read the
            // length from the byte table; any other value gives the length directly, for example
            // -90 gives 4.
            int length = lengthOffset + 94;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                length = (byte) (encodedBytes[-1148853431 + start] + 94);
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // The read position starts at start + length - 1148853433 + fromTable and then
                // moves down one byte per character, so the table is consumed from the end of the
                // string towards its start.
                ByteCipherState.position = start + length - 1148853433 + fromTable;
                ByteCipherState.key = key;
                // The first character comes straight from first minus 94115487 and reads no table
                // byte, which is why the loop begins with count 1.
                builder.append(ByteCipherState.current = (char) (first - 94115487));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    byte encoded = encodedBytes[ByteCipherState.position--];
                    // Each character is the previous character plus the table byte shifted by
                    // shift and XORed with key, so the bytes encode differences and one changed
                    // byte alters every character after it.
                    builder.append(ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (encoded + shift) ^ ByteCipherState.key)));
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
