/*
 * Hands each view whose layout changes to viewTracker.ﾇ and catches any Throwable from it, so a
 * tracker failure is reported through jz.ﻛ instead of escaping into the layout pass. decodeText
 * builds both report strings by shifting, rotating and optionally reversing characters. It holds
 * the lock b_2.ﻐ because its loop index and temporaries are static fields of b_2 that other
 * callers share.
 */
package app.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.b_2;
import com.ironsource.adqualitysdk.sdk.events.jz;
import com.ironsource.adqualitysdk.sdk.events.z_2;

/**
 * An OnLayoutChangeListener that passes the changed view
 * to a z_2 instance and reports any failure.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    /** The tracker to dispatch layout changes to. */
    public z_2 viewTracker;

    /**
     * mask is the output length and must not exceed blob's length; a positive salt, at most mask,
     * rotates the text left by that many places; invert reverses the result last.
     */
    public static String decodeText(int mask, int salt, String blob, int seed, boolean invert) {
        char[] input = blob.toCharArray();
        synchronized (b_2.ﻐ) {
            char[] output = new char[mask];
            b_2.ｋ = 0;
            while (b_2.ｋ < mask) {
                b_2.ﾒ = input[b_2.ｋ];
                output[b_2.ｋ] = (char) (b_2.ﾒ + seed);
                // Each character ends up shifted by seed - 178; for example, 'A' (65) with seed
                // 276 becomes 65 + 98 = 163.
                output[b_2.ｋ] = (char) (output[b_2.ｋ] - 178);
                b_2.ｋ++;
            }
            // With mask 5 and salt 2, "abcde" becomes "cdeab": the first two characters move to
            // the end and the rest move to the front.
            if (salt > 0) {
                b_2.ﾇ = salt;
                char[] temp = new char[mask];
                System.arraycopy(output, 0, temp, 0, mask);
                System.arraycopy(temp, 0,
                        output, mask - b_2.ﾇ, b_2.ﾇ);
                System.arraycopy(temp, b_2.ﾇ,
                        output, 0, mask - b_2.ﾇ);
            }
            if (invert) {
                char[] result = new char[mask];
                for (b_2.ｋ = 0; b_2.ｋ < mask; b_2.ｋ++) {
                    result[b_2.ｋ] = output[mask - b_2.ｋ - 1];
                }
                output = result;
            }
            return new String(output);
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        try {
            // viewTracker must be set before the first layout change; if it is null, the resulting
            // exception is caught and reported like any other failure.
            viewTracker.ﾇ(v);
        } catch (Throwable e) {
            jz.ﻛ(decodeText(View.getDefaultSize(0, 0) + 14, 4 - ImageFormat.getBitsPerPixel(0),
                    "", 276 - TextUtils.lastIndexOf("", '0'), false).intern(),
                    decodeText(23 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", "") + 4,
                            "", 275 + View.resolveSize(0, 0), true).intern(), e, false);
        }
    }
}
