/*
 * Storage callback for StringDecodeTask. When the fetched value is null or empty, it writes a
 * value under a key through the request owner's async storage. In both cases it then posts a
 * DelayedKeyTask that carries whether the value was empty.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.bridge.ConfigRunnable;
import app.bridge.DelayedKeyTask;

public final class EnvironmentCheckCallback implements AsyncStorage.StringCallback {
    /**
     * Shared counters that onResult advances on each call.
     */
    public static int records;

    public static int cursor = 1;
    public final StringDecodeTask owner;

    public EnvironmentCheckCallback(StringDecodeTask stringDecodeTask) {
        owner = stringDecodeTask;
    }

    /**
     * Works on char pairs, running the rounds on each pair and writing both halves back in place,
     * then keeps only the first length chars; the input needs an even length, since index + 1 is
     * read for every pair, and length must not exceed it.
     */
    public static String decodeString(String s, int length) {
        char[] chars = s.toCharArray();
        synchronized (CharDecodeState.LOCK) {
            char[] result = new char[chars.length];
            CharDecodeState.index = 0;
            char[] block = new char[2];
            while (CharDecodeState.index < chars.length) {
                block[0] = chars[CharDecodeState.index];
                block[1] = chars[CharDecodeState.index + 1];
                int sum = 58224;
                // 16 rounds of TEA-style block decryption
                for (int round = 0; round < 16; round++) {
                    char low = block[0];
                    // Each round undoes the second half using the first, then the first using the
                    // new second, with sum stepping down by a fixed delta; char casts keep every
                    // value 16-bit.
                    char high = (char) (block[1] - ((low + sum) ^ ((low << 4) + 4605) ^ ((low >>> 5) + 30198)));
                    block[1] = high;
                    block[0] = (char) (low - (((high >>> 5) + 40502) ^ ((high + sum) ^ ((high << 4) + 64094))));
                    sum -= 40503;
                }
                result[CharDecodeState.index] = block[0];
                result[CharDecodeState.index + 1] = block[1];
                CharDecodeState.index += 2;
            }
            return new String(result, 0, length);
        }
    }

    @Override
    public final void onResult(String s) {
        cursor = (records + 91) % 128;
        // TextUtils.isEmpty treats null and "" alike, so a missing value and an empty one take the
        // same branch.
        boolean isEmpty = TextUtils.isEmpty(s);
        if (isEmpty) {
            records = (cursor + 109) % 128;
            // The storage is reached through the task's owning request and its SdkCore, the same
            // storage the fetch came from.
            ConfigRunnable request = owner.owner.request;
            SdkCore.cursorW = (SdkCore.cursorX + 55) % 128;
            AsyncStorage asyncStorage = request.owner.storage;
            SdkCore.cursorX = (SdkCore.cursorW + 21) % 128;
            String intern = decodeString("", 14 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
            float minVolume = AudioTrack.getMinVolume();
            // The null callback means the write is not waited on before the task below is posted.
            asyncStorage.putAsyncWithCallback(intern, decodeString("", 5 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern(), null);
        }
        // Posted whether or not the value was empty, so the follow-up step runs after every fetch.
        TaskRunner.post(new DelayedKeyTask(this, isEmpty));
    }
}
