/*
 * Reports an error raised on the bridge side. report reads the function name and a throwable from
 * the argument list and builds a tag from the bridge's tag, a decoded separator and the hex hash
 * of the name. It passes these, with an optional JSON payload and flag, to
 * ErrorReporter.reportError and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public final class ReportCommand extends BridgeBase {
    public static int seedA;
    public static int seedB = 1;

    public static Object report(MessageBridge bridge, List<Object> args) {
        boolean z = false;
        String functionName = BridgeBase.getArg(args, 0, String.class);
        StringBuilder sb = new StringBuilder();
        sb.append(bridge.buildTag());
        int length = TextUtils.getOffsetBefore("", 0) + 1;
        char[] encoded = "".toCharArray();
        String s;
        // Block decode of the tag separator, two chars at a time
        synchronized (CharDecodeState.lock) {
            // Each pair goes through 16 rounds: the second char is reduced by a mix of the first,
            // then the first by a mix of the new second, with sum falling by 40503 each round; the
            // lock guards the static index.
            char[] decoded = new char[encoded.length];
            CharDecodeState.index = 0;
            char[] pair = new char[2];
            while (CharDecodeState.index < encoded.length) {
                pair[0] = encoded[CharDecodeState.index];
                pair[1] = encoded[CharDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    char newSecond = (char) (second - ((first << 4) + 13031 ^ first + sum ^ (first >>> 5) + 40531));
                    pair[1] = newSecond;
                    pair[0] = (char) (first - ((newSecond >>> 5) + 38159 ^ (newSecond + sum ^ (newSecond << 4) + 64896)));
                    sum -= 40503;
                }
                int position = CharDecodeState.index;
                decoded[position] = pair[0];
                decoded[position + 1] = pair[1];
                CharDecodeState.index = position + 2;
            }
            // Only the first length chars become the separator.
            s = new String(decoded, 0, length);
        }
        // The name's hash is appended in hex; for example, a name of "a" hashes to 97 and adds
        // "61".
        String tag = sb.append(s.intern()).append(Integer.toHexString(functionName.hashCode())).toString();
        Throwable th = BridgeBase.getArg(args, 1, Throwable.class);
        // Index 2 may hold a JSON object or a Boolean flag, and when it holds JSON, index 3 may
        // hold the flag; any other type leaves the payload null and the flag false.
        if (args.size() > 2) {
            JSONObject jSONObject;
            if (isArgOfType(args, 2, JSONObject.class)) {
                seedB = (seedA + 107) % 128;
                jSONObject = BridgeBase.getArg(args, 2, JSONObject.class);
                if (args.size() > 3) {
                    seedA = (seedB + 41) % 128;
                    if (isArgOfType(args, 3, Boolean.class)) {
                        int i = seedA + 75;
                        seedB = i % 128;
                        z = i % 2 == 0 ? BridgeBase.getArg(args, 2, Boolean.class) : BridgeBase.getArg(args, 3, Boolean.class);
                    }
                }
            } else {
                if (isArgOfType(args, 2, Boolean.class)) {
                    seedA = (seedB + 95) % 128;
                    z = BridgeBase.getArg(args, 2, Boolean.class).booleanValue();
                }
                jSONObject = null;
            }
            ErrorReporter.reportError(bridge.buildTag(), functionName, tag, th, jSONObject, z);
        } else {
            // With fewer than three arguments the report carries no payload and a false flag.
            ErrorReporter.reportError(bridge.buildTag(), functionName, tag, th, null, false);
        }
        return null;
    }
}
