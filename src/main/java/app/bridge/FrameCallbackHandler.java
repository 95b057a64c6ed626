/*
 * Choreographer frame callback that passes the session task to t_2.ﾇ on each frame it runs for,
 * and routes any Throwable to k_2.ﻛ so the exception does not escape into the frame loop. The
 * static decode helper rebuilds text from an input string two chars at a time, under a lock on
 * n.ﾒ, with n.ﻛ serving as a shared cursor.
 */
package app.bridge;

import android.os.Process;
import android.view.Choreographer;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.k_2;
import com.ironsource.adqualitysdk.sdk.events.n;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class FrameCallbackHandler implements Choreographer.FrameCallback {
    /**
     * Not assigned in this class; doFrame hands whatever it holds to t_2.ﾇ, null included.
     */
    public FrameCallbackTask session;

    // Decodes an obfuscated string constant; the result is cut to the given length.
    public static String decode(int length, String encoded) {
        char[] chars = encoded.toCharArray();
        // n.ﻛ is a shared static cursor, so the lock keeps two concurrent decodes from moving each
        // other's position.
        synchronized (n.ﾒ) {
            char[] decoded = new char[chars.length];
            n.ﻛ = 0;
            char[] block = new char[2];
            while (true) {
                int index = n.ﻛ;
                if (index >= chars.length) {
                    return new String(decoded, 0, length);
                }
                block[0] = chars[index];
                index++;
                // Chars are consumed in pairs, so the input length has to be even for this read to
                // stay in bounds.
                block[1] = chars[index];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char next = (char) (high - (low + sum ^ (low << 4) + 39752 ^ (low >>> 5) + 12880));
                    block[1] = next;
                    block[0] = (char) (low - ((next >>> 5) + 17744 ^ (next + sum ^ (next << 4) + 10221)));
                    sum -= 40503;
                }
                int position = n.ﻛ;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                n.ﻛ = position + 2;
            }
        }
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        try {
            t_2.ﾇ(this.session);
        } catch (Throwable th) {
            k_2.ﻛ(decode((Process.myPid() >> 22) + 12, "").intern(), decode(ExpandableListView.getPackedPositionType(0L) + 14, "").intern(), th, false);
        }
    }
}
