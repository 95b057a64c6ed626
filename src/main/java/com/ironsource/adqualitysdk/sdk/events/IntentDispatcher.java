/*
 * Keeps a single process-wide registry that maps broadcast receivers to their intent filters and
 * action strings to per-action lists, and looks up an incoming Intent's action in that map.
 * getInstance creates the instance lazily under a static lock and binds it to the application
 * context. unregister, unregisterAll and dispatch change or read the maps only while holding the
 * receiver map's monitor. enable and reset synchronize on the instance and set the enabled flag
 * that dispatch checks first. A static counter stepped modulo 128 decides, by its parity, the flag
 * value that reset chooses.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.bridge.MessageQueueHandler;

public final class IntentDispatcher {
    /**
     * Guards only the lazy creation in getInstance; it is separate from the instance monitor that
     * enable and reset use.
     */
    public static final Object lock = new Object();
    public static IntentDispatcher instance;
    public static final char[] table = {};
    /**
     * Starts at 109; enable adds 81 to it twice, modulo 128, and reset reads its parity.
     */
    public static int counter = 109 % 128;
    public final ArrayList<Object> configData = new ArrayList<>();
    public final Context context;
    public boolean enabled = true;
    /**
     * Maps each action string to its list of entries; unregister drops an action's key once its
     * list is empty.
     */
    public final HashMap<String, ArrayList<Object>> actions = new HashMap<>();
    /**
     * Holds the filters registered for each receiver; this map's monitor guards every read and
     * change of both maps.
     */
    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> value = new HashMap<>();

    public IntentDispatcher(Context context) {
        this.context = context;
        // The handler is created on the main looper and given this instance; this class keeps no
        // reference to it.
        new MessageQueueHandler(this, context.getMainLooper());
    }

    /**
     * The null check and the assignment both happen inside the lock, so concurrent first calls
     * create only one instance.
     */
    public static IntentDispatcher getInstance(Context context) {
        IntentDispatcher current;
        synchronized (lock) {
            if (instance == null) {
                instance = new IntentDispatcher(context.getApplicationContext());
            }
            current = instance;
        }
        return current;
    }

    // Sets the flag from the counter's parity and drops every receiver.
    public final synchronized void reset() {
        // With counter 109, (109 + 7) % 2 is 0, so the flag becomes false; any even counter makes
        // it true.
        if ((counter + 7) % 2 != 0) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }
        unregisterAll();
    }

    public final void unregisterAll() {
        synchronized (this.value) {
            // Looping over a copy of the key set lets unregister remove entries mid-loop without a
            // ConcurrentModificationException, and because the lock is reentrant, unregister can
            // take the same monitor again.
            Iterator<BroadcastReceiver> it = new HashMap(this.value).keySet().iterator();
            while (it.hasNext()) {
                unregister(it.next());
            }
        }
    }

    public final void unregister(BroadcastReceiver broadcastReceiver) {
        synchronized (this.value) {
            // Removing first means that a receiver never registered, or unregistered twice, yields
            // null and nothing else happens.
            ArrayList<IntentFilter> filters = this.value.remove(broadcastReceiver);
            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    IntentFilter intentFilter = filters.get(i);
                    // Every action of every filter the receiver registered is checked against the
                    // action map.
                    for (int actionIndex = 0; actionIndex < intentFilter.countActions(); actionIndex++) {
                        String action = intentFilter.getAction(actionIndex);
                        ArrayList<Object> arrayList = this.actions.get(action);
                        if (arrayList != null) {
                            if (arrayList.size() > 0) {
                                if (arrayList.get(0) == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }
                            if (arrayList.size() <= 0) {
                                this.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    // XOR-decodes an obfuscated string with the given key.
    public static String decode(int key, String str) {
        // Character i is XORed with key times i and with a fixed 64-bit constant, then narrowed to
        // a char, so only the low 16 bits of that mix count; the loop index lives in shared
        // DecoderState, which the lock keeps from being shared by concurrent calls.
        char[] input = str.toCharArray();
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] output = new char[input.length];
            DecoderState.index = 0;
            while (true) {
                int index = DecoderState.index;
                if (index >= input.length) {
                    return new String(output);
                }
                output[index] = (char) (input[index] ^ DecoderState.key * index ^ 0xe5a68f072024c60dL);
                index++;
                DecoderState.index = index;
            }
        }
    }

    // Decodes an obfuscated string pair by pair through the substitution table.
    public static String decodePairs(String str, byte shift, int length) {
        // length sets the output size and is read as an index into the input, so it must not
        // exceed the input's length.
        char[] input = str.toCharArray();
        String result;
        synchronized (PairDecoderState.lock) {
            char[] substitution = IntentDispatcher.table;
            char[] output = new char[length];
            // An odd length leaves one unpaired last character, which is only shifted down; the
            // pair loop then covers the even-length prefix.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (true) {
                    int index = PairDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    char first = input[index];
                    PairDecoderState.first = first;
                    int next = index + 1;
                    char second = input[next];
                    PairDecoderState.second = second;
                    if (first == second) {
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        // Each character is treated as a cell on a grid six columns wide, with row
                        // value / 6 and column value % 6.
                        int row1 = first / 6;
                        PairDecoderState.row1 = row1;
                        int col1 = first % 6;
                        PairDecoderState.col1 = col1;
                        int row2 = second / 6;
                        PairDecoderState.row2 = row2;
                        int col2 = second % 6;
                        PairDecoderState.col2 = col2;
                        // In the same column, each row steps back one with wraparound, since
                        // adding 5 modulo 6 subtracts 1; characters 14 and 20 sit at rows 2 and 3
                        // of column 2, move to rows 1 and 2, and read entries 8 and 14.
                        if (col1 == col2) {
                            row1 += 5;
                            int shiftedRow1 = PairDecoderState.row1 = row1 % 6;
                            row2 += 5;
                            int shiftedRow2 = PairDecoderState.row2 = row2 % 6;
                            output[index] = substitution[shiftedRow1 * 6 + col1];
                            output[next] = substitution[shiftedRow2 * 6 + col2];
                        } else if (row1 == row2) {
                            col1 += 5;
                            int shiftedCol1 = PairDecoderState.col1 = col1 % 6;
                            col2 += 5;
                            int shiftedCol2 = PairDecoderState.col2 = col2 % 6;
                            output[index] = substitution[row1 * 6 + shiftedCol1];
                            output[next] = substitution[row2 * 6 + shiftedCol2];
                        } else {
                            // Otherwise, the two characters swap columns and each keeps its own
                            // row.
                            output[index] = substitution[row1 * 6 + col2];
                            output[next] = substitution[row2 * 6 + col1];
                        }
                    }
                    index += 2;
                    PairDecoderState.index = index;
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Always sets the flag, then advances counter by 81 twice, modulo 128; from 109 the steps give
     * 62 and then 143, which is odd, so the method returns with counter at 15.
     */
    public final synchronized void enable() {
        int next = counter + 81;
        int step = next % 128;
        int parity = next % 2;
        this.enabled = true;
        int updated = step + 81;
        counter = updated % 128;
        if (updated % 2 != 0) {
            return;
        }
        throw null;
    }

    public final boolean dispatch(Intent intent) {
        // The tag is built before the enabled check; getLongPressTimeout() >> 16 adds 0 for any
        // timeout below 65536.
        String tag = decode(59581 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern();
        // A disabled dispatcher returns false without taking the registry lock.
        if (!this.enabled) {
            return false;
        }
        synchronized (this.value) {
            intent.getAction();
            String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            // Bit 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; when it is set, the resolved type, the
            // scheme and the intent are logged verbosely.
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                Log.v(tag, decode(1360 - TextUtils.lastIndexOf("", '0', 0), "").intern() + resolveTypeIfNeeded + decode(5077 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern() + scheme + decode(Drawable.resolveOpacity(0, 0) + 35993, "").intern() + intent);
            }
            // The lookup uses only the action; if no entry exists for it, control falls through to
            // return false.
            ArrayList<Object> arrayList = this.actions.get(intent.getAction());
            if (arrayList != null) {
                if (debug) {
                    // View.MeasureSpec.getSize(0) is 0, so the length passed in is 13.
                    int length = 13 - View.MeasureSpec.getSize(0);
                    Log.v(tag, decodePairs("", (byte) (5 - TextUtils.indexOf("", '0')), length).intern() + arrayList);
                }
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        throw new ClassCastException();
                    }
                    if (debug) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The sign of the maximum volume is subtracted from 25, which gives 24
                        // when the volume is positive.
                        int length = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        decodePairs("", (byte) (120 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), length).intern();
                        throw null;
                    }
                    throw null;
                }
            }
        }
        return false;
    }
}
