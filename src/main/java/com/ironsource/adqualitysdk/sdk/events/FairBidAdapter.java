/*
 * Supplies the FairBid entry for the adapter set: getSdkClass returns the FairBid class,
 * getClassName and getAdapterName build their strings via decodeLiteral, and getBridge wraps the
 * class name in a FairBidBridge. decodeLiteral encodes its input to bytes, then, under the
 * ArrayCodecState lock, turns each byte into an alphabet entry minus 288.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.widget.ExpandableListView;

import com.fyber.FairBid;

public final class FairBidAdapter extends AdapterBase {
    public static int counter;
    public static int index = 1;
    public static final char[] alphabet = {};

    // Decodes an obfuscated literal by looking up the reversed bytes in alphabet.
    public static String decodeLiteral(int int1, String olbj) {
        byte[] body = null;
        try {
            body = olbj.getBytes("");
            int i = 0;
            synchronized (ArrayCodecState.lock) {
                char[] chars = new char[ArrayCodecState.length = body.length];
                ArrayCodecState.index = (int) 0;
                while (ArrayCodecState.index < ArrayCodecState.length) {
                    i = ArrayCodecState.index;
                    // Output position i reads byte length - 1 - i, and that byte, which may be
                    // negative, is added to int1 to choose the alphabet entry; for example, int1 =
                    // 127 and byte 5 read entry 132.
                    chars[i] = (char) (alphabet[int1 + body[(int) (ArrayCodecState.length - ArrayCodecState.index - 1)]] - 288);
                    ArrayCodecState.index++;
                }
                return new String(chars);
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final AdClassRegistryBase getBridge() {
        FairBidBridge bridge = new FairBidBridge(getClassName());
        int i = index + 109;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return bridge;
    }

    @Override
    public final String getAdapterName() {
        index = (counter + 3) % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of getPackedPositionForGroup(0), folded to -1, 0 or 1, is subtracted from 127
        // to form the base index.
        String str = decodeLiteral(127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "").intern();
        int i = counter + 27;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final String getClassName() {
        int i = counter + 89;
        index = i % 128;
        // The parity of counter + 89 picks one of two ways to derive the base index from
        // axisFromString.
        String str = decodeLiteral(i % 2 == 0 ? 6164 % MotionEvent.axisFromString("") : MotionEvent.axisFromString("") + 128, "").intern();
        int i1 = index + 3;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 5 / 0;
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        // Reads index once into a local, so both counter updates start from the same value.
        int index = FairBidAdapter.index;
        counter = (index + 69) % 128;
        Class<FairBid> sdkClass = FairBid.class;
        int i = index + 25;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sdkClass;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
