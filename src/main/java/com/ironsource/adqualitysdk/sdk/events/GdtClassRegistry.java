/*
 * Resolves class-name strings to classes of the imported ad SDK, reports that SDK's integration
 * version, builds a table of named extractor objects, and offers static wrappers that read an app
 * ID and extra-data maps from ad objects. Name lookup has two stages: a switch on the name's hash
 * code picks a candidate, the name must then equal a decoded literal to yield an index, and a
 * second switch turns that index into a Class. The literals are produced by decryptText and
 * decryptString, each of which runs its whole pass while holding a shared static lock. Most
 * methods also advance the static counters sRotorA and sRotorB, so the counters are state shared
 * by every caller of the class.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.Map;

import app.bridge.CdConfigExtractor;
import app.bridge.GdtAdMapExtractor;
import app.bridge.AppStatusTask;
import app.bridge.UnifiedAdMapExtractor;
import app.bridge.RewardVideoPositionReader;
import app.bridge.RewardVideoMapReader;

/**
 * Concrete registry for one ad SDK: it supplies class lookup, the version string and a handler map
 * through methods it overrides from the base class.
 */
public final class GdtClassRegistry extends AdClassRegistryBase {
    /**
     * Counter that is only ever assigned as (other counter + constant) % 128, so with both
     * counters starting non-negative it stays in 0..127.
     */
    public static int sRotorA;
    /**
     * Partner counter, starting at 1 and updated the same way; each method adds its own constant
     * to one counter and stores the result in the other.
     */
    public static int sRotorB = 1;

    /**
     * Returns the class registered for a name, or null when the name matches no case; an unknown
     * name therefore never throws here.
     */
    @Override
    public final Class resolveClass(String name) {
        int classIndex;
        // The hash code only narrows the search; the equals test in each case rejects a different
        // name that has the same hashCode, so such a name falls through to -1.
        switch (name.hashCode()) {
            // When the name matches this literal, the counter is advanced and index 5 is chosen,
            // which the second switch maps to LandscapeADActivity.
            case -1950656211:
                if (name.equals(decryptString("",
                        MotionEvent.axisFromString("") + 20).intern())) {
                    sRotorB = (sRotorA + 21) % 128;
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -1537668511:
                if (name.equals(decryptText((char) TextUtils.indexOf("", "", 0), Color.argb(0, 0, 0, 0) + 684025010,
                        "",
                        "").intern())) {
                    int state = sRotorB + 67;
                    sRotorA = state % 128;
                    classIndex = state % 2 != 0 ? 28 : 13;
                    break;
                }
                classIndex = -1;
                break;
            case -1192770783:
                if (name.equals(decryptText((char) (View.MeasureSpec.getSize(0) + 5168), KeyEvent.getMaxKeyCode() >> 16,
                        "",
                        "").intern())) {
                    // Index 9 shares its class with index 10, so two distinct names resolve to
                    // RewardvideoLandscapeADActivity.
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case -1125491209:
                if (name.equals(decryptText((char) Color.red(0), ViewConfiguration.getScrollBarSize() >> 8,
                        "", "")
                        .intern())) {
                    int state = sRotorA + 45;
                    sRotorB = state % 128;
                    classIndex = state % 2 == 0 ? 76 : 25;
                    break;
                }
                classIndex = -1;
                break;
            case -1040623465:
                if (name.equals(decryptText((char) (17794 - ExpandableListView.getPackedPositionGroup(0L)),
                        TextUtils.indexOf("", '0') + 1,
                        "",
                        "").intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -839956733:
                if (name.equals(decryptString("",
                        -16777199 - Color.rgb(0, 0, 0)).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case -570955421:
                if (name.equals(decryptString("",
                        21 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case -427681737:
                if (name.equals(decryptString("", TextUtils.getOffsetAfter("", 0) + 7)
                        .intern())) {
                    classIndex = 20;
                    break;
                }
                classIndex = -1;
                break;
            case -358530385:
                {
                    // The seed and offset are computed from platform calls on empty strings and
                    // zero arguments rather than written as constants, and that extra work is
                    // repeated on every lookup of this hash.
                    char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The offset is 1 minus the sign of the maximum track volume, with nested
                    // ternaries giving -1, 0 or 1 for a negative, zero or positive value.
                    if (name.equals(decryptText(seed, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            "",
                            "").intern())) {
                        classIndex = 17;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -311779863:
                if (name.equals(decryptText((char) (TextUtils.indexOf("", "") + 64888),
                        -1665729365 - ExpandableListView.getPackedPositionGroup(0L),
                        "",
                        "").intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            case -301299368:
                if (name.equals(decryptString("",
                        KeyEvent.getDeadChar(0, 0) + 17).intern())) {
                    classIndex = 22;
                    break;
                }
                classIndex = -1;
                break;
            case -287046183:
                if (name.equals(decryptString("",
                        TextUtils.getOffsetBefore("", 0) + 29).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case -207731435:
                if (name.equals(decryptString("",
                        30 - MotionEvent.axisFromString("")).intern())) {
                    sRotorB = (sRotorA + 109) % 128;
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            case 2003474:
                if (name.equals(decryptText((char) (TextUtils.lastIndexOf("", '0', 0) + 37948),
                        ViewConfiguration.getPressedStateDuration() >> 16, "",
                        "").intern())) {
                    classIndex = 23;
                    break;
                }
                classIndex = -1;
                break;
            case 167349330:
                {
                    // The thread CPU time is reduced to its sign (-1, 0 or 1), which is subtracted
                    // from 1 to form the seed character.
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Unlike the other cases, the test is negated so the mismatch path comes
                    // first; a match advances sRotorA and selects index 1, which maps to
                    // ADActivity.
                    if (!name.equals(decryptText((char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            "", "")
                            .intern())) {
                        classIndex = -1;
                        break;
                    }
                    sRotorA = (sRotorB + 67) % 128;
                    classIndex = 1;
                    break;
                }
            case 555831221:
                if (name.equals(decryptText((char) (KeyEvent.getMaxKeyCode() >> 16), -107089689 - TextUtils.lastIndexOf("", '0', 0),
                        "",
                        "").intern())) {
                    classIndex = 19;
                    break;
                }
                classIndex = -1;
                break;
            case 796884557:
                if (name.equals(decryptString("",
                        Gravity.getAbsoluteGravity(0, 0) + 18).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case 814717722:
                if (name.equals(decryptString("",
                        22 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    // Index 2 is the second name that resolves to ADActivity; this match also
                    // advances sRotorB from sRotorA.
                    sRotorB = (sRotorA + 21) % 128;
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case 937653587:
                if (name.equals(decryptString("",
                        9 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    classIndex = 21;
                    break;
                }
                classIndex = -1;
                break;
            case 1265986405:
                if (name.equals(decryptString("",
                        Drawable.resolveOpacity(0, 0) + 32).intern())) {
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case 1305853839:
                if (name.equals(decryptText((char) (50850 - TextUtils.indexOf("", '0')), Drawable.resolveOpacity(0, 0) + 92314927,
                        "",
                        "").intern())) {
                    sRotorB = (sRotorA + 61) % 128;
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case 1336889139:
                {
                    // The packed position is reduced to its sign, and that sign is added to a base
                    // value to form the seed character.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptText((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 29671), TextUtils.getTrimmedLength(""),
                            "",
                            "").intern())) {
                        int state = sRotorA + 95;
                        sRotorB = state % 128;
                        classIndex = state % 2 == 0 ? 62 : 24;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1773421109:
                if (name.equals(decryptText((char) (Color.green(0) + 41688), (android.os.Process.myTid() >> 22) + 1676721702,
                        "",
                        "").intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            case 1874129984:
                if (name.equals(decryptText((char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777216,
                        "", "").intern())) {
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            case 1958130193:
                if (name.equals(decryptString("",
                        41 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 2111488863:
                {
                    // Only the sign of the elapsed-time reading enters the seed, so the large time
                    // value itself never reaches the decoder.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decryptText((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3715),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1972489133,
                            "",
                            "").intern())) {
                        sRotorA = (sRotorB + 69) % 128;
                        classIndex = 4;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            default:
                classIndex = -1;
                break;
        }
        // Second stage: consecutive index pairs such as 1 and 2 or 11 and 12 share one class, and
        // any index without a case, including -1 from the first stage, returns null.
        switch (classIndex) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                {
                    // The banner view class is returned after the counter is advanced.
                    Class<UnifiedBannerView> bannerClass = UnifiedBannerView.class;
                    int state = sRotorA + 73;
                    sRotorB = state % 128;
                    if (state % 2 == 0) {
                        int trap = 21 / 0;
                    }
                    return bannerClass;
                }
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    /**
     * Passes the version string to the base class; this constructor sets no other state.
     */
    public GdtClassRegistry(String sdkVersion) {
        super(sdkVersion);
    }

    @Override
    public final String getSdkVersion() {
        int state = sRotorB + 119;
        sRotorA = state % 128;
        if (state % 2 != 0) {
            SDKStatus.getIntegrationSDKVersion();
            throw null;
        }
        return SDKStatus.getIntegrationSDKVersion();
    }

    /**
     * Fetches the manager from the SDK entry class, advancing sRotorA before the call and sRotorB
     * after it.
     */
    public static IGDTAdManager getAdManager() {
        sRotorA = (sRotorB + 29) % 128;
        IGDTAdManager ret = GDTAdSdk.getGDTAdManger();
        int state = sRotorA + 59;
        sRotorB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return ret;
    }

    /**
     * Reads the application ID from the status object; appStatus is dereferenced directly, so a
     * null argument throws NullPointerException.
     */
    public static String getAppId(APPStatus appStatus) {
        int state = sRotorB + 63;
        sRotorA = state % 128;
        int parity = state % 2;
        String appId = appStatus.getAPPID();
        if (parity != 0) {
            int trap = 23 / 0;
        }
        sRotorA = (sRotorB + 83) % 128;
        return appId;
    }

    /**
     * Hands back the map returned by getExts() on the reward ad; the method does not copy it
     * itself.
     */
    public static Map getRewardExtras(RewardVideoAD rewardVideoAD) {
        int state = sRotorA + 67;
        sRotorB = state % 128;
        if (state % 2 == 0) {
            rewardVideoAD.getExts();
            throw null;
        }
        return rewardVideoAD.getExts();
    }

    /**
     * Returns the map from getExt() on the interstitial ad, advancing sRotorA before the call and
     * sRotorB after it.
     */
    public static Map getInterstitialExt(UnifiedInterstitialAD UnifiedInterstitialAD) {
        sRotorA = (sRotorB + 97) % 128;
        Map ext = UnifiedInterstitialAD.getExt();
        sRotorB = (sRotorA + 47) % 128;
        return ext;
    }

    /**
     * Returns the reward ad type reported by the ad; both counter updates write sRotorA, reading
     * sRotorB each time.
     */
    public static int getRewardType(RewardVideoAD rewardVideoAD) {
        sRotorA = (sRotorB + 105) % 128;
        int rewardAdType = rewardVideoAD.getRewardAdType();
        sRotorA = (sRotorB + 3) % 128;
        return rewardAdType;
    }

    /**
     * Returns the map from getExtraInfo() on the given ad; the counter is updated both before and
     * after the call.
     */
    public static Map getExtraInfo(LiteAbstractAD liteAbstractAD) {
        int state = sRotorB + 15;
        sRotorA = state % 128;
        int parity = state % 2;
        Map extraInfo = liteAbstractAD.getExtraInfo();
        if (parity != 0) {
            int trap = 9 / 0;
        }
        int nextState = sRotorB + 85;
        sRotorA = nextState % 128;
        if (nextState % 2 != 0) {
            int trap = 6 / 0;
        }
        return extraInfo;
    }

    @Override
    public final HashMap buildHandlerMap() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(decryptText((char) (ExpandableListView.getPackedPositionChild(0L) + 34917),
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                "",
                "").intern(), new CdConfigExtractor());
        // keyCodeFromString on an empty string feeds the length argument, so the key length is
        // derived from a platform call.
        hashMap.put(decryptString("", 8 - KeyEvent.keyCodeFromString("")).intern(),
                new AppStatusTask());
        // The sign of the uptime reading is subtracted from a base value to give the length passed
        // to decryptString.
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decryptString("",
                13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new GdtAdMapExtractor());
        hashMap.put(decryptString("",
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15).intern(), new RewardVideoPositionReader());
        hashMap.put(decryptString("",
                View.resolveSize(0, 0) + 15).intern(), new RewardVideoMapReader());
        hashMap.put(decryptString("",
                TextUtils.indexOf("", "") + 18).intern(), new UnifiedAdMapExtractor());
        // Advances sRotorA once the map is complete, so each call changes the shared counters.
        sRotorA = (sRotorB + 21) % 128;
        return hashMap;
    }

    // Decodes the data characters with a rolling key built from the seed, offset and key text.
    public static String decryptText(char seed, int offset, String data, String keyText) {
        // The key text supplies the starting key words; each data index i then uses key slot i mod
        // 4 as the multiplier.
        char[] keyChars = keyText.toCharArray();
        char[] carryChars = "".toCharArray();
        char[] dataChars = data.toCharArray();
        // The loop index and the latest step key live in static fields of CipherState2, so the
        // whole pass holds its lock to keep concurrent callers from interleaving those fields.
        synchronized (CipherState2.lock) {
            // Working copies leave the arrays built above untouched; the seed is mixed into the
            // first key word only.
            char[] key = keyChars.clone();
            char[] carry = carryChars.clone();
            key[0] = (char) (seed ^ key[0]);
            // The offset is added to carry slot 2, which is the slot the first iteration reads,
            // since (0 + 2) % 4 is 2.
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] resultData = new char[length];
            CipherState2.index = 0;
            while (true) {
                int position = CipherState2.index;
                if (position >= length) {
                    return new String(resultData);
                }
                // Slots rotate mod 4: at position 0 the carry comes from slot 2 and the new key is
                // stored in slot 3, and at position 1 they are slots 3 and 0.
                int carryIndex = (position + 2) % 4;
                int nextIndex = (position + 3) % 4;
                // Multiply-with-carry step: the new key is (key word times 32718 plus carry) mod
                // 65535, and the next carry is the integer quotient by 65535 of the neighbouring
                // slot's product plus the same carry.
                int product = key[position % 4] * 32718;
                char carryValue = carry[carryIndex];
                char encryptKey = (char) ((product + carryValue) % 65535);
                CipherState2.key = encryptKey;
                carry[nextIndex] = (char) ((key[nextIndex] * 32718 + carryValue) / 65535);
                key[nextIndex] = encryptKey;
                // Each output character is the data character XOR the step key XOR a fixed
                // constant, narrowed to 16 bits by the char cast; the trailing XOR with 0 changes
                // nothing.
                resultData[position] = (char) (int) ((long) (dataChars[position] ^ encryptKey) ^ -2023420847 ^ 0);
                position++;
                // The advanced index is written back to the shared field, and that field is what
                // ends the loop at the top of the next pass.
                CipherState2.index = position;
            }
        }
    }

    // Decodes the characters in two-character blocks over 16 rounds and keeps the first {@code length} characters.
    public static String decryptString(String str, int length) {
        // Input is consumed in pairs, so an odd character count makes the second read of the last
        // pair go out of bounds.
        char[] cArray = str.toCharArray();
        // Like decryptText, this keeps its loop index in a static field, so the lock must be held
        // for the whole pass.
        synchronized (CharDecodeState.lock) {
            char[] ret = new char[cArray.length];
            CharDecodeState.index = 0;
            char[] vData = new char[2];
            while (true) {
                int position = CharDecodeState.index;
                if (position >= cArray.length) {
                    // Only the first length characters are returned; a length larger than the
                    // input makes the String constructor throw.
                    return new String(ret, 0, length);
                }
                vData[0] = cArray[position];
                position++;
                vData[1] = cArray[position];
                // opKey starts at 58224 and falls by 40503 after each of the 16 rounds; char
                // arithmetic wraps, so every intermediate value is cut back to 16 bits.
                int opKey = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = vData[1];
                    char first = vData[0];
                    // Each round first subtracts from the second half a mix of the first half's
                    // shifted values and opKey, then updates the first half from the new second
                    // half, so the order of these two lines matters.
                    char decodedSecond = (char) (second - (first + opKey ^ (first << 4) + 33165 ^ (first >>> 5) + 31409));
                    vData[1] = decodedSecond;
                    vData[0] = (char) (first - ((decodedSecond >>> 5) + 30971 ^ (decodedSecond + opKey ^ (decodedSecond << 4) + 7528)));
                    opKey -= 40503;
                }
                // The decoded pair is written back at the positions it was read from, and the
                // shared index advances by 2.
                int writeIndex = CharDecodeState.index;
                ret[writeIndex] = vData[0];
                ret[writeIndex + 1] = vData[1];
                CharDecodeState.index = writeIndex + 2;
            }
        }
    }
}
