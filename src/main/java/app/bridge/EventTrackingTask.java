/*
 * Task that, when run, decodes two strings through the static table and sends them out via af_2:
 * the first goes to onEvent on the listener af_2.m returns for the sender, the second to sender.ﾒ
 * with an empty JSONObject.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.m;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class EventTrackingTask extends it {
    public final af_2 sender;
    /**
     * Indexed by each input byte plus the offset p; any index outside its bounds throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final char[] table = {};

    public EventTrackingTask(af_2 s) { this.sender = s; }

    // Reads the encoded bytes back to front and maps each through the table.
    public static String decodeText(int p) throws UnsupportedEncodingException {
        byte[] data = ""
                .getBytes("ISO-8859-1");
        // Locks m.ﻛ because the length and loop index live in the shared static fields m.ﻐ and
        // m.ﾒ, which concurrent callers would otherwise overwrite mid-loop.
        synchronized (m.ﻛ) {
            m.ﻐ = data.length;
            char[] result = new char[m.ﻐ];
            m.ﾒ = 0;
            while (m.ﾒ < m.ﻐ) {
                // Each char is table[byte + p] - 173; bytes are signed, so input chars at 128 or
                // above give negative indices before p is added.
                result[m.ﾒ] =
                        (char) ((table[data[m.ﻐ - m.ﾒ - 1] + p])
                                - 173);
                m.ﾒ++;
            }
            return new String(result);
        }
    }

    @Override
    public final void ｋ() throws UnsupportedEncodingException {
        // The onEvent notification is sent before the second string reaches sender.ﾒ.
        af_2.m(sender).onEvent(decodeText(TextUtils.getTrimmedLength("") + 127).intern());
        sender.ﾒ(decodeText(127 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                new JSONObject());
    }
}
