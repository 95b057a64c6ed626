/*
 * Maps names to Yandex Mobile Ads classes and handler objects so the base registry can reach that
 * SDK through lookups. getHandlers fills a HashMap from decoded string keys to handler instances.
 * findClass turns a decoded class name into a Class through a hash switch and then an index
 * switch. The static helpers each forward a single call to an ad object, such as setting a
 * listener or reading info, a URL or a reward. Each helper also steps the two shared static
 * counters modulo 128, and key strings come from decodePairs or decodeBlocks, each guarded by its
 * own lock because each keeps working state in shared static fields.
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

import app.bridge.VideoAdMediaFileExtractor;
import app.bridge.ImpressionDataKeyExtractor;
import app.bridge.YandexRewardExtractor;
import app.bridge.VideoListenerTask;
import app.bridge.InterstitialAdResolver;
import app.bridge.RewardFunction2;
import app.bridge.YandexRewardedAdRegistrar;
import app.bridge.YandexInterstitialShower;
import app.bridge.RewardedAdInfoGetter;
import app.bridge.MediaFileHandler;
import app.bridge.BannerListenerBinder2;
import app.bridge.YandexAdInfoDescriber;
import app.bridge.VideoAdReader;

/**
 * Concrete registry whose overrides supply the SDK version, the handler map and the class lookup
 * to AdClassRegistryBase.
 */
public final class AdClassRegistry extends AdClassRegistryBase {

    // Counters stepped by the obfuscated control flow
    public static int cycleCounter;
    /**
     * pathCounter starts at 1 while cycleCounter starts at 0. Each helper reads one counter and
     * writes the other as (read + constant) % 128, so both stay in 0..127; for example, with
     * cycleCounter 0, setBannerListener sets pathCounter to 29.
     */
    public static int pathCounter = 1;
    // Key schedule used by decodeBlocks
    public static final int[] blockKey = {};
    // 6x6 substitution table used by decodePairs
    public static final char[] pairTable = {};

    /**
     * Passes the name straight to the base class, which keeps it.
     */
    public AdClassRegistry(String name) {
        super(name);
    }

    /**
     * Forwards the listener to the banner view; pathCounter gets (cycleCounter + 29) % 128 before
     * the call, e.g. 35 when cycleCounter is 6.
     */
    public static void setBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int step = cycleCounter + 29;
        pathCounter = step % 128;
        int parity = step % 2;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        if (parity == 0) {
            int unused = 4 / 0;
        }
    }

    /**
     * Same pattern as setBannerListener with a step of 115, applied to an interstitial ad.
     */
    public static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int step = cycleCounter + 115;
        pathCounter = step % 128;
        int parity = step % 2;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        if (parity == 0) {
            int unused = 2 / 0;
        }
    }

    /**
     * Registers the listener on the VideoController of a video ad; the step of 43 is written to
     * pathCounter first.
     */
    public static void setVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int step = cycleCounter + 43;
        pathCounter = step % 128;
        int parity = step % 2;
        videoController.setVideoEventListener(videoEventListener);
        if (parity == 0) {
            throw null;
        }
    }

    public static void setRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        // Both writes use the same cycleCounter, so only the second value, (cycleCounter + 111) %
        // 128, remains after the call; e.g. cycleCounter 20 leaves pathCounter at 3.
        pathCounter = (cycleCounter + 125) % 128;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        pathCounter = (cycleCounter + 111) % 128;
    }

    /**
     * Returns the AdInfo that getAdUnitId reads; this helper reads pathCounter and writes
     * cycleCounter, the reverse of the listener setters.
     */
    public static AdInfo getInterstitialInfo(InterstitialAd interstitialAd) {
        int step = pathCounter + 63;
        cycleCounter = step % 128;
        int parity = step % 2;
        AdInfo a2 = interstitialAd.getInfo();
        if (parity != 0) {
            int unused = 45 / 0;
        }
        // Overwrites the cycleCounter written at the start, so the value after return is
        // (pathCounter + 99) % 128.
        cycleCounter = (pathCounter + 99) % 128;
        return a2;
    }

    /**
     * Rewarded counterpart of getInterstitialInfo; its AdInfo also feeds getAdUnitId.
     */
    public static AdInfo getRewardedInfo(RewardedAd rewardedAd) {
        cycleCounter = (pathCounter + 125) % 128;
        AdInfo a2 = rewardedAd.getInfo();
        int step = pathCounter + 115;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return a2;
    }

    /**
     * Takes the AdInfo returned by getInterstitialInfo or getRewardedInfo and returns its ad unit
     * id unchanged.
     */
    public static String getAdUnitId(AdInfo adInfo) {
        int step = cycleCounter + 25;
        pathCounter = step % 128;
        int parity = step % 2;
        String a2 = adInfo.getAdUnitId();
        if (parity == 0) {
            int unused = 74 / 0;
        }
        cycleCounter = (pathCounter + 69) % 128;
        return a2;
    }

    /**
     * Ends the chain VideoAd to getVideoMediaFile to MediaFile to this URL.
     */
    public static String getMediaUrl(MediaFile mediaFile) {
        int step = pathCounter + 41;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            mediaFile.getUrl();
            throw null;
        }
        String a2 = mediaFile.getUrl();
        cycleCounter = (pathCounter + 19) % 128;
        return a2;
    }

    /**
     * Returns the impression payload as the SDK gives it, without parsing.
     */
    public static String getImpressionRawData(ImpressionData impressionData) {
        int step = pathCounter + 117;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            impressionData.getRawData();
            throw null;
        }
        return impressionData.getRawData();
    }

    /**
     * Yields the MediaFile that getMediaUrl reads.
     */
    public static MediaFile getVideoMediaFile(VideoAd videoAd) {
        int step = cycleCounter + 61;
        pathCounter = step % 128;
        if (step % 2 == 0) {
            videoAd.getMediaFile();
            throw null;
        }
        MediaFile a2 = videoAd.getMediaFile();
        cycleCounter = (pathCounter + 27) % 128;
        return a2;
    }

    /**
     * Returns the VideoAd info string; the first cycleCounter write is replaced by the second.
     */
    public static String getVideoInfo(VideoAd videoAd) {
        cycleCounter = (pathCounter + 23) % 128;
        String a2 = videoAd.getInfo();
        int step = pathCounter + 19;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 6 / 0;
        }
        return a2;
    }

    /**
     * Only the second write survives: with cycleCounter 10, pathCounter ends at 29.
     */
    public static String getRewardType(Reward reward) {
        pathCounter = (cycleCounter + 35) % 128;
        String a2 = reward.getType();
        pathCounter = (cycleCounter + 19) % 128;
        return a2;
    }

    /**
     * Returns the reward amount as an int, alongside getRewardType for the same Reward.
     */
    public static int getRewardAmount(Reward reward) {
        int step = pathCounter + 9;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            reward.getAmount();
            throw null;
        }
        int a2 = reward.getAmount();
        int nextStep = pathCounter + 71;
        cycleCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return a2;
    }

    @Override
    public final String getSdkVersion() {
        // Reports the version of the SDK library in use, taken from MobileAds.getLibraryVersion().
        int step = cycleCounter + 43;
        pathCounter = step % 128;
        if (step % 2 == 0) {
            MobileAds.getLibraryVersion();
            throw null;
        }
        return MobileAds.getLibraryVersion();
    }

    @Override
    public final HashMap getHandlers() {
        // Keys are decoded strings, interned so equal keys share one instance. Thirteen entries
        // are put. A duplicate key would replace the earlier handler, so the map may hold fewer.
        // Being a HashMap, it does not keep insertion order.
        HashMap linkedHashMap = new HashMap();
        float maxVolume = AudioTrack.getMaxVolume();
        // The length is 10 plus the sign of the maximum volume: 11 when the volume is positive, 10
        // at zero, 9 when negative.
        linkedHashMap.put(decodeBlocks((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10, new int[]{}).intern(), new YandexAdInfoDescriber());
        // Shifting a platform value right by 16 adds nothing while that value is below 65536, e.g.
        // a 64 ms pressed-state duration leaves the length at 10.
        linkedHashMap.put(decodeBlocks(10 - (ViewConfiguration.getPressedStateDuration() >> 16), new int[]{}).intern(), new ImpressionDataKeyExtractor());
        int length = 21 - ExpandableListView.getPackedPositionType(0L);
        linkedHashMap.put(decodePairs("", (byte) (53 - Color.alpha(0)), length).intern(), new VideoListenerTask());
        linkedHashMap.put(decodeBlocks(KeyEvent.keyCodeFromString("") + 20, new int[]{}).intern(), new InterstitialAdResolver());
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and the shift by 6 gives
        // 0, making the length 15.
        length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
        // The shift argument is cast to byte, so values above 127 wrap negative; here 72 plus the
        // shifted slop stays in range while the slop is below 14080.
        linkedHashMap.put(decodePairs("", (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 72), length).intern(), new RewardFunction2());
        linkedHashMap.put(decodeBlocks(13 - (ViewConfiguration.getWindowTouchSlop() >> 8), new int[]{}).intern(), new YandexRewardExtractor());
        length = (ViewConfiguration.getTouchSlop() >> 8) + 17;
        linkedHashMap.put(decodePairs("", (byte) (35 - View.MeasureSpec.getSize(0)), length).intern(), new RewardedAdInfoGetter());
        length = 26 - Drawable.resolveOpacity(0, 0);
        linkedHashMap.put(decodePairs("", (byte) (ExpandableListView.getPackedPositionChild(0L) + 16), length).intern(), new YandexRewardedAdRegistrar());
        length = 30 - (ViewConfiguration.getTouchSlop() >> 8);
        linkedHashMap.put(decodePairs("", (byte) (65 - (android.os.Process.myTid() >> 22)), length).intern(), new YandexInterstitialShower());
        length = 15 - TextUtils.indexOf("", "", 0);
        // 123 plus a nonzero shifted touch slop would exceed 127 and wrap under the byte cast,
        // e.g. 128 becomes -128.
        linkedHashMap.put(decodePairs("", (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 123), length).intern(), new MediaFileHandler());
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
        linkedHashMap.put(decodePairs("", (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 67), length).intern(), new VideoAdMediaFileExtractor());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Like the first entry, the sign of a float (here scroll friction) offsets the length by
        // -1, 0 or 1 around 13.
        linkedHashMap.put(decodeBlocks((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13, new int[]{}).intern(), new VideoAdReader());
        length = 24 - ExpandableListView.getPackedPositionType(0L);
        linkedHashMap.put(decodePairs("", (byte) (KeyEvent.keyCodeFromString("") + 24), length).intern(), new BannerListenerBinder2());
        int step = pathCounter + 117;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return linkedHashMap;
    }

    /**
     * Resolves a class name in two steps. The first switch turns the name into an index, and the
     * second turns that index into a Class. A null name throws NullPointerException from hashCode,
     * and any name without a case returns null.
     */
    @Override
    public final Class findClass(String str) {
        // Index of the class to return; -1 when the name is unknown
        int c = 10;
        // The hash only narrows the candidates, since different strings can share a hash code.
        // Every case confirms with equals and sets -1 on a mismatch, so a colliding name falls
        // through to the default return.
        switch (str.hashCode()) {
            case -1850459313:
                if (str.equals(decodeBlocks((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6, new int[]{}).intern())) {
                    int step = pathCounter + 29;
                    cycleCounter = step % 128;
                    c = step % 2 != 0 ? 26 : 14;
                    break;
                }
                c = -1;
                break;
            case -1836618638:
                // This index matches case 1 in the second switch, so two distinct names both
                // resolve to AdActivity.
                if (str.equals(decodeBlocks(10 - ExpandableListView.getPackedPositionType(0L), new int[]{}).intern())) {
                    cycleCounter = (pathCounter + 33) % 128;
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case -1666698098:
                if (str.equals(decodeBlocks(57 - AndroidCharacter.getMirror('0'), new int[]{}).intern())) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -1401317165:
                if (str.equals(decodeBlocks(18 - (ViewConfiguration.getWindowTouchSlop() >> 8), new int[]{}).intern())) {
                    // The only match that leaves the index at its starting value of 10, which
                    // resolves to VideoEventListener.
                    break;
                }
                c = -1;
                break;
            case -1338246468: {
                // Gravity.getAbsoluteGravity(0, 0) contributes 0, since there are no relative bits
                // to resolve, so the length is 41.
                int length = 41 - Gravity.getAbsoluteGravity(0, 0);
                if (str.equals(decodePairs("", (byte) (106 - (ViewConfiguration.getEdgeSlop() >> 16)), length).intern())) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            }
            case -1139615429:
                if (str.equals(decodeBlocks(39 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new int[]{}).intern())) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -1115843213:
                if (str.equals(decodeBlocks(14 - (android.os.Process.myPid() >> 22), new int[]{}).intern())) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case -650052115: {
                // TextUtils.indexOf returns -1 when the character is not found, so an empty string
                // gives a length of 23.
                int length = TextUtils.indexOf("", '0', 0, 0) + 24;
                // PointF.length(0, 0) is 0, so the sign term is 0 and the shift is 47.
                float pointLength = PointF.length(0.0F, 0.0F);
                if (str.equals(decodePairs("", (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 47), length).intern())) {
                    c = 17;
                    break;
                }
                c = -1;
                break;
            }
            case -610771047:
                if (str.equals(decodeBlocks(10 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new int[]{}).intern())) {
                    c = 20;
                    break;
                }
                c = -1;
                break;
            case -609786639: {
                // getGidForName returns -1 for an unknown name, so a failed lookup gives a length
                // of 10.
                int length = android.os.Process.getGidForName("") + 11;
                if (str.equals(decodePairs("", (byte) (ExpandableListView.getPackedPositionGroup(0L) + 55), length).intern())) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            }
            case -572702516:
                if (str.equals(decodeBlocks(Gravity.getAbsoluteGravity(0, 0) + 9, new int[]{}).intern())) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case -564429827: {
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
                if (str.equals(decodePairs("", (byte) (TextUtils.lastIndexOf("", '0', 0) + 5), length).intern())) {
                    c = 16;
                    break;
                }
                c = -1;
                break;
            }
            case -150968480:
                if (str.equals(decodeBlocks(9 - Drawable.resolveOpacity(0, 0), new int[]{}).intern())) {
                    pathCounter = (cycleCounter + 61) % 128;
                    c = 18;
                    break;
                }
                c = -1;
                break;
            case 308060116: {
                int length = 12 - View.resolveSize(0, 0);
                // Uptime since boot is positive on a running device, so the sign term is 1 and the
                // shift is 37.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodePairs("", (byte) (38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), length).intern())) {
                    pathCounter = (cycleCounter + 45) % 128;
                    c = 7;
                    break;
                }
                c = -1;
                break;
            }
            case 320151695: {
                int length = 14 - Color.argb(0, 0, 0, 0);
                if (str.equals(decodePairs("", (byte) (74 - KeyEvent.keyCodeFromString("")), length).intern())) {
                    c = 12;
                    break;
                }
                c = -1;
                break;
            }
            case 871099991:
                if (str.equals(decodeBlocks(TextUtils.indexOf("", "", 0) + 15, new int[]{}).intern())) {
                    cycleCounter = (pathCounter + 123) % 128;
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case 957243679: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeBlocks((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21, new int[]{}).intern())) {
                    cycleCounter = (pathCounter + 115) % 128;
                    c = 11;
                    break;
                }
                c = -1;
                break;
            }
            case 1228411167: {
                int length = 27 - View.resolveSize(0, 0);
                if (str.equals(decodePairs("", (byte) (ExpandableListView.getPackedPositionGroup(0L) + 5), length).intern())) {
                    int step = pathCounter + 93;
                    cycleCounter = step % 128;
                    c = step % 2 != 0 ? 123 : 13;
                    break;
                }
                c = -1;
                break;
            }
            case 1955530641:
                if (str.equals(decodeBlocks(View.MeasureSpec.getSize(0) + 6, new int[]{}).intern())) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case 1955869213: {
                int length = 6 - (KeyEvent.getMaxKeyCode() >> 16);
                if (str.equals(decodePairs("", (byte) (95 - TextUtils.getCapsMode("", 0, 0)), length).intern())) {
                    pathCounter = (cycleCounter + 21) % 128;
                    c = 4;
                    break;
                }
                c = -1;
                break;
            }
            case 2117435870:
                if (str.equals(decodeBlocks(ExpandableListView.getPackedPositionType(0L) + 7, new int[]{}).intern())) {
                    c = 19;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        // Indices 0 and 1 share AdActivity, and 7 and 8 share BannerAdView. Any index with no
        // case, including -1, returns null.
        switch (c) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11: {
                // The only result that steps pathCounter before returning.
                Class<BannerAdEventListener> listenerClass = BannerAdEventListener.class;
                pathCounter = (cycleCounter + 99) % 128;
                return listenerClass;
            }
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    // Decodes a string by character pairs through the 6x6 table
    public static String decodePairs(String encoded, byte shift, int length) {
        // The source must hold at least length characters. A shorter input throws
        // ArrayIndexOutOfBoundsException when an odd tail or the second character of a pair is
        // read.
        char[] source = encoded.toCharArray();
        String result;
        // The index and the row and column values live in shared static fields of PairCipherState,
        // so concurrent calls without this lock would overwrite each other's progress.
        synchronized (PairCipherState.lock) {
            char[] table = pairTable;
            char[] decoded = new char[length];
            // An odd length decodes its last character alone by subtracting shift, leaving an even
            // prefix for the pair loop. Length 5, for example, sets decoded[4] and then handles
            // pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            // After the odd adjustment, a length of 0 skips the loop and yields an
            // all-zero-character array of the requested size.
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int position = PairCipherState.index;
                    if (position >= length) {
                        break;
                    }
                    char first = source[position];
                    PairCipherState.firstChar = first;
                    int next = position + 1;
                    char second = source[next];
                    PairCipherState.secondChar = second;
                    // Identical characters in a pair bypass the table and are only shifted down.
                    if (first == second) {
                        decoded[position] = (char) (first - shift);
                        decoded[next] = (char) (second - shift);
                    } else {
                        // A character code is split into row code/6 and column code%6. Code 14
                        // gives row 2, column 2. Unequal pairs therefore need codes below 36 to
                        // keep the table index in 0..35.
                        int firstRow = first / 6;
                        PairCipherState.firstRow = firstRow;
                        int firstColumn = first % 6;
                        PairCipherState.firstColumn = firstColumn;
                        int secondRow = second / 6;
                        PairCipherState.secondRow = secondRow;
                        int secondColumn = second % 6;
                        PairCipherState.secondColumn = secondColumn;
                        // Same column: (row + 5) % 6 moves each character up one row with
                        // wraparound, so row 0 becomes 5 and row 3 becomes 2.
                        if (firstColumn == secondColumn) {
                            firstRow += 5;
                            int shiftedFirstRow = PairCipherState.firstRow = firstRow % 6;
                            secondRow += 5;
                            int shiftedSecondRow = PairCipherState.secondRow = secondRow % 6;
                            decoded[position] = table[shiftedFirstRow * 6 + firstColumn];
                            decoded[next] = table[shiftedSecondRow * 6 + secondColumn];
                        } else if (firstRow == secondRow) {
                            firstColumn += 5;
                            int shiftedFirstColumn = PairCipherState.firstColumn = firstColumn % 6;
                            secondColumn += 5;
                            int shiftedSecondColumn = PairCipherState.secondColumn = secondColumn % 6;
                            decoded[position] = table[firstRow * 6 + shiftedFirstColumn];
                            decoded[next] = table[secondRow * 6 + shiftedSecondColumn];
                        } else {
                            // Otherwise the two columns are swapped, taking the opposite corners
                            // of their rectangle. First (1,4) and second (3,2) read table[8] and
                            // table[22].
                            decoded[position] = table[firstRow * 6 + secondColumn];
                            decoded[next] = table[secondRow * 6 + firstColumn];
                        }
                    }
                    // Advances by two so each pair is visited exactly once, ending when the index
                    // reaches the even length.
                    position += 2;
                    PairCipherState.index = position;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes 64-bit blocks with a 16-round Feistel network keyed by blockKey
    public static String decodeBlocks(int length, int[] blocks) {
        // Guards BlockCipherState's shared index and its left and right halves, all rewritten for
        // every block.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // blocks.length must be even, because each block reads a second int at position + 1.
            // length must not exceed blocks.length * 2, or the String constructor throws.
            char[] decoded = new char[blocks.length << 1];
            // reverseKeys reorders this local clone, so the shared blockKey stays as declared.
            int[] keys = blockKey.clone();
            BlockCipherState.index = 0;
            while (true) {
                int position = BlockCipherState.index;
                if (position >= blocks.length) {
                    // Only the first length characters are kept, dropping any trailing characters
                    // from the last block.
                    return new String(decoded, 0, length);
                }
                int firstWord = blocks[position];
                // Each int is split into high and low 16-bit chars, and (c0 << 16) + c1 rebuilds
                // the same 32 bits. Word 0x00410042 gives chars 0x41 and 0x42 and left 0x00410042.
                char c0 = block[0] = (char) (firstWord >> 16);
                char c1 = block[1] = (char) firstWord;
                position++;
                int secondWord = blocks[position];
                char c2 = block[2] = (char) (secondWord >> 16);
                char c3 = block[3] = (char) secondWord;
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                // reverseKeys runs once before the rounds and once after each block, always on the
                // same local array.
                BlockCipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round xors the left half with keys[round] and passes it through
                    // roundFunction. It xors that with the right half and swaps the halves.
                    // Sixteen rounds use keys 0..15.
                    int mixed = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previousLeft;
                }
                // Undoes the swap from the last round, then whitens with the two final keys: the
                // new right half is the old left xor keys[16], and the new left half is the old
                // right xor keys[17].
                int lastLeft = BlockCipherState.left;
                int lastRight = BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = lastLeft;
                int outRight = lastLeft ^ keys[16];
                BlockCipherState.right = outRight;
                int outLeft = keys[17] ^ lastRight;
                BlockCipherState.left = outLeft;
                // The unsigned shift takes the top 16 bits without sign extension, and the char
                // cast keeps the low 16 bits.
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                BlockCipherState.reverseKeys(keys);
                // index counts ints, two per block, while the output offset is twice that. Index 2
                // writes characters 4 through 7.
                int current = BlockCipherState.index;
                int offset = current << 1;
                decoded[offset] = block[0];
                decoded[offset + 1] = block[1];
                decoded[offset + 2] = block[2];
                decoded[offset + 3] = block[3];
                BlockCipherState.index = current + 2;
            }
        }
    }
}
