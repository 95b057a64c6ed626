/*
 * Turns Android activity lifecycle callbacks into named events sent through a cq_2 sender. Each
 * standard callback first asks cq_2.r whether the activity matches trackedActivities and stays
 * silent if not; ﻐ and ｋ skip that check. The event name comes from decodeString or decryptString.
 * The activity, plus the Bundle for create and save-state, goes through dispatchActivityEvent or
 * dispatchLifecycleEvent into dispatchEvent, which posts via postEvent and then queues a CallTask.
 * All methods share the static counters, and both decoders work on shared static fields of o_2 and
 * h_2 while holding a lock.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.h_2;
import com.ironsource.adqualitysdk.sdk.events.ji_2;
import com.ironsource.adqualitysdk.sdk.events.o_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityLifecycleTracker2 extends ji_2 {
    /**
     * Receiver handed to cq_2.p for every event this tracker posts.
     */
    public final cq_2 eventSender;
    /**
     * Checked together with each activity by cq_2.r; from the standard callbacks, only activities
     * it accepts produce events.
     */
    public final ArrayList trackedActivities;

    public ActivityLifecycleTracker2(cq_2 sender, ArrayList tracked) {
        this.eventSender = sender;
        this.trackedActivities = tracked;
    }

    public static final byte[] encodedData = new byte[]{};

    /**
     * Shared counters that every method advances; the modulo keeps both within 0 to 127.
     */
    public static int stateCounter = 1;
    public static int dispatchCounter = 0;

    public final void postEvent(final String eventName, List arguments, boolean async) {
        // The name sent is a decoded, interned prefix followed by eventName. The sender, the async
        // flag, a fixed false and the argument list go to cq_2.p in one call.
        cq_2.p(this.eventSender, decodeString(ExpandableListView.getPackedPositionType(0L) + 649433908, (short) Drawable.resolveOpacity(0, 0), ExpandableListView.getPackedPositionType(0L) + 821699332, (byte) (-1 - TextUtils.lastIndexOf("", '0')), KeyEvent.getDeadChar(0, 0) - 35).intern() + eventName, async, false, arguments);
        int i = stateCounter + 3;
        dispatchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void dispatchEvent(String eventName, List arguments) {
        // Posting comes before queuing, so the sender gets the event before the CallTask built
        // from the same name and arguments is handed to t_2.ﻐ; async is always true on this path.
        postEvent(eventName, arguments, true);
        t_2.ﻐ(new CallTask(this, eventName, arguments));
        int i = dispatchCounter + 83;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void dispatchActivityEvent(Activity activity, String eventName) {
        int i = stateCounter + 99;
        dispatchCounter = i % 128;
        boolean z = i % 2 != 0;
        // A single-element immutable list, so the activity is the only argument passed on.
        dispatchEvent(eventName, Collections.singletonList(activity));
        if (z) {
            throw null;
        }
    }

    public final void dispatchLifecycleEvent(String eventName, Activity activity, Bundle bundle) {
        dispatchCounter = (stateCounter + 25) % 128;
        // Arguments are activity then bundle in that order; Arrays.asList gives a fixed-size list,
        // and a null bundle stays as a null second element.
        dispatchEvent(eventName, Arrays.asList(new Object[]{activity, bundle}));
        stateCounter = (dispatchCounter + 101) % 128;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = dispatchCounter + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        ArrayList arrayList = this.trackedActivities;
        if (i1 == 0) {
            cq_2.r(activity, arrayList);
            throw null;
        }
        // Activities that cq_2.r rejects are ignored: no event is sent and the counter step inside
        // the block is skipped.
        if (cq_2.r(activity, arrayList)) {
            float complexToFloat = TypedValue.complexToFloat(0);
            // Several decoder arguments are fixed values. complexToFloat(0) is 0.0f, so the sign
            // term adds 0 to 649433830. lastIndexOf("", '0') is -1, so the byte is 0 and the last
            // argument is -36 + 1 = -35.
            dispatchLifecycleEvent(decodeString((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 649433830, (short) (ViewConfiguration.getWindowTouchSlop() >> 8), 821699378 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (KeyEvent.getMaxKeyCode() >> 16), -36 - TextUtils.lastIndexOf("", '0')).intern(), activity, bundle);
            stateCounter = (dispatchCounter + 19) % 128;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = stateCounter + 95;
        dispatchCounter = i % 128;
        int i1 = i % 2;
        ArrayList arrayList = this.trackedActivities;
        if (i1 != 0) {
            cq_2.r(activity, arrayList);
            throw null;
        }
        if (cq_2.r(activity, arrayList)) {
            // Destroy carries only the activity; decryptString gets 0 as its second argument
            // because Color.red(0) is 0.
            dispatchActivityEvent(activity, decryptString("", Color.red(0)).intern());
            stateCounter = (dispatchCounter + 55) % 128;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int i = stateCounter + 101;
        dispatchCounter = i % 128;
        int i1 = i % 2;
        ArrayList arrayList = this.trackedActivities;
        if (i1 != 0) {
            boolean tracked = cq_2.r(activity, arrayList);
            int i2 = 30 / 0;
            if (!tracked) {
                return;
            }
        } else if (!cq_2.r(activity, arrayList)) {
            return;
        }
        dispatchCounter = (stateCounter + 75) % 128;
        float length = PointF.length(0.0f, 0.0f);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Unlike start and resume, save-state sends the outState Bundle alongside the activity
        // through dispatchLifecycleEvent.
        dispatchLifecycleEvent(decodeString(649433881 - View.MeasureSpec.makeMeasureSpec(0, 0), (short) (-1 - ExpandableListView.getPackedPositionChild(0L)), (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 821699378, (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), -35 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))).intern(), activity, outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = stateCounter + 37;
        dispatchCounter = i % 128;
        int i1 = i % 2;
        ArrayList arrayList = this.trackedActivities;
        if (i1 != 0) {
            cq_2.r(activity, arrayList);
            throw null;
        }
        if (cq_2.r(activity, arrayList)) {
            int i2 = 649433847 - View.combineMeasuredStates(0, 0);
            short scrollDefaultDelay = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int touchSlop = 821699378 - (ViewConfiguration.getTouchSlop() >> 8);
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive on a running device, so the sign term is 1 and the byte
            // argument is 0.
            dispatchActivityEvent(activity, decodeString(i2, scrollDefaultDelay, touchSlop, (byte) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1), -35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
            dispatchCounter = (stateCounter + 119) % 128;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        stateCounter = (dispatchCounter + 41) % 128;
        // Resume goes straight to the tracked check, with no parity branch before it.
        if (cq_2.r(activity, this.trackedActivities)) {
            dispatchActivityEvent(activity, decodeString(649433864 - (ViewConfiguration.getJumpTapTimeout() >> 16), (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 821699378 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (byte) (ExpandableListView.getPackedPositionGroup(0) + 0), -36 - (TextUtils.lastIndexOf("", '0', 0) + 0)).intern());
            stateCounter = (dispatchCounter + 97) % 128;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = dispatchCounter + 91;
        stateCounter = i % 128;
        int i1 = i % 2;
        ArrayList arrayList = this.trackedActivities;
        if (i1 == 0) {
            cq_2.r(activity, arrayList);
            throw null;
        }
        if (cq_2.r(activity, arrayList)) {
            // makeMeasureSpec(0, 0) is 0, so decryptString gets 0 as its second argument.
            dispatchActivityEvent(activity, decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
            dispatchCounter = (stateCounter + 81) % 128;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = stateCounter + 83;
        dispatchCounter = i % 128;
        int i1 = i % 2;
        ArrayList arrayList = this.trackedActivities;
        if (i1 != 0) {
            cq_2.r(activity, arrayList);
            throw null;
        }
        if (cq_2.r(activity, arrayList)) {
            dispatchActivityEvent(activity, decryptString("", TextUtils.getCapsMode("", 0, 0)).intern());
        }
        // This counter step runs whether or not an event was sent.
        int i2 = dispatchCounter + 19;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void ﻐ(Activity activity) {
        int i = stateCounter + 97;
        dispatchCounter = i % 128;
        int i1 = i % 2;
        // There is no cq_2.r check here, so every activity passed to ﻐ produces an event.
        dispatchActivityEvent(activity, decryptString("", TextUtils.getCapsMode("", 0, 0)).intern());
    }

    @Override
    public final void ｋ(Activity activity) {
        stateCounter = (dispatchCounter + 103) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        // Like ﻐ, ｋ sends an event for any activity without consulting trackedActivities.
        dispatchActivityEvent(activity, decodeString(649433805 - (android.os.Process.myPid() >> 22), (short) (TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 821699378, (byte) (Drawable.resolveOpacity(0, 0) + 0), -35 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern());
        int i3 = stateCounter + 15;
        dispatchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 55 / 0;
        }
    }

    // Rebuilds a string from encodedData, walking it backwards and chaining each char on the previous one.
    public static String decodeString(int i, short s, int i2, byte b, int i3) {
        String sb;
        // The loop keeps its cursor, key, count and previous char in static o_2 fields. The lock
        // on o_2.ﱡ stops concurrent callers from overwriting one another's state.
        synchronized (o_2.ﱡ) {
            StringBuilder sb2 = new StringBuilder();
            // An i3 of -35 makes length -1. That switches to reading the real length from
            // encodedData at index i - 649433805, plus 34, and sets adjust to 1 for the start
            // index.
            int length = i3 + 34;
            int adjust = 0;
            if (length == -1) {
                adjust = 1;
            }
            if (adjust != 0) {
                length = (byte) (encodedData[-649433805 + i] + 34);
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Reading starts here and moves down one index per char. For example, i of
                // 649433830 with length 3 and adjust 0 starts at index 26, then reads 25.
                o_2.ﻛ = i + length - 649433807 + adjust;
                o_2.ﾇ = b;
                // The first char is not read from the array; it is i2 minus 821699267.
                sb2.append(o_2.ｋ = (char) (i2 - 821699267));
                o_2.ﾒ = o_2.ｋ;
                o_2.ﻐ = 1;
                while (o_2.ﻐ < length) {
                    byte b3 = encodedData[o_2.ﻛ--];
                    // (byte)(b3 + s) wraps the sum to -128..127 before the XOR with b, and the
                    // char cast wraps the running total modulo 65536; the loop yields length chars
                    // in all.
                    sb2.append(o_2.ｋ = (char) (o_2.ﾒ + ((byte) (b3 + s) ^ o_2.ﾇ)));
                    o_2.ﾒ = o_2.ｋ;
                    o_2.ﻐ++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }

    // Decodes a string whose first four chars serve as the XOR key for the rest.
    public static String decryptString(String s, int l) {
        char[] charArray = s.toCharArray();
        long j = -9117880612850955678L;
        // h_2 holds the loop cursor in static fields, so callers are serialised on h_2.ﻐ.
        synchronized (h_2.ﻐ) {
            // h_2.ｋ first turns the input chars, the fixed constant and l into the working array.
            char[] cArr = h_2.ｋ(j, charArray, l);
            h_2.ﾒ = 4;
            while (true) {
                int i2 = h_2.ﾒ;
                if (i2 < cArr.length) {
                    int i3 = i2 - 4;
                    h_2.ﾇ = i3;
                    char c2 = cArr[i2];
                    // Key positions 0 to 3 are never rewritten, because writes start at index 4.
                    // For example, index 5 is XORed with cArr[1] and with the constant times 1,
                    // then masked to 16 bits.
                    cArr[i2] = (char) (((cArr[i2 % 4] ^ c2) ^ (-9117880612850955678L * ((long) i3))) & 65535);
                    h_2.ﾒ = i2 + 1;
                } else {
                    // The four key chars are left out of the result.
                    return new String(cArr, 4, cArr.length - 4);
                }
            }
        }
    }

}
