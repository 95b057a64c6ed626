/*
 * Builds a read-only action record from a JSON object. The constructor reads a name, an ad-type
 * code, a params object, a list of string arguments, a target and a value, each under a key that
 * decode produces from the static encoded table. Each key's offset, length and XOR key are
 * computed from platform calls. String fields pass through StringHelper.intern. The ad type stays
 * UNKNOWN unless its entry holds non-empty text. Getters return the fields and advance the shared
 * static counters seqA and seqB, which stay between 0 and 127 because every update takes the sum
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BridgeAction {
   // Scrambled call counters.
   public static int seqA;
   public static int seqB = 1;
   public static final char[] encoded = {};
   public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
   public final String name;
   public final JSONObject params;
   public final List args;
   public final String target;
   public final String value;

   public BridgeAction(JSONObject data) {
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // Maps the sign of the fraction to -1, 0 or 1, and uses that as the table offset for the
      // name key.
      int nameOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
      long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
      char nameKey = (char)((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
      // optString yields an empty string rather than null when the key is absent, so name is never
      // null.
      this.name = StringHelper.intern(data.optString(decode(nameOffset, 4 - View.combineMeasuredStates(0, 0), nameKey).intern()));
      int adTypeOffset = Gravity.getAbsoluteGravity(0, 0) + 4;
      char adTypeKey = (char)(35841 - ImageFormat.getBitsPerPixel(0));
      String adType = StringHelper.intern(data.optString(decode(adTypeOffset, TextUtils.getTrimmedLength("") + 6, adTypeKey).intern()));
      // An empty or absent ad-type entry keeps UNKNOWN. Non-numeric text makes Integer.parseInt
      // throw NumberFormatException, so construction fails.
      if(!TextUtils.isEmpty(adType)) {
         this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adType));
      }

      int paramsOffset = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      char paramsKey = (char)View.MeasureSpec.getMode(0);
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      // optJSONObject returns null when the key is missing or its value is not an object, so
      // params can be null.
      this.params = data.optJSONObject(decode(paramsOffset,
            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6, paramsKey).intern());
      float pointLength = PointF.length(0.0F, 0.0F);
      int argsOffset = 16 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      char argsKey = (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask());
      // The list comes from JsonUtils.toStringList, which is handed a new ArrayList along with the
      // data and key.
      this.args = JsonUtils.toStringList(data, decode(argsOffset, 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), argsKey).intern(),
            new ArrayList());
      int targetOffset = 26 - (android.os.Process.myPid() >> 22);
      char targetKey = (char)(TextUtils.lastIndexOf("", '0', 0) + 1);
      this.target = StringHelper.intern(data.optString(decode(targetOffset, AndroidCharacter.getMirror('0') - 38, targetKey).intern()));
      int valueOffset = 36 - (ViewConfiguration.getScrollBarSize() >> 8);
      char valueKey = (char)((android.os.Process.myTid() >> 22) + 24947);
      this.value = StringHelper.intern(data.optString(decode(valueOffset, 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16), valueKey).intern()));
   }

   // Decodes an obfuscated string by XOR-ing a slice of the encoded table with a per-index key.
   public static String decode(int offset, int length, char key) {
      // The loop position lives in the static XorCipherState.index. Holding the lock for the whole
      // decode keeps concurrent calls from overwriting each other's position.
      synchronized(XorCipherState.lock) {
         char[] decoded = new char[length];
         XorCipherState.index = 0;

         while(true) {
            int index = XorCipherState.index;
            if(index >= length) {
               return new String(decoded);
            }

            // Each output character is the table character at offset+index XORed with index times
            // the constant (truncated to 16 bits) and with key. offset+length must not exceed the
            // table length. With length 0 the loop exits at once and returns an empty string.
            decoded[index] = (char)(encoded[offset + index] ^ index * 1423129208504595137L ^ key);
            index++;
            XorCipherState.index = index;
         }
      }
   }

   public final String getValue() {
      // seqA becomes (seqB + 89) mod 128; for example, seqB = 1 gives seqA = 90.
      int next = seqB + 89;
      seqA = next % 128;
      int parity = next % 2;
      String value = this.value;
      if(parity != 0) {
         int trap = 62 / 0;
      }

      return value;
   }

   public final String getName() {
      // Both counters move: seqA = (seqB + 19) mod 128, then seqB = (seqA + 3) mod 128.
      int next = seqB + 19;
      int counter = next % 128;
      seqA = counter;
      if(next % 2 != 0) {
         throw null;
      }

      counter += 3;
      seqB = counter % 128;
      if(counter % 2 == 0) {
         throw null;
      }

      return this.name;
   }

   public final List<String> getArgs() {
      int next = seqA + 119;
      seqB = next % 128;
      if(next % 2 == 0) {
         throw null;
      }

      return this.args;
   }

   public final JSONObject getParams() {
      int next = seqA + 75;
      seqB = next % 128;
      int parity = next % 2;
      JSONObject params = this.params;
      if(parity == 0) {
         int trap = 86 / 0;
      }

      return params;
   }

   public final ISAdQualityAdType getAdType() {
      int next = seqA + 61;
      seqB = next % 128;
      if(next % 2 == 0) {
         throw null;
      }

      return this.adType;
   }

   public final String getTarget() {
      // seqA is set first from seqB; the new seqA then feeds seqB, so seqB = 1 gives seqA = 82 and
      // seqB = 121.
      int next = (seqA = (seqB + 81) % 128) + 39;
      seqB = next % 128;
      int parity = next % 2;
      String target = this.target;
      if(parity == 0) {
         int trap = 7 / 0;
      }

      return target;
   }
}
