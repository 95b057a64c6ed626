/*
 * Resolves a Mintegral configuration value and splits it, and also supplies static readers over
 * Mintegral campaign, banner and reward-video objects. decode() asks the subclass's getConfigKey()
 * for a raw string, builds a separator under CharBufferState.lock, and returns the text after the
 * first separator match. Chars implements getConfigKey() by asking the Reflector cache to resolve
 * a name, decoded by decryptString, against MTGConfiguration. Its createHandlerMap() registers
 * function objects under names decoded from the same character table. Static int fields serve as
 * rolling step values shared across calls; each call moves them modulo 128, and several methods
 * choose a branch by the parity of the new value.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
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
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.HashMap;

public abstract class AdStringTable extends AdClassRegistryBase {

    /**
     * counter and sdk are step values that decode() rewrites on each call, always kept in 0 to 127
     * by the modulo; sdk is derived from counter first, then counter is derived back from sdk.
     */
    public static int counter;
    public static int sdk = 1;
    public static int depth;
    public static int instanceCount = 1;


    @Override public final String decode() {
        sdk = (counter + 101) % 128;
        String adStringTable = getConfigKey();
        // A null key returns null at once, without building the separator or updating counter a
        // second time.
        if (adStringTable != null) {
            counter = (sdk + 29) % 128;
            // Shifting the jump-tap timeout right 16 bits gives 0 for any timeout under 65536 ms,
            // so length is 1 in that case; shift is 1 because combining two zero measured states
            // yields 0.
            int length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int shift = View.combineMeasuredStates(0, 0) + 1;
            int offset = 94 - TextUtils.indexOf("", '0', 0, 0);
            char[] source = "".toCharArray();
            String separator;
            // Builds the separator: offset each character, rotate the buffer, then reverse it.
            synchronized (CharBufferState.lock) {
                char[] f = new char[length];
                // The loop position is kept in the shared static CharBufferState.index, which is
                // why the whole build sits inside the lock; without it, concurrent decode() calls
                // would overwrite each other's position.
                CharBufferState.index = 0;
                while (true) {
                    int i = CharBufferState.index;
                    if (i >= length) {
                        break;
                    }
                    CharBufferState.currentChar = source[i];
                    f[i] = (char) (CharBufferState.currentChar + offset);
                    i++;
                    CharBufferState.index = i;
                }
                // Rotates f left by shift places: for abcd with shift 1, the first char of the
                // copy moves to the last slot and the rest move forward, giving bcda. shift above
                // length makes a copy length negative and arraycopy throws.
                if (shift > 0) {
                    CharBufferState.sdk = shift;
                    char[] copy = new char[length];
                    System.arraycopy(f, 0, copy, 0, length);
                    System.arraycopy(copy, 0, f, length - CharBufferState.sdk, CharBufferState.sdk);
                    System.arraycopy(copy, CharBufferState.sdk, f, 0, length - CharBufferState.sdk);
                }
                // Reverses the rotated buffer, so bcda becomes adcb; the result of rotation plus
                // reversal is the separator text.
                char[] campaign = new char[length];
                CharBufferState.index = 0;
                while (true) {
                    int i = CharBufferState.index;
                    if (i >= length) {
                        break;
                    }
                    campaign[i] = f[length - i - 1];
                    i++;
                    CharBufferState.index = i;
                }
                separator = new String(campaign);
            }
            // split treats the separator as a regular expression, and index 1 is the text between
            // the first and second matches; a key with no match yields a one-element array and
            // throws ArrayIndexOutOfBoundsException.
            String result = adStringTable.split(separator.intern())[1];
            int next = sdk + 27;
            counter = next % 128;
            if (next % 2 != 0) {
                int unused = 13 / 0;
            }
            return result;
        } else return null;
    }

    public AdStringTable() {
    }

    /**
     * Passes the string unchanged to the AdClassRegistryBase constructor.
     */
    public AdStringTable(String adStringTable) {
        super(adStringTable);
    }

    /**
     * Holds a 2131-character table and a long key, both final and assigned once during class
     * initialization.
     */
    public static final class CampaignFieldReader extends AdStringTable {
        public static int frequencyCap;
        public static int admTrackingPurpose = 1;
        public static final char[] sKeyChars;
        public static final long key;

        static {
            // The buffer is filled in place over positions 0 to 2130 by
            // codec.CharDecoder.decodeInto, and only then published as sKeyChars.
            char[] id = new char[2131];
            codec.CharDecoder.decodeInto("",
                    "ISO-8859-1", id, 0, 2131);
            sKeyChars = id;
            key = 6145224341629046556L;
        }
    }

    public static final class Chars extends AdStringTable {
        /**
         * chars is the table that every decryptString call slices, and seed is multiplied by the
         * character position to vary the mask at each position.
         */
        public static final char[] chars;
        public static final long seed;
        /**
         * currentIndex and previousCursor are rolling step values in 0 to 127 that the readers
         * below advance around each call.
         */
        public static int currentIndex = 1;
        public static int previousCursor;

        static {
            // Fill the character table from the encoded string
            char[] table = new char[2772];
            StringDecoder.CharDecoder.decode("",
                    "ISO-8859-1", table, 0, 2772);
            chars = table;
            seed = -2104057042694538389L;
        }

        public Chars(String str) {
            super(str);
        }

        @Override
        public final String getConfigKey() {
            // The parity of previousCursor plus 55 picks one of two slice requests. The even
            // branch scales the scroll delay by 22 for the start and derives the length from 61
            // shifted by the delay; the odd branch starts at the delay shifted right 16 bits,
            // which is 0 for delays under 65536, and reads 18 chars. The interned name and
            // MTGConfiguration go to the Reflector cache, and the value it returns is what
            // decode() splits.
            int i = previousCursor + 55;
            currentIndex = i % 128;
            if (i % 2 == 0) {
                return Reflector.getInstance().getCache().resolve(MTGConfiguration.class, decryptString(ViewConfiguration.getScrollDefaultDelay() * 22, 61 >>> ViewConfiguration.getScrollDefaultDelay() % 56, (char) (9676 % MotionEvent.axisFromString(""))).intern());
            }
            return Reflector.getInstance().getCache().resolve(MTGConfiguration.class, decryptString(ViewConfiguration.getScrollDefaultDelay() >> 16, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18, (char) (19283 - MotionEvent.axisFromString(""))).intern());
        }

        /**
         * Each static reader forwards to one accessor on its argument and updates the cursor
         * fields around the call; a null argument throws NullPointerException at the accessor.
         */
        public static String getAdvId(CampaignEx campaignEx) {
            int i = currentIndex;
            previousCursor = (i + 9) % 128;
            String advId = campaignEx.getAdvId();
            previousCursor = (i + 91) % 128;
            return advId;
        }

        public static String getId(CampaignEx campaignEx) {
            int i = currentIndex;
            previousCursor = (i + 23) % 128;
            String id = campaignEx.getId();
            int i2 = i + 49;
            previousCursor = i2 % 128;
            if (i2 % 2 != 0) {
                return id;
            }
            return id;
        }

        /**
         * Both parity branches call the same accessor; the odd branch returns before the second
         * cursor update.
         */
        public static String getNativeVideoTrackingString(CampaignEx campaignEx) {
            int i = currentIndex + 39;
            previousCursor = i % 128;
            if (i % 2 != 0) {
                return campaignEx.getNativeVideoTrackingString();
            }
            String nativeVideoTrackingString = campaignEx.getNativeVideoTrackingString();
            int i2 = currentIndex + 73;
            previousCursor = i2 % 128;
            if (i2 % 2 != 0) {
                return nativeVideoTrackingString;
            }
            return nativeVideoTrackingString;
        }

        /**
         * The even branch returns the accessor result directly; the odd branch stores it first,
         * and both return the same icon URL.
         */
        public static String getIconUrl(CampaignEx campaignEx) {
            int i = previousCursor + 27;
            currentIndex = i % 128;
            if (i % 2 == 0) {
                return campaignEx.getIconUrl();
            }
            String iconUrl = campaignEx.getIconUrl();
            return iconUrl;
        }

        public static String getClickURL(CampaignEx campaignEx) {
            int i = previousCursor + 5;
            currentIndex = i % 128;
            if (i % 2 == 0) {
                return campaignEx.getClickURL();
            }
            String clickURL = campaignEx.getClickURL();
            int i2 = previousCursor + 41;
            currentIndex = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 14 / 0;
            }
            return clickURL;
        }

        public static String getImageUrl(CampaignEx campaignEx) {
            int i = currentIndex;
            previousCursor = (i + 63) % 128;
            String imageUrl = campaignEx.getImageUrl();
            int i2 = i + 1;
            previousCursor = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 27 / 0;
            }
            return imageUrl;
        }

        public static int getLinkType(CampaignEx campaignEx) {
            previousCursor = (currentIndex + 99) % 128;
            int linkType = campaignEx.getLinkType();
            int i = currentIndex + 59;
            previousCursor = i % 128;
            if (i % 2 != 0) {
                return linkType;
            }
            return linkType;
        }

        /**
         * Both updates read previousCursor, so currentIndex ends at previousCursor plus 55 modulo
         * 128, whatever the first update wrote.
         */
        public static int getAdType(CampaignEx campaignEx) {
            currentIndex = (previousCursor + 59) % 128;
            int adType = campaignEx.getAdType();
            currentIndex = (previousCursor + 55) % 128;
            return adType;
        }

        public static String getPackageName(CampaignEx campaignEx) {
            previousCursor = (currentIndex + 1) % 128;
            String packageName = campaignEx.getPackageName();
            int i = currentIndex + 47;
            previousCursor = i % 128;
            if (i % 2 != 0) {
                return packageName;
            }
            return packageName;
        }

        /**
         * Returns the factory's SDK object typed as Object, so callers must cast it to use it.
         */
        public static Object getMIntegralSDK() {
            currentIndex = (previousCursor + 29) % 128;
            com.mintegral.msdk.system.a_2 mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            int i = currentIndex + 43;
            previousCursor = i % 128;
            if (i % 2 != 0) {
                int i2 = 53 / 0;
            }
            return mIntegralSDK;
        }

        public static void setBannerAdListener(MTGBannerView mTGBannerView, BannerAdListener bannerAdListener) {
            int i = previousCursor + 57;
            currentIndex = i % 128;
            int parity = i % 2;
            // The listener is installed before the parity test, so every call sets it, whichever
            // branch follows.
            mTGBannerView.setBannerAdListener(bannerAdListener);
            if (parity == 0) {
                return;
            }
        }

        public static CampaignEx getCampaignEx(MTGRewardVideoActivity mTGRewardVideoActivity) {
            int i = previousCursor + 37;
            currentIndex = i % 128;
            if (i % 2 == 0) {
                return mTGRewardVideoActivity.getCampaignEx();
            }
            // On the odd branch, previousCursor is advanced from the currentIndex just written
            // before the campaign is returned.
            CampaignEx campaignEx = mTGRewardVideoActivity.getCampaignEx();
            previousCursor = (currentIndex + 33) % 128;
            return campaignEx;
        }

        // Decodes a slice of the shared character table with the given offset, length and key.
        public static String decryptString(int i, int i2, char c) {
            // For position k, the output char is chars[i + k] XOR k times seed, cut to its low 16
            // bits, then XOR c; at k = 0 the product is zero, so the first char is chars[i] ^ c.
            // The slice must fit in chars, with i + i2 at most 2772, or the read throws
            // ArrayIndexOutOfBoundsException. An i2 of 0 gives an empty string, and a negative i2
            // throws NegativeArraySizeException. The lock guards the shared static
            // DecodeState.index used as the loop counter.
            synchronized (DecodeState.LOCK) {
                char[] cArr = new char[i2];
                for (DecodeState.index = 0; DecodeState.index < i2; DecodeState.index++) {
                    cArr[DecodeState.index] = (char) (((char) (chars[i + DecodeState.index] ^ (DecodeState.index * seed))) ^ c);
                }
                return new String(cArr);
            }
        }

        @Override
        public final HashMap createHandlerMap() {
            HashMap map = new HashMap();
            int i = 2612 - View.MeasureSpec.getMode(0);
            float length = PointF.length(0.0f, 0.0f);
            map.put(decryptString(i, TextUtils.lastIndexOf("", '0', 0, 0) + 16, (char) (26050 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)))).intern(), new CampaignStateFunction());
            int indexOf = 2627 - TextUtils.indexOf("", "", 0, 0);
            int alpha = Color.alpha(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            map.put(decryptString(indexOf, (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) + 12, (char) alpha).intern(), new RewardCampaignExtractor());
            int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2640;
            int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
            map.put(decryptString(scrollDefaultDelay, 14 - KeyEvent.keyCodeFromString(""), (char) tapTimeout).intern(), new MintegralCampaignFunction());
            int indexOf2 = 2654 - TextUtils.indexOf("", "", 0);
            int myTid = android.os.Process.myTid() >> 22;
            map.put(decryptString(indexOf2, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11, (char) myTid).intern(), new CampaignLabelFunction());
            int indexOf3 = 2665 - TextUtils.indexOf("", "", 0);
            int indexOf4 = TextUtils.indexOf("", '0') + 45008;
            map.put(decryptString(indexOf3, (ViewConfiguration.getEdgeSlop() >> 16) + 11, (char) indexOf4).intern(), new CampaignIntFunction());
            int packedPositionChild = 2675 - ExpandableListView.getPackedPositionChild(0L);
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            map.put(decryptString(packedPositionChild, 11 - TextUtils.indexOf("", "", 0, 0), (char) resolveSizeAndState).intern(), new CampaignEntityMapper());
            float complexToFloat = TypedValue.complexToFloat(0);
            int indexOf5 = 2687 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
            int indexOf6 = -1 - TextUtils.indexOf("", '0', 0);
            map.put(decryptString(indexOf5, (android.os.Process.myPid() >> 22) + 10, (char) indexOf6).intern(), new CampaignStringFunction());
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, or -16777216 as an int, so adding
            // 16779913 gives a start of 2697, between the slices at 2687 and 2704.
            int rgb = Color.rgb(0, 0, 0) + 16779913;
            int lastIndexOf = 54973 - TextUtils.lastIndexOf("", '0');
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decryptString(rgb, (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) + 6, (char) lastIndexOf).intern(), new CampaignFunction());
            int offsetAfter = TextUtils.getOffsetAfter("", 0) + 2704;
            int gidForName = -1 - android.os.Process.getGidForName("");
            map.put(decryptString(offsetAfter, Color.red(0) + 8, (char) gidForName).intern(), new CampaignDescriber());
            int keyCodeFromString = KeyEvent.keyCodeFromString("") + 2712;
            int mirror = AndroidCharacter.getMirror('0') - 48;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts milliseconds since boot, so its sign is 1 once the device is
            // running, which makes this slice 28 chars long.
            map.put(decryptString(keyCodeFromString, (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)) + 27, (char) mirror).intern(), new CampaignNameFunction());
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            int currentThreadTimeMillis2 = 2741 - (threadTimeMillis < -1 ? -1 : (threadTimeMillis == -1 ? 0 : 1));
            int modifierMetaStateMask = ((byte) KeyEvent.getModifierMetaStateMask()) + 1;
            float minVolume = AudioTrack.getMinVolume();
            map.put(decryptString(currentThreadTimeMillis2, 23 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (char) modifierMetaStateMask).intern(), new BannerLoadFunction());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i3 = (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)) + 2764;
            int maxKeyCode = 32611 - (KeyEvent.getMaxKeyCode() >> 16);
            map.put(decryptString(i3, (ViewConfiguration.getLongPressTimeout() >> 16) + 9, (char) maxKeyCode).intern(), new CampaignPositionFunction());
            // previousCursor is advanced only once, after all twelve entries are in the map.
            previousCursor = (currentIndex + 69) % 128;
            return map;
        }
    }
}
