/*
 * Provides the shared body of a chain of ad event reporters. Each report method first calls
 * addDefaults to put an event name (from the subclass's getEventName) and a UrlBuilder.build()
 * value into the caller's JSONObject. It then logs the event under a decoded event name through
 * logEvent and forwards the same JSONObject to the next listener from getNext. When no next
 * listener is set, getNext returns a NoOpListener instead. Because one properties object travels
 * down the chain, defaults added by the first reporter are seen and kept by every later one. The
 * static counters flowState and flowStep are shared by all instances and rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.NoOpListener;

public abstract class BaseEventReporter<K, T> implements AdEventListener<K, T> {

    // State for the opaque control-flow checks.
    public static int flowState;
    /**
     * Static, so every reporter instance and subclass reads and rewrites this same pair, with no
     * synchronization.
     */
    public static int flowStep = 1;
    /**
     * Target of forwarding for every report method; it is set by setNext and read by getNext,
     * which uses fallbackReporter while this is null.
     */
    public AdEventListener nextReporter;
    /**
     * End of the chain: a reporter with no next link forwards here, so the report methods need no
     * null check.
     */
    public final NoOpListener fallbackReporter = new NoOpListener();

    /**
     * Supplies the value stored under StringTable.zoomTimeoutText by addDefaults, and only when
     * the properties object lacks that key.
     */
    public abstract String getEventName(Object info);

    /**
     * Both branches do the same work: View.MeasureSpec.getMode(0) is 0, so shifting by it and
     * subtracting it both leave the key at 55997.
     */
    @Override
    public final void reportClick(JSONObject properties, K config, T adInfo) {
        int step = flowStep + 71;
        flowState = step % 128;
        String event;
        if (step % 2 != 0) {
            addDefaults(properties, adInfo);
            event = xorDecode("", 55997 >> View.MeasureSpec.getMode(0));
        } else {
            addDefaults(properties, adInfo);
            event = xorDecode("", 55997 - View.MeasureSpec.getMode(0));
        }
        // The event is logged before forwarding, so this reporter's log line comes ahead of those
        // written by later reporters in the chain.
        logEvent(event.intern(), properties);
        // The same properties object is passed on, so later reporters see the defaults added
        // above.
        getNext().reportClick(properties, config, adInfo);
        flowState = (flowStep + 119) % 128;
    }

    @Override
    public final void reportImpression(JSONObject properties, K config, Object eventData, T adInfo) {
        flowStep = (flowState + 119) % 128;
        addDefaults(properties, adInfo);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The nested conditional is the sign of the scroll friction, so the key is 21101 when the
        // friction is positive and 21102 when it is zero.
        logEvent(xorDecode("", 21102 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), properties);
        getNext().reportImpression(properties, config, eventData, adInfo);
        flowState = (flowStep + 115) % 128;
    }

    @Override
    public final void reportLoad(JSONObject properties, K config, T adInfo) {
        flowStep = (flowState + 99) % 128;
        addDefaults(properties, adInfo);
        // The second argument of blockDecode is how many decoded chars are kept in the event name.
        logEvent(blockDecode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 14).intern(), properties);
        getNext().reportLoad(properties, config, adInfo);
        int step = flowState + 51;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    @Override
    public final void reportShow(JSONObject properties, K config, Object obj, T adInfo) {
        int step = flowStep + 97;
        flowState = step % 128;
        int parity = step % 2;
        addDefaults(properties, adInfo);
        // Color.blue(0) is 0, so the key is 48479.
        logEvent(xorDecode("", Color.blue(0) + 48479).intern(), properties);
        getNext().reportShow(properties, config, obj, adInfo);
    }

    @Override
    public final void reportReward(JSONObject properties, K config, Object obj, T adInfo) {
        int step = flowStep + 105;
        flowState = step % 128;
        int multiplier;
        if (step % 2 != 0) {
            addDefaults(properties, adInfo);
            multiplier = 2700 >>> android.os.Process.getGidForName("");
        } else {
            addDefaults(properties, adInfo);
            multiplier = 25666 - android.os.Process.getGidForName("");
        }
        logEvent(xorDecode("", multiplier).intern(), properties);
        getNext().reportReward(properties, config, obj, adInfo);
        int nextStep = flowState + 99;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unlike most of the report methods, this one is not final, so a subclass may replace its
     * add-log-forward sequence.
     */
    @Override
    public void reportClose(JSONObject properties, K config, T adInfo) {
        int step = flowStep + 69;
        flowState = step % 128;
        int length;
        if (step % 2 != 0) {
            addDefaults(properties, adInfo);
            length = 76 >> TextUtils.indexOf("", '@');
        } else {
            addDefaults(properties, adInfo);
            // indexOf finds nothing in an empty string and returns -1, so this branch keeps -1 +
            // 14 = 13 decoded chars.
            length = TextUtils.indexOf("", '0') + 14;
        }
        logEvent(blockDecode("", length).intern(), properties);
        getNext().reportClose(properties, config, adInfo);
        flowStep = (flowState + 13) % 128;
    }

    /**
     * Also overridable; 19 minus the normalized meta state gives 19 chars when no meta bits are
     * set.
     */
    @Override
    public void reportError(JSONObject properties, K config, T adInfo) {
        flowState = (flowStep + 3) % 128;
        addDefaults(properties, adInfo);
        logEvent(blockDecode("", 19 - KeyEvent.normalizeMetaState(0)).intern(), properties);
        getNext().reportError(properties, config, adInfo);
        flowStep = (flowState + 59) % 128;
    }

    @Override
    public final void reportInit(JSONObject properties, K config, T adInfo) {
        int step = flowStep + 29;
        flowState = step % 128;
        String event;
        if (step % 2 != 0) {
            addDefaults(properties, adInfo);
            event = xorDecode("", 28546 / (ViewConfiguration.getKeyRepeatDelay() - 35));
        } else {
            addDefaults(properties, adInfo);
            // For any key repeat delay below 65536, the shift is 0 and the key is 30211.
            event = xorDecode("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30211);
        }
        logEvent(event.intern(), properties);
        getNext().reportInit(properties, config, adInfo);
        flowState = (flowStep + 39) % 128;
    }

    /**
     * Links this reporter to the next one; a later call replaces the link, and null makes getNext
     * fall back to the no-op listener.
     */
    public final void setNext(AdEventListener<K, T> next) {
        int step = flowStep + 85;
        flowState = step % 128;
        int parity = step % 2;
        this.nextReporter = next;
        if (parity != 0) {
            int trap = 67 / 0;
        }
    }

    public final void addDefaults(JSONObject properties, Object adInfo) {
        int step = flowStep + 53;
        flowState = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                // Values are only added when absent, so a key set by the caller or by an earlier
                // reporter is never overwritten.
                if (!properties.has(StringTable.zoomTimeoutText)) {
                    properties.put(StringTable.zoomTimeoutText, getEventName(adInfo));
                }
                if (properties.has(StringTable.resolveOpacityText)) {
                    return;
                } else {
                    // When the second key is already present, the method returns early and this
                    // put is skipped.
                    properties.put(StringTable.resolveOpacityText, UrlBuilder.build());
                }
            } else {
                properties.has(StringTable.zoomTimeoutText);
                throw null;
            }
        } catch (JSONException e) {
            // A JSONException is logged and swallowed, so reporting goes on with whatever keys
            // were already added.
            AccountIdFetcher.logThrowable(xorDecode("", 62099 - TextUtils.getOffsetBefore("", 0)).intern(), xorDecode("", MotionEvent.axisFromString("") + 8924).intern(), e);
            return;
        }
        flowStep = (flowState + 73) % 128;
    }

    /**
     * The log message is the runtime class name, a short decoded separator and the event name, so
     * subclasses are told apart in the log.
     */
    public final void logEvent(String sdkEvent, JSONObject properties) {
        AccountIdFetcher.logObject(xorDecode("", (byte) KeyEvent.getModifierMetaStateMask() + 62100).intern(), getClass().getName() + blockDecode("", 3 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern() + sdkEvent, properties);
        flowStep = (flowState + 101) % 128;
    }

    /**
     * Callers can chain straight into a report call on the result, because a missing link yields
     * the fallback listener.
     */
    public final AdEventListener getNext() {
        int step = flowStep + 91;
        int state = step % 128;
        flowState = state;
        if (step % 2 != 0) {
            throw null;
        }
        AdEventListener next = this.nextReporter;
        if (next != null) {
            return next;
        }
        NoOpListener fallback = this.fallbackReporter;
        state += 41;
        flowStep = state % 128;
        return fallback;
    }

    // Decodes an obfuscated string with a position-dependent XOR key.
    public static String xorDecode(String text, int multiplier) {
        // Runs under XorState.lock because the multiplier and position are shared static fields.
        // Char i is XORed with multiplier*i and then with a fixed constant whose low 16 bits
        // survive the char cast. Char 0 therefore gets only the constant, since 0*multiplier is 0.
        char[] charArray = text.toCharArray();
        synchronized (XorState.lock) {
            XorState.multiplier = multiplier;
            char[] result = new char[charArray.length];
            XorState.position = 0;
            while (XorState.position < charArray.length) {
                result[XorState.position] = (char) ((charArray[XorState.position] ^ (XorState.multiplier * XorState.position)) ^ 0xb0ee3f2b113871cbL);
                XorState.position++;
            }
            return new String(result);
        }
    }

    // Decodes an obfuscated string in pairs of chars with 16 rounds of a TEA-like cipher.
    public static String blockDecode(String text, int length) {
        // Pairs are read two at a time, so the text must have an even length, and the kept length
        // must not exceed it.
        char[] charArray = text.toCharArray();
        synchronized (CharDecodeState.lock) {
            char[] result = new char[charArray.length];
            CharDecodeState.position = 0;
            char[] block = new char[2];
            while (CharDecodeState.position < charArray.length) {
                block[0] = charArray[CharDecodeState.position];
                block[1] = charArray[CharDecodeState.position + 1];
                // Each pair runs 16 rounds from sum 58224, lowered by 40503 after each round. In
                // each round the second char is updated from the first before the first is updated
                // from the new second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + 62558)) ^ ((block[0] >>> 5) + 61782)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + 64147)) ^ ((block[1] >>> 5) + 5786)));
                    sum -= 40503;
                }
                result[CharDecodeState.position] = block[0];
                result[CharDecodeState.position + 1] = block[1];
                CharDecodeState.position += 2;
            }
            // Only the first length decoded chars form the returned string.
            return new String(result, 0, length);
        }
    }

}
