/*
 * Relays a view's attach and detach callbacks to one of two du_2 handlers fixed at construction.
 * Each event builds a parameter list with cw_2.f from the stored params plus this observer and the
 * view, then either hands a DispatchTask4 to t_2.ﻐ or calls the handler's ﾒ directly with the
 * stored session and info, depending on the deferred flag. Failures on that path are caught and
 * logged through co_2.ﻐ with a decoded prefix and the handler's name.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.co_2;
import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.cw_2;
import com.ironsource.adqualitysdk.sdk.events.ds;
import com.ironsource.adqualitysdk.sdk.events.du_2;
import com.ironsource.adqualitysdk.sdk.events.i_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards the attach and detach callbacks of a view to the matching ad unit handler.
 */
public final class ViewAttachObserver implements View.OnAttachStateChangeListener {

    /**
     * Static counters shared by every instance; both callbacks and notifyViewEvent update them
     * around their steps.
     */
    public static int sequence;
    public static int offset = 1;
    /**
     * Character table the decoding steps in notifyViewEvent's catch block copy from.
     */
    public static final char[] table = {};

    /**
     * Handler for attach events; detachTracker receives detach events.
     */
    public final du_2 attachTracker;
    public final du_2 detachTracker;
    /**
     * Passed to cw_2.f with this observer and the view to build the arguments for each event.
     */
    public final List params;
    /**
     * When false the event is handed off as a DispatchTask4; when true the handler runs on the
     * calling thread.
     */
    public final boolean deferred;

    public final ds session;
    public final cq_2 info;

    public ViewAttachObserver(final du_2 attachTracker, final du_2 detachTracker, final List params,
                              final boolean deferred, final ds session, final cq_2 info) {
        this.attachTracker = attachTracker;
        this.detachTracker = detachTracker;
        this.params = params;
        this.deferred = deferred;
        this.session = session;
        this.info = info;
    }

    /**
     * Shared by both callbacks; adUnit decides which handler receives the event.
     */
    public final void notifyViewEvent(final du_2 adUnit, final View view) {
        try {
            sequence = (offset + 57) % 128;
            try {
                // Builds the parameter list from params plus this observer and the view, in that
                // order.
                final ArrayList parameters = cw_2.f(this.params, new Object[]{this, view});
                if (!deferred) {
                    // The task carries this observer, the handler and the parameters, and the
                    // method returns before the direct call below.
                    t_2.ﻐ(new DispatchTask4(this, adUnit, parameters));
                    return;
                }
                offset = (sequence + 115) % 128;
                // Direct path: the handler gets the session and info stored at construction along
                // with the built parameters.
                adUnit.ﾒ(session, info, parameters);
                sequence = (offset + 87) % 128;
            } catch (final Throwable error) {
                // Decodes the message prefix and logs the failure together with the ad unit's name.
                final String tag = info.ﻏ();
                final StringBuilder message = new StringBuilder();
                final int[] spec = {};
                final byte[] flags = ""
                        .getBytes("ISO-8859-1");
                String decoded;
                // The loop index lives in the static field i_2.ﾇ, so the whole decoding runs under
                // the lock on i_2.ﾒ to keep concurrent decodes from sharing it.
                synchronized (i_2.ﾒ) {
                    // spec holds, in order, the start in table, the length, a shift and a
                    // rotation.
                    int start = spec[0];
                    int length = spec[1];
                    int shift = spec[2];
                    int rotation = spec[3];
                    char[] source = table;
                    char[] chars = new char[length];
                    System.arraycopy(source, start, chars, 0, length);
                    if (flags != null) {
                        char[] unpacked = new char[length];
                        i_2.ﾇ = 0;
                        char previous = '\0';
                        while (true) {
                            int index = i_2.ﾇ;
                            if (index >= length) {
                                break;
                            }
                            // Each output char is twice the input minus the previous output, plus
                            // one where the flag is 1; for example input 3 with flag 1 after a
                            // previous output of 2 gives 3*2+1-2 = 5.
                            if (flags[index] == 1) {
                                unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                unpacked[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = unpacked[index];
                            index++;
                            i_2.ﾇ = index;
                        }
                        chars = unpacked;
                    }
                    // Rotates left by rotation: with length 5 and rotation 2 the split is 3, so
                    // abcde becomes cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Reverses the array, so index 0 takes the last char.
                    char[] reversed = new char[length];
                    i_2.ﾇ = 0;
                    while (true) {
                        int index = i_2.ﾇ;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        i_2.ﾇ = index;
                    }
                    // Subtracts the shift, spec[2], from every char only when it is positive.
                    if (shift > 0) {
                        i_2.ﾇ = 0;
                        while (true) {
                            int index = i_2.ﾇ;
                            if (index >= length) {
                                break;
                            }
                            reversed[index] -= spec[2];
                            index++;
                            i_2.ﾇ = index;
                        }
                    }
                    decoded = new String(reversed);
                }
                // The message is the decoded prefix followed by the handler's name, and the caught
                // error is passed along to co_2.ﻐ.
                co_2.ﻐ(tag, message.append(decoded.intern()).append(adUnit.ｋ()).toString(), error);
            }
        } catch (final Throwable thrown) {
            // Anything thrown outside the inner try, including during decoding, propagates
            // unchanged; rethrow lets the checked exception declared by getBytes pass without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Routes attach events to attachTracker.
     */
    @Override
    public final void onViewAttachedToWindow(final View view) {
        int offset = sequence + 75;
        ViewAttachObserver.offset = offset % 128;
        int parity = offset % 2;
        this.notifyViewEvent(this.attachTracker, view);
        if (parity == 0) {
            throw null;
        }
        ViewAttachObserver.offset = (ViewAttachObserver.sequence + 107) % 128;
    }

    /**
     * Routes detach events to detachTracker.
     */
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        int sequence = offset + 61;
        ViewAttachObserver.sequence = sequence % 128;
        int parity = sequence % 2;
        this.notifyViewEvent(this.detachTracker, view);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
