/*
 * Builds a table of interned strings once, during class initialization. Each field passes a key or
 * a length, computed from a constant plus the result of an Android platform call, to one of two
 * decoders. The decoders keep their index in static state and guard it with a lock. Fields are
 * initialized in textual order, and reading any single field (as BroadcastSender does) runs every
 * initializer. An exception in any decoder call surfaces as ExceptionInInitializerError.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

public final class StringTable {
   // XORs each char with a key that depends on its position
   public static String decodeXorString(int key, final String encoded) {
      char[] charArray = encoded.toCharArray();
      synchronized (XorState.lock) {
         // The key is stored in shared state inside the lock, so no other thread can change it
         // between chars.
         XorState.key = key;
         char[] decodedChars = new char[charArray.length];
         for(XorState.index = 0; XorState.index < charArray.length; XorState.index++) {
            // key*index is an int product that can overflow and wrap; it is widened to long for
            // the XOR, and the cast to char keeps only the low 16 bits. For key 3 at index 2 the
            // varying term is 6, so equal encoded chars at different positions decode differently.
            decodedChars[XorState.index] = (char)(XorState.key * XorState.index ^ 0xe213e0a31cb28408L ^ charArray[XorState.index]);
         }
         return new String(decodedChars);
      }
   }
   // Decrypts the chars in pairs over 16 rounds; length cuts off the padding
   public static String decodeShuffledString(final String encoded, int length) {
      char[] cArray = encoded.toCharArray();
      // Shares CharDecodeState.lock with SafeTask.decodeString, so the two decoders never run
      // their loops at the same time and cannot overwrite each other's index.
      synchronized (CharDecodeState.lock) {
         char[] charArray = new char[cArray.length];
         CharDecodeState.index = 0;
         char[] data = new char[2];
         while (CharDecodeState.index < cArray.length) {
            data[0] = cArray[CharDecodeState.index];
            // Reads index+1 without a bounds check, so the encoded string must have even length;
            // an odd length throws ArrayIndexOutOfBoundsException on the last pair.
            data[1] = cArray[CharDecodeState.index + 1];
            // sum starts at 58224 and drops by 40503 each round in int arithmetic (17721 after the
            // first round), while each char update wraps modulo 65536 through the char cast.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
               data[1] = (char) (data[1] - ((data[0] + sum) ^ ((data[0] << 4) + 14927) ^ ((data[0] >>> 5) + 8205)));
               data[0] = (char) (data[0] - ((data[1] + sum) ^ ((data[1] << 4) + 28134) ^ ((data[1] >>> 5) + 32239)));
               sum -= 40503;
            }
            charArray[CharDecodeState.index] = data[0];
            charArray[CharDecodeState.index + 1] = data[1];
            CharDecodeState.index += 2;
         }
         // length keeps only the leading chars and must lie between 0 and the encoded length, or
         // the String constructor throws StringIndexOutOfBoundsException.
         return new String(charArray, 0, length);
      }
   }
   // -1, 0 or 1 by the sign of the value
   private static int signOf(long value) {
      // For example, -5 gives -1 and 7 gives 1; the field initializers use this to turn large
      // platform values into a small offset.
      return value < 0L ? -1 : (value == 0L ? 0 : 1);
   }
   // 1 above zero, 0 at zero, -1 otherwise
   private static int signOf(float value) {
      // NaN fails both comparisons and yields -1, as negative values do; +0.0F and -0.0F both
      // equal 0.0F and yield 0.
      return value > 0.0F ? 1 : (value == 0.0F ? 0 : -1);
   }
   /**
    * Each result is interned, so equal strings anywhere in the table share one instance.
    */
   public static String scrollBarSizeText = StringTable.decodeShuffledString("", 11 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
   public static String indexOfText = StringTable.decodeShuffledString("", 3 - TextUtils.indexOf("", '0', 0)).intern();
   public static String offsetAfterText = StringTable.decodeXorString(44651 - TextUtils.getOffsetAfter("", 0), "").intern();
   public static String keyCodeText = StringTable.decodeXorString(49711 - KeyEvent.keyCodeFromString(""), "").intern();
   public static String zoomTimeoutText = StringTable.decodeShuffledString("", 5 + signOf(ViewConfiguration.getZoomControlsTimeout())).intern();
   /**
    * resolveOpacity returns its first argument when both arguments are equal, so the key here is
    * 57727 and the length for resolveOpacityAltText is 3.
    */
   public static String resolveOpacityText = StringTable.decodeXorString(57727 + Drawable.resolveOpacity(0, 0), "").intern();
   /**
    * makeMeasureSpec(0, 0) combines size 0 with mode 0 and returns 0, so the length is 6 here and
    * 4 for measureSpecAltText.
    */
   public static String measureSpecText = StringTable.decodeShuffledString("", 6 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
   public static String scrollFadeText = StringTable.decodeXorString(37781 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern();
   public static String scrollFrictionText = StringTable.decodeXorString(49102 + signOf(ViewConfiguration.getScrollFriction()), "").intern();
   public static String elapsedRealtimeText = StringTable.decodeShuffledString("", 8 - signOf(SystemClock.elapsedRealtime())).intern();
   public static String mirrorText = StringTable.decodeXorString(11305 + AndroidCharacter.getMirror('0'), "").intern();
   public static String pointLengthText = StringTable.decodeShuffledString("", 10 - signOf(PointF.length(0.0F, 0.0F))).intern();
   public static String lastIndexText = StringTable.decodeXorString(22854 + TextUtils.lastIndexOf("", '0', 0, 0), "").intern();
   public static String metaStateText = StringTable.decodeShuffledString("", 5 + KeyEvent.normalizeMetaState(0)).intern();
   public static String maxVolumeText = StringTable.decodeShuffledString("", 6 - signOf(AudioTrack.getMaxVolume())).intern();
   public static String capsModeText = StringTable.decodeShuffledString("", 7 + TextUtils.getCapsMode("", 0, 0)).intern();
   /**
    * Shifting the thread id right by 22 yields 0 for any id below 4194304, so for such ids the key
    * is 1433; larger ids change it.
    */
   public static String myTidText = StringTable.decodeXorString(1433 + (android.os.Process.myTid() >> 22), "").intern();
   public static String complexFractionText = StringTable.decodeXorString(22109 + signOf(TypedValue.complexToFraction(0, 0.0F, 0.0F)), "").intern();
   public static String tapTimeoutText = StringTable.decodeShuffledString("", (ViewConfiguration.getTapTimeout() >> 16) + 6).intern();
   public static String scrollBarSizeAltText = StringTable.decodeXorString(56701 + (ViewConfiguration.getScrollBarSize() >> 8), "").intern();
   public static String processTidText = StringTable.decodeXorString(10831 - (android.os.Process.myTid() >> 22), "").intern();
   public static String trimmedLengthText = StringTable.decodeShuffledString("", 7 + TextUtils.getTrimmedLength("")).intern();
   public static String fadingEdgeText = StringTable.decodeShuffledString("", 7 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
   public static String axisFromStringText = StringTable.decodeXorString(63900 - MotionEvent.axisFromString(""), "").intern();
   public static String trimmedLengthAltText = StringTable.decodeShuffledString("", 7 + TextUtils.getTrimmedLength("")).intern();
   public static String packedTypeText = StringTable.decodeXorString(31247 - ExpandableListView.getPackedPositionType(0L), "").intern();
   public static String flingVelocityText = StringTable.decodeShuffledString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6).intern();
   public static String maxKeyCodeText = StringTable.decodeShuffledString("", (KeyEvent.getMaxKeyCode() >> 16) + 5).intern();
   public static String pressedStateText = StringTable.decodeShuffledString("", 5 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
   /**
    * Color.rgb always sets alpha to 255, so rgb(0, 0, 0) is 0xFF000000, which is -16777216, and
    * the key works out to 16805313 - 16777216 = 28097.
    */
   public static String rgbText = StringTable.decodeXorString(16805313 + Color.rgb(0, 0, 0), "").intern();
   public static String indexOfAltText = StringTable.decodeShuffledString("", 5 - TextUtils.indexOf("", "", 0, 0)).intern();
   /**
    * getPackedPositionForChild sets the top bit that marks a child position, so the long is
    * negative and signOf gives -1. The key here is 491; the same term gives length 5 for
    * packedChildAltText, key 55343 for packedChildThirdText and length 11 for
    * packedChildFourthText.
    */
   public static String packedChildText = StringTable.decodeXorString(490 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)), "").intern();
   public static String packedChildAltText = StringTable.decodeShuffledString("", 6 + signOf(ExpandableListView.getPackedPositionForChild(0, 0))).intern();
   public static String measureSpecAltText = StringTable.decodeShuffledString("", 4 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
   public static String packedChildThirdText = StringTable.decodeXorString(55344 + signOf(ExpandableListView.getPackedPositionForChild(0, 0)), "").intern();
   public static String axisText = StringTable.decodeXorString(10488 + MotionEvent.axisFromString(""), "").intern();
   public static String offsetAfterAltText = StringTable.decodeXorString(20333 + TextUtils.getOffsetAfter("", 0), "").intern();
   /**
    * resolveSize with a zero measure spec (unspecified mode) returns the desired size 0, so the
    * key is 30389.
    */
   public static String resolveSizeText = StringTable.decodeXorString(30389 + View.resolveSize(0, 0), "").intern();
   public static String alphaText = StringTable.decodeXorString(3967 - Color.alpha(0), "").intern();
   public static String axisFromStringAltText = StringTable.decodeShuffledString("", 12 + MotionEvent.axisFromString("")).intern();
   public static String packedChildFourthText = StringTable.decodeShuffledString("", 12 + signOf(ExpandableListView.getPackedPositionForChild(0, 0))).intern();
   public static String edgeSlopText = StringTable.decodeXorString(30971 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern();
   public static String bitsPerPixelText = StringTable.decodeXorString(13240 - ImageFormat.getBitsPerPixel(0), "").intern();
   public static String combinedStatesText = StringTable.decodeShuffledString("", 13 - View.combineMeasuredStates(0, 0)).intern();
   public static String myPidText = StringTable.decodeShuffledString("", 14 + (android.os.Process.myPid() >> 22)).intern();
   /**
    * BroadcastSender.sendBroadcast uses this string as the extra name on each intent it builds, so
    * changing it changes what receivers must read.
    */
   public static String packedPositionChildText = StringTable.decodeXorString(18040 - ExpandableListView.getPackedPositionChild(0L), "").intern();
   public static String myTidAltText = StringTable.decodeShuffledString("", 10 - (android.os.Process.myTid() >> 22)).intern();
   public static String lastIndexAltText = StringTable.decodeShuffledString("", 1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
   public static String lastIndexThirdText = StringTable.decodeXorString(37356 - TextUtils.lastIndexOf("", '0'), "").intern();
   public static String uptimeText = StringTable.decodeXorString(7058 - signOf(SystemClock.uptimeMillis()), "").intern();
   public static String scrollDelayText = StringTable.decodeShuffledString("", 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
   public static String offsetBeforeText = StringTable.decodeShuffledString("", 8 - TextUtils.getOffsetBefore("", 0)).intern();
   public static String uptimeAltText = StringTable.decodeShuffledString("", 2 + signOf(SystemClock.uptimeMillis())).intern();
   public static String resolveOpacityAltText = StringTable.decodeShuffledString("", 3 + Drawable.resolveOpacity(0, 0)).intern();
   public static String deadCharText = StringTable.decodeShuffledString("", 4 - KeyEvent.getDeadChar(0, 0)).intern();
   /**
    * Arrays.asList returns a fixed-size list backed by the array, so set works but add and remove
    * throw UnsupportedOperationException; it holds exactly one entry.
    */
   public static final List<String> gidNames = Arrays.asList(new String[] { StringTable.decodeShuffledString("", 8 - android.os.Process.getGidForName("")).intern() });
}
