/*
 * Exposes the FiveAd ad SDK to the surrounding ad-quality registry through string-keyed lookups.
 * getAdapterMap pairs runtime-decoded string keys with fresh bridge objects from app.bridge.
 * resolveClass turns a requested name into one of the FiveAd SDK classes, first by hash code and
 * then by exact comparison with a decoded string. Both rely on decodeCipher and decodeWords, which
 * rebuild text from the constant tables cipherBytes and cipherKeys while holding a lock on their
 * own shared scratch state. The one-call static helpers and the overrides also advance the two
 * static counters flowState and flowSeed.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;

import app.bridge.CreativeTypeExtractor;
import app.bridge.ConfigKeyResolver;
import app.bridge.FiveAdExtractor;
import app.bridge.FiveAdIdentifierGetter;
import app.bridge.FiveAdInterfaceTask;
import app.bridge.FiveAdLayoutExtractor;
import app.bridge.FiveAdListenerFunction;
import app.bridge.FiveAdListenerRegistrar;
import app.bridge.FiveAdLoadFunction;
import app.bridge.FiveAdStringReader;
import app.bridge.FiveAdViewTask;

/**
 * Registers FiveAd bridges and class lookups with AdClassRegistryBase through getAdapterMap,
 * resolveClass and getSdkVersion, while the static helpers work on FiveAd objects passed in and
 * hold no instance state.
 */
public final class FiveAdAdapter
        extends AdClassRegistryBase {
    /**
     * As long as both counters hold values from 0 to 127, every update keeps them in that range,
     * because each is set to a nonnegative sum taken modulo 128; this one starts at 0.
     */
    public static int flowState;
    /**
     * Partner counter to flowState, starting at 1; with the start values, getListener first sets
     * flowState to (1 + 121) % 128 = 122 and then flowSeed to (122 + 125) % 128 = 119.
     */
    public static int flowSeed = 1;
    /**
     * Byte table read only by decodeCipher; callers pass offsets near -254671371 because
     * decodeCipher adds 254671371, the character count and a wrap flag to form the start index,
     * then reads toward lower indices.
     */
    public static final byte[] cipherBytes = {-6, -77, -58, -28, -6, -49, -44, -55, -48, -3, -80, -12, -83, -64, -34, -12, -101,
            -94, -110, -76, -79, 123, -102, -105, -99, -102, -50, 123, -65, 120, -117, -87, -65, 70, 51, 48, 70, 48, 60,
            60, 72, 44, 65, 96, 32, 94, 23, 42, 72, 94, 96, 74, 92, 68, 84, 93, 112, 59, 86, 69, 118, 59, 118, 47, 66,
            96, 118, 67, 73, 49, 75, 51, 79, 96, 27, 97, -8, -2, -26, 0, -24, 4, 21, -48, 22, 6, -67, -10, 38, -79, -15,
            -10, -1, -9, -19, -30, 0, -10, 43, -76, -15, -1, -64, -86, -68, -92, -76, -67, -48, -117, -71, -68, -94,
            -28, -116, -66, -85, -88, -66, -88, -76, -76, -64, -92, -71, -40, -104, -42, -113, -94, -64, -42, -113, 121,
            -117, 115, -125, -116, -97, 90, -120, -117, 113, -77, 99, 116, -109, 108, -108, -107, 101, -116, -125, 125,
            -107, 116, -91, 94, 113, -113, -91, 70, 75, 64, 71, 116, 39, 107, 28, 70, 69, 116, 42, 99, 33, 72, 119, 21,
            87, 70, -102, 84, -124, -126, -104, 109, -127, -127, 122, 115, -116, 112, -123, -92, 100, -94, 91, 110,
            -116, -94, 81, -114, 125, 5, 7, 53, -1, -1, 29, 5, 35, 12, 3, 63, -18, 18, 18, 11, 4, 29, 1, 22, 53, -11,
            51, -20, -1, 29, 51, -30, 31, 14, -5, -33, -3, -26, -6, -35, -1, -1, -38, 17, -54, -16, -16, -23, -30, -5,
            -33, -12, 19, -45, 17, -54, -35, -5, 17, -64, -3, -20, 83, 79, 99, 77, 89, 77, 89, 106, 67, 119, 48, 67, 97,
            119, 38, 99, 82, 95, 73, 91, 67, 83, 92, 111, 58, 85, 68, 117, 42, 97, 68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0};
    /**
     * Eighteen 32-bit keys for decodeWords: entries 0 to 15 are XORed in one per round, and
     * entries 16 and 17 are XORed into the two halves after the last round; decodeWords works on a
     * clone, so a decode leaves these values unchanged.
     */
    public static final int[] cipherKeys = {720882266, -1416870603, -1425046455, 1231524284, 1273029799, -203038938, -1793209744,
            -1184030495, -1761341783, -140480542, 1393988058, -1714034617, -33552292, -1721199414, -1669486875,
            -1091957586, 1093468038, -1092358794};

    /**
     * The registry name goes to AdClassRegistryBase; this class adds no instance fields of its
     * own, since all of its fields are static.
     */
    public FiveAdAdapter(String name) {
        super(name);
    }

    // Decodes a string from cipherBytes, chaining each character on the previous one.
    public static String decodeCipher(int offset, short shift,
                                      int firstChar, byte mask,
                                      int length) {
        String result;
        // The lock is required because position, mask, current, previous and count are static
        // fields of ByteShiftState; two decodes running at once without it would move the same
        // position and chain onto each other's previous character.
        synchronized (ByteShiftState.LOCK) {
            StringBuilder builder = new StringBuilder();
            // The caller's length is biased by 76, so a length of -56 yields 20 characters, and
            // any length of -76 or less yields an empty string, because the body below runs only
            // for a positive count.
            int charCount = length + 76;
            int wrapped = 0;
            // A length of exactly -77 (count -1) switches to reading the count from the table
            // itself: the byte at offset + 254671373 plus 76, truncated to a byte, becomes the
            // count, and wrapped moves the start index up by one.
            if (charCount == -1) {
                wrapped = 1;
            }
            if (wrapped != 0) {
                charCount = (byte) (cipherBytes[254671373 + offset] + 76);
            }
            if (charCount > 0) {
                // Start index into cipherBytes; for example offset -254671212 with 20 characters
                // starts at -254671212 + 20 + 254671371 = 179, and the loop then reads indices 179
                // down to 161, one byte for each character after the first.
                ByteShiftState.position = offset + charCount - -254671371 + wrapped;
                ByteShiftState.mask = mask;
                // The first character does not come from the table; it is firstChar plus
                // 1472771912 cut to 16 bits, which is why callers pass values near -1472771912.
                ByteShiftState.current = (char) (firstChar + 1472771912);
                builder.append(ByteShiftState.current);
                ByteShiftState.previous = ByteShiftState.current;
                for (ByteShiftState.count = 1; ByteShiftState.count < charCount;
                     ByteShiftState.count++) {
                    byte encoded = cipherBytes[ByteShiftState.position--];
                    // Each further character is the previous character plus the table byte,
                    // shifted by shift and wrapped to a signed byte, then XORed with mask; the sum
                    // is cut to 16 bits, and because each step builds on the last, a wrong byte
                    // shifts every later character too.
                    ByteShiftState.current = (char) (ByteShiftState.previous + ((byte) (encoded + shift) ^ ByteShiftState.mask));
                    builder.append(ByteShiftState.current);
                    ByteShiftState.previous = ByteShiftState.current;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes a string from pairs of 32-bit words with a 16-round Feistel cipher keyed by cipherKeys.
    public static String decodeWords(int length, int[] words) {
        // Held for the whole decode because index, left and right are static fields of CipherState
        // shared by every caller.
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds words.length * 2 chars; words must
            // have an even length, since each step reads words[index + 1], and length must lie
            // between 0 and the buffer size, or the String constructor at the end throws.
            char[] output = new char[words.length << 1];
            // A fresh copy per call means any key changes CipherState.mixKeys makes across blocks
            // start over at every decode and never reach cipherKeys.
            int[] keys = cipherKeys.clone();
            // Walks the words two at a time; each pair is one 64-bit block that becomes four
            // output chars at positions index * 2 through index * 2 + 3.
            for (CipherState.index = 0; CipherState.index < words.length;
                 CipherState.index = 2 + CipherState.index) {
                int high = words[CipherState.index];
                block[0] = (char) (high >> 16);
                block[1] = (char) high;
                int low = words[(1 + CipherState.index)];
                block[2] = (char) (low >> 16);
                block[3] = (char) low;
                // Splitting each word into two chars and joining them again gives back the same
                // int, so left and right start as words[index] and words[index + 1].
                CipherState.left =
                        (block[0] << 16) + block[1];
                CipherState.right =
                        (block[2] << 16) + block[3];
                // mixKeys runs on the key copy before and after every block, so whatever it leaves
                // in keys is what the next block starts from.
                CipherState.mixKeys(keys);
                // Sixteen Feistel rounds: left is XORed with that round's key, the round function
                // of the result is XORed into right, and the halves trade places, so round 0 gives
                // new left = F(left ^ k0) ^ right and new right = left ^ k0.
                for (int round = 0; round < 16; round++) {
                    CipherState.left = (keys[round] ^ CipherState.left);
                    int mixed = CipherState.round(CipherState.left) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = mixed;
                }
                // Undoes the swap made by the last round, then XORs keys[16] into right and
                // keys[17] into left before splitting the halves back into chars with unsigned
                // shifts.
                int left = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = left;
                CipherState.right ^= keys[16];
                CipherState.left = (keys[17] ^ CipherState.left);
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.mixKeys(keys);
                output[(CipherState.index << 1)] = block[0];
                output[(1 + (CipherState.index << 1))] = block[1];
                output[(2 + (CipherState.index << 1))] = block[2];
                output[(3 + (CipherState.index << 1))] = block[3];
            }
            // Only the first length chars are kept, which drops padding in the last block; for
            // example 12 words give 24 chars, and a length of 21 keeps the first 21.
            String str = new String(output, 0, length);
            return str;
        }
    }

    /**
     * Returns the ad parameter string the given ad reports; the ad must be non-null, since its
     * method is called directly.
     */
    public static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int step = flowSeed + 91;
        flowState = step % 128;
        int parity = step % 2;
        String str = fiveAdInterface.getAdParameter();
        if (parity != 0) {
            int fault = 52 / 0;
        }
        int next = flowSeed + 85;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Returns the listener currently set on the ad, advancing flowState from flowSeed before the
     * call and flowSeed from flowState after it.
     */
    public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        flowState = (flowSeed + 121) % 128;
        FiveAdListener listener = fiveAdInterface.getListener();
        flowSeed = (flowState + 125) % 128;
        return listener;
    }

    /**
     * Returns the SDK-wide FiveAd object from FiveAd.getSingleton; both counter writes set
     * flowSeed, each computed from flowState.
     */
    public static FiveAd getSingleton() {
        flowSeed = (flowState + 47) % 128;
        FiveAd fiveAd = FiveAd.getSingleton();
        flowSeed = (flowState + 41) % 128;
        return fiveAd;
    }

    /**
     * Hands the listener straight to the ad's setListener; flowState is advanced from flowSeed
     * first and flowSeed from flowState afterward.
     */
    public static void setListener(FiveAdInterface fiveAdInterface,
                                   FiveAdListener fiveAdListener) {
        flowState = (flowSeed + 67) % 128;
        fiveAdInterface.setListener(fiveAdListener);
        int step = flowState + 109;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int fault = 86 / 0;
        }
    }

    /**
     * Returns the slot ID the ad reports, with flowSeed recomputed from flowState on both sides of
     * the call.
     */
    public static String getSlotId(FiveAdInterface fiveAdInterface) {
        flowSeed = (flowState + 49) % 128;
        String str = fiveAdInterface.getSlotId();
        int step = flowState + 97;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int fault = 3 / 0;
        }
        return str;
    }

    /**
     * Hands the load listener straight to the ad; flowSeed is recomputed from flowState before and
     * after the call.
     */
    public static void setLoadListener(FiveAdInterface fiveAdInterface,
                                       FiveAdLoadListener fiveAdLoadListener) {
        int step = flowState + 37;
        flowSeed = step % 128;
        int parity = step % 2;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        if (parity == 0) {
            throw null;
        }
        int next = flowState + 63;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the ad's tag; both counter writes compute flowState from the same flowSeed, so the
     * second simply overwrites the first.
     */
    public static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        flowState = (flowSeed + 59) % 128;
        String str = fiveAdInterface.getFiveAdTag();
        flowState = (flowSeed + 9) % 128;
        return str;
    }

    /**
     * Reads the advertiser name from a custom-layout ad rather than from the FiveAdInterface type
     * used by most other helpers.
     */
    public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        flowState = (flowSeed + 89) % 128;
        String str = fiveAdCustomLayout.getAdvertiserName();
        flowState = (flowSeed + 9) % 128;
        return str;
    }

    /**
     * Returns the creative type the ad reports; flowSeed is set from flowState before the call and
     * flowState from that new flowSeed after it.
     */
    public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        flowSeed = (flowState + 79) % 128;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        int step = flowSeed + 109;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return creativeType;
    }

    public static void setViewEventListener(FiveAdInterface fiveAdInterface,
                                            FiveAdViewEventListener fiveAdViewEventListener) {
        int step = flowSeed + 47;
        flowState = step % 128;
        int parity = step % 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Reads the public appId field of the config directly rather than through a method, so a null
     * config fails here with a NullPointerException.
     */
    public static String getAppId(FiveAdConfig fiveAdConfig) {
        flowState = (flowSeed + 115) % 128;
        String str = fiveAdConfig.appId;
        flowSeed = (flowState + 29) % 128;
        return str;
    }

    /**
     * Reports the FiveAd SDK version as the semantic version string from the static
     * FiveAd.getSdkSemanticVersion.
     */
    @Override
    public final String getSdkVersion() {
        flowSeed = (flowState + 105) % 128;
        String str = FiveAd.getSdkSemanticVersion();
        flowState = (flowSeed + 83) % 128;
        return str;
    }

    /**
     * Builds a new map on each call from interned string keys to newly created bridge objects, so
     * separate calls never share bridge instances; if two keys decoded to the same text, the later
     * put would replace the earlier bridge among the eleven entries.
     */
    @Override
    public final HashMap getAdapterMap() {
        HashMap adapters = new HashMap();
        // Each decodeCipher argument is a constant adjusted by a platform reading; for the length,
        // uptimeMillis is positive on a running device, so its sign is 1 and length1 is -56, which
        // decodeCipher turns into a 20-character key.
        int offset1 = -254671212 - (ViewConfiguration.getEdgeSlop() >> 16);
        short shift1 = (short) (-72 + TextUtils.getOffsetAfter("", 0));
        int firstChar1 = -1472771809 + Color.alpha(0);
        byte mask1 = (byte) View.MeasureSpec.getMode(0);
        long uptime = SystemClock.uptimeMillis();
        int length1 = -55 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        adapters.put(decodeCipher(offset1, shift1, firstChar1, mask1, length1).intern(), new ConfigKeyResolver());
        int offset2 = -254671193 - TextUtils.getCapsMode("", 0, 0);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        short shift2 = (short) (-128 + (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        int firstChar2 = -1472771809 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte mask2 = (byte) TextUtils.indexOf("", "", 0, 0);
        int length2 = -52 + TextUtils.getTrimmedLength("");
        adapters.put(decodeCipher(offset2, shift2, firstChar2, mask2, length2).intern(),
                new FiveAdIdentifierGetter());
        // Keys from decodeWords take the output length first and an even-length word array second;
        // these 12 words give a 24-char buffer, which the length argument trims.
        adapters.put(decodeWords(21 + TextUtils.getOffsetAfter("", 0),
                new int[]{1975908541, -469418724, -619268784, 1618548073,
                        638286416, -150618631, 1096091467, 1244528762, 1142363547, -368093769, 706546046, -1554523241}).intern(),
                new FiveAdInterfaceTask());
        int offset3 = -254671170 - (KeyEvent.getMaxKeyCode() >> 16);
        short shift3 = (short) (-16 - KeyEvent.keyCodeFromString(""));
        int firstChar3 = -1472771809 + (20 + android.os.Process.getThreadPriority(0) >> 6);
        byte mask3 = (byte) TextUtils.indexOf("", "");
        long elapsed = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive after boot, so length3 is -46 and decodeCipher produces a
        // 30-character key.
        int length3 = -45 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
        adapters.put(decodeCipher(offset3, shift3, firstChar3, mask3, length3).intern(),
                new CreativeTypeExtractor());
        int offset4 = -254671141 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        short shift4 = (short) (66 - AndroidCharacter.getMirror('0'));
        int firstChar4 = -1472771808 + ExpandableListView.getPackedPositionChild(0L);
        byte mask4 = (byte) TextUtils.getTrimmedLength("");
        int length4 = -47 + (20 + android.os.Process.getThreadPriority(0) >> 6);
        adapters.put(decodeCipher(offset4, shift4, firstChar4, mask4, length4).intern(),
                new FiveAdStringReader());
        // This word array and the next one each hold 14 entries, a 28-char buffer that the length
        // argument then trims.
        adapters.put(decodeWords(26 - TextUtils.getCapsMode("", 0, 0),
                new int[]{1975908541, -469418724, -619268784, 1618548073,
                        638286416, -150618631, 1096091467, 1244528762, 1513761701, 1947500446, -2110967104, -202865917, 1782911949, -2045409909}).intern(),
                new FiveAdListenerFunction());
        adapters.put(decodeWords(26 + (ViewConfiguration.getJumpTapTimeout() >> 16),
                new int[]{1542804737, 1219270746, -619268784, 1618548073,
                        638286416, -150618631, 1096091467, 1244528762, 1513761701, 1947500446, -2110967104, -202865917, 1782911949, -2045409909}).intern(),
                new FiveAdListenerRegistrar());
        int offset5 = -254671113 + TextUtils.getOffsetAfter("", 0);
        short shift5 = (short) (-84 - TextUtils.indexOf("", "", 0, 0));
        int firstChar5 = -1472771808 + TextUtils.indexOf("", '0', 0);
        byte mask5 = (byte) TextUtils.getOffsetAfter("", 0);
        int length5 = -58 - (ViewConfiguration.getTapTimeout() >> 16);
        adapters.put(decodeCipher(offset5, shift5, firstChar5, mask5, length5).intern(),
                new FiveAdExtractor());
        adapters.put(decodeWords(36 + ExpandableListView.getPackedPositionChild(0L),
                new int[]{1975908541, -469418724, -619268784, 1618548073,
                        -475471965, -718993013, -338521532, -730000583, -270289619, -522982910, 978598071, -743940250, -1020550635, -611156158, -1879294972, -251288936, 1553680995, 498123090}).intern(),
                new FiveAdLayoutExtractor());
        int offset6 = -254671096 + KeyEvent.keyCodeFromString("");
        short shift6 = (short) (Color.rgb(0, 0, 0) + 16777134);
        int firstChar6 = -1472771798 - TextUtils.lastIndexOf("", '0');
        byte mask6 = (byte) (android.os.Process.myTid() >> 22);
        // The length goes inline here; with a zero adjustment, -61 plus decodeCipher's bias of 76
        // gives a 15-character key.
        adapters.put(decodeCipher(offset6, shift6, firstChar6, mask6, -61 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                new FiveAdLoadFunction());
        adapters.put(decodeWords(20 + (ViewConfiguration.getTouchSlop() >> 8),
                new int[]{2073349605, -553382035, 223331183, 1974430698,
                        129765128, -1957445328, -31270150, -9214183, 2132990143, 1931226178}).intern(),
                new FiveAdViewTask());
        // The map is fully built before this counter write, which has no effect on its contents.
        flowState = (flowSeed + 53) % 128;
        return adapters;
    }

    // Maps an encoded class name to the matching FiveAd SDK class, or null when unknown.
    @Override
    public final Class resolveClass(String name) {
        int step = flowSeed + 29;
        flowState = step % 128;
        if (step % 2 != 0) {
            name.hashCode();
            throw null;
        }
        // classIndex links the two switches: the first sets it to a class number or -1, and the
        // second turns that number into a Class.
        int classIndex;
        // name must be non-null, since its hash code is taken directly; the hash code narrows the
        // candidates, and each case still checks equals against the decoded string, so a different
        // name that only shares the hash code ends up at -1.
        switch (name.hashCode()) {
            // Strings are decoded only inside the case whose hash code matched, so one lookup
            // decodes at most one string.
            case -1836618638: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 254671306;
                short shift = (short) (-61
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int firstChar = -1472771847 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte mask = (byte) (android.os.Process.myTid() >> 22);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeCipher(offset, shift, firstChar, mask,
                        -67 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    flowState = (flowSeed + 87) % 128;
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1782131271: {
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 254671241;
                short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 126);
                int firstChar = -1472771842 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeCipher(offset, shift, firstChar,
                        (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        -46 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -962125644:
                if (name.equals(decodeWords(23 - ExpandableListView.getPackedPositionGroup(0L),
                        new int[]{-538768864, 1531606709, -1757149766, 1349277739,
                                -1539786459, -1519254562, 2087013407, 800091799, 44044394, -1017300190, -1521896545, -707005203}).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case -939888073:
                if (name.equals(decodeCipher(View.MeasureSpec.getSize(0) - 254671368,
                        (short) (47 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        TextUtils.indexOf("", "", 0, 0) - 1472771842,
                        (byte) (ViewConfiguration.getScrollBarSize() >> 8),
                        -64 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case -853874964:
                if (name.equals(decodeWords((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12,
                        new int[]{-538768864, 1531606709, -1804402089, -1100485543, -1094614513, 1637096605}).intern())) {
                    flowSeed = (flowState + 49) % 128;
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -735613671: {
                int offset = -254671298 - ImageFormat.getBitsPerPixel(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (name.equals(decodeCipher(offset,
                        (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12),
                        (ViewConfiguration.getTapTimeout() >> 16) - 1472771813,
                        (byte) (TextUtils.indexOf("", '0', 0) + 1),
                        -49 - TextUtils.indexOf("", "", 0)).intern())) {
                    flowState = (flowSeed + 87) % 128;
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -624329424: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = -254671357 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                short shift = (short) (100 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                int firstChar = TextUtils.indexOf("", "", 0, 0) - 1472771842;
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decodeCipher(offset, shift, firstChar,
                        (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        -58 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -295916403: {
                int offset = ExpandableListView.getPackedPositionType(0L) - 254671271;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float length = PointF.length(0.0F, 0.0F);
                if (!name.equals(decodeCipher(offset,
                        (short) (78 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1472771842,
                        (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 45).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 15;
                break;
            }
            case -189625759: {
                int offset = -254671341 - (byte) KeyEvent.getModifierMetaStateMask();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decodeCipher(offset,
                        (short) (-59 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        -1472771843 - TextUtils.indexOf("", '0', 0, 0),
                        (byte) View.MeasureSpec.getSize(0),
                        -58 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -6611420: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeWords((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15,
                        new int[]{-538768864, 1531606709, -1525746190, 556566038,
                                496707883, -190997987, 1853319737, -1153976126}).intern())) {
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 636996201:
                if (name.equals(decodeWords(View.combineMeasuredStates(0, 0) + 14,
                        new int[]{-538768864, 1531606709, -173846565, -433051915,
                                -2110967104, -202865917, 1782911949, -2045409909}).intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            case 890103511:
                if (!name.equals(decodeWords(TextUtils.lastIndexOf("", '0', 0, 0) + 36,
                        new int[]{282654654, 857011283, -1643812402, -1949334567,
                                -1727169734, -847358235, -1866973873, -640488882, -1861997851, 356912679, 1647469136, 1648814721, -360574604, 326081327, 2027296671, 1891317934, -1184314152, -1883164888}).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 4;
                break;
            case 1252059573:
                if (name.equals(decodeWords(TextUtils.lastIndexOf("", '0') + 18,
                        new int[]{-538768864, 1531606709, -1757149766, 1349277739,
                                -1184303893, -1075700935, 632654458, 2056165960, 1398407486, 1505970468}).intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case 1508614908:
                if (name.equals(decodeWords((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                        new int[]{-538768864, 1531606709, 290329911, 730648250, -1522923890, -2137080094}).intern())) {
                    int next = flowState + 91;
                    flowSeed = next % 128;
                    classIndex = next % 2 == 0 ? 112 : 10;
                    break;
                }
                classIndex = -1;
                break;
            case 1835584239:
                if (name.equals(decodeCipher(ExpandableListView.getPackedPositionType(0L) - 254671323,
                        (short) (-83 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        android.os.Process.getGidForName("") - 1472771841,
                        (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.getOffsetAfter("", 0) - 58).intern())) {
                    int next = flowSeed + 105;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        classIndex = 7;
                        break;
                    }
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 1942443945: {
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decodeWords(12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        new int[]{683730733, 904681296, 1200120302, 1588034910, 1820996709, -1829757850}).intern())) {
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 2104624789: {
                int offset = -254671374 - ExpandableListView.getPackedPositionChild(0L);
                short shift = (short) (40 - TextUtils.lastIndexOf("", '0', 0));
                int firstChar = (android.os.Process.myPid() >> 22) - 1472771842;
                byte mask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decodeCipher(offset, shift, firstChar, mask,
                        -69 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    flowState = (flowSeed + 13) % 128;
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            }
            // A hash code with no case skips decoding and goes straight to -1.
            default:
                classIndex = -1;
                break;
        }
        // Numbers 0 to 16 select a class; 3 and 4 both give FiveAdCustomLayout, and 13 and 14 both
        // give AdActivity, so two different names can resolve to the same class.
        switch (classIndex) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            // -1, and any number outside 0 to 16, returns null, marking a name this adapter does
            // not resolve.
            default:
                return null;
        }
    }
}
