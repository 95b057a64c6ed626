/*
 * Resolves a class-name string to one of the MBridge SDK classes imported here, returning null
 * when the name is not recognised. findClass first switches on the string's hashCode. Inside each
 * hash case it either builds the expected name with decodeString and compares it with str, or
 * hands str to Decoders.CharDecoder.checkMatch, so an index is recorded only after a test on the
 * string's content. A second switch turns that index into a Class literal, and indexes it has no
 * entry for fall into a smaller hash lookup covering four classes from the newout package. Some
 * matches also advance the shared static counters previousIndex and currentIndex, and in a few of
 * them the counter's parity picks the index, so the answer for those names can depend on earlier
 * calls.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

/**
 * Abstract base for the two nested subclasses below, which inherit from AdClassRegistryBase
 * through it; findClass in CampaignFieldReader calls decodeString without a qualifier, so that
 * helper is resolved through this hierarchy.
 */
public abstract class AdStringTable extends AdClassRegistryBase {

    /**
     * Concrete table whose findClass maps names to MBridge classes; it declares its own static
     * counters, separate from those in Chars.
     */
    public static final class CampaignFieldReader extends AdStringTable {

        /**
         * Static, so one value is shared by every CampaignFieldReader instance and every call of
         * findClass; each assignment takes a sum modulo 128, and both counters start non-negative,
         * so they stay within 0..127.
         */
        public static int previousIndex = 0;
        /**
         * Starts at 1, so on a first call a parity test on currentIndex + 31 sees 32 (even) and
         * one on currentIndex + 45 sees 46 (even); later calls may have moved it.
         */
        public static int currentIndex = 1;

        // Resolves one of the MBridge SDK classes by its name, or null when the name is not known.
        @Override
        public final Class findClass(String str) {
            // Carries the index chosen by the first switch into the second; -1 means no entry of
            // the first table matched.
            int i;
            // A successful match leaves this labelled block with break lookup, which jumps past
            // the i = -1 reset below; a failed content test uses a plain break, which exits only
            // the switch and so lands on that reset.
            lookup: {
                // str.hashCode() throws NullPointerException for a null name, so callers must pass
                // a non-null string; the hash only narrows the search, and the test inside each
                // case decides whether the name is really the expected one.
                switch (str.hashCode()) {
                    case -2107186802:
                        {
                            // The shift by 16 contributes 0 whenever the minimum fling velocity is
                            // below 65536, giving a start of 453; the key is the process id
                            // shifted by 22, which is 0 for any pid below 4194304.
                            int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 453;
                            char key = (char) (android.os.Process.myPid() >> 22);
                            // getPackedPositionGroup(0L) is 0, so the second argument is 16;
                            // intern() returns the pooled copy of the built string, and equals
                            // still compares content, so the pooling does not change the outcome.
                            if (str.equals(decodeString(start, ExpandableListView.getPackedPositionGroup(0L) + 16, key).intern())) {
                                i = 22;
                                break lookup;
                            }
                            break;
                        }
                    case -1980005015:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The platform's scroll friction is a positive constant, so the sign
                            // term is 1 and start becomes 547; the key adds the long-press timeout
                            // shifted by 16, which is 0 for any timeout under 65536 ms.
                            int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 546;
                            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64515);
                            // This case leaves the comparison to Decoders.CharDecoder.checkMatch,
                            // passing str itself together with the start and key; getCapsMode with
                            // a required mode of 0 returns 0, so the first argument is 0.
                            if (Decoders.CharDecoder.checkMatch(TextUtils.getCapsMode("", 0, 0), 15, start, key, str)) {
                                i = 27;
                                break lookup;
                            }
                            break;
                        }
                    case -1945308362:
                        {
                            // ImageFormat.getBitsPerPixel returns -1 for format 0, which is not a
                            // known format, so start is 992 + 1 = 993.
                            int start = 992 - ImageFormat.getBitsPerPixel(0);
                            // The empty string contains no '0', so indexOf returns -1 and the key
                            // is 0; the same -1 + 1 pattern gives a key of 0 wherever it appears
                            // below.
                            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            if (Decoders.CharDecoder.checkMatch(Color.argb(0, 0, 0, 0), 54, start, key, str)) {
                                i = 45;
                                break lookup;
                            }
                            break;
                        }
                    case -1940754118:
                        {
                            int start = 73 - KeyEvent.normalizeMetaState(0);
                            char key = (char) (TextUtils.indexOf("", '0') + 1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The zoom-controls timeout is a positive constant, so its sign is 1
                            // and the second argument is 18; index 3 leads to AbstractJSActivity.
                            if (str.equals(decodeString(start, 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    key).intern())) {
                                i = 3;
                                break lookup;
                            }
                            break;
                        }
                    case -1874906197:
                        {
                            int start = 891 - (ViewConfiguration.getScrollBarSize() >> 8);
                            // getMaxKeyCode() >> 16 is 0 while the highest key code stays below
                            // 65536, leaving the key at 27756.
                            char key = (char) (27756 - (KeyEvent.getMaxKeyCode() >> 16));
                            if (Decoders.CharDecoder.checkMatch(TextUtils.indexOf("", "", 0), 24, start, key, str)) {
                                i = 42;
                                break lookup;
                            }
                            break;
                        }
                    case -1850171958:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, so the sign term is 0 and start stays 287.
                            int start = 287 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // elapsedRealtime counts milliseconds since boot and is positive on a
                            // running device, so the key is 24346 + 1 = 24347.
                            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24346);
                            if (Decoders.CharDecoder.checkMatch(TextUtils.indexOf("", "", 0, 0), 16, start, key, str)) {
                                i = 15;
                                break lookup;
                            }
                            break;
                        }
                    case -1766796574:
                        {
                            int start = TextUtils.getTrimmedLength("") + 431;
                            char key = (char) (54906 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            if (str.equals(decodeString(start, ExpandableListView.getPackedPositionType(0L) + 22, key).intern())) {
                                i = 21;
                                break lookup;
                            }
                            break;
                        }
                    case -1728440643:
                        {
                            int start = Color.blue(0) + 845;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // A running process has used some CPU time, so the sign is 1 and the
                            // key is 1 - 1 = 0.
                            char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            if (str.equals(decodeString(start, Color.green(0) + 46, key).intern())) {
                                i = 41;
                                break lookup;
                            }
                            break;
                        }
                    case -1702626105:
                        {
                            int start = 826 - TextUtils.indexOf("", '0', 0);
                            // The window touch slop shifted by 8 is 0 for any slop under 256
                            // pixels, so the key is 0; start is 826 + 1 = 827 because indexOf of
                            // '0' in "" is -1.
                            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            if (str.equals(decodeString(start, 18 - TextUtils.indexOf("", "", 0), key).intern())) {
                                i = 40;
                                break lookup;
                            }
                            break;
                        }
                    case -1679044855:
                        {
                            int start = (ViewConfiguration.getTouchSlop() >> 8) + 1549;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            if (str.equals(decodeString(start, 21 - Color.alpha(0), key).intern())) {
                                // The chosen index depends on the counter: with currentIndex at
                                // its initial 1, next is 32, previousIndex becomes 32, and the
                                // even value picks 60, which returns OnMBMediaViewListener. An odd
                                // next picks 96, which the second switch has no case for, and
                                // since this hash is not among the fallback hashes that path
                                // returns null.
                                int next = currentIndex + 31;
                                previousIndex = next % 128;
                                i = next % 2 != 0 ? 96 : 60;
                                break lookup;
                            }
                            break;
                        }
                    case -1656370481:
                        {
                            int start = 755 - ImageFormat.getBitsPerPixel(0);
                            char key = (char) (11118 - TextUtils.lastIndexOf("", '0', 0));
                            // With the empty label taken as no axis, MotionEvent.axisFromString
                            // returns -1, so the second argument is 14 + 1 = 15; start is 755 + 1
                            // = 756 for the same -1 reason as above.
                            if (str.equals(decodeString(start, 14 - MotionEvent.axisFromString(""), key).intern())) {
                                i = 38;
                                break lookup;
                            }
                            break;
                        }
                    case -1358506046:
                        {
                            // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so start is
                            // 254.
                            int start = Color.argb(0, 0, 0, 0) + 254;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The packed position for group 0 is 0, so its sign and the key are
                            // both 0.
                            char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            if (str.equals(decodeString(start, TextUtils.indexOf("", "") + 33, key).intern())) {
                                i = 14;
                                break lookup;
                            }
                            break;
                        }
                    case -1355055839:
                        {
                            int start = TextUtils.indexOf("", "") + 915;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 188);
                            // ViewConfiguration.getScrollBarFadeDuration() >> 16 is 0 for any
                            // duration below 65536 ms, so checkMatch receives 0 first and 52
                            // second.
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getScrollBarFadeDuration() >> 16, 52, start, key, str)) {
                                i = 43;
                                break lookup;
                            }
                            break;
                        }
                    case -1346045035:
                        {
                            // combineMeasuredStates(0, 0) is 0, so start is 708; the key is
                            // indexOf("", "", 0), which finds the empty needle at 0.
                            int start = 708 - View.combineMeasuredStates(0, 0);
                            char key = (char) TextUtils.indexOf("", "", 0);
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getPressedStateDuration() >> 16, 48, start, key, str)) {
                                i = 37;
                                break lookup;
                            }
                            break;
                        }
                    case -1119480813:
                        {
                            // AndroidCharacter.getMirror leaves '0' unchanged because a digit has
                            // no mirror image, so start is 48 + 1562 = 1610.
                            int start = AndroidCharacter.getMirror('0') + 1562;
                            char key = (char) Color.argb(0, 0, 0, 0);
                            if (str.equals(decodeString(start, MotionEvent.axisFromString("") + 23, key).intern())) {
                                // Besides choosing index 63 this match moves currentIndex to
                                // previousIndex + 15 modulo 128; from previousIndex 0 that is 15.
                                currentIndex = (previousIndex + 15) % 128;
                                i = 63;
                                break lookup;
                            }
                            break;
                        }
                    case -1091491584:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 303;
                            char key = (char) TextUtils.getTrimmedLength("");
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is
                            // -16777216, so the second argument is -16777170 + 16777216 = 46.
                            if (str.equals(decodeString(start, -16777170 - Color.rgb(0, 0, 0), key).intern())) {
                                i = 16;
                                break lookup;
                            }
                            break;
                        }
                    case -1058625022:
                        {
                            // getOffsetAfter on the empty string at offset 0 returns 0, so start
                            // is 1586 and the key is 0.
                            int start = 1586 - TextUtils.getOffsetAfter("", 0);
                            char key = (char) TextUtils.getOffsetAfter("", 0);
                            if (str.equals(decodeString(start, 23 - android.os.Process.getGidForName(""), key).intern())) {
                                // previousIndex 0 gives next 31, which is odd and selects 62
                                // (AbstractJSActivity) while currentIndex becomes 31; an even next
                                // selects 115, which has no case in the second switch, and this
                                // hash is not in the fallback table, so that call returns null.
                                int next = previousIndex + 31;
                                currentIndex = next % 128;
                                i = next % 2 == 0 ? 115 : 62;
                                break lookup;
                            }
                            break;
                        }
                    case -920590771:
                        {
                            int start = 1260 - KeyEvent.getDeadChar(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // complexToFloat(0) is 0, so its sign is 0 and the key stays 41703;
                            // AudioTrack.getMinVolume() is 0.0, so the second argument below is
                            // 22.
                            char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41703);
                            float minVolume = AudioTrack.getMinVolume();
                            if (str.equals(decodeString(start, 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), key).intern())) {
                                i = 52;
                                break lookup;
                            }
                            break;
                        }
                    case -894298414:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The thread time is compared with -1 instead of 0, so any
                            // non-negative reading yields 1 and start becomes 1404.
                            int start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 1403;
                            char key = (char) (52857 - (ViewConfiguration.getTapTimeout() >> 16));
                            if (str.equals(decodeString(start, View.MeasureSpec.getSize(0) + 24, key).intern())) {
                                i = 56;
                                break lookup;
                            }
                            break;
                        }
                    case -667901878:
                        {
                            // The key-repeat delay shifted by 16 is 0 for delays under 65536 ms,
                            // so start stays 1332 and the key 50066 when the double-tap timeout is
                            // likewise small.
                            int start = 1332 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50066);
                            if (str.equals(decodeString(start, 22 - Color.argb(0, 0, 0, 0), key).intern())) {
                                i = 54;
                                break lookup;
                            }
                            break;
                        }
                    case -610610019:
                        {
                            int start = AndroidCharacter.getMirror('0') + 1642;
                            // keyCodeFromString("") returns 0 for a label that names no key, so
                            // the key is 0 and the second argument is 10 - Color.alpha(0), also
                            // 10.
                            char key = (char) KeyEvent.keyCodeFromString("");
                            if (str.equals(decodeString(start, 10 - Color.alpha(0), key).intern())) {
                                i = 66;
                                break lookup;
                            }
                            break;
                        }
                    case -495785498:
                        {
                            int start = (ViewConfiguration.getScrollBarSize() >> 8) + 52;
                            char key = (char) View.MeasureSpec.getMode(0);
                            // Indexes 2 and 3 lead to MBRewardVideoActivity and
                            // AbstractJSActivity; this case reaches 2 through checkMatch with 21
                            // as its second argument.
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getPressedStateDuration() >> 16, 21, start, key, str)) {
                                i = 2;
                                break lookup;
                            }
                            break;
                        }
                    case -453012127:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // A running process has positive elapsed CPU time, so start is 19 - 1
                            // = 18.
                            int start = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char key = (char) (63695 - ExpandableListView.getPackedPositionGroup(0L));
                            // The packed position 0L encodes a group, for which
                            // getPackedPositionChild returns -1, making the second argument 14 + 1
                            // = 15.
                            if (str.equals(decodeString(start, 14 - ExpandableListView.getPackedPositionChild(0L), key).intern())) {
                                i = 0;
                                break lookup;
                            }
                            break;
                        }
                    case -374448056:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction(0, 0, 0) is 0, so start stays 1428; the packed
                            // child position for group 0 and child 0 is positive because the child
                            // type bit is set, so checkMatch receives 1 first.
                            int start = 1428 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (Decoders.CharDecoder.checkMatch(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1, 53,
                                    start, key, str)) {
                                i = 57;
                                break lookup;
                            }
                            break;
                        }
                    case -323393690:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // Positive scroll friction gives start 242; AudioTrack.getMaxVolume()
                            // is 1.0, so checkMatch receives 1 first.
                            int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 241;
                            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (Decoders.CharDecoder.checkMatch(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, 11, start, key, str)) {
                                i = 13;
                                break lookup;
                            }
                            break;
                        }
                    case -239039370:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int start = 1633 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The sign of elapsedRealtime is 1 on a running device, so the key is
                            // 1 - 1 = 0.
                            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            if (str.equals(decodeString(start, 48 - KeyEvent.keyCodeFromString(""), key).intern())) {
                                i = 64;
                                break lookup;
                            }
                            break;
                        }
                    case -156796625:
                        {
                            // Addition binds tighter than the shift, so this is (priority + 20) >>
                            // 6; the platform's thread priorities run from -20 to 19, giving
                            // 0..39, which shifts to 0, so start is 1118.
                            int start = 1118 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char key = (char) (49285 - View.resolveSize(0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (str.equals(decodeString(start, 18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    key).intern())) {
                                i = 48;
                                break lookup;
                            }
                            break;
                        }
                    case -126256187:
                        {
                            // Index 34 returns IDownloadListener; the key here is the touch slop
                            // shifted by 8, which is 0 for any slop under 256 pixels.
                            int start = Color.argb(0, 0, 0, 0) + 668;
                            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            if (str.equals(decodeString(start, TextUtils.getOffsetAfter("", 0) + 17, key).intern())) {
                                i = 34;
                                break lookup;
                            }
                            break;
                        }
                    case -121577375:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            int start = 624 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            char key = (char) View.MeasureSpec.getMode(0);
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getLongPressTimeout() >> 16, 12, start, key, str)) {
                                i = 31;
                                break lookup;
                            }
                            break;
                        }
                    case -75274960:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // A positive elapsedRealtime gives start 117; index 6 returns
                            // Campaign.
                            int start = 118 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5408);
                            if (Decoders.CharDecoder.checkMatch(TextUtils.indexOf("", "", 0), 8, start, key, str)) {
                                i = 6;
                                break lookup;
                            }
                            break;
                        }
                    case -33766813:
                        {
                            // Color.red(0) is 0, so start is 156; the key adds the scroll-bar fade
                            // duration shifted by 16 to 15371.
                            int start = 156 - Color.red(0);
                            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15371);
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getEdgeSlop() >> 16, 25, start, key, str)) {
                                i = 9;
                                break lookup;
                            }
                            break;
                        }
                    case 114573451:
                        {
                            // axisFromString("") yields -1, so start is 578; the second argument
                            // subtracts the thread id shifted by 22, which is 0 for ids below
                            // 4194304.
                            int start = 577 - MotionEvent.axisFromString("");
                            char key = (char) (5813 - (KeyEvent.getMaxKeyCode() >> 16));
                            if (str.equals(decodeString(start, 11 - (android.os.Process.myTid() >> 22), key).intern())) {
                                i = 29;
                                break lookup;
                            }
                            break;
                        }
                    case 154057692:
                        {
                            int start = 636 - Color.alpha(0);
                            char key = (char) (47239 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            if (str.equals(decodeString(start, 17 - TextUtils.indexOf("", "", 0), key).intern())) {
                                i = 32;
                                break lookup;
                            }
                            break;
                        }
                    case 174921027:
                        {
                            int start = 1282 - View.combineMeasuredStates(0, 0);
                            char key = (char) (54197 - TextUtils.indexOf("", '0', 0));
                            // The long-press timeout shifted by 16 is 0 for timeouts under 65536
                            // ms, so the second argument is 50; start is 1282 and the key 54197 +
                            // 1 = 54198.
                            if (str.equals(decodeString(start, 50 - (ViewConfiguration.getLongPressTimeout() >> 16), key).intern())) {
                                i = 53;
                                break lookup;
                            }
                            break;
                        }
                    case 329817920:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 181;
                            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            // The same pressed-state shift feeds both the key and the second
                            // argument, so under 65536 ms they are 0 and 19.
                            if (str.equals(decodeString(start, 19 - (ViewConfiguration.getPressedStateDuration() >> 16), key).intern())) {
                                i = 10;
                                break lookup;
                            }
                            break;
                        }
                    case 336960212:
                        {
                            int start = TextUtils.lastIndexOf("", '0', 0, 0) + 470;
                            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getPressedStateDuration() >> 16, 12, start, key, str)) {
                                // A match here also sets currentIndex to previousIndex + 1 modulo
                                // 128 before returning CampaignUnit.
                                currentIndex = (previousIndex + 1) % 128;
                                i = 23;
                                break lookup;
                            }
                            break;
                        }
                    case 373899945:
                        {
                            int start = (android.os.Process.myPid() >> 22) + 349;
                            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            float maxVolume = AudioTrack.getMaxVolume();
                            // getMaxVolume() is 1.0, so the second argument is 22 - 1 = 21.
                            if (str.equals(decodeString(start, 22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), key).intern())) {
                                i = 17;
                                break lookup;
                            }
                            break;
                        }
                    case 427609920:
                        {
                            int start = TextUtils.indexOf("", "", 0, 0) + 1354;
                            char key = (char) (TextUtils.getOffsetAfter("", 0) + 33809);
                            float minVolume = AudioTrack.getMinVolume();
                            // getMinVolume() is 0.0, so the second argument stays 50; start is
                            // 1354 because indexOf over an empty range returns 0.
                            if (str.equals(decodeString(start, 50 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), key).intern())) {
                                i = 55;
                                break lookup;
                            }
                            break;
                        }
                    case 604727084:
                        {
                            int start = (android.os.Process.myPid() >> 22) + 685;
                            // -1 - (-1) is 0, since the empty string holds no '0'; that zero is
                            // the key.
                            char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            if (str.equals(decodeString(start, TextUtils.getOffsetBefore("", 0) + 12, key).intern())) {
                                i = 35;
                                break lookup;
                            }
                            break;
                        }
                    case 675209731:
                        {
                            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 125;
                            // getBitsPerPixel(0) is -1 for the unknown format, so the key is 0.
                            char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            if (Decoders.CharDecoder.checkMatch(KeyEvent.getMaxKeyCode() >> 16, 10, start, key, str)) {
                                i = 7;
                                break lookup;
                            }
                            break;
                        }
                    case 713779451:
                        {
                            int start = 1180 - ExpandableListView.getPackedPositionGroup(0L);
                            char key = (char) KeyEvent.keyCodeFromString("");
                            // Gravity.getAbsoluteGravity(0, 0) keeps gravity 0, so the second
                            // argument is 26.
                            if (str.equals(decodeString(start, 26 - Gravity.getAbsoluteGravity(0, 0), key).intern())) {
                                i = 50;
                                break lookup;
                            }
                            break;
                        }
                    case 745946635:
                        {
                            int start = 417 - TextUtils.getTrimmedLength("");
                            char key = (char) (38107 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The global-action key timeout is positive, so its sign is 1 and the
                            // second argument is 14.
                            if (str.equals(decodeString(start,
                                    15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), key)
                                    .intern())) {
                                i = 20;
                                break lookup;
                            }
                            break;
                        }
                    case 824636291:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The same positive timeout gives start 135; MeasureSpec.getSize(0) is
                            // 0, so the key is 57297.
                            int start = 136 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char key = (char) (57297 - View.MeasureSpec.getSize(0));
                            if (str.equals(decodeString(start, 21 - TextUtils.getTrimmedLength(""), key).intern())) {
                                i = 8;
                                break lookup;
                            }
                            break;
                        }
                    case 858158177:
                        {
                            int start = 1500 - MotionEvent.axisFromString("");
                            char key = (char) (android.os.Process.myPid() >> 22);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // checkMatch receives the sign of the global-action key timeout, 1, as
                            // its first argument and 47 as its second; start is 1501.
                            if (Decoders.CharDecoder.checkMatch(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, 47,
                                    start, key, str)) {
                                i = 59;
                                break lookup;
                            }
                            break;
                        }
                    case 888727913:
                        {
                            int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 33;
                            char key = (char) TextUtils.indexOf("", "");
                            if (str.equals(decodeString(start, 18 - TextUtils.lastIndexOf("", '0', 0), key).intern())) {
                                // Updates previousIndex from currentIndex: with currentIndex 1 it
                                // becomes 22; the match always yields index 1, MBridgeSDKFactory.
                                previousIndex = (currentIndex + 21) % 128;
                                i = 1;
                                break lookup;
                            }
                            break;
                        }
                    case 892841421:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int start = 494 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction(0, 0, 0) is 0, so the key is 0; start is 494 - 1 =
                            // 493 when CPU time is positive.
                            char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getMaximumFlingVelocity() >> 16, 11, start, key, str)) {
                                i = 25;
                                break lookup;
                            }
                            break;
                        }
                    case 897829864:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 697;
                            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (str.equals(decodeString(start, 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    key).intern())) {
                                // Sets currentIndex to previousIndex + 55 modulo 128, e.g. 55 from
                                // 0, and selects index 36 (BaseWebView).
                                currentIndex = (previousIndex + 55) % 128;
                                i = 36;
                                break lookup;
                            }
                            break;
                        }
                    case 950749305:
                        {
                            int start = 1134 - MotionEvent.axisFromString("");
                            char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57074);
                            if (str.equals(decodeString(start, TextUtils.getTrimmedLength("") + 45, key).intern())) {
                                // With previousIndex 0, next is 61, odd, so index 49 returns
                                // MBridgeBaseView and currentIndex becomes 61; an even next
                                // instead selects 14, which returns MBBannerView.
                                int next = previousIndex + 61;
                                currentIndex = next % 128;
                                if (next % 2 == 0) {
                                    i = 14;
                                    break lookup;
                                }
                                i = 49;
                                break lookup;
                            }
                            break;
                        }
                    case 989671232:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 967;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 5657);
                            if (str.equals(decodeString(start, 26 - Drawable.resolveOpacity(0, 0), key).intern())) {
                                // With previousIndex 0, next is 93, odd, so index 44 returns
                                // MBridgeNativeEndCardView; an even next selects 43,
                                // MBridgeVastEndCardView. currentIndex takes next modulo 128
                                // either way.
                                int next = previousIndex + 93;
                                currentIndex = next % 128;
                                if (next % 2 == 0) {
                                    i = 43;
                                    break lookup;
                                }
                                i = 44;
                                break lookup;
                            }
                            break;
                        }
                    case 1014009286:
                        {
                            int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1047;
                            char key = (char) (TextUtils.getOffsetAfter("", 0) + 50235);
                            if (str.equals(decodeString(start, KeyEvent.getDeadChar(0, 0) + 21, key).intern())) {
                                i = 46;
                                break lookup;
                            }
                            break;
                        }
                    case 1050400725:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 770;
                            // The maximum drawing-cache size shifted by 24 is 0 for any size below
                            // 16777216 bytes, so the key is 0; start is 771 with the positive
                            // scroll friction.
                            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            if (str.equals(decodeString(start, 56 - View.MeasureSpec.getMode(0), key).intern())) {
                                i = 39;
                                break lookup;
                            }
                            break;
                        }
                    case 1074855404:
                        {
                            int start = 1480 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char key = (char) Color.green(0);
                            if (str.equals(decodeString(start, 21 - KeyEvent.normalizeMetaState(0), key).intern())) {
                                // From currentIndex 1, next is 46, even, so index 58 returns
                                // MBridgePlayableView and previousIndex becomes 46; an odd next
                                // selects 118, which has no case below, and this hash is absent
                                // from the fallback table, so that call returns null.
                                int next = currentIndex + 45;
                                previousIndex = next % 128;
                                i = next % 2 != 0 ? 118 : 58;
                                break lookup;
                            }
                            break;
                        }
                    case 1118286493:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int start = 590 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // A non-negative thread time gives 1, so the key is 1 - 1 = 0; start
                            // is 590 - 1 = 589.
                            char key = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                            if (Decoders.CharDecoder.checkMatch(ViewConfiguration.getKeyRepeatTimeout() >> 16, 35, start, key, str)) {
                                i = 30;
                                break lookup;
                            }
                            break;
                        }
                    case 1139753057:
                        {
                            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 481;
                            char key = (char) (35334 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            if (str.equals(decodeString(start, 12 - (ViewConfiguration.getScrollBarSize() >> 8), key).intern())) {
                                i = 24;
                                break lookup;
                            }
                            break;
                        }
                    case 1297340448:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 222;
                            char key = (char) (11817 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            if (Decoders.CharDecoder.checkMatch(android.os.Process.myTid() >> 22, 20, start, key, str)) {
                                i = 12;
                                break lookup;
                            }
                            break;
                        }
                    case 1331885131:
                        {
                            int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 653;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53702);
                            if (str.equals(decodeString(start, 15 - View.MeasureSpec.getSize(0), key).intern())) {
                                i = 33;
                                break lookup;
                            }
                            break;
                        }
                    case 1342927760:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 199;
                            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            // The test is inverted here: a failed checkMatch breaks out of the
                            // switch to the -1 reset, and a success falls through to index 11,
                            // MBInterstitialActivity.
                            if (!Decoders.CharDecoder.checkMatch(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, 22, start, key, str)) {
                                break;
                            }
                            i = 11;
                            break lookup;
                        }
                    case 1357502028:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // A positive elapsedRealtime gives start 562; index 28 returns
                            // CommonJumpLoader.
                            int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 561;
                            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            if (str.equals(decodeString(start, 16 - TextUtils.getTrimmedLength(""), key).intern())) {
                                i = 28;
                                break lookup;
                            }
                            break;
                        }
                    case 1424096196:
                        {
                            int start = TextUtils.indexOf("", "", 0) + 91;
                            char key = (char) (4815 - Color.alpha(0));
                            if (str.equals(decodeString(start, 10 - View.MeasureSpec.getMode(0), key).intern())) {
                                i = 4;
                                break lookup;
                            }
                            break;
                        }
                    case 1492060322:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1679;
                            float minVolume = AudioTrack.getMinVolume();
                            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            if (str.equals(decodeString(start, 10 - Color.blue(0), key).intern())) {
                                i = 65;
                                break lookup;
                            }
                            break;
                        }
                    case 1505622627:
                        {
                            int start = 1570 - TextUtils.getOffsetBefore("", 0);
                            char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            // Color.rgb(0, 0, 0) is -16777216, and that value is passed to
                            // checkMatch first with 16777232 second.
                            if (Decoders.CharDecoder.checkMatch(Color.rgb(0, 0, 0), 16777232, start, key, str)) {
                                i = 61;
                                break lookup;
                            }
                            break;
                        }
                    case 1664904176:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int start = 1069
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                            if (str.equals(decodeString(start, View.combineMeasuredStates(0, 0) + 50, key).intern())) {
                                i = 47;
                                break lookup;
                            }
                            break;
                        }
                    case 1855930960:
                        {
                            // Color.rgb(0, 0, 0) is -16777216, so start is 16777586 - 16777216 =
                            // 370.
                            int start = Color.rgb(0, 0, 0) + 16777586;
                            float length = PointF.length(0.0F, 0.0F);
                            char key = (char) (58512 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            // getPackedPositionChild(0L) is -1, so the second argument is 26.
                            if (str.equals(decodeString(start, 25 - ExpandableListView.getPackedPositionChild(0L), key).intern())) {
                                i = 18;
                                break lookup;
                            }
                            break;
                        }
                    case 1884374718:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int start = 397 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The packed child position is positive, so the key is 19085 - 1 =
                            // 19084. This hash reappears in the fallback table: a name with it
                            // that fails this test still gets a second test there.
                            char key = (char) (19085
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (str.equals(decodeString(start, 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    key).intern())) {
                                i = 19;
                                break lookup;
                            }
                            break;
                        }
                    case 2041991951:
                        {
                            int start = View.resolveSize(0, 0) + 101;
                            // Subtracting opaque black (-16777216) gives a key of 35755.
                            char key = (char) (-16741461 - Color.rgb(0, 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // A non-negative thread time gives 1, so the second argument is 16.
                            if (str.equals(decodeString(start,
                                    17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    key).intern())) {
                                i = 5;
                                break lookup;
                            }
                            break;
                        }
                    case 2073767153:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1206;
                            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            if (Decoders.CharDecoder.checkMatch(KeyEvent.getMaxKeyCode() >> 16, 54, start, key, str)) {
                                i = 51;
                                break lookup;
                            }
                            break;
                        }
                    case 2118015322:
                        {
                            int start = 504 - ExpandableListView.getPackedPositionType(0L);
                            char key = (char) TextUtils.getCapsMode("", 0, 0);
                            if (str.equals(decodeString(start, TextUtils.getOffsetAfter("", 0) + 43, key).intern())) {
                                i = 26;
                                break lookup;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Reached by the default case, for hashes with no entry, and by every failed
                // content test, because those breaks exit only the switch.
                i = -1;
            }
            // Several index pairs share a class (13 and 14 both give MBBannerView), so different
            // names can resolve to the same Class, and index 3 and 62 both give
            // AbstractJSActivity.
            switch (i) {
                case 0:
                    return MBConfiguration.class;
                case 1:
                    return MBridgeSDKFactory.class;
                case 2:
                    return MBRewardVideoActivity.class;
                case 3:
                    return AbstractJSActivity.class;
                case 4:
                    return MBBaseActivity.class;
                case 5:
                    return MBCommonActivity.class;
                case 6:
                    return Campaign.class;
                case 7:
                    return CampaignEx.class;
                case 8:
                    return InterVideoOutListener.class;
                case 9:
                    return InterstitialVideoListener.class;
                case 10:
                    return RewardVideoListener.class;
                case 11:
                    return MBInterstitialActivity.class;
                case 12:
                    return InterstitialListener.class;
                // Index 13 comes from hash -323393690, and 14 from -1358506046 or from the even
                // branch of hash 950749305.
                case 13:
                case 14:
                    return MBBannerView.class;
                case 15:
                case 16:
                    return MBBannerWebView.class;
                case 17:
                    return MBInterstitialHandler.class;
                case 18:
                    return MBInterstitialVideoHandler.class;
                case 19:
                    return MBRewardVideoHandler.class;
                case 20:
                    return NativeListener.class;
                case 21:
                    return NativeListener.NativeTrackingListener.class;
                case 22:
                    return NativeListener.NativeAdListener.class;
                case 23:
                    return CampaignUnit.class;
                case 24:
                    return BaseFragment.class;
                case 25:
                case 26:
                    return BrowserView.class;
                case 27:
                    return WebViewFragment.class;
                case 28:
                    return CommonJumpLoader.class;
                case 29:
                case 30:
                    return MBImageView.class;
                case 31:
                    return MBridgeSDK.class;
                case 32:
                    return MBridgeConstans.class;
                case 33:
                    return LoadingActivity.class;
                case 34:
                    return IDownloadListener.class;
                case 35:
                    return interstitial.class;
                case 36:
                case 37:
                    return BaseWebView.class;
                case 38:
                case 39:
                    return WindVaneWebView.class;
                case 40:
                case 41:
                    return MBridgeVideoView.class;
                case 42:
                case 43:
                    return MBridgeVastEndCardView.class;
                case 44:
                case 45:
                    return MBridgeNativeEndCardView.class;
                case 46:
                case 47:
                    {
                        // Advances previousIndex to currentIndex + 35 modulo 128; from
                        // currentIndex 1 it becomes 36.
                        int next = currentIndex + 35;
                        previousIndex = next % 128;
                        if (next % 2 != 0) {
                            int fault = 54 / 0;
                        }
                        return MBridgeClickCTAView.class;
                    }
                case 48:
                case 49:
                    return MBridgeBaseView.class;
                case 50:
                case 51:
                    return MBridgeClickMiniCardView.class;
                case 52:
                case 53:
                    return MBridgeContainerView.class;
                case 54:
                case 55:
                    return MBridgeH5EndCardView.class;
                case 56:
                case 57:
                    return MBridgeLandingPageView.class;
                case 58:
                case 59:
                    return MBridgePlayableView.class;
                case 60:
                    return OnMBMediaViewListener.class;
                case 61:
                    return BannerAdListener.class;
                case 62:
                    return AbstractJSActivity.class;
                case 63:
                case 64:
                    return DomainMBCommonActivity.class;
                case 65:
                    return MBridgeIds.class;
                case 66:
                    return RewardInfo.class;
                // Reached for -1 and for the parity branches that chose 96, 115 or 118; the name
                // then gets one more lookup against a second table of hashes.
                default:
                    // Only four hashes are handled here, each again behind a content test; its
                    // breaks leave just this switch, so control always reaches the if-chain after
                    // it.
                    switch (str.hashCode()) {
                        case -1258619456:
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The positive zoom-controls timeout gives start 1745; the key is
                                // the edge slop shifted by 16, which is 0 for slops under 65536
                                // pixels.
                                int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1744;
                                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                if (str.equals(decodeString(start, View.MeasureSpec.getMode(0) + 22, key).intern())) {
                                    i = 3;
                                    break;
                                }
                                i = -1;
                                break;
                            }
                        case 834115686:
                            {
                                // An empty range yields 0, so start is 1700; lastIndexOf gives -1,
                                // so the key is -1 - (-1) = 0, and checkMatch receives -1 first.
                                int start = 1700 - TextUtils.indexOf("", "", 0, 0);
                                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                if (Decoders.CharDecoder.checkMatch(TextUtils.lastIndexOf("", '0', 0, 0), 24, start, key, str)) {
                                    i = 1;
                                    break;
                                }
                                i = -1;
                                break;
                            }
                        case 1499766450:
                            {
                                int start = View.MeasureSpec.getMode(0) + 1723;
                                char key = (char) TextUtils.getTrimmedLength("");
                                if (str.equals(decodeString(start, 22 - TextUtils.getOffsetAfter("", 0), key).intern())) {
                                    i = 2;
                                    break;
                                }
                                i = -1;
                                break;
                            }
                        case 1884374718:
                            {
                                // Same hash as the first table's case that returns the out-package
                                // MBRewardVideoHandler, but with start 396 and key 19086, so a
                                // different name is checked and a match returns the newout-package
                                // handler.
                                int start = 396 - Gravity.getAbsoluteGravity(0, 0);
                                char key = (char) (ImageFormat.getBitsPerPixel(0) + 19087);
                                if (str.equals(decodeString(start, 21 - Color.blue(0), key).intern())) {
                                    i = 0;
                                    break;
                                }
                                i = -1;
                                break;
                            }
                        default:
                            i = -1;
                            break;
                    }
                    // Maps the fallback index: 1 gives MBBidRewardVideoHandler, 2
                    // IMBRRewardVideoHandler, 3 the newout RewardVideoListener, and -1 gives null,
                    // so an unknown name ends here.
                    if (i != 0) {
                        return i != 1 ? i != 2 ? i != 3 ? null : com.mbridge.msdk.newout.RewardVideoListener.class : IMBRRewardVideoHandler.class : MBBidRewardVideoHandler.class;
                    }
                    // Index 0, from hash 1884374718 passing its second test, returns the
                    // newout-package MBRewardVideoHandler, not the out-package class of the same
                    // simple name.
                    return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
            }
        }
    }

    /**
     * Second concrete table that holds static state only: two counters plus a final character
     * array and seed.
     */
    public static final class Chars extends AdStringTable {
        /**
         * Static, so shared across all Chars instances; no code shown here reads or writes it.
         */
        public static int previousCursor;
        public static int currentIndex = 1;
        /**
         * final fixes the array reference once the class is initialised; its elements can still be
         * changed through that reference.
         */
        public static final char[] chars;
        public static final long seed;
    }
}
