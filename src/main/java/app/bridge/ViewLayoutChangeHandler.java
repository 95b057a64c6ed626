/*
 * Reacts to layout changes of a watched view. It packs itself, the view and the bounds into an
 * argument array for cw_2.f, then either passes a DispatchTask3 to t_2.ﻐ or runs the executor at
 * once. Any failure is logged with a tag from the client and a message naming the executor.
 */
package app.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.co_2;
import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.cw_2;
import com.ironsource.adqualitysdk.sdk.events.d_2;
import com.ironsource.adqualitysdk.sdk.events.ds;
import com.ironsource.adqualitysdk.sdk.events.du_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

import java.util.ArrayList;
import java.util.List;

public final class ViewLayoutChangeHandler implements View.OnLayoutChangeListener {
    public static final char[] decodeKey = {};
    public static int stateIndex = 1;
    public static int stateSeed;
    public final cq_2 client;
    public final du_2 executor;
    public final List listeners;
    public final ds requestSpec;
    /**
     * Selects the path in onLayoutChange: true runs the executor on the thread that delivers the
     * layout callback, and false hands the work to t_2.ﻐ and returns.
     */
    public final boolean sync;

    public ViewLayoutChangeHandler(cq_2 messageBridge, ds variableScope, du_2 adUnit, List list, boolean z) {
        this.listeners = list;
        this.sync = z;
        this.executor = adUnit;
        this.requestSpec = variableScope;
        this.client = messageBridge;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Throwable decode;
        try {
            // The ten values follow the callback order: handler, view, new left, top, right,
            // bottom, then the old left, top, right, bottom.
            ArrayList<Object> collect = cw_2.f(this.listeners, new Object[]{this, view, i, i2, i3, i4, i5, i6, i7, i8});
            if (!this.sync) {
                t_2.ﻐ(new DispatchTask3(this, collect));
                return;
            }
            stateIndex = (stateSeed + 55) % 128;
            this.executor.ﾒ(this.requestSpec, this.client, collect);
        } catch (Throwable th) {
            decode = th;
            String tag = this.client.ﻏ();
            StringBuilder message = new StringBuilder();
            int offset = View.resolveSizeAndState(0, 0, 0);
            char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = 39 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            String prefix;
            // decode the obfuscated message prefix from decodeKey
            synchronized (d_2.ﻛ) {
                char[] chars = new char[length];
                d_2.ﾇ = 0;
                while (d_2.ﾇ < length) {
                    int index = d_2.ﾇ;
                    // Each character is the key entry at offset plus index, xored with the index
                    // times a fixed constant and with mask.
                    chars[index] = (char) (int) (decodeKey[offset + index] ^ index * 585329460196494030L ^ mask);
                    d_2.ﾇ = index + 1;
                }
                prefix = new String(chars);
            }
            co_2.ﻐ(tag, message.append(prefix.intern()).append(this.executor.ｋ()).toString(), decode);
            return;
        }
        int i9 = stateIndex + 3;
        stateSeed = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 7 / 0;
        }
    }
}
