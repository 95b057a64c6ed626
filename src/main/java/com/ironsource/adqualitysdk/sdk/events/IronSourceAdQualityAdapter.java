/*
 * Supplies the IronSource Ad Quality entry for the adapter set: getSdkClass returns the
 * IronSourceAdQuality class, getClassName and getAdapterName build their strings via
 * decodeLiteral, and getBridge wraps the class name in a ViewSizeAdapter. decodeLiteral works on
 * the first int1 chars of its input under the CharBufferState lock. It first shifts each char,
 * then rotates left by int2 when int2 is positive, then reverses when flag is set.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceAdQualityAdapter extends AdapterBase {
    public static int counter;
    public static int index = 1;

    // Decodes an obfuscated literal: shifts each char, optionally rotates and reverses the result.
    public static String decodeLiteral(int int1, int int2, String olbj, int int3, boolean flag) {
        char[] acharTmp = olbj.toCharArray();
        char[] achar = null;
        synchronized (CharBufferState.lock) {
            // int1 sets the output length and must not exceed the input length, or reading
            // acharTmp throws ArrayIndexOutOfBoundsException.
            achar = new char[int1];
            CharBufferState.index = 0;
            while (CharBufferState.index < int1) {
                int i = CharBufferState.index;
                CharBufferState.current = acharTmp[i];
                achar[i] = acharTmp[i];
                // The net change per char is int3 - 67; for example, int3 = 172 adds 105.
                achar[i] += int3;
                achar[i] -= 67;
                ++CharBufferState.index;
            }
            if (int2 > 0) {
                CharBufferState.shift = int2;
                char[] temp = new char[int1];
                System.arraycopy(achar, 0, temp, (int) 0, (int) int1);
                // Left rotation by int2: for int1 = 4 and int2 = 1, wxyz becomes xyzw.
                System.arraycopy(temp, (int) 0, achar, (int) (int1 -  CharBufferState.shift), (int) CharBufferState.shift);
                System.arraycopy(temp,  CharBufferState.shift, achar, (int) 0, (int) ((int) (int1 -  CharBufferState.shift)));
            }
            if (flag) {
                char[] temp = new char[int1];
                for (CharBufferState.index = (int) 0; CharBufferState.index < int1; ++CharBufferState.index) {
                    int j = CharBufferState.index;
                    temp[j] = achar[(int) (int1 - CharBufferState.index - 1)];
                }
                achar = temp;
            }
            return new String(achar);
        }
    }

    @Override
    public final AdClassRegistryBase getBridge() {
        ViewSizeAdapter bridge = new ViewSizeAdapter(getClassName());
        int i = counter + 125;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bridge;
    }

    @Override
    public final String getAdapterName() {
        int i = counter + 9;
        index = i % 128;
        int i1;
        int i2;
        int i3;
        // The parity of counter + 9 picks one of two argument sets for length, rotation and char
        // shift.
        if (i % 2 == 0) {
            i1 = 111 + View.resolveSize(0, 0);
            i2 = 69 % View.MeasureSpec.getSize(0);
            i3 = 29153 << (android.os.Process.getThreadPriority(0) - 125 << 9);
        } else {
            i1 = 51 + View.resolveSize(0, 0);
            i2 = 8 - View.MeasureSpec.getSize(0);
            i3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 168;
        }
        return decodeLiteral(i1, i2, "", i3, false).intern();
    }

    @Override
    public final String getClassName() {
        counter = (index + 35) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime(), folded to -1, 0 or 1, is subtracted from 12 to give the
        // length. MeasureSpec.getMode(0) and Color.alpha(0) are both 0, so the rotation is 10 and
        // the shift is 172 - 67 = 105, followed by a reversal.
        String str = decodeLiteral(12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 10 + View.MeasureSpec.getMode(0), "", 172 - Color.alpha(0), true).intern();
        index = (counter + 69) % 128;
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 79;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return IronSourceAdQuality.class;
    }
}
