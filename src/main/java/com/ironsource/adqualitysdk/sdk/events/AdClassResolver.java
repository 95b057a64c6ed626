/*
 * Connects the quality SDK to the Presage ad SDK by resolving that SDK's version, its handler map
 * and its classes by name. fetchVersion reads the version reflectively and falls back to
 * PresageSdk, and parseVersion trims that result. createAdClassMap and resolveClass key their
 * entries on names built at runtime by decryptString and decodeString. Nearly every method also
 * advances the shared static counters stateCounter and stateMirror. The two string helpers keep
 * their working state in static fields of CharCipher and BlockCipher, so each helper holds its
 * class's lock for the whole decode.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;

public final class AdClassResolver extends AdapterBase {
    // Opaque control-flow counters; their parity selects the branches taken below.
    public static int stateCounter;
    /**
     * Starts at 1, so the first counter step in getPresage begins from a known value rather than
     * zero.
     */
    public static int stateMirror = 1;
    /**
     * Source of the round keys for decodeString, which clones it on each call and reads its
     * entries 0 to 17.
     */
    public static final int[] KEY_SCHEDULE = {};

    /**
     * Hands the adapter id unchanged to AdapterBase.
     */
    public AdClassResolver(String id) {
        super(id);
    }

    /**
     * Returns the SDK singleton from Presage.getInstance(), updating the shared counters before
     * and after the lookup.
     */
    public static Presage getPresage() {
        int i = stateMirror + 59;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            Presage.getInstance();
            throw null;
        }
        Presage instance = Presage.getInstance();
        int next = stateMirror + 29;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 57 / 0;
        }
        return instance;
    }

    /**
     * Attaches the caller's callback to the given interstitial; a null interstitial fails with a
     * NullPointerException at the setter.
     */
    public static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback callback) {
        stateMirror = (stateCounter + 93) % 128;
        presageInterstitial.setInterstitialCallback(callback);
        stateMirror = (stateCounter + 1) % 128;
    }

    /**
     * Same as bindInterstitialCallback, but for opt-in video ads and their callback type.
     */
    public static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback callback) {
        stateCounter = (stateMirror + 7) % 128;
        presageOptinVideo.setOptinVideoCallback(callback);
        stateMirror = (stateCounter + 35) % 128;
    }

    /**
     * Returns the value of a static no-argument method found by runtime class and method names; a
     * missing class or method, or a non-String result, sends control to the fallback.
     */
    @Override
    public final String fetchVersion() {
        stateMirror = (stateCounter + 97) % 128;
        String result;
        try {
            result = (String) Class.forName(decodeString(MotionEvent.axisFromString("") + 48, new int[]{}).intern()).getMethod(decryptString((ViewConfiguration.getWindowTouchSlop() >> 8) + 1, "").intern(), null).invoke(null, null);
        } catch (Exception e) {
            // Fall back to the SDK's own version accessor when the reflective lookup fails.
            try {
                // Any Throwable from this fallback, such as a linkage error when the SDK is
                // absent, turns into a null version.
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                return null;
            }
        }
        int i = stateMirror + 83;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the part of the full version before the first separator match, or null when no
     * version could be read.
     */
    @Override
    public final String parseVersion() {
        String fetchVersion = fetchVersion();
        if (fetchVersion != null) {
            stateCounter = (stateMirror + 65) % 128;
            // String.split treats the separator as a regex; with no match the whole version comes
            // back, and an empty version yields an empty string.
            String str = fetchVersion.split(decryptString(1 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern())[0];
            int i = stateCounter + 17;
            stateMirror = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return str;
        }
        return null;
    }

    /**
     * Builds a fresh map of three named handlers on each call; if two decoded keys were equal, the
     * later put would replace the earlier entry.
     */
    @Override
    public final HashMap createAdClassMap() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(decryptString(1 - Color.red(0), "").intern(), new PresageFunctions.PresageFunction());
        hashMap.put(decryptString(1 - View.resolveSizeAndState(0, 0, 0), "").intern(), new PresageFunctions.PresageInterstitialRegistrar());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The length passed to decodeString depends on the sign of the thread CPU time, so this
        // key is derived at call time.
        hashMap.put(decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20, new int[]{}).intern(), new PresageFunctions.OptinVideoShowFunction());
        int i = stateCounter + 33;
        stateMirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    /**
     * Maps an SDK class name to its Class object, or returns null when the name is unknown; a null
     * name throws at hashCode.
     */
    @Override
    public final Class resolveClass(String str) {
        int i = stateCounter + 21;
        stateMirror = i % 128;
        if (i % 2 == 0) {
            str.hashCode();
            int trap = 13 / 0;
        }
        // Index chosen by the second switch; it stays -1, and so reaches the default case, unless
        // a hash case also passes its equals check.
        int c = -1;
        // The hash switch only narrows the candidates, and each case confirms with equals so that
        // colliding hashes cannot pick the wrong class.
        switch (str.hashCode()) {
            case -2101347995:
                if (str.equals(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8, new int[]{}).intern())) {
                    stateCounter = (stateMirror + 53) % 128;
                    c = 12;
                }
                break;
            case -1907784110:
                if (str.equals(decryptString(1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern())) {
                    c = 9;
                }
                break;
            case -1704786309:
                if (str.equals(decryptString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, "").intern())) {
                    stateMirror = (stateCounter + 29) % 128;
                    c = 1;
                }
                break;
            case -938422005:
                if (str.equals(decryptString(Color.argb(0, 0, 0, 0) + 1, "").intern())) {
                    int next = stateCounter + 47;
                    stateMirror = next % 128;
                    c = next % 2 != 0 ? 6 : 4;
                }
                break;
            case -610604286:
                if (str.equals(decodeString(9 - TextUtils.lastIndexOf("", '0', 0), new int[]{}).intern())) {
                    c = 11;
                }
                break;
            case -126768170:
                if (str.equals(decodeString(Drawable.resolveOpacity(0, 0) + 44, new int[]{}).intern())) {
                    stateCounter = (stateMirror + 71) % 128;
                    c = 0;
                }
                break;
            case 76142724:
                if (str.equals(decodeString(KeyEvent.keyCodeFromString("") + 5, new int[]{}).intern())) {
                    c = 4;
                }
                break;
            case 698887547:
                if (str.equals(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 19, new int[]{}).intern())) {
                    c = 7;
                }
                break;
            case 1067648736: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26, new int[]{}).intern())) {
                    c = 8;
                }
                break;
            }
            case 1346371759:
                if (str.equals(decodeString(TextUtils.getOffsetAfter("", 0) + 7, new int[]{}).intern())) {
                    int next = stateCounter + 109;
                    int mirror = next % 128;
                    stateMirror = mirror;
                    c = next % 2 == 0 ? 3 : 5;
                    stateCounter = (mirror + 79) % 128;
                }
                break;
            case 1871097647:
                if (str.equals(decodeString(22 - (android.os.Process.myTid() >> 22), new int[]{}).intern())) {
                    stateMirror = (stateCounter + 59) % 128;
                    c = 3;
                }
                break;
            case 2109755994:
                if (str.equals(decodeString(47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new int[]{}).intern())) {
                    c = 2;
                }
                break;
            case 2128976055:
                if (str.equals(decodeString(Color.green(0) + 25, new int[]{}).intern())) {
                    int next = stateCounter + 117;
                    stateMirror = next % 128;
                    c = next % 2 == 0 ? 52 : 10;
                }
                break;
        }
        // Several indices share a class; for example 0 and 1 both give InterstitialActivity, and
        // an index with no case, such as 52, returns null.
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    /**
     * Transforms the input under the CharCipher lock and then unmasks it in place; the transformed
     * array must hold at least the four key chars.
     */
    public static String decryptString(int i, String str) {
        char[] charArray = str.toCharArray();
        synchronized (CharCipher.lock) {
            char[] cArr = CharCipher.transform(6292434231876908563L, charArray, i);
            // The first four chars act as the rolling key; the payload follows them.
            CharCipher.position = 4;
            while (CharCipher.position < cArr.length) {
                CharCipher.offset = CharCipher.position - 4;
                // Each payload char is XORed with key char position % 4 and with offset times the
                // constant, keeping only the low 16 bits. At position 5 that uses cArr[1] and
                // offset 1, while position 4 uses cArr[0] and offset 0, so its constant term is
                // zero.
                cArr[CharCipher.position] = (char) (cArr[CharCipher.position] ^ cArr[CharCipher.position % 4] ^ CharCipher.offset * 6292434231876908563L);
                CharCipher.position++;
            }
            // Drops the four key chars, so a transformed array of n chars yields a string of n -
            // 4.
            return new String(cArr, 4, cArr.length - 4);
        }
    }

    /**
     * Decrypts int pairs into chars and keeps the first i of them. The input needs an even length,
     * and i can be at most twice that length.
     */
    public static String decodeString(int i, int[] iArr) {
        int[] iArr2;
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            // Works on a copy of the key schedule, so the per-block key preparation never changes
            // KEY_SCHEDULE itself.
            iArr2 = (int[]) KEY_SCHEDULE.clone();
            BlockCipher.index = 0;
            // Each pair of ints is one 64-bit block run through a 16-round Feistel network.
            while (BlockCipher.index < iArr.length) {
                // Splits the two ints into four 16-bit halves, which are then rejoined into the
                // left and right words.
                cArr[0] = (char) (iArr[BlockCipher.index] >> 16);
                cArr[1] = (char) iArr[BlockCipher.index];
                cArr[2] = (char) (iArr[BlockCipher.index + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipher.index + 1];
                BlockCipher.left = (cArr[0] << 16) + cArr[1];
                BlockCipher.right = (cArr[2] << 16) + cArr[3];
                BlockCipher.prepareKeys(iArr2);
                for (int i2 = 0; i2 < 16; i2++) {
                    BlockCipher.left ^= iArr2[i2];
                    int mixed = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
                    BlockCipher.right = BlockCipher.left;
                    BlockCipher.left = mixed;
                }
                // Swaps the halves back after the final round, then whitens them with subkeys 16
                // and 17.
                int last = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = last;
                BlockCipher.right = last ^ iArr2[16];
                BlockCipher.left = iArr2[17] ^ BlockCipher.left;
                cArr[0] = (char) (BlockCipher.left >>> 16);
                cArr[1] = (char) BlockCipher.left;
                cArr[2] = (char) (BlockCipher.right >>> 16);
                cArr[3] = (char) BlockCipher.right;
                BlockCipher.prepareKeys(iArr2);
                // Block k, whose index is 2k, fills output chars 4k to 4k + 3; block 0 fills 0 to
                // 3, and the block at index 2 fills 4 to 7.
                cArr2[BlockCipher.index << 1] = cArr[0];
                cArr2[(BlockCipher.index << 1) + 1] = cArr[1];
                cArr2[(BlockCipher.index << 1) + 2] = cArr[2];
                cArr2[(BlockCipher.index << 1) + 3] = cArr[3];
                BlockCipher.index += 2;
            }
            // Output beyond i chars is discarded, which lets padded blocks produce shorter
            // strings.
            return new String(cArr2, 0, i);
        }
    }
}
