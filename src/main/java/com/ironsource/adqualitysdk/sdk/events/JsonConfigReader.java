/*
 * Reads values from a JSON configuration supplied by the inherited getConfig. getString and
 * getJsonObject each decode a key with decode and look it up with optString or optJSONObject, and
 * getValue looks up a caller-given key inside the nested object that getJsonObject returns. decode
 * XORs each char with the key times its index and a constant, holding XorState.lock because its
 * index and key live in static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.Gravity;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class JsonConfigReader extends JsonConfigBase {
   public static int counter;
   public static int seed = 1;

   public final String getString() {
      int next = counter + 111;
      seed = next % 128;
      JSONObject jsonObject;
      String key;
      // The parity of the new seed only picks which expression builds the decode key; both
      // branches read the same config.
      if (next % 2 == 0) {
         jsonObject = getConfig();
         key = decode(Gravity.getAbsoluteGravity(1, 0) + 46877, "");
      } else {
         jsonObject = getConfig();
         key = decode(46877 - Gravity.getAbsoluteGravity(0, 0), "");
      }
      // optString gives an empty string for a missing or null key, so this never returns null.
      return jsonObject.optString(key.intern());
   }

   public final Object getValue(String p0) {
      int next = counter + 85;
      seed = next % 128;
      if (next % 2 == 0) {
         getJsonObject();
         throw null;
      }
      JSONObject jsonObject = getJsonObject();
      // optJSONObject yields null when the nested entry is absent or not an object, and that case
      // returns null instead of failing.
      if (jsonObject == null) {
         return null;
      }
      // opt returns null for a key that is absent, so callers cannot tell an absent key from an
      // explicit JSON null here.
      Object value = jsonObject.opt(p0);
      seed = (counter + 55) % 128;
      return value;
   }

   // XOR-decodes the string with a position-dependent key.
   public static String decode(int i, String str) {
      char[] chars = str.toCharArray();
      synchronized (XorState.lock) {
         // The whole loop runs inside the lock because index and key are static and shared by
         // every call.
         XorState.key = i;
         char[] result = new char[chars.length];
         XorState.index = 0;
         while (true) {
            int n = XorState.index;
            if (n >= chars.length) {
               return new String(result);
            }
            // For example the char at index 3 is XORed with 3 times the key and with the constant;
            // index 0 is XORed with the constant only.
            result[n] = (char) (chars[n] ^ XorState.key * n ^ 0x684e3c339b2e1513L);
            n++;
            XorState.index = n;
         }
      }
   }

   public final JSONObject getJsonObject() {
      int next = counter + 69;
      seed = next % 128;
      JSONObject jsonObject;
      int key;
      if (next % 2 == 0) {
         jsonObject = getConfig();
         key = ExpandableListView.getPackedPositionType(0L) * 30373;
      } else {
         jsonObject = getConfig();
         key = 31847 - ExpandableListView.getPackedPositionType(0L);
      }
      // Interning the decoded key lets repeated lookups reuse one String instance.
      JSONObject result = jsonObject.optJSONObject(decode(key, "").intern());
      counter = (seed + 113) % 128;
      return result;
   }
}
