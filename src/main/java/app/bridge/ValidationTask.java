/*
 * Checks a token: ｋ() builds a name by mapping an embedded byte sequence through the static table
 * and asks the ap_2 singleton, through ﻛ, whether that name and the token match. On a negative
 * answer it calls s_2.x on the session's g field. Any Throwable raised inside is rethrown
 * unchecked through doSneakyThrow.
 */
package app.bridge;

import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.events.ap_2;
import com.ironsource.adqualitysdk.sdk.events.av_2;
import com.ironsource.adqualitysdk.sdk.events.m;
import com.ironsource.adqualitysdk.sdk.events.q4_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

public final class ValidationTask implements av_2 {
    public static int sequenceIndex;
    public static int sequenceStep = 1;
    public static final char[] table = {};
    public String token;
    public q4_2 session;

    /**
     * The generic cast lets a checked exception leave ｋ() without a throws clause; the cast is
     * erased, so th is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException doSneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void ｋ() {
        try {
            ap_2 instance = ap_2.ﾒ();
            // This offset is added to each byte before the table lookup.
            int deadChar = 127 - KeyEvent.getDeadChar(0, 0);
            byte[] bytes = "".getBytes("ISO-8859-1");
            String str;
            // Maps the bytes, read back to front, through the lookup table.
            synchronized (m.ﻛ) {
                // The length and loop index live in the static fields m.ﻐ and m.ﾒ, which is why
                // the block holds the lock on m.ﻛ.
                char[] cArr = new char[m.ﻐ = bytes.length];
                m.ﾒ = 0;
                while (m.ﾒ < m.ﻐ) {
                    int index = m.ﾒ;
                    // Position i reads bytes[len - 1 - i], so the output is reversed; with 3
                    // bytes, positions 0, 1 and 2 read bytes 2, 1 and 0. Each table value is then
                    // lowered by 85.
                    cArr[index] = (char) (table[bytes[(m.ﻐ - 1) - index] + deadChar] - 85);
                    m.ﾒ = index + 1;
                }
                str = new String(cArr);
            }
            // s_2.x runs only when the ap_2 check returns false.
            if (!instance.ﻛ(str.intern(), this.token)) {
                int i = sequenceIndex + 39;
                sequenceStep = i % 128;
                if (i % 2 == 0) {
                    s_2.x(this.session.g);
                    throw null;
                }
                s_2.x(this.session.g);
            }
            // The method returns normally only when sequenceStep + 35 is even.
            int i = sequenceStep + 35;
            sequenceIndex = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        } catch (Throwable th) {
            throw doSneakyThrow(th);
        }
    }
}
