/*
 * Loads five settings from a JSON object: a key, a secret, an endpoint, a token and an enabled
 * flag. A null config leaves the strings null and the flag false. Each JSON key comes from decode,
 * which runs a four-slot multiply-with-carry keystream seeded from its seed and increment
 * arguments. Getters return the fields and advance the static counters seqA and seqB modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class SdkSettings {
   // Scrambled call counters.
   public static int seqA;
   public static int seqB = 1;
   public String key;
   public String secret;
   public String endpoint;
   public String token;
   public boolean enabled;

   public SdkSettings(JSONObject config) {
      // All fields keep their defaults when config is null. A present config fills every string,
      // using empty text for absent keys, because optString never returns null.
      if(config != null) {
         this.key = config.optString(decode((char)(-1 - TextUtils.indexOf("", '0', 0, 0)),
               1657881476 - ImageFormat.getBitsPerPixel(0), "",
               "").intern());
         this.secret = config.optString(decode((char)(3002 - View.resolveSize(0, 0)), ViewConfiguration.getWindowTouchSlop() >> 8,
               "", "").intern());
         char endpointKey = (char)(31747 - ExpandableListView.getPackedPositionGroup(0L));
         long cpuTime = android.os.Process.getElapsedCpuTime();
         this.endpoint = config.optString(decode(endpointKey, -250290940 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
               "", "").intern());
         this.token = config.optString(decode((char)KeyEvent.normalizeMetaState(0), -340680329 - View.MeasureSpec.getSize(0),
               "", "").intern());
         char enabledKey = (char)(ViewConfiguration.getTapTimeout() >> 16);
         float pointLength = PointF.length(0.0F, 0.0F);
         // optBoolean returns false for an absent or non-boolean value.
         this.enabled = config.optBoolean(decode(enabledKey, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
               "", "").intern());
      }

   }

   // Decodes an obfuscated string with a keystream derived from a four-slot state.
   public static String decode(char seed, int increment, String encoded, String state) {
      char[] stateChars = state.toCharArray();
      char[] carryChars = "".toCharArray();
      char[] encodedChars = encoded.toCharArray();
      // The loop position and last key live in static StreamCipherState fields, so the decode
      // holds the lock for its whole run.
      synchronized(StreamCipherState.lock) {
         // keys and carries are working copies that the loop overwrites. Indices 0 to 3 are
         // addressed, so each needs at least four slots.
         char[] keys = stateChars.clone();
         char[] carries = carryChars.clone();
         // The seed is folded into slot 0 and the increment into carry slot 2, before any output
         // is produced.
         keys[0] = (char)(seed ^ keys[0]);
         carries[2] += (char)increment;
         int length = encodedChars.length;
         char[] decoded = new char[length];
         StreamCipherState.index = 0;

         while(true) {
            int index = StreamCipherState.index;
            if(index >= length) {
               return new String(decoded);
            }

            // Step i reads key slot i%4 and carry slot (i+2)%4, and writes slot (i+3)%4. The state
            // therefore rotates through four slots.
            int carryIndex = (index + 2) % 4;
            int slot = (index + 3) % 4;
            int product = keys[index % 4] * 32718;
            char carry = carries[carryIndex];
            // The new key is (key * 32718 + carry) mod 65535. With key 2 and carry 5, this gives
            // 65441.
            char keyChar = (char)((product + carry) % 65535);
            StreamCipherState.lastKey = keyChar;
            // The carry for the written slot is the overflow quotient of that slot's old key times
            // 32718 plus carry, divided by 65535.
            carries[slot] = (char)((keys[slot] * 32718 + carry) / 65535);
            keys[slot] = keyChar;
            // Each output character is the input character XORed with the key character and the
            // constant, truncated to its low 16 bits.
            long mixed = encodedChars[index] ^ keyChar ^ 0x4ae00646568f591cL;
            long zero = 0;
            decoded[index] = (char)(mixed ^ zero ^ zero);
            index++;
            StreamCipherState.index = index;
         }
      }
   }

   public final String getSecret() {
      // seqA is computed first; the new seqA then feeds seqB. seqB = 1 gives seqA = 110 and seqB =
      // 25.
      int next = (seqA = (seqB + 109) % 128) + 43;
      seqB = next % 128;
      if(next % 2 == 0) {
         throw null;
      }

      return this.secret;
   }

   public final String getEndpoint() {
      // seqB = 1 gives seqA = 104.
      seqA = (seqB + 103) % 128;
      return this.endpoint;
   }

   public final String getKey() {
      int next = seqB + 109;
      int counter = next % 128;
      seqA = counter;
      if(next % 2 != 0) {
         int trap = 47 / 0;
      }

      // seqB is derived from the new seqA: (seqA + 19) mod 128.
      counter += 19;
      seqB = counter % 128;
      return this.key;
   }

   public final boolean isEnabled() {
      // seqB is set from seqA, then seqA from the new seqB. seqA = 0 gives seqB = 99 and seqA =
      // 22.
      int next = (seqB = (seqA + 99) % 128) + 51;
      seqA = next % 128;
      if(next % 2 != 0) {
         throw null;
      }

      return this.enabled;
   }

   public final String getToken() {
      // seqB = 1 gives seqA = 58.
      int next = seqB + 57;
      seqA = next % 128;
      if(next % 2 != 0) {
         throw null;
      }

      return this.token;
   }
}
