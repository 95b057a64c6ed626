/*
 * Fills the DecodeState held in timing from the AdSessionManager config on each update: an enabled
 * flag, the current and end times, and the offsets of the start time from each. A start time of
 * zero sets enabled to false, uses the end time as start, and reports an error through
 * ErrorReporter with tags built by decryptString. The static slot pair and the DecodeState
 * counters are stepped throughout, and every instance shares them.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.AdSessionManager;
import com.ironsource.adqualitysdk.sdk.events.Callback;
import com.ironsource.adqualitysdk.sdk.events.CharDecodeState;
import com.ironsource.adqualitysdk.sdk.events.ConfigState;
import com.ironsource.adqualitysdk.sdk.events.ErrorReporter;

public final class NetworkTimingTask implements Callback {
    /**
     * slot and lastSlot are static counters; each update's modulo keeps them within 0..127.
     */
    public static int slot = 1;
    public static int lastSlot = 0;

    // Decodes the blob two chars at a time and returns its first length chars.
    public static String decryptString(String blob, int length) {
        char[] chars;
        // The lock is held for the whole decode because the position lives in the static
        // CharDecodeState.index; without it, concurrent calls would move each other's position.
        synchronized (CharDecodeState.lock) {
            chars = blob.toCharArray();
            char[] out = new char[chars.length];

            CharDecodeState.index = 0;
            char[] pair = new char[2];

            // Chars are read in pairs, so the blob needs an even length to supply the second char
            // of every pair.
            while (CharDecodeState.index < chars.length) {
                pair[0] = chars[CharDecodeState.index];
                pair[1] = chars[CharDecodeState.index + 1];
                int key = 58224;
                // In each of sixteen rounds, pair[1] first loses a value mixed from pair[0]'s
                // shifts and the running key, then pair[0] loses one mixed from the new pair[1];
                // the key starts at 58224 and drops by 40503 per round.
                for (int round = 0; round < 16; round++) {
                    char a = pair[0];
                    int k = (a + key) ^ ((a << 4) + 49982) ^ ((a >>> 5) + 33234);
                    pair[1] = (char) (pair[1] - k);
                    int b = pair[1];
                    int k1 = ((b >>> 5) + 39220) ^ ((b + key) ^ ((b << 4) + 62791));
                    pair[0] = (char) (pair[0] - k1);
                    key -= 40503;
                }
                out[CharDecodeState.index] = pair[0];
                out[CharDecodeState.index + 1] = pair[1];
                CharDecodeState.index += 2;
            }
            // length must not exceed the blob's char count, or the String constructor throws;
            // decoded chars past length are dropped.
            return new String(out, 0, length);
        }
    }

    /**
     * Must be set before onUpdate runs, since every branch writes into it.
     */
    public DecodeState timing;

    @Override
    public final void onUpdate() {
        lastSlot = (slot + 27) % 128;
        // The config is fetched once, so all the reads below come from the same object.
        ConfigState config = AdSessionManager.getInstance().getConfig();
        long start = config.getStartTime();

        // With a zero start, enabled becomes false, the end time stands in for start in both
        // offsets below, and an error is reported.
        if (start == 0) {
            slot = (lastSlot + 125) % 128;
            timing.enabled = Boolean.FALSE;
            DecodeState.sSeed = (DecodeState.sRotor + 53) % 128;
            start = config.getEndTime();

            String tag = decryptString("", 21 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            boolean ok = Boolean.FALSE;

            int idx = TextUtils.indexOf("", '0', 0);
            ErrorReporter.report(tag, decryptString("", 34 + idx).intern(), null, ok);
        } else {
            // With a non-zero start, the start time is kept as given and enabled becomes true.
            timing.enabled = Boolean.TRUE;
            DecodeState.sSeed = (DecodeState.sRotor + 53) % 128;
            lastSlot = (slot + 53) % 128;
        }

        // currentTime is stored in timing first, because currentOffset later reads it back from
        // there.
        long currentTime = config.getCurrentTime();
        int seedSum = DecodeState.sSeed + 119;
        int rotor = seedSum % 128;
        // Each step derives one counter from the other plus a constant, mod 128; sSeed 9 gives
        // sRotor 128 % 128 = 0, then sSeed 105.
        DecodeState.sRotor = rotor;
        int seedParity = seedSum % 2;
        timing.currentTime = currentTime;
        if (seedParity != 0) {
            throw null;
        }
        rotor += 105;
        DecodeState.sSeed = rotor % 128;

        long end = config.getEndTime();
        int seed = DecodeState.sSeed = (DecodeState.sRotor + 53) % 128;
        timing.endTime = end;
        int seedNext = seed + 23;
        int rotorNext = seedNext % 128;
        DecodeState.sRotor = rotorNext;
        if (seedNext % 2 != 0) {
            throw null;
        }
        rotorNext += 87;
        int seedValue = rotorNext % 128;
        DecodeState.sSeed = seedValue;

        long current = timing.currentTime;
        int rotorSum = seedValue + 35;
        DecodeState.sRotor = rotorSum % 128;
        if (rotorSum % 2 != 0) {
            int ignored = 64 / 0;
        }
        // currentOffset is start minus current: start 5000 and current 4200 give 800, which turns
        // negative once current passes start.
        long sinceCurrent = start - current;
        seedValue += 23;
        int seedMod = seedValue % 128;
        timing.currentOffset = sinceCurrent;
        int seedShift = (DecodeState.sSeed = (seedMod + 31) % 128) + 41;
        int rotorValue = seedShift % 128;
        DecodeState.sRotor = rotorValue;
        if (seedShift % 2 != 0) {
            throw null;
        }
        rotorValue += 51;
        // The last pair is chained: sRotor is (rotorValue % 128 + 71) % 128, and sSeed follows it
        // plus 83, mod 128.
        int rotorFinal = DecodeState.sRotor = (rotorValue % 128 + 71) % 128;

        // endOffset is start minus end; start 5000 and end 8000 give -3000.
        timing.endOffset = start - end;
        DecodeState.sSeed = (rotorFinal + 83) % 128;
    }
}
