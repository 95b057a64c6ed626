/*
 * Reads fields from MBridge reward, campaign, SDK and banner objects through static pass-through
 * methods, and supplies two overrides: one maps decoded names to handler objects, the other
 * fetches a value for MBConfiguration from the Reflector cache. Every reader passes its result
 * through a local while advancing the shared static counters currentIndex and previousIndex. Each
 * update is a sum reduced modulo 128. Both overrides get their names from decode, which slices
 * cipherChars and holds StringDecoderState.lock because its loop counter is the shared
 * StringDecoderState.index.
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

import java.util.HashMap;

/**
 * Abstract layer over AdapterBase holding two static counters of its own; the concrete behaviour
 * is in the nested CampaignFieldReader.
 */
public abstract class AdStringTable extends AdapterBase {
    public static int outerIndex;
    public static int outerPreviousIndex = 1;

    public static final class CampaignFieldReader extends AdStringTable {
        /**
         * Static and shared by every method and thread of this class, with no locking. Each write
         * is a sum taken modulo 128, so from the starting values (0 here, 1 for previousIndex)
         * both stay in 0..127.
         */
        public static int currentIndex;

        public static int previousIndex = 1;

        /**
         * Character table that decode reads slices from; each name is addressed by an offset and a
         * length into it.
         */
        public static final char[] cipherChars;
        /**
         * Multiplied by the character's position inside a slice, so the mask differs for each
         * place in a decoded string.
         */
        public static final long cipherKey;

        /**
         * All fields are static, so an instance carries no state of its own.
         */
        public CampaignFieldReader(String name) {
            super();
        }

        /**
         * Worked trace from the starting values: previousIndex 1 gives currentIndex (1+19)%128 =
         * 20, then i = 20+101 = 121 and previousIndex becomes 121. The sum is odd, which is the
         * only case that reaches the return.
         */
        public static String getRewardName(RewardInfo rewardInfo) {
            currentIndex = (previousIndex + 19) % 128;
            String rewardName = rewardInfo.getRewardName();
            int i = currentIndex + 101;
            previousIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return (rewardName);
        }

        /**
         * Same pattern as getRewardName with steps 79 and 61; only an odd second sum reaches the
         * return.
         */
        public static String getRewardAmount(RewardInfo rewardInfo) {
            currentIndex = (previousIndex + 79) % 128;
            String rewardAmount = rewardInfo.getRewardAmount();
            int i = currentIndex + 61;
            previousIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return (rewardAmount);
        }

        /**
         * Both counter writes here start from currentIndex, so previousIndex ends up as
         * (currentIndex+57)%128.
         */
        public static String getEndScreenUrl(CampaignEx campaignEx) {
            previousIndex = (currentIndex + 75) % 128;
            String endScreenUrl = campaignEx.getEndScreenUrl();
            int i = currentIndex + 57;
            previousIndex = i % 128;
            if (i % 2 == 0) {
                int i1 = 80 / 0;
            }
            return (endScreenUrl);
        }

        /**
         * The parity of previousIndex+91 is tested before the getter runs. Only an even sum
         * reaches the second getLinkType call, whose value is returned. currentIndex is then
         * recomputed from previousIndex+67.
         */
        public static int getLinkType(CampaignEx campaignEx) {
            int i = previousIndex + 91;
            currentIndex = i % 128;
            if (i % 2 != 0) {
                campaignEx.getLinkType();
                throw null;
            }
            int linkType = campaignEx.getLinkType();
            currentIndex = (previousIndex + 67) % 128;
            return (linkType);
        }

        /**
         * The getter runs before the parity check, so its value is already read when the branch is
         * chosen. previousIndex is written twice, ending as (currentIndex+27)%128.
         */
        public static int getAdType(CampaignEx campaignEx) {
            int i = currentIndex + 89;
            previousIndex = i % 128;
            int i1 = i % 2;
            int adType = campaignEx.getAdType();
            if (i1 == 0) {
                int i2 = 23 / 0;
            }
            previousIndex = (currentIndex + 27) % 128;
            return (adType);
        }

        /**
         * The second counter step reads previousIndex just written on the first line, so the sum
         * is (currentIndex+17)%128+111.
         */
        public static String getPackageName(CampaignEx campaignEx) {
            previousIndex = (currentIndex + 17) % 128;
            String packageName = campaignEx.getPackageName();
            int i = previousIndex + 111;
            currentIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return (packageName);
        }

        /**
         * Returns whatever MBridgeSDKFactory.getMBridgeSDK gives. Only an even previousIndex+85
         * reaches that return.
         */
        public static com.mbridge.msdk.system.a_2 getMBridgeSdk() {
            int i = previousIndex + 85;
            currentIndex = i % 128;
            if (i % 2 != 0) {
                MBridgeSDKFactory.getMBridgeSDK();
                throw null;
            }
            return (MBridgeSDKFactory.getMBridgeSDK());
        }

        public static String getVideoUrlEncode(CampaignEx campaignEx) {
            previousIndex = (currentIndex + 37) % 128;
            String videoUrlEncode = campaignEx.getVideoUrlEncode();
            int i = currentIndex + 93;
            previousIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return (videoUrlEncode);
        }

        /**
         * Updates previousIndex only; currentIndex is read but left unchanged.
         */
        public static String getHtmlUrl(CampaignEx campaignEx) {
            int i = currentIndex + 91;
            previousIndex = i % 128;
            int i1 = i % 2;
            String htmlUrl = campaignEx.getHtmlUrl();
            if (i1 == 0) {
                int i2 = 15 / 0;
            }
            return (htmlUrl);
        }

        /**
         * Reads the id before the parity test, then moves currentIndex on by 47 from the new
         * previousIndex.
         */
        public static String getId(CampaignEx campaignEx) {
            int i = currentIndex + 23;
            previousIndex = i % 128;
            int i1 = i % 2;
            String id = campaignEx.getId();
            if (i1 == 0) {
                int i2 = 48 / 0;
            }
            currentIndex = (previousIndex + 47) % 128;
            return (id);
        }

        /**
         * Only an even previousIndex+13 reaches the return of getAdZip's value.
         */
        public static String getAdZip(CampaignEx campaignEx) {
            currentIndex = (previousIndex + 111) % 128;
            String adZip = campaignEx.getAdZip();
            int i = previousIndex + 13;
            currentIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return (adZip);
        }

        /**
         * Parity is taken from the freshly written previousIndex plus 19.
         */
        public static String getBannerHtml(CampaignEx campaignEx) {
            previousIndex = (currentIndex + 23) % 128;
            String bannerHtml = campaignEx.getBannerHtml();
            int i = previousIndex + 19;
            currentIndex = i % 128;
            if (i % 2 != 0) {
                int i1 = 94 / 0;
            }
            return (bannerHtml);
        }

        // XOR-decodes a slice of the cipher table into a string.
        public static String decode(int offset, int length, char key) {
            // The lock is needed because the loop counter is the shared static
            // StringDecoderState.index. Without it, two threads decoding at once would move each
            // other's position.
            synchronized (StringDecoderState.lock) {
                // A length of 0 skips the loop and yields an empty string. offset+length must stay
                // within cipherChars, or the array read throws.
                char[] cs = new char[length];
                // The shared position is reset on every call, so each decode starts at the first
                // character of its slice.
                StringDecoderState.index = 0;
                while (true) {
                    int position = StringDecoderState.index;
                    if (position >= length) {
                        return new String(cs);
                    }
                    // Each output char is table[offset+position] XOR (position*cipherKey) XOR key,
                    // cut to 16 bits. At position 0 the middle term is 0, so the first char is
                    // just table[offset] XOR key.
                    cs[position] = (char) (int) (cipherChars[offset + position] ^ position * cipherKey ^ key);
                    position++;
                    // The position is written back to the shared field, and the loop re-reads it
                    // at the top to decide when to stop.
                    StringDecoderState.index = position;
                }
            }
        }

        /**
         * Hands the listener to the banner view, then advances currentIndex from previousIndex+53.
         */
        public static void attachBannerListener(MBBannerView mBBannerView, BannerAdListener bannerAdListener) {
            currentIndex = (previousIndex + 19) % 128;
            mBBannerView.setBannerAdListener(bannerAdListener);
            int i = previousIndex + 53;
            currentIndex = i % 128;
            if (i % 2 != 0) {
                int i1 = 36 / 0;
            }
        }

        @Override
        public final HashMap buildHandlerMap() {
            // Builds 26 entries, each keyed by an interned decoded slice of cipherChars. A later
            // put with an equal key would replace an earlier entry in the HashMap.
            HashMap localHashMap = new HashMap<>();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Each offset is a constant nudged by a sign or shift expression. With the usual
            // positive scroll friction the sign is 1, giving offset 1767. The length is
            // Color.blue(0)+15 = 15, so the slice ends where the next entry's offset, 1782,
            // begins.
            int i = 1768 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char c = (char) (TextUtils.indexOf("", "", 0) + 29983);
            localHashMap.put(decode(i, Color.blue(0) + 15, c).intern(), new DefaultActivityProvider());
            int i1 = View.resolveSizeAndState(0, 0, 0) + 1782;
            char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            // KeyEvent.keyCodeFromString("") gives KEYCODE_UNKNOWN, 0, so this slice is
            // 1782..1795. The next offset, 1796 minus the sign of PointF.length(0,0) = 0, starts
            // right after it.
            localHashMap.put(decode(i1, KeyEvent.keyCodeFromString("") + 14, c1).intern(), new CampaignIdFunction());
            float length = PointF.length(0.0F, 0.0F);
            int i2 = 1796 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char c2 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            // Small durations shifted right by 16 give 0, so the length here is 11. That places
            // the next offset at 1807, which the following line reaches as 1806 plus the sign of a
            // positive friction.
            localHashMap.put(decode(i2, 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), c2).intern(), new ClickUrlGetter());
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int i3 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1806;
            char c3 = (char) (48682 - View.getDefaultSize(0, 0));
            localHashMap.put(decode(i3, 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16), c3).intern(), new GetCampaignIdFunction());
            int i4 = 1817 - TextUtils.indexOf("", '0');
            char c4 = (char) (View.combineMeasuredStates(0, 0) + 58391);
            float minVolume = AudioTrack.getMinVolume();
            localHashMap.put(decode(i4, 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), c4).intern(), new ImageUrlExtractor());
            int i5 = View.combineMeasuredStates(0, 0) + 1829;
            char c5 = (char) TextUtils.getTrimmedLength("");
            localHashMap.put(decode(i5, ExpandableListView.getPackedPositionType(0L) + 10, c5).intern(), new IconUrlFunction());
            int i6 = Color.alpha(0) + 1839;
            char c6 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            localHashMap.put(decode(i6, 7 - KeyEvent.getDeadChar(0, 0), c6).intern(), new MbridgeCampaignFunction());
            int i7 = Color.alpha(0) + 1846;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c7 = (char) (38203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            localHashMap.put(decode(i7, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23, c7).intern(),
                    new BannerViewBinder());
            int i8 = 1869 - View.MeasureSpec.getSize(0);
            char c8 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30409);
            float maxVolume = AudioTrack.getMaxVolume();
            localHashMap.put(decode(i8, 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), c8).intern(), new CampaignDisplayFunction());
            int i9 = Drawable.resolveOpacity(0, 0) + 1878;
            char c9 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            localHashMap.put(decode(i9, TextUtils.getOffsetBefore("", 0) + 15, c9).intern(), new MbCampaignExtractor());
            float minVolume1 = AudioTrack.getMinVolume();
            int i10 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 1893;
            char c10 = (char) (56301 - Color.green(0));
            localHashMap.put(decode(i10, 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16), c10).intern(), new CampaignUnitIdFunction());
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i11 = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 1910;
            char c11 = (char) (27141 - ExpandableListView.getPackedPositionChild(0L));
            localHashMap.put(decode(i11, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14, c11).intern(), new PlacementIdFunction());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below -1, so the comparison yields 1 and the offset is
            // 1924. With length Color.red(0)+12 = 12, the slice ends at 1936.
            int i12 = 1925 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char c12 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            localHashMap.put(decode(i12, Color.red(0) + 12, c12).intern(), new BannerUrlFunction());
            // Thread priorities lie in -20..19. Adding 20 gives 0..39, and shifting right by 6
            // gives 0, so the offset is 1936 and the length 8.
            int i13 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1936;
            char c13 = (char) ExpandableListView.getPackedPositionGroup(0L);
            localHashMap.put(decode(i13, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8, c13).intern(), new CampaignNameFunction());
            int i14 = TextUtils.indexOf("", "", 0, 0) + 1944;
            char c14 = (char) ((android.os.Process.myTid() >> 22) + 9733);
            localHashMap.put(decode(i14, 16 - ImageFormat.getBitsPerPixel(0), c14).intern(), new CampaignTitleFunction());
            int i15 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1961;
            char c15 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4751);
            localHashMap.put(decode(i15, 13 - KeyEvent.getDeadChar(0, 0), c15).intern(), new CreativeIdFunction());
            int i16 = View.MeasureSpec.getMode(0) + 1974;
            float maxVolume1 = AudioTrack.getMaxVolume();
            char c16 = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1);
            localHashMap.put(decode(i16, KeyEvent.keyCodeFromString("") + 9, c16).intern(), new CampaignHtmlMapper());
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            int i17 = 1984 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
            char c17 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 50376);
            localHashMap.put(decode(i17, (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, c17).intern(), new CampaignDetailsMapper());
            int i18 = 1996 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char c18 = (char) (android.os.Process.myTid() >> 22);
            // '0' has no mirror character, so getMirror returns it unchanged (48), and the length
            // is 60-48 = 12. The slice runs 1996..2007, and the next entry starts at 2008.
            localHashMap.put(decode(i18, 60 - AndroidCharacter.getMirror('0'), c18).intern(), new CampaignPkgSourceMapper());
            float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i19 = (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 2008;
            char c19 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            localHashMap.put(decode(i19, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10, c19).intern(), new CampaignUrlFunction());
            int i20 = ExpandableListView.getPackedPositionType(0L) + 2018;
            char c20 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            // lastIndexOf on an empty string returns -1, so the length is 21. This slice ends at
            // 2039, matching the next offset of 2038 plus the sign of the positive maximum volume.
            localHashMap.put(decode(i20, 20 - TextUtils.lastIndexOf("", '0', 0), c20).intern(), new CampaignFieldFunction());
            float maxVolume2 = AudioTrack.getMaxVolume();
            int i21 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 2038;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c21 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            localHashMap.put(decode(i21, 16 - (android.os.Process.myTid() >> 22), c21).intern(), new PlacementIdReader());
            int i22 = 2055 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char c22 = (char) (android.os.Process.myPid() >> 22);
            localHashMap.put(decode(i22, (ViewConfiguration.getScrollBarSize() >> 8) + 20, c22).intern(), new UnitIdFunction());
            int i23 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2075;
            char c23 = (char) (64576 - TextUtils.indexOf("", '0', 0));
            float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            localHashMap.put(decode(i23, (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 13, c23).intern(),
                    new BannerAdFunction());
            int i24 = TextUtils.getOffsetAfter("", 0) + 2088;
            char c24 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            localHashMap.put(decode(i24, 15 - (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1), c24).intern(),
                    new RewardInfoFormatter());
            int i25 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2103;
            char c25 = (char) View.getDefaultSize(0, 0);
            // The last slice: getDefaultSize(0,0) is 0, so offset 2103, length 28 and key 0,
            // covering the table up to 2130.
            localHashMap.put(decode(i25, 28 - View.getDefaultSize(0, 0), c25).intern(), new RewardInfoConverter());
            // The counter step runs after the map is fully built. Only an even sum returns the
            // map.
            int i26 = previousIndex + 107;
            currentIndex = i26 % 128;
            if (i26 % 2 != 0) {
                throw null;
            }
            return (localHashMap);
        }

        @Override
        public final String getConfigKey() {
            // The parity of previousIndex+65 chooses which set of decode arguments is computed.
            // Both paths read the same Reflector cache.
            int i = previousIndex + 65;
            currentIndex = i % 128;
            ReflectionCache cache;
            int offset;
            char key;
            int length;
            if (i % 2 != 0) {
                cache = Reflector.getInstance().getCache();
                offset = ViewConfiguration.getTapTimeout() - 32;
                key = (char) (TextUtils.getTrimmedLength("") + 2121);
                length = 72 % KeyEvent.getDeadChar(1, 1);
            } else {
                cache = Reflector.getInstance().getCache();
                // Tap timeouts are far below 65536 ms, so the shift gives 0. On this path the name
                // is the first 18 characters of cipherChars, decoded with key 15050.
                offset = ViewConfiguration.getTapTimeout() >> 16;
                key = (char) (15050 - TextUtils.getTrimmedLength(""));
                length = KeyEvent.getDeadChar(0, 0) + 18;
            }
            // The decoded name is interned and used together with MBConfiguration.class as the
            // lookup. The cached value is returned unchanged.
            String value = cache.get(MBConfiguration.class, decode(offset, length, key).intern());
            // The counter advance comes after the lookup, so it runs only once the cache read has
            // finished.
            currentIndex = (previousIndex + 51) % 128;
            return (value);
        }
    }

}
