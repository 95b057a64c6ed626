/*
 * Abstract base for two adapters: createProvider and resolveKey are fixed here, and each subclass
 * supplies its own label and class. resolveKey runs the same keyed generator as
 * MaskedStrings.decryptMasked inline, under the shared CipherState2.lock, and createProvider wraps
 * its result in a ClassProviderB. Each subclass keeps its own pair of static counters, stepped
 * modulo 128, whose parity picks which platform values feed its label decoder.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Base for the Pangle adapters; the key string is decoded with a keyed stream cipher. */
public abstract class XorStrings extends AdapterBase {

    @Override
    public final AdClassRegistryBase createProvider() {
        return new ClassProviderB(resolveKey());
    }

    @Override
    public final String resolveKey() {
        char base = (char) TextUtils.getTrimmedLength("");
        float floatValue = TypedValue.complexToFloat(0);
        // Only the low 16 bits of seed survive the char cast on the next add into runtimeIv[2].
        int seed  = -720074634 - (floatValue > 0.0f ? 1 : floatValue == 0.0f ? 0 : -1);
        char[] keyAlpha      = "".toCharArray();
        char[] keyChecksum   = "".toCharArray();
        char[] encodedBytes  = "".toCharArray();
        String decoded;
        // This lock is also taken by MaskedStrings.decryptMasked, because both write the static
        // index and lastChar. Both arrays need at least four chars for slots 0 to 3.
        synchronized (CipherState2.lock) {
            char[] runtimeKey = keyAlpha.clone();
            char[] runtimeIv  = keyChecksum.clone();

            runtimeKey[0] ^= base;
            runtimeIv[2]  += (char) seed;

            int length = encodedBytes.length;
            char[] out = new char[length];
            CipherState2.index = 0;

            while (CipherState2.index < length) {
                int prevSlot = (CipherState2.index + 2) % 4;
                int slot     = (CipherState2.index + 3) % 4;
                // State char = 0x7FCE times a key slot plus the previous carry, modulo 0xFFFF; the
                // quotient becomes the next carry.
                CipherState2.lastChar =
                        (char) ((0x7FCE * runtimeKey[CipherState2.index % 4] + runtimeIv[prevSlot]) % 0xFFFF);
                runtimeIv[slot]  = (char) ((0x7FCE * runtimeKey[slot] + runtimeIv[prevSlot]) / 0xFFFF);
                runtimeKey[slot] = CipherState2.lastChar;
                // Unlike MaskedStrings, the final XOR constant here is 0xB71C.
                out[CipherState2.index] = (char) ((encodedBytes[CipherState2.index] ^ CipherState2.lastChar) ^ 0 ^ 0xB71C);
                CipherState2.index++;
            }
            decoded = new String(out);
        }
        return decoded.intern();
    }

    /** Adapter for TTAdSdk whose label is decoded with an index-scaled XOR key. */
    public static final class KeyedXorStrings extends XorStrings {

        /**
         * cursorSeed and cursor are stepped in turns, each one from the other, so call order
         * changes which key branch runs.
         */
        public static int cursorSeed;
        public static int cursor = 1;

        /**
         * Each char is XORed with key times its index and with the low 16 bits of a long constant,
         * under XorState.lock because the key and the index are shared statics.
         */
        public static String xorDecode(int key) {
            char[] encoded = "".toCharArray();
            synchronized (XorState.lock) {
                XorState.key    = key;
                char[] decoded  = new char[encoded.length];
                XorState.index  = 0;
                while (XorState.index < encoded.length) {
                    decoded[XorState.index] = (char) (encoded[XorState.index] ^ (XorState.key * XorState.index) ^ 0xF30BB52313975477L);
                    XorState.index++;
                }
                return new String(decoded);
            }
        }

        @Override
        public final String resolveLabel() {
            // Example: with cursorSeed at its starting value 0, step is 125, which is odd, so the
            // key is 3251 minus a dead-char result.
            int step = cursorSeed + 125;
            cursor = step % 0x80;
            String label = xorDecode(step % 2 == 0
                    ? KeyEvent.getDeadChar(0, 1) + 1626
                    : 3251 - KeyEvent.getDeadChar(0, 0)).intern();
            // The counter that the next resolveLabel call reads is set from the cursor just
            // stored.
            int next = cursor + 13;
            cursorSeed = next % 0x80;
            if (next % 2 != 0) {
                throw null;
            }
            return label;
        }

        @Override
        public final Class resolveClass() {
            // cursorSeed is stepped from cursor.
            int step = cursor + 109;
            cursorSeed = step % 0x80;
            if (step % 2 != 0) {
                Class<TTAdSdk> resolved = TTAdSdk.class;
                throw null;
            }
            return TTAdSdk.class;
        }
    }

    /** Adapter for PAGSdk whose label is decoded by offsetting, rotating and optionally reversing chars. */
    public static final class RotatingStrings extends XorStrings {

        /**
         * cursorRev and cursorFwd alternate in the same way; their parity picks the argument set
         * for rotateDecode.
         */
        public static int cursorRev;
        public static int cursorFwd = 1;

        /** @param shiftAmount leading chars moved to the tail before the optional reverse */
        public static String rotateDecode(int contentLength, int shiftAmount, int tweak, boolean reverse) {
            // encoded must hold at least contentLength chars, and shiftAmount must not exceed
            // contentLength, or the copies go out of range.
            char[] encoded = "".toCharArray();
            synchronized (CharBufferState.lock) {
                char[] o        = new char[contentLength];
                CharBufferState.index = 0;
                while (CharBufferState.index < contentLength) {
                    CharBufferState.charValue  = encoded[CharBufferState.index];
                    // Each char is raised by tweak and lowered by 0x36; the char cast wraps any
                    // overflow to 16 bits.
                    o[CharBufferState.index]   = (char) (CharBufferState.charValue + tweak);
                    o[CharBufferState.index]   = (char) (o[CharBufferState.index] - 0x36);
                    CharBufferState.index++;
                }

                if (shiftAmount > 0) {
                    CharBufferState.shift = shiftAmount;
                    char[] reordered = new char[contentLength];
                    // A copy is needed because both moves below read the pre-rotation order.
                    System.arraycopy(o, 0, reordered, 0, contentLength);
                    // This is a left rotation: the first shift chars go to the tail and the rest
                    // move to the front, so "abcde" with a shift of 2 becomes "cdeab".
                    System.arraycopy(reordered, 0, o, contentLength - CharBufferState.shift, CharBufferState.shift);
                    System.arraycopy(reordered, CharBufferState.shift, o, 0, contentLength - CharBufferState.shift);
                }

                // Reversal runs after the rotation, so the two steps are not interchangeable.
                if (reverse) {
                    char[] reversed = new char[contentLength];
                    CharBufferState.index = 0;
                    while (CharBufferState.index < contentLength) {
                        reversed[CharBufferState.index] = o[contentLength - CharBufferState.index - 1];
                        CharBufferState.index++;
                    }
                    o = reversed;
                }

                return new String(o);
            }
        }

        @Override
        public final String resolveLabel() {
            // Example: with cursorRev at its starting value 0, step is 57, which is odd, so the
            // non-reversing argument set runs, with a shift of makeMeasureSpec(0, 0) plus 19.
            int step = cursorRev + 57;
            cursorFwd = step % 0x80;
            String label = (step % 2 == 0
                    ? rotateDecode(
                            0x71 - (Process.myTid() >>> 22),
                            0x4b >> View.MeasureSpec.makeMeasureSpec(0, 1),
                            ExpandableListView.getPackedPositionChild(1L) * 22143,
                            true)
                    : rotateDecode(
                            43 - (Process.myTid() >> 22),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                            ExpandableListView.getPackedPositionChild(0L) + 0x95,
                            false)).intern();
            // cursorRev is stepped from the cursorFwd just stored.
            int next = cursorFwd + 89;
            cursorRev = next % 0x80;
            if (next % 2 != 0) {
                int divisor = 58 / 0;
            }
            return label;
        }

        @Override
        public final Class resolveClass() {
            // Example: with cursorRev at 0, step is 121 and cursorFwd becomes 121; on the return
            // path cursorRev becomes 196 mod 128, which is 68.
            int step = cursorRev + 0x79;
            int next = step % 0x80;
            cursorFwd = next;
            if (step % 2 == 0) {
                throw null;
            }
            next += 0x4b;
            cursorRev = next % 0x80;
            return PAGSdk.class;
        }
    }
}
