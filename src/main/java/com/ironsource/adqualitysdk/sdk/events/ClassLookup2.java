/*
 * Maps classes of the bundled ad library to this adapter by resolving lookup names into concrete
 * Class objects, and registers three bridge functions under decoded names. Each name is built at
 * runtime by one of two decoders over the static character tables: decodeXor takes a slice of
 * xorTable, and decodePairs runs a pair substitution over a 6x6 grid. Both decoders keep their
 * loop position in a shared static state object, and they hold that object's lock while decoding.
 * The static counter and step fields are rewritten by most methods as values modulo 128, but no
 * returned value depends on them.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;

import app.bridge.BannerShowFunction;
import app.bridge.ObjectSupplierFunction;
import app.bridge.BannerListenerProvider;

/**
 * Adapter for the banner, interstitial, rewarded and activity classes listed in loadClass, built
 * on AdapterBase and constructed with a single string that goes straight to the superclass.
 */
public final class ClassLookup2 extends AdapterBase {
    /**
     * Shared static value that methods advance by a constant and reduce modulo 128. It is written
     * without any lock, so concurrent callers can interleave updates.
     */
    public static int counter;
    /**
     * Companion to counter and updated the same way, so it stays in 0..127 after its first update.
     * Several methods use its parity to pick between branches that return the same thing.
     */
    public static int step = 1;
    /**
     * Source characters for decodeXor, read at index start + pos, so every caller's start + length
     * must fit inside this array.
     */
    public static final char[] xorTable = {};
    /**
     * Substitution grid for decodePairs, read row-major as row * 6 + col, which needs at least 36
     * entries for all six rows and columns.
     */
    public static final char[] pairTable = {};

    /**
     * Resolves a name through the Reflector cache against BuildConfig. Both branches decode the
     * name with decodeXor using different start, length and key values. Any Throwable from
     * decoding or from the cache lookup makes the method return null instead of propagating.
     */
    @Override
    public final String getResolvedName() {
        int next = counter + 31;
        step = next % 128;
        // The parity of counter + 31 picks the branch; for example, counter 0 gives 31, which is
        // odd, so the else branch runs.
        int branch = next % 2;
        try {
            ReflectionCache cache;
            Class<BuildConfig> type;
            String fieldName;
            if (branch == 0) {
                cache = Reflector.getInstance().getCache();
                type = BuildConfig.class;
                KeyEvent.getModifierMetaStateMask();
                char key = (char) (TextUtils.indexOf("", "", 1, 1) * 2144);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(1);
                // The length is 71 divided by the sign of the packed position. A sign of 0 would
                // throw ArithmeticException, which the catch turns into null.
                fieldName = decodeXor(0, 71 / (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), key);
            } else {
                cache = Reflector.getInstance().getCache();
                type = BuildConfig.class;
                int start = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 5037);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The length is 11 plus the sign (-1, 0 or 1) of the packed position for group 0,
                // so it can only be 10, 11 or 12.
                fieldName = decodeXor(start, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11, key);
            }
            // The decoded name is interned before the lookup, which keeps it consistent with the
            // other interned names this class produces.
            return cache.resolve(type, fieldName.intern());
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Works in two stages: first the hash code picks a candidate and the decoded name is confirmed
     * with equals, which also guards against hash collisions; then the resulting index is mapped
     * to a class. A string with no matching hash, or a hash whose decoded name differs, ends at
     * index -1 and returns null.
     */
    @Override
    public final Class loadClass(String className) {
        int hashCode = className.hashCode();
        // Starts at 0 because one case leaves it untouched on a match, and index 0 maps to
        // MolocoInitParams.
        int index = 0;
        switch (hashCode) {
            case -1984684559:
                {
                    int start = View.MeasureSpec.getSize(0) + 27;
                    char key = (char) View.resolveSize(0, 0);
                    if (className.equals(decodeXor(start, 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), key).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1940439161:
                {
                    int start = 11 - TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 55730);
                    // On a match this case breaks without assigning, so index stays 0.
                    if (className.equals(decodeXor(start, View.MeasureSpec.getMode(0) + 16, key).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1921270373:
                {
                    int length = TextUtils.getTrimmedLength("") + 12;
                    if (className.equals(decodePairs("",
                            (byte) (28 - android.os.Process.getGidForName("")), length).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1483746188:
                {
                    int length = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    if (className.equals(decodePairs("",
                            (byte) (28 - Color.green(0)), length).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1473265726:
                {
                    int start = 54 - MotionEvent.axisFromString("");
                    char key = (char) (View.MeasureSpec.getSize(0) + 26966);
                    if (className.equals(decodeXor(start, 31 - Drawable.resolveOpacity(0, 0), key).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1435839138:
                {
                    // Color.rgb(0, 0, 0) is opaque black, -16777216, so start works out to 86.
                    // With Color.alpha(0) equal to 0 the length is 12, and the key is 37689, so
                    // chars 86..97 of xorTable are decoded.
                    int start = -16777130 - Color.rgb(0, 0, 0);
                    char key = (char) (View.resolveSize(0, 0) + 37689);
                    if (className.equals(decodeXor(start, Color.alpha(0) + 12, key).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1413560652:
                {
                    int start = View.getDefaultSize(0, 0) + 41;
                    char key = (char) (880 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    if (className.equals(decodeXor(start, Gravity.getAbsoluteGravity(0, 0) + 14, key).intern())) {
                        // On this match, step becomes (counter + 79) % 128, and counter then
                        // becomes (step + 33) % 128. For example, counter 0 gives step 79 and then
                        // counter 112.
                        int next = counter + 79;
                        int wrapped = next % 128;
                        step = wrapped;
                        index = 4;
                        wrapped += 33;
                        counter = wrapped % 128;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1323289850:
                {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length = 91 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    if (className.equals(decodePairs("",
                            (byte) (Color.green(0) + 108), length).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -789262976:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int start = 204 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char key = (char) (View.MeasureSpec.getSize(0) + 21428);
                    if (className.equals(decodeXor(start, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16, key).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -671875674:
                {
                    int start = 98 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (!className.equals(decodeXor(start, 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), key).intern())) {
                        index = -1;
                        break;
                    }
                    // The update is applied only when the decoded name matches; a mismatch breaks
                    // earlier with index -1.
                    counter = (step + 1) % 128;
                    index = 11;
                    break;
                }
            case -556413696:
                {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 26;
                    if (className.equals(decodePairs("",
                            (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37), length).intern())) {
                        int next = counter + 57;
                        step = next % 128;
                        // Both parities assign index 10, so the parity of counter + 57 only
                        // affects step.
                        if (next % 2 == 0) {
                            index = 10;
                            break;
                        }
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -543102915:
                {
                    int length = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    if (className.equals(decodePairs("",
                            (byte) (80 - TextUtils.getTrimmedLength("")), length).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -517600968:
                {
                    int start = View.getDefaultSize(0, 0) + 124;
                    char key = (char) (48 - AndroidCharacter.getMirror('0'));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeXor(start, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 78, key)
                            .intern())) {
                        counter = (step + 87) % 128;
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -316379660:
                {
                    int start = 33 - (android.os.Process.myPid() >> 22);
                    char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    if (className.equals(decodeXor(start, TextUtils.lastIndexOf("", '0') + 9, key).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    int length = 14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    if (className.equals(decodePairs("",
                            (byte) (67 - ExpandableListView.getPackedPositionChild(0L)), length).intern())) {
                        int next = counter + 79;
                        step = next % 128;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 664452134:
                {
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 77;
                    if (className.equals(decodePairs("",
                            (byte) (82 - TextUtils.getCapsMode("", 0, 0)), length).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 704479150:
                {
                    // Adding 16777250 to the black color value -16777216 gives a length of 34 for
                    // decodePairs.
                    int length = Color.rgb(0, 0, 0) + 16777250;
                    if (className.equals(decodePairs("",
                            (byte) (32 - KeyEvent.keyCodeFromString("")), length).intern())) {
                        step = (counter + 31) % 128;
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1395486086:
                {
                    int start = KeyEvent.normalizeMetaState(0) + 111;
                    char key = (char) (AndroidCharacter.getMirror('0') - 48);
                    if (!className.equals(decodeXor(start, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, key).intern())) {
                        index = -1;
                        break;
                    }
                    step = (counter + 77) % 128;
                    index = 14;
                    break;
                }
            case 1928690944:
                {
                    int length = 20 - Drawable.resolveOpacity(0, 0);
                    if (className.equals(decodePairs("",
                            (byte) (TextUtils.indexOf("", "") + 42), length).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1982491468:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodePairs("",
                            (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53), length).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Any hash code not listed above leaves the name unrecognised.
            default:
                index = -1;
                break;
        }
        // Several indices share a class: 5 and 6 give Banner, 14 and 15 give MraidActivity, 16 and
        // 17 give StaticAdActivity, and 18 and 19 give VastActivity, so two different lookup names
        // can resolve to the same type.
        switch (index) {
            case 0:
                return MolocoInitParams.class;
            case 1:
                return Moloco.class;
            case 2:
                return MolocoAd.class;
            case 3:
                return AdFormatType.class;
            case 4:
                return AdShowListener.class;
            case 5:
            case 6:
                return Banner.class;
            case 7:
                return BannerAdShowListener.class;
            case 8:
                return FullscreenAd.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return InterstitialAdShowListener.class;
            case 11:
                return MediationInfo.class;
            case 12:
                return RewardedInterstitialAd.class;
            case 13:
                return RewardedInterstitialAdShowListener.class;
            case 14:
            case 15:
                return MraidActivity.class;
            case 16:
            case 17:
                return StaticAdActivity.class;
            case 18:
            case 19:
                return VastActivity.class;
            default:
                return null;
        }
    }

    public ClassLookup2(String str) {
        super(str);
    }

    /**
     * Returns the library's singleton INSTANCE typed as Object. The parity check on counter + 99
     * only updates step, because both paths return the same object.
     */
    public static Object getMolocoInstance() {
        counter = (step + 5) % 128;
        Moloco moloco = Moloco.INSTANCE;
        int next = counter + 99;
        step = next % 128;
        if (next % 2 == 0) {
            return moloco;
        }
        return moloco;
    }

    // Decodes a slice of the XOR table into a string.
    public static String decodeXor(int start, int length, char key) {
        // The lock serialises callers because DecodeState.index is a shared static field. Without
        // it, two threads decoding at once would overwrite each other's loop position.
        synchronized (DecodeState.lock) {
            // A negative length makes this allocation throw NegativeArraySizeException, and a
            // length of 0 returns an empty string.
            char[] output = new char[length];
            DecodeState.index = 0;
            while (true) {
                int pos = DecodeState.index;
                if (pos >= length) {
                    return new String(output);
                }
                // Each char is the table entry XOR (pos times a fixed long constant) XOR key,
                // narrowed to its low 16 bits. At pos 0 the middle term is 0, so output[0] is
                // xorTable[start] ^ key.
                output[pos] = (char) (int) (xorTable[start + pos] ^ pos * 581432207710898875L ^ key);
                pos++;
                DecodeState.index = pos;
            }
        }
    }

    /**
     * Returns the banner's current show listener; the parity of step + 39 only changes counter,
     * because both paths return the same listener.
     */
    public static BannerAdShowListener getBannerListener(Banner banner) {
        int next = step + 39;
        counter = next % 128;
        int branch = next % 2;
        BannerAdShowListener adShowListener = banner.getAdShowListener();
        if (branch != 0) {
            return adShowListener;
        }
        return adShowListener;
    }

    /**
     * Replaces the banner's show listener with the given one, so whatever listener was set before
     * is no longer attached to the banner. Pair this with getBannerListener to read the old
     * listener first.
     */
    public static void setBannerListener(Banner banner, BannerAdShowListener listener) {
        int next = counter + 21;
        step = next % 128;
        int branch = next % 2;
        banner.setAdShowListener(listener);
        if (branch == 0) {
            return;
        }
    }

    // Decodes character pairs through a 6x6 substitution table.
    public static String decodePairs(String source, byte shift, int length) {
        // The source must hold at least length chars, since both the odd tail and every pair index
        // into it directly.
        char[] input = source.toCharArray();
        String result;
        synchronized (PairDecodeState.lock) {
            char[] table = ClassLookup2.pairTable;
            char[] output = new char[length];
            // For an odd length, the last char is decoded alone by subtracting shift, and length
            // is reduced so the loop below sees only whole pairs. For example, a length of 7
            // decodes index 6 here and pairs 0..5 in the loop.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            // A length of 0 or 1 skips pair decoding entirely; the output is then empty or holds
            // only the single tail char.
            if (length > 1) {
                PairDecodeState.index = 0;
                while (true) {
                    int pos = PairDecodeState.index;
                    if (pos >= length) {
                        break;
                    }
                    char first = input[pos];
                    PairDecodeState.first = first;
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    PairDecodeState.second = second;
                    // A pair of identical chars bypasses the grid, and each of the two is decoded
                    // by subtracting shift.
                    if (first == second) {
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    } else {
                        // A char value c sits at row c / 6 and column c % 6 of the grid, so values
                        // must be below 36 for the lookup to stay in range.
                        int firstRow = first / 6;
                        PairDecodeState.firstRow = firstRow;
                        int firstCol = first % 6;
                        PairDecodeState.firstCol = firstCol;
                        int secondRow = second / 6;
                        PairDecodeState.secondRow = secondRow;
                        int secondCol = second % 6;
                        PairDecodeState.secondCol = secondCol;
                        // When both chars share a column, each moves up one row with wraparound,
                        // since (row + 5) % 6 equals row - 1 modulo 6. For example, 7 (row 1, col
                        // 1) and 13 (row 2, col 1) become table[1] and table[7].
                        if (firstCol == secondCol) {
                            firstRow += 5;
                            int shiftedFirstRow = PairDecodeState.firstRow = firstRow % 6;
                            secondRow += 5;
                            int shiftedSecondRow = PairDecodeState.secondRow = secondRow % 6;
                            output[pos] = table[shiftedFirstRow * 6 + firstCol];
                            output[nextPos] = table[shiftedSecondRow * 6 + secondCol];
                        } else if (firstRow == secondRow) {
                            firstCol += 5;
                            int shiftedFirstCol = PairDecodeState.firstCol = firstCol % 6;
                            secondCol += 5;
                            int shiftedSecondCol = PairDecodeState.secondCol = secondCol % 6;
                            output[pos] = table[firstRow * 6 + shiftedFirstCol];
                            output[nextPos] = table[secondRow * 6 + shiftedSecondCol];
                        } else {
                            output[pos] = table[firstRow * 6 + secondCol];
                            output[nextPos] = table[secondRow * 6 + firstCol];
                        }
                    }
                    // Advances by two because each iteration consumes one pair; the shared index
                    // is written back so the loop can reread it on the next pass.
                    pos += 2;
                    PairDecodeState.index = pos;
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Builds a fresh map on every call that binds three decoded names to new bridge function
     * instances. The three names come from consecutive xorTable slices starting at 219, 239 and
     * 262.
     */
    @Override
    public final HashMap getFunctions() {
        HashMap map = new HashMap<>();
        int start = 219 - View.MeasureSpec.getSize(0);
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        // The start is 219 and the length is 20, because both View calls return 0 for zero input.
        // The key is 0, because lastIndexOf on an empty string returns -1, so chars 219..238 name
        // the ObjectSupplierFunction.
        map.put(decodeXor(start, 20 - View.resolveSizeAndState(0, 0, 0), key).intern(), new ObjectSupplierFunction());
        int secondStart = Color.green(0) + 239;
        char secondKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // The start is 239 and the length is 23, because the platform's minimum fling velocity
        // shifted right by 16 bits is 0; this covers chars 239..261, directly after the previous
        // slice.
        map.put(decodeXor(secondStart, 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), secondKey).intern(), new BannerListenerProvider());
        int thirdStart = 262 - Color.green(0);
        char thirdKey = (char) TextUtils.getCapsMode("", 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so its sign adds 1 to give a length of 23 from start 262,
        // which covers chars 262..284 for the BannerShowFunction entry.
        map.put(decodeXor(thirdStart, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22, thirdKey).intern(), new BannerShowFunction());
        // step is updated after all three entries are added; the map's contents do not depend on
        // it.
        step = (counter + 25) % 128;
        return map;
    }
}
