/*
 * Reads a String key from the first argument and passes it to the bg_2 instance held in state. It
 * returns that instance's f field, read right after the call, and rewrites the static counters
 * bg_2.i and bg_2.j along the way.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bg_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class AdStateReaderHandler implements ValueConverter {
    /**
     * Must be assigned before convert runs, because a null holder makes the ﻐ call throw
     * NullPointerException.
     */
    public bg_2 state;

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        bg_2.j = (bg_2.i + 83) % 128;
        Object arg = cy_2.ﾇ(args, 0, String.class);
        int counter = bg_2.j + 87;
        bg_2.i = counter % 128;
        if (counter % 2 != 0) {
            int fault = 12 / 0;
        }
        String k = (String) arg;
        bg_2 holder = this.state;
        holder.ﻐ(k);
        int next = bg_2.i = (bg_2.j + 1) % 128;
        // f is read only after ﻐ(k) has run on the same holder, so the value returned is the one
        // present after that call.
        String result = holder.f;
        int counter2 = next + 101;
        bg_2.j = counter2 % 128;
        if (counter2 % 2 == 0) {
            int fault = 83 / 0;
        }
        return result;
    }
}
