/*
 * Runs as a Task2 that builds an event payload from its owner EventGenerator, adds the values
 * array under a decoded key, and posts the result on the EventBus as an EventNotifyTask. The
 * constructor captures the owner, the enabled flag, the values and a callback. execute asks the
 * owner for the payload, passing enabled as the second flag, and then fills it in. decodeLiteral
 * substitutes char pairs on a five-column grid over alphabet, holding the CharCipherState lock it
 * shares with AppLovinAdapter's decoder.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPutTask extends Task2 {
    /**
     * Fixed by the constructor; values is stored by reference, so any changes made to that
     * JSONArray before execute runs appear in the payload.
     */
    public final boolean enabled;
    public final JSONArray values;
    public final EventGenerator.EventListener2 callback;
    public final EventGenerator owner;
    public static final char[] alphabet = {};

    public JsonPutTask(EventGenerator eventGenerator, boolean enabled, JSONArray values, EventGenerator.EventListener2 callback) {
        owner = eventGenerator;
        this.enabled = enabled;
        this.values = values;
        this.callback = callback;
    }

    // Decodes an obfuscated literal with a 5x5 digraph substitution over alphabet.
    public static String decodeLiteral(String olbj, byte byte1, int int1) {
        char[] acharTmp = olbj.toCharArray();
        char[] achar = null;
        int i = 0;
        synchronized (CharCipherState.lock) {
            achar = alphabet;
            // result has int1 slots; an odd int1 decodes its last char alone by subtracting byte1
            // and leaves the even prefix to the pair loop.
            char[] result = new char[int1];
            int oddLen = (int) (int1 % 2);
            if (oddLen != 0) {
                int1--;
                result[int1] = (char) (acharTmp[int1] - byte1);
            }
            if (int1 > 1) {
                CharCipherState.index = 0;
                while (CharCipherState.index < int1) {
                    i = CharCipherState.index;

                    CharCipherState.charA = acharTmp[i];
                    CharCipherState.charB = acharTmp[i + 1];
                    if (CharCipherState.charA == CharCipherState.charB) {
                        result[i] = (char) (acharTmp[i] - byte1);
                        result[i + 1] = (char) (acharTmp[i + 1] - byte1);
                    } else {
                        // Each char splits into a row (value / 5) and a column (value % 5); for
                        // example, 17 gives row 3, column 2.
                        CharCipherState.groupA = CharCipherState.charA / 5;
                        CharCipherState.posA = CharCipherState.charA % 5;
                        CharCipherState.groupB = CharCipherState.charB / 5;
                        CharCipherState.posB = CharCipherState.charB % 5;
                        // Same column: rows move by +4 mod 5, which is one row back, so row 0
                        // becomes row 4.
                        if (CharCipherState.posA == CharCipherState.posB) {
                            CharCipherState.groupA += 4;
                            CharCipherState.groupA = CharCipherState.groupA % 5;
                            CharCipherState.groupB += 4;
                            CharCipherState.groupB = CharCipherState.groupB % 5;
                            result[i] = achar[5 * CharCipherState.groupA + CharCipherState.posA];
                            result[i + 1] = achar[5 * CharCipherState.groupB + CharCipherState.posB];
                        } else {
                            // Same row: both columns move one step back, wrapping in the same way.
                            if (CharCipherState.groupA == CharCipherState.groupB) {
                                CharCipherState.posA += 4;
                                CharCipherState.posA = CharCipherState.posA % 5;
                                CharCipherState.posB += 4;
                                CharCipherState.posB = CharCipherState.posB % 5;
                                result[i] = achar[5 * CharCipherState.groupA + CharCipherState.posA];
                                result[i + 1] = achar[5 * CharCipherState.groupB + CharCipherState.posB];
                            } else {
                                // Different row and column: each char keeps its row and takes its
                                // partner's column; for example, (1,3) and (4,0) read grid indices
                                // 5 and 23.
                                result[i] = achar[5 * CharCipherState.groupA + CharCipherState.posB];
                                result[i + 1] = achar[5 * CharCipherState.groupB + CharCipherState.posA];
                            }
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
            return new String(result);
        }
    }

    @Override
    public final void execute() throws Exception {
        // The payload is built outside the try, so a failure here propagates out of execute and
        // nothing is posted.
        final JSONObject msg = owner.buildPayload(null, enabled, false, false);

        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign of elapsedRealtime(), folded to -1, 0 or 1, is subtracted from 7 to give
            // the key length.
            int i = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
            byte byte1 = 63;
            byte1 -= TextUtils.getCapsMode("", 0, 0);
            String literal = "";
            msg.put(decodeLiteral(literal, byte1, 7 - i).intern(), values);
        } catch (JSONException e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i1 = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
            byte byte1 = 51;
            byte1 -= i1;
            String literal = "";
            String str1 = decodeLiteral(literal, byte1, 23 - i).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            i1 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            byte1 = 85;
            byte1 += ImageFormat.getBitsPerPixel(0);
            literal = "";
            String str2 = decodeLiteral(literal, byte1, i1 + 23).intern();
            AdQualityLog.logThrowable(str1, str2, e);
        }
        // Reached on both the success and the logged-failure path; the posted task carries this
        // task and the payload.
        EventBus.post(
                new EventNotifyTask(this, msg)
        );
    }

}
