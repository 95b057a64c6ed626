package app.bridge;

import android.view.View;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.h_2;
import com.ironsource.adqualitysdk.sdk.events.is_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.iw_2;
import com.ironsource.adqualitysdk.sdk.events.ix_2;
import com.ironsource.adqualitysdk.sdk.events.iy_2;
import com.ironsource.adqualitysdk.sdk.events.iz;
import com.ironsource.adqualitysdk.sdk.events.k_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;
import com.ironsource.adqualitysdk.sdk.events.v3_2;

/**
 * Runs a report once the sender's queue is ready.
 *
 * <p>If the queue is not ready, registers a deferred command on it.
 * Otherwise, builds the request info from the payload and posts the result
 * or an error to the callback.</p>
 */
public final class ConnectionCheckTask extends it {

    public static int phase = 1;
    public static int counter = 0;

    /** Provides the task queue. */
    public final ix_2 client;

    /** The callback to notify the result. */
    public final iw_2 callback;

    /** The payload data to deliver. */
    public final JsonPayload source;

    /**
     * Constructs a new ConnectionCheckTask.
     *
     * @param client provides the task queue
     * @param callback the callback to notify the result
     * @param source the payload data
     */
    public ConnectionCheckTask (final ix_2 client, final iw_2 callback, final JsonPayload source) {
        this.client = client;
        this.callback = callback;
        this.source = source;
    }

    public static String decodeString3(String text, int bucket) {
        char[] chars = text.toCharArray();
        synchronized(h_2.ﻐ) {
            char[] decrypted = h_2.ｋ(6295524305214842012L, chars, bucket);
            h_2.ﾒ = 4;
            while (h_2.ﾒ < decrypted.length) {
                h_2.ﾇ = h_2.ﾒ - 4;
                decrypted[h_2.ﾒ] ^= (decrypted[h_2.ﾒ % 4] ^ h_2.ﾇ * 6295524305214842012L);
                h_2.ﾒ++;
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    /**
     * Registers a deferred command on the queue so the report runs once it is ready.
     *
     * @param callback the report callback to register
     * @param payload the payload data
     */
    public final void scheduleReport(final iw_2 callback, final JsonPayload payload) {
        final iz queue = ix_2.c(client);
        DeferredCommand cmd = new DeferredCommand();
        cmd.owner = this;
        cmd.request = callback;
        cmd.callback = payload;
        queue.ｋ(cmd);
        counter = (phase + 109) % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void ｋ() {
        counter = (phase + 117) % 128;
        final iz queue = ix_2.c(client);
        if (!queue.ﾒ()) {
            phase = (counter + 51) % 128;
            if (phase % 2 == 0) {
                scheduleReport(callback, source);
                throw null;
            }
            scheduleReport(callback, source);
            phase = (counter + 23) % 128;
            if (phase % 2 == 0) {
                throw null;
            }
        } else {
            try {
                is_2 connection = source.toRequestInfo();
                if (connection != null) {
                    final String response = iy_2.ﾒ(connection);
                    k_2.ﱡ(decodeString3("", android.os.Process.myPid() >> 22).intern(), (decodeString3("", View.MeasureSpec.getMode(0)).intern() + response));
                    t_2.ﻛ(new ListenerDispatchTask3
                            (connection, callback));
                } else {
                    t_2.ﻛ(new v3_2
                            (connection, callback));
                }
            } catch (Exception e) {
                callback.ﻛ(null, (decodeString3("", ExpandableListView.getPackedPositionType(0L)).intern() + e.getLocalizedMessage()));
            }
        }
        counter = (phase + 95) % 128;
    }
}
