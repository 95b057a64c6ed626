/*
 * BroadcastReceiver that its constructor registers on the application context for one decoded
 * action. It keeps a synchronized set of ReceiverListener objects and a receiving flag. Each
 * broadcast becomes an IntentActionTask handed to EventBus.dispatch. notifyListeners calls
 * onUpdate on a snapshot of the set. Static helpers look up the active network through
 * ConnectivityManager and log its type when connected. decryptString builds strings from int
 * blocks using FocusEventListener's key schedule, and unregister detaches the receiver.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewConfiguration;

import app.bridge.IntentActionTask;

import java.util.HashSet;
import java.util.Iterator;

public final class TaskQueue extends BroadcastReceiver {
    // Counters advanced as control-flow noise.
    public static int cursor;
    public static int phase;
    /**
     * Cloned for each decryptString call, so the static array is never handed to expandKey
     * directly.
     */
    public static final int[] emptyInts;
    /**
     * Decoded once in the static initializer and used as the tag for every AccountIdFetcher log
     * from this class.
     */
    public static final String logTag;
    /**
     * Read and written only through the synchronized accessors, so it is guarded by the instance
     * lock.
     */
    public boolean receiving = false;
    /**
     * A set, so registering the same listener twice still gives it one onUpdate per notification.
     */
    public final HashSet listeners = new HashSet<>();
    /**
     * Holds the application context rather than the passed one, so it does not keep an Activity
     * alive, and unregister uses the same context the receiver was registered with.
     */
    public final Context appContext;

    /**
     * The copy is taken under the instance lock, and iterating it never throws
     * ConcurrentModificationException when listeners change.
     */
    public final synchronized HashSet copyListeners() {
        HashSet copy = new HashSet<>(listeners);
        cursor = (phase + 109) % 128;
        return copy;
    }

    public final synchronized void setReceiving(boolean value) {
        int step = phase + 13;
        cursor = step % 128;
        if (step % 2 == 0) {
            this.receiving = value;
            return;
        }
        this.receiving = value;
        throw null;
    }

    public TaskQueue(Context context) {
        appContext = context.getApplicationContext();
        String message = decryptString(30 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                new int[]{}).intern();
        AccountIdFetcher.logDebugQuiet(logTag, message);
        IntentFilter filter = new IntentFilter();
        filter.addAction(decryptString(36 - (android.os.Process.myTid() >> 22),
                new int[]{}).intern());
        // Once registered, matching broadcasts arrive in onReceive on the main thread because no
        // Handler is given.
        appContext.registerReceiver(this, filter);
    }

    public static void applyReceiving(TaskQueue queue, boolean value) {
        int step = cursor + 51;
        phase = step % 128;
        int parity = step % 2;
        queue.setReceiving(value);
        if (parity == 0) {
            throw null;
        }
        phase = (cursor + 81) % 128;
    }

    public final synchronized boolean isReceiving() {
        int current = phase;
        boolean value = this.receiving;
        int step = current + 11;
        cursor = step % 128;
        if (step % 2 == 0) {
            return value;
        }
        throw null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Hands the intent and context off, so onReceive does not do the work itself.
        EventBus.dispatch(new IntentActionTask(this, intent, context));
        int step = phase + 123;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns true only when an active network exists and is connected. In that case it logs a
     * decoded prefix, the network type name and a decoded suffix. A null context or no active
     * network returns false.
     */
    public static boolean logNetworkState(Context context) {
        int step = phase + 57;
        cursor = step % 128;
        if (step % 2 != 0) {
            getNetworkInfo(context);
            throw null;
        }
        NetworkInfo info = getNetworkInfo(context);
        if (info != null && info.isConnected()) {
            StringBuilder builder = new StringBuilder();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String message = builder.append(decryptString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7,
                            new int[]{}).intern())
                    .append(info.getTypeName())
                    .append(decryptString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                            new int[]{}).intern()).toString();
            AccountIdFetcher.logDebug(logTag, message);
            return true;
        }
        cursor = (phase + 93) % 128;
        return false;
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        int step = cursor + 31;
        phase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A null context returns null with no system service lookup.
        if (context != null) {
            float length = PointF.length(0.0F, 0.0F);
            // The service name is decoded at call time. getActiveNetworkInfo returns null when no
            // network is active, and callers handle that.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(decryptString(12
                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    new int[]{}).intern()))
                    .getActiveNetworkInfo();
            int next = phase + 113;
            cursor = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return activeNetworkInfo;
        }
        return null;
    }

    /**
     * Notifies a snapshot, so a listener removed during the loop may still get onUpdate in this
     * pass, and one added during it waits for the next call. An exception from a listener stops
     * the remaining ones.
     */
    public final void notifyListeners() {
        cursor = (phase + 85) % 128;
        Iterator iterator = copyListeners().iterator();
        int step = cursor + 29;
        while (true) {
            phase = step % 128;
            if (!iterator.hasNext()) {
                return;
            }
            cursor = (phase + 105) % 128;
            ((ReceiverListener) iterator.next()).onUpdate();
            step = cursor + 95;
        }
    }

    public final synchronized void addListener(ReceiverListener listener) {
        int step = cursor + 27;
        phase = step % 128;
        if (step % 2 != 0) {
            this.listeners.add(listener);
            return;
        }
        this.listeners.add(listener);
        throw null;
    }

    public final synchronized void removeListener(ReceiverListener listener) {
        cursor = (phase + 37) % 128;
        this.listeners.remove(listener);
        int step = cursor + 89;
        phase = step % 128;
        if (step % 2 == 0) {
            int quotient = 47 / 0;
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver is no longer registered,
     * so a second call fails.
     */
    public final void unregister() {
        cursor = (phase + 107) % 128;
        this.appContext.unregisterReceiver(this);
        cursor = (phase + 77) % 128;
    }

    /**
     * Takes a snapshot and steps through it without invoking any listener.
     */
    public final void visitListeners() {
        phase = (cursor + 11) % 128;
        Iterator iterator = copyListeners().iterator();
        while (iterator.hasNext()) {
            cursor = (phase + 115) % 128;
            iterator.next();
        }
    }

    public static String getLogTag() {
        int current = phase;
        int step = current + 95;
        cursor = step % 128;
        if (step % 2 != 0) {
            int quotient = 34 / 0;
        }
        current += 69;
        cursor = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return logTag;
    }

    static {
        phase = 1;
        emptyInts = new int[]{};
        // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0, so the tag length is
        // 20.
        logTag = decryptString(ImageFormat.getBitsPerPixel(0) + 21,
                new int[]{}).intern();
        phase = (cursor + 41) % 128;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher, two ints per block.
    public static String decryptString(int length, int[] data) {
        // All cipher state lives in FocusEventListener statics, so the lock serializes whole
        // decryptions.
        synchronized (FocusEventListener.lock) {
            char[] block = new char[4];
            // Each input int yields two chars. The length argument then trims the result, so with
            // 4 ints giving 8 chars, a length of 7 keeps the first 7. data must hold pairs, since
            // each block reads two ints.
            char[] output = new char[data.length << 1];
            int[] key = emptyInts.clone();
            FocusEventListener.index = 0;
            while (true) {
                int position = FocusEventListener.index;
                if (position >= data.length) {
                    return new String(output, 0, length);
                }
                int first = data[position];
                char first0 = block[0] = (char) (first >> 16);
                char first1 = block[1] = (char) first;
                position++;
                int second = data[position];
                char second0 = block[2] = (char) (second >> 16);
                char second1 = block[3] = (char) second;
                // Rebuilds each int from its high and low 16-bit halves to form the left and right
                // words of the block.
                FocusEventListener.left = (first0 << 16) + first1;
                FocusEventListener.right = (second0 << 16) + second1;
                // Called before the rounds of every block and again after the block is written, so
                // the key buffer changes between blocks.
                FocusEventListener.expandKey(key);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with its round key, passes the result through mix, XORs
                    // that into right and swaps the halves.
                    int mixed = FocusEventListener.mix(FocusEventListener.left ^= key[round]) ^ FocusEventListener.right;
                    int previousLeft = FocusEventListener.left;
                    FocusEventListener.left = mixed;
                    FocusEventListener.right = previousLeft;
                }
                // Undoes the final round's swap, then XORs the halves with key[16] and key[17] to
                // finish the block.
                int lastLeft = FocusEventListener.left;
                int lastRight = FocusEventListener.left = FocusEventListener.right;
                FocusEventListener.right = lastLeft;
                int outRight = lastLeft ^ key[16];
                FocusEventListener.right = outRight;
                int outLeft = key[17] ^ lastRight;
                FocusEventListener.left = outLeft;
                // The unsigned shift and char casts split each word back into two 16-bit
                // characters.
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                FocusEventListener.expandKey(key);
                int done = FocusEventListener.index;
                // index counts ints consumed, and two chars per int puts each block at twice that
                // offset. For example, the second block starts at index 2, offset 4.
                int offset = done << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                FocusEventListener.index = done + 2;
            }
        }
    }
}
