/*
 * Checks a custom mediation revenue record and, when it passes, posts a report task carrying this
 * reporter and the record to the ad session manager's dispatcher through the event bus. The
 * constructor stores the event manager, then gives the activity tracker singleton a lifecycle
 * callback built around this reporter. isValidRevenue rejects a null record, a negative revenue, a
 * null network or one whose name resolves empty, and any ad type outside the interstitial, video
 * and rewarded kinds; every rejection except the null record logs an error text. All texts are
 * built at call time by two decoders that keep their positions in static state behind per-decoder
 * locks, and most methods also rewrite the static cursor and sequence counters, which every
 * instance shares.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

public final class RevenueReporter {
    // Counters driving the opaque branches below.
    public static int cursor;
    public static int sequence = 1;
    /**
     * Character table that decodeChars reads at a caller-given offset plus the loop index; no code
     * here writes to it.
     */
    public static final char[] EMPTY_CHARS = {};
    /**
     * Written only by the static setEnabled.
     */
    public boolean enabled;
    /**
     * Event manager supplied at construction and returned by the static getHost.
     */
    public final EventManager host;

    public RevenueReporter(EventManager eventManager) {
        this.host = eventManager;
        // host is assigned on the line above, so the callback already sees a set manager even
        // though it receives this before the constructor returns.
        Bridge.ActivityLifecycleCallback activityLifecycleCallback = new Bridge.ActivityLifecycleCallback(this);
        ActivityTracker.getInstance().addCallback(activityLifecycleCallback);
    }

    /**
     * Static setter that takes the reporter as an argument; cursor is left untouched, and sequence
     * ends at cursor plus 13 mod 128, so a cursor of 0 leaves sequence at 13.
     */
    public static void setEnabled(RevenueReporter revenueReporter, boolean z) {
        int i = cursor;
        int i2 = i + 91;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        revenueReporter.enabled = z;
        if (i3 == 0) {
            int i4 = 22 / 0;
        }
        int i5 = i + 13;
        sequence = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 96 / 0;
        }
    }

    /**
     * Static accessor for the stored manager that also sets sequence to cursor plus 45 mod 128.
     */
    public static EventManager getHost(RevenueReporter revenueReporter) {
        int i = cursor + 45;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return revenueReporter.host;
    }

    /**
     * Validation always runs first, and only a record that passes is wrapped and posted; a
     * rejected record is dropped after whatever error isValidRevenue has logged.
     */
    public final void reportRevenue(@NonNull ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        int i = cursor + 11;
        sequence = i % 128;
        boolean valid;
        if (i % 2 == 0) {
            valid = isValidRevenue(iSAdQualityCustomMediationRevenue);
            int i2 = 64 / 0;
        } else {
            valid = isValidRevenue(iSAdQualityCustomMediationRevenue);
        }
        if (valid) {
            EventBus.post(new Bridge.RevenueReportTask(this, iSAdQualityCustomMediationRevenue), AdSessionManager.getInstance().getDispatcher());
            // cursor is moved only on the posting path, from the sequence value that validation
            // left behind.
            cursor = (sequence + 91) % 128;
        }
        int i3 = cursor + 53;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * A null record returns false with nothing logged; every other rejection logs a tag and
     * message before returning false, for example a revenue of -0.5 is rejected at the first
     * check.
     */
    public static boolean isValidRevenue(ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        int i = cursor;
        sequence = (i + 99) % 128;
        if (iSAdQualityCustomMediationRevenue != null) {
            int i2 = i + 47;
            sequence = i2 % 128;
            if (iSAdQualityCustomMediationRevenue.getRevenue() < 0.0d) {
                sequence = (cursor + 85) % 128;
                String intern = unscrambleString("", 32 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
                // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting
                // right by 6 always yields 0, which makes the decode offset 0.
                int i3 = android.os.Process.getThreadPriority(0) + 20 >> 6;
                char c = (char) (54143 - TextUtils.getOffsetBefore("", 0));
                // A packed position of 0 has type 0, so the message is 67 chars long.
                AdQualityLog.logErrorText(intern, decodeChars(i3, 67 - ExpandableListView.getPackedPositionType(0L), c).intern());
                return false;
            }
            ISAdQualityMediationNetwork mediationNetwork = iSAdQualityCustomMediationRevenue.getMediationNetwork();
            int i4 = sequence;
            cursor = (i4 + 17) % 128;
            int networkValid;
            // networkValid stays 0 when the network is null or its name resolves to the empty
            // string, and the code then falls through to the network error at the end.
            if (mediationNetwork != null) {
                int i5 = i4 + 103;
                cursor = i5 % 128;
                if (!TextUtils.isEmpty(getNetworkName(mediationNetwork))) {
                    int i6 = cursor + 75;
                    sequence = i6 % 128;
                    networkValid = (i6 % 2 == 0 ? 1 : 0) ^ 1;
                } else {
                    networkValid = 0;
                }
            } else {
                networkValid = 0;
            }
            // networkValid ^ 1 differs from 1 only when networkValid is 1, so only then is the ad
            // type checked.
            if ((networkValid ^ 1) != 1) {
                ISAdQualityAdType adType = iSAdQualityCustomMediationRevenue.getAdType();
                // Interstitial and video pass here at once; any other type, null included, goes on
                // to the rewarded check.
                if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO) {
                    int i7 = cursor + 107;
                    sequence = i7 % 128;
                    if (i7 % 2 == 0) {
                        throw null;
                    }
                    // Rewarded video and rewarded are the last accepted kinds; anything else, null
                    // included, is logged and rejected.
                    if (adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED) {
                        String intern = unscrambleString("", 32 - View.resolveSizeAndState(0, 0, 0)).intern();
                        int i8 = 67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23572);
                        AdQualityLog.logErrorText(intern, decodeChars(i8, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 108, c).intern());
                        return false;
                    }
                }
                // Accepted path: cursor is advanced from sequence before returning true.
                cursor = (sequence + 5) % 128;
                return true;
            }
            String intern = unscrambleString("", 32 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The packed child position has its top bit set and so is negative, which makes the
            // signum -1 and the message length 62.
            AdQualityLog.logErrorText(intern, unscrambleString("", 61 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))).intern());
        }
        // Reached only for a null record, or after the network error has been logged.
        return false;
    }

    /**
     * Maps each known mediation network constant to a decoded name, and the length and xor
     * arguments are built from platform calls; any other value, null included, gets the empty
     * string, which isValidRevenue rejects.
     */
    public static String getNetworkName(ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            int i = sequence + 115;
            cursor = i % 128;
            if (i % 2 != 0) {
                return unscrambleString("", 4 >>> Color.blue(1)).intern();
            }
            return unscrambleString("", Color.blue(0) + 5).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            // An empty needle makes indexOf return its start, 0, so the offset is 175; the
            // negative packed child position plus 1 gives a zero xor char, and the count works out
            // to 7.
            int i = TextUtils.indexOf("", "") + 175;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c = (char) ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 1);
            return decodeChars(i, 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6), c).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            sequence = (cursor + 23) % 128;
            long uptimeMillis = SystemClock.uptimeMillis();
            int i = 183 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
            char c = (char) (18131 - (android.os.Process.myPid() >> 22));
            return decodeChars(i, (ViewConfiguration.getFadingEdgeLength() >> 16) + 6, c).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            sequence = (cursor + 89) % 128;
            // normalizeMetaState(0) is 0, so the length is 10.
            return unscrambleString("", KeyEvent.normalizeMetaState(0) + 10).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
            int i = 188 - (ViewConfiguration.getEdgeSlop() >> 16);
            char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 29542);
            return decodeChars(i, TextUtils.indexOf("", "", 0) + 8, c).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            int i = cursor + 101;
            sequence = i % 128;
            if (i % 2 == 0) {
                return unscrambleString("", 29 >>> android.os.Process.getThreadPriority(0) / 93 / 33).intern();
            }
            return unscrambleString("", 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive timeout has signum 1, so the length is 12.
            return unscrambleString("", 13 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            // combineMeasuredStates(0, 0) is 0, so the offset is 196; indexOf finds no '0' in an
            // empty string and returns -1, making the xor char 0, and the zero-length vector makes
            // the count 5.
            int i = View.combineMeasuredStates(0, 0) + 196;
            char c = (char) (-1 - TextUtils.indexOf("", '0'));
            float length = PointF.length(0.0f, 0.0f);
            return decodeChars(i, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 5, c).intern();
        }
        return "";
    }

    // XOR-decodes i2 chars of EMPTY_CHARS starting at offset i.
    public static String decodeChars(int i, int i2, char c) {
        // The output position lives in a shared static field, so it is reset to 0 and used only
        // while the lock is held.
        synchronized (DecodeLock.LOCK) {
            char[] cArr = new char[i2];
            DecodeLock.position = 0;
            while (true) {
                int i3 = DecodeLock.position;
                if (i3 >= i2) {
                    return new String(cArr);
                }
                // The index times the long constant is xored with c and cut to 16 bits, so index 0
                // gives the table char xored with c alone.
                cArr[i3] = (char) (EMPTY_CHARS[i + i3] ^ ((i3 * (-6925364320265205235L)) ^ c));
                DecodeLock.position = i3 + 1;
            }
        }
    }

    // Decrypts the input in blocks of two chars with 16 rounds each, keeping the first i chars.
    public static String unscrambleString(String str, int i) {
        // Each pass reads the chars at index and index + 1, so the input needs an even length.
        char[] charArray = str.toCharArray();
        // ShuffleLock.index is shared static state, so it is reset and walked only inside this
        // lock.
        synchronized (ShuffleLock.LOCK) {
            char[] cArr = new char[charArray.length];
            ShuffleLock.index = 0;
            char[] cArr2 = new char[2];
            while (ShuffleLock.index < charArray.length) {
                cArr2[0] = charArray[ShuffleLock.index];
                cArr2[1] = charArray[ShuffleLock.index + 1];
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    char c = cArr2[0];
                    // Each round first updates the second char from the first, then updates the
                    // first from the new second, so the steps must keep this order.
                    char c2 = (char) (cArr2[1] - ((c + i2) ^ ((c << 4) + 43892) ^ ((c >>> 5) + 32095)));
                    cArr2[1] = c2;
                    cArr2[0] = (char) (c - (((c2 >>> 5) + 44971) ^ ((c2 + i2) ^ ((c2 << 4) + 41480))));
                    i2 -= 40503;
                }
                int i4 = ShuffleLock.index;
                cArr[i4] = cArr2[0];
                cArr[i4 + 1] = cArr2[1];
                ShuffleLock.index = i4 + 2;
            }
            // Only the first i decoded chars are kept, so i may not be larger than the input
            // length.
            return new String(cArr, 0, i);
        }
    }
}
