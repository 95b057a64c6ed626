/*
 * When run, ｋ looks up the at_2 event manager through s_2.h on the owner's eventSource.g, maps a
 * byte array through TABLE into an event id, and sends that id to the manager's ｋ with a
 * one-element list holding the stored payload. The mapping keeps its index and length in static
 * fields of m, so it runs under the lock on m.ﻛ.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.s_2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * Decodes an event name and sends it with the stored payload.
 */
public final class StringSendTask extends it {
    public static final char[] TABLE = {};
    public final EventForwarder owner;
    public final String payload;

    public StringSendTask(EventForwarder owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void ｋ()  throws UnsupportedEncodingException  {
        at_2 eventManager = s_2.h(owner.eventSource.g);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time plus 126, so a positive time gives 127, zero gives 126
        // and a negative one 125.
        int shift = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
        byte[] bytes = "".getBytes("ISO-8859-1");
        String str;
        synchronized (com.ironsource.adqualitysdk.sdk.i.m.ﻛ) {
            char[] table = StringSendTask.TABLE;
            char[] transformed = new char[com.ironsource.adqualitysdk.sdk.i.m.ﻐ = bytes.length];
            com.ironsource.adqualitysdk.sdk.i.m.ﾒ = 0;
            while (true) {
                int index = com.ironsource.adqualitysdk.sdk.i.m.ﾒ;
                int end = com.ironsource.adqualitysdk.sdk.i.m.ﻐ;
                // The shared index and length are re-read on each pass, so the lock must be held
                // for the whole loop.
                if (index >= end) {
                    break;
                }
                end--;
                // end is decremented only locally, so output position index takes byte
                // length-1-index, reversing the order; with three bytes, index 0 reads bytes[2]
                // and index 2 reads bytes[0].
                transformed[index] = (char) (table[bytes[end - index] + shift] - 261);
                index++;
                com.ironsource.adqualitysdk.sdk.i.m.ﾒ = index;
            }
            str = new String(transformed);
        }
        String eventId = str.intern();
        // Collections.singletonList gives an immutable list with the payload as its only element.
        eventManager.ｋ(eventId, Collections.singletonList(payload));
    }
}
