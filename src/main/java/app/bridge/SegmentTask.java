/*
 * When run, this task forwards its segment to the SDK's reporter if the SDK reports itself
 * enabled. Otherwise it logs through k_2.ﻛ, using a tag and a message that transformText builds.
 * transformText is a pure string transform that works under a shared static lock.
 */
package app.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

/**
 * Hands a segment to the SDK's segment handler, or logs an error while the SDK is not ready.
 */
public final class SegmentTask extends com.ironsource.adqualitysdk.sdk.i.it {
    /**
     * Static counters shared by every instance and updated on each run. They never decide which
     * path the segment takes.
     */
    public static int branchState;
    public static int branchSeed = 1;

    /**
     * Both fields are fixed at construction. The SDK decides the path, and the segment is the
     * payload.
     */
    public final com.ironsource.adqualitysdk.sdk.i.s_2 sdk;
    public final ISAdQualitySegment segment;
    
    public SegmentTask(com.ironsource.adqualitysdk.sdk.i.s_2 sdk, ISAdQualitySegment segment) {
        this.sdk = sdk;
        this.segment = segment;
    }

    // Shifts every character by the offset, then rotates the result left by the given amount.
    public static String transformText(int offset, int length, int rotation, String source) {
        // Preconditions: source must hold at least length characters, and rotation must not exceed
        // length. Otherwise the array reads and copies throw IndexOutOfBounds.
        char[] input = source.toCharArray();
        // The lock guards the static fields in b_2 that serve as the loop index, the current
        // character and the rotation amount, so concurrent calls cannot corrupt each other.
        synchronized (com.ironsource.adqualitysdk.sdk.i.b_2.ﻐ) {
            char[] output = new char[length];
            com.ironsource.adqualitysdk.sdk.i.b_2.ｋ = 0;
            while (true) {
                int index = com.ironsource.adqualitysdk.sdk.i.b_2.ｋ;
                if (index >= length) {
                    break;
                }
                // The net shift is offset minus 53. For example, with offset 60, 'A' (65) becomes
                // 65 + 60 - 53 = 72, which is 'H'.
                output[index] = (char) ((output[index] = (char) ((com.ironsource.adqualitysdk.sdk.i.b_2.ﾒ = input[index]) + offset)) - 53);
                index++;
                com.ironsource.adqualitysdk.sdk.i.b_2.ｋ = index;
            }
            // Rotation moves the first rotation characters to the end. With "abcde" and rotation
            // 2, copy[0..2) goes to output[3..5) and copy[2..5) to output[0..3), giving "cdeab". A
            // rotation of 0 or less leaves the output unrotated.
            if (rotation > 0) {
                com.ironsource.adqualitysdk.sdk.i.b_2.ﾇ = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tailLength = com.ironsource.adqualitysdk.sdk.i.b_2.ﾇ;
                System.arraycopy(copy, 0, output, length - tailLength, tailLength);
                int headStart = com.ironsource.adqualitysdk.sdk.i.b_2.ﾇ;
                System.arraycopy(copy, headStart, output, 0, length - headStart);
            }
            return new String(output);
        }
    }
    
    @Override
    public final void ｋ() {
        // opaque branch counters
        branchState = (branchSeed + 85) % 128;
        int counter = com.ironsource.adqualitysdk.sdk.i.s_2.w + 1;
        com.ironsource.adqualitysdk.sdk.i.s_2.x = counter % 128;
        int parity = counter % 2;
        com.ironsource.adqualitysdk.sdk.i.s_2 sdk = this.sdk;
        boolean enabled;
        if (parity == 0) {
            // enabled comes from sdk.b() on either branch, and it alone decides between forwarding
            // and logging.
            enabled = sdk.b();
            int trap = 64 / 0;
        } else {
            enabled = sdk.b();
        }
        if (enabled) {
            int next = com.ironsource.adqualitysdk.sdk.i.s_2.x + 125;
            com.ironsource.adqualitysdk.sdk.i.s_2.w = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // A null reporter ends the run silently, so the segment is dropped without a log.
            com.ironsource.adqualitysdk.sdk.i.ak_2 reporter = sdk.s;
            if (reporter != null) {
                int afterCheck = com.ironsource.adqualitysdk.sdk.i.s_2.x + 125;
                com.ironsource.adqualitysdk.sdk.i.s_2.w = afterCheck % 128;
                if (afterCheck % 2 != 0) {
                    throw null;
                }
                // On the enabled path, only the reporter receives the segment.
                reporter.ﾇ(segment);
                return;
            }
            return;
        }
        // The not-enabled path updates the counter pair in the opposite direction from the first
        // statement of this method.
        branchSeed = (branchState + 43) % 128;
        // The tag and the message are both built by transformText from values read from the
        // platform, then interned before being passed to the logger.
        String tag = transformText((android.os.Process.myTid() >> 22) + 147, 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                7 - TextUtils.lastIndexOf("", '0', 0),
                "").intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        com.ironsource.adqualitysdk.sdk.i.k_2.ﻛ(tag,
                transformText(142 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        55 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        "").intern());
    }
}
