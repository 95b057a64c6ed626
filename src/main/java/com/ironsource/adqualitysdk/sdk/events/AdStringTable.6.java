/*
 * Maps a string key to one of the imported ad SDK classes, using two switches. The first switch
 * works on the key's hash. Each known hash builds a start offset, a length and a char key, then
 * confirms the full string, either by comparing with the inherited decryptString or through one of
 * two SymbolMatchers.Decoder helpers; a confirmed match sets a numeric index. The second switch
 * turns that index into a Class literal, and several pairs of indices share one class. A few cases
 * also read and write two static counters, and in four of them the counter parity picks between
 * two indices.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.newreward.player.BaseActivity;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Holds the nested Chars table and declares nothing else. decryptString, which every equals-style
 * case below calls, is inherited, because neither AdStringTable nor Chars declares it.
 */
public abstract class AdStringTable extends AdClassRegistryBase {

    /**
     * Concrete lookup table whose only method is findClass. Its two static counters are shared by
     * every instance and every call. So in the four cases that branch on counter parity, the class
     * returned for a given key depends on which matching lookups ran earlier.
     */
    public static final class Chars extends AdStringTable {
        /**
         * Starts at 0, the int default. Only the cases for hashes 713779451 and 1355875652 write
         * it, each as (currentIndex + odd constant) % 128. Every counter write in this method adds
         * an odd constant to the other counter, and % 128 keeps parity for non-negative sums. So
         * while only these writes occur, the two counters keep opposite parity: previousCursor
         * even and currentIndex odd.
         */
        public static int previousCursor;
        /**
         * Starts at 1. Eight cases set it to (previousCursor + k) % 128, with k drawn from 17, 45,
         * 67, 95, 97 and 121. For a non-negative previousCursor the result lies in 0..127; for
         * example previousCursor 10 with k 121 gives 131 % 128 = 3. Only the cases for hashes
         * 713779451 and 1355875652 read it.
         */
        public static int currentIndex = 1;

        /**
         * Looks up the SDK class for the given key; returns null when the key is unknown.
         */
        @Override
        public final Class findClass(String symbol) {
            // Sentinel meaning no confirmed match. It changes only after a case both recognizes
            // the hash and confirms the whole string. A value of -1 later falls to the second
            // switch's default, which is where the null result comes from. Splitting the lookup
            // into an index step and a class step lets paired indices share one Class literal.
            int index = -1;
            // String.hashCode only narrows the search to one case, and a null symbol throws
            // NullPointerException here before any case runs. Unrelated strings can share a hash,
            // so every case re-checks the full string before assigning index. A colliding string
            // that fails that check leaves index at -1 and yields null.
            switch (symbol.hashCode()) {
                // Each case confirms a match in one of three ways: equals against decryptString,
                // matchesLengthFirst, or matchesOffsetFirst. Both helpers receive start, key and
                // the symbol plus two more ints, and their boolean result alone decides whether
                // index is set. Here a true result selects 40, TabListView, which no other case
                // sets.
                case -2128525576: {
                    int start = 848 - Color.green(0);
                    // Shifting an int right by 16 drops its low 16 bits, so the scroll-bar term
                    // adds 0 whenever the platform value is under 65536. The char cast then keeps
                    // the low 16 bits of the sum: any result from 0 to 65535 passes unchanged, and
                    // anything else wraps modulo 65536.
                    char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2568);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(11, ViewConfiguration.getMaximumDrawingCacheSize() >> 24, start, key, symbol)) {
                        index = 40;
                    }
                    break;
                }
                case -2127096804: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The nested ternary is the three-way sign of elapsedRealtime, giving -1, 0 or
                    // 1. The same idiom recurs for other longs and for floats, so each such term
                    // moves start, key or a helper argument at most one away from its literal.
                    int start = 555 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key = (char) (KeyEvent.keyCodeFromString("") + 6266);
                    // decryptString(start, length, key) returns a String that symbol must equal.
                    // equals compares contents, so intern() changes only which String instance is
                    // compared, not the result. A match selects 26, which shares WallFragment with
                    // index 25 from hash 1163838042.
                    if (symbol.equals(decryptString(start, 39 - KeyEvent.keyCodeFromString(""), key).intern())) {
                        index = 26;
                    }
                    break;
                }
                case -2107186802: {
                    int start = 629 - View.combineMeasuredStates(0, 0);
                    char key = (char) (KeyEvent.getDeadChar(0, 0) + 25578);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(TextUtils.indexOf("", '0', 0), 17, start, key, symbol)) {
                        // A confirmed match here also advances currentIndex to (previousCursor +
                        // 17) % 128, which is 17 while previousCursor still holds its starting 0.
                        // The write sits inside the if, so a hash hit whose string check fails
                        // leaves both counters untouched.
                        currentIndex = (previousCursor + 17) % 128;
                        index = 29;
                    }
                    break;
                }
                case -2088438133: {
                    int start = 1830 - KeyEvent.keyCodeFromString("");
                    char key = (char) (16786 - View.resolveSize(0, 0));
                    if (symbol.equals(decryptString(start, 57 - ImageFormat.getBitsPerPixel(0), key).intern())) {
                        // Index 80 and index 79 (hash 713779451) both resolve to
                        // MintegralClickMiniCardView, so two different keys load the same class.
                        index = 80;
                    }
                    break;
                }
                case -2083223016: {
                    // The byte cast keeps only the low 8 bits of the meta-state mask as a signed
                    // value. The subtracted term is therefore in -128..127, and start falls in
                    // 360..615 whatever the mask is.
                    int start = 487 - (byte) KeyEvent.getModifierMetaStateMask();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // For floats the idiom compares with 0.0F. A NaN fails both comparisons and
                    // counts as -1, which would make key 47879; a positive friction gives 47877
                    // and zero gives 47878.
                    char key = (char) (47878 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    if (symbol.equals(decryptString(start, KeyEvent.keyCodeFromString("") + 30, key).intern())) {
                        // Index 23 loads MTGBidInterstitialVideoHandler, a different class from
                        // MTGInterstitialVideoHandler at index 21.
                        index = 23;
                    }
                    break;
                }
                case -2030516682: {
                    int start = KeyEvent.normalizeMetaState(0) + 1685;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Unlike the elapsedRealtime idiom, this compare is against -1L. Any thread
                    // time of 0 or more counts as 1, exactly -1 counts as 0, and only values below
                    // -1 count as -1. For a non-negative thread time, key is therefore 36321.
                    char key = (char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 36320);
                    if (symbol.equals(decryptString(start, 53 - ExpandableListView.getPackedPositionGroup(0L), key).intern())) {
                        // Index 76 pairs with 75 from hash 1014009286; both return
                        // MintegralClickCTAView.
                        index = 76;
                    }
                    break;
                }
                case -1980005015: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int start = 983 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key = (char) KeyEvent.normalizeMetaState(0);
                    if (symbol.equals(decryptString(start, KeyEvent.getDeadChar(0, 0) + 15, key).intern())) {
                        // Index 47 is set only here and loads WebViewFragment from the base
                        // webview package.
                        index = 47;
                    }
                    break;
                }
                case -1978654101: {
                    // The shifted pressed-state duration subtracts 0 for any duration under 65536,
                    // and in that case start stays 1036.
                    int start = 1036 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char key = (char) (9750 - ExpandableListView.getPackedPositionType(0L));
                    if (symbol.equals(decryptString(start, 38 - Color.red(0), key).intern())) {
                        // Index 51 shares MTGImageView with 50 from hash 787683072.
                        index = 51;
                    }
                    break;
                }
                case -1969670564: {
                    int start = ExpandableListView.getPackedPositionType(0L) + 2141;
                    char key = (char) (TextUtils.indexOf("", "", 0) + 32779);
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as a
                    // signed int. This call passes it and 16777269 as two separate arguments,
                    // whose sum is 53; how they are used is up to matchesOffsetFirst. A match
                    // picks 88, which pairs with 87 for MintegralPlayableView.
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(Color.rgb(0, 0, 0), 16777269, start, key, symbol)) {
                        index = 88;
                    }
                    break;
                }
                case -1940754118: {
                    int start = 111 - KeyEvent.keyCodeFromString("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The int result is cast to char, which wraps modulo 65536. A zero zoom
                    // timeout gives (char) -1, that is 65535, and a negative one gives 65534.
                    // Index 5 loads the AbstractJSActivity from video.js.activity.
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    if (symbol.equals(decryptString(start, Color.blue(0) + 18, key).intern())) {
                        index = 5;
                    }
                    break;
                }
                case -1919192581: {
                    int start = Color.blue(0) + 260;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) (45704 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Each case calls its platform methods afresh, and nothing is cached between
                    // cases. Here elapsedRealtime is read after key is built, and its sign becomes
                    // the helper's first argument. A match selects 14, MTGInterstitialActivity.
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, 22, start, key, symbol)) {
                        index = 14;
                    }
                    break;
                }
                case -1876403509: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int start = 739 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key = (char) (TextUtils.indexOf("", '0') + 1);
                    if (symbol.equals(decryptString(start, 16 - View.MeasureSpec.makeMeasureSpec(0, 0), key).intern())) {
                        // Index 35 returns TabPageIndicator. The odd branch of hash 1355875652
                        // also reaches it, so two keys can yield this class.
                        index = 35;
                    }
                    break;
                }
                case -1874906197: {
                    int start = 1500 - TextUtils.getCapsMode("", 0, 0);
                    char key = (char) (63747 - Gravity.getAbsoluteGravity(0, 0));
                    if (SymbolMatchers.Decoder.matchesLengthFirst(24, TextUtils.getCapsMode("", 0, 0), start, key, symbol)) {
                        // On a match, currentIndex advances to (previousCursor + 97) % 128, which
                        // is 97 from the starting state. Index 71 pairs with 72 from hash
                        // -228661957 for MintegralVastEndCardView.
                        currentIndex = (previousCursor + 97) % 128;
                        index = 71;
                    }
                    break;
                }
                case -1812546352: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // getGlobalActionKeyTimeout returns a long, so it takes the long form of the
                    // sign idiom. Start is 1606 for a positive timeout, 1605 for zero and 1604 for
                    // a negative one.
                    int start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1605;
                    char key = (char) (63949 - Drawable.resolveOpacity(0, 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (SymbolMatchers.Decoder.matchesLengthFirst(59, uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, start, key, symbol)) {
                        // Index 74 shares MintegralNativeEndCardView with 73 from hash 989671232.
                        index = 74;
                    }
                    break;
                }
                case -1766796574: {
                    int start = 606 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // This uses the same -1L threshold as the other thread-time terms, so a
                    // non-negative thread time makes key 43404.
                    char key = (char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 43403);
                    if (symbol.equals(decryptString(start, TextUtils.getOffsetAfter("", 0) + 22, key).intern())) {
                        // Index 28 loads NativeListener.NativeTrackingListener; the even branch of
                        // hash -126256187 also lands on 28.
                        index = 28;
                    }
                    break;
                }
                case -1702626105: {
                    // The fading-edge length shifted right by 16 subtracts 0 for any length under
                    // 65536, leaving start at 1432.
                    int start = 1432 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    if (symbol.equals(decryptString(start, TextUtils.indexOf("", "") + 18, key).intern())) {
                        // On a match, currentIndex becomes (previousCursor + 121) % 128. That is
                        // 121 from the starting state, or 71 if previousCursor were 78, since 199
                        // % 128 = 71. Index 69 pairs with 70 for MintegralVideoView.
                        currentIndex = (previousCursor + 121) % 128;
                        index = 69;
                    }
                    break;
                }
                case -1674303146: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int start = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 22849);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, 16, start, key, symbol)) {
                        // Index 0 loads MTGConfiguration. The helper's first argument is the float
                        // sign of TypedValue.complexToFloat(0), so it is always one of -1, 0 or 1.
                        index = 0;
                    }
                    break;
                }
                case -1656370481: {
                    int start = Color.green(0) + 1296;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    if (symbol.equals(decryptString(start, 15 - TextUtils.getOffsetBefore("", 0), key).intern())) {
                        // Index 65 shares the mtgjscommon WindVaneWebView with 66, which only the
                        // even branch of hash 1355875652 produces.
                        index = 65;
                    }
                    break;
                }
                case -1537112313: {
                    int start = TextUtils.indexOf("", '0', 0, 0) + 2325;
                    char key = (char) Color.green(0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getScrollBarSize() >> 8, 21, start, key, symbol)) {
                        // Indices 94 and 95 (hash 1164173445) return the WindVaneWebView from the
                        // mtgsignalcommon package. Despite the same simple name, that is a
                        // different class from the mtgjscommon one behind 65 and 66.
                        index = 94;
                    }
                    break;
                }
                case -1522474666: {
                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2404;
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 42307);
                    if (symbol.equals(decryptString(start, MotionEvent.axisFromString("") + 24, key).intern())) {
                        // Index 96 pairs with 97 from hash -396369642 for DomainMTGCommonActivity,
                        // which is separate from MTGCommonActivity at index 7.
                        index = 96;
                    }
                    break;
                }
                case -1507367077: {
                    int start = 518 - ExpandableListView.getPackedPositionGroup(0L);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7199);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Here elapsedRealtime is read only after key is built, and its sign goes to
                    // the helper as its first argument. A match picks 24,
                    // MTGBidRewardVideoHandler.
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, 23, start, key, symbol)) {
                        index = 24;
                    }
                    break;
                }
                case -1458291270: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 140;
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Start and the helper's second argument both come from float signs, of
                    // complexToFraction and getMaxVolume respectively, and each comes from its own
                    // call. Index 7 selects MTGCommonActivity.
                    if (SymbolMatchers.Decoder.matchesLengthFirst(18, maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, start, key, symbol)) {
                        index = 7;
                    }
                    break;
                }
                case -1325137233: {
                    int start = 129 - TextUtils.getOffsetAfter("", 0);
                    char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    if (SymbolMatchers.Decoder.matchesLengthFirst(11, ViewConfiguration.getTapTimeout() >> 16, start, key, symbol)) {
                        // getTapTimeout() >> 16 is 0 for any tap timeout under 65536. Index 6
                        // loads MTGActivity from the shell package.
                        index = 6;
                    }
                    break;
                }
                case -1265212384: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int start = 2256 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char key = (char) TextUtils.indexOf("", "");
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(TextUtils.getCapsMode("", 0, 0), 17, start, key, symbol)) {
                        // Index 92 pairs with 93 from hash 985183301 for the mtgsignalcommon
                        // BaseWebView, not the mtgjscommon BaseWebView returned for 63 and 64.
                        index = 92;
                    }
                    break;
                }
                case -1077685820: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1133;
                    char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    if (symbol.equals(decryptString(start, 18 - android.os.Process.getGidForName(""), key).intern())) {
                        // Index 56 loads MTGOfferWallHandler, a separate class from MtgWallHandler
                        // at 55.
                        index = 56;
                    }
                    break;
                }
                case -1061727315: {
                    int start = 352 - TextUtils.getCapsMode("", 0, 0);
                    // myPid() >> 22 adds 0 to key for any process id below 4194304, which leaves
                    // key at 12960.
                    char key = (char) ((android.os.Process.myPid() >> 22) + 12960);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(16, ViewConfiguration.getFadingEdgeLength() >> 16, start, key, symbol)) {
                        // Index 18 pairs with 19 from hash 963675317; both return
                        // MTGBannerWebView.
                        index = 18;
                    }
                    break;
                }
                case -1058625022: {
                    int start = TextUtils.lastIndexOf("", '0') + 2233;
                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 17140);
                    if (symbol.equals(decryptString(start, View.resolveSize(0, 0) + 24, key).intern())) {
                        // Index 91 returns the AbstractJSActivity from video.signal.activity,
                        // while index 5 returns the one from video.js.activity, so these two keys
                        // load different classes.
                        index = 91;
                    }
                    break;
                }
                case -931831919: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int start = 304 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    char key = (char) (24532 - TextUtils.indexOf("", "", 0, 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild packs a group and a child position into a long,
                    // and only its sign reaches the helper here. A match selects 16, which shares
                    // MTGBannerView with 17.
                    if (SymbolMatchers.Decoder.matchesLengthFirst(12, packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1,
                            start, key, symbol)) {
                        index = 16;
                    }
                    break;
                }
                case -920590771: {
                    int start = View.resolveSizeAndState(0, 0, 0) + 1888;
                    // With a touch slop under 256 the shifted term is 0, so key is 49050.
                    char key = (char) (49050 - (ViewConfiguration.getTouchSlop() >> 8));
                    if (symbol.equals(decryptString(start, ExpandableListView.getPackedPositionType(0L) + 22, key).intern())) {
                        // Index 81 pairs with 82 from hash -811615267 for MintegralContainerView.
                        index = 81;
                    }
                    break;
                }
                case -894298414: {
                    int start = 2040 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char key = (char) View.resolveSize(0, 0);
                    if (symbol.equals(decryptString(start, android.os.Process.getGidForName("") + 25, key).intern())) {
                        // Index 85 shares MintegralLandingPageView with 86 from hash 751945826.
                        index = 85;
                    }
                    break;
                }
                case -811615267: {
                    int start = android.os.Process.getGidForName("") + 1911;
                    char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31928);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(54, TextUtils.indexOf("", "", 0, 0), start, key, symbol)) {
                        index = 82;
                    }
                    break;
                }
                case -667901878: {
                    // Color.alpha(0) reads the top byte of the color int 0, which is 0, so start
                    // is 1964.
                    int start = 1964 - Color.alpha(0);
                    char key = (char) (13753 - TextUtils.indexOf("", '0', 0, 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1, 23,
                            start, key, symbol)) {
                        // Indices 83 and 84 (hash -558926374) both return MintegralH5EndCardView.
                        index = 83;
                    }
                    break;
                }
                case -558926374: {
                    int start = (KeyEvent.getMaxKeyCode() >> 16) + 1986;
                    char key = (char) Drawable.resolveOpacity(0, 0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, 54, start, key, symbol)) {
                        index = 84;
                    }
                    break;
                }
                case -495785498: {
                    int start = 2478 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    if (symbol.equals(decryptString(start, 21 - TextUtils.getTrimmedLength(""), key).intern())) {
                        // Index 98 pairs with 99 from hash 1031717908. It returns
                        // MBRewardVideoActivity from the com.mbridge package, a different class
                        // from MTGRewardVideoActivity at index 2.
                        index = 98;
                    }
                    break;
                }
                case -464794090: {
                    int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 645;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive global-action timeout makes the sign 1 and key 20244, while a
                    // zero timeout keeps 20245. Index 30 loads AppWallTrackingListener.
                    char key = (char) (20245
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    if (symbol.equals(decryptString(start, ExpandableListView.getPackedPositionGroup(0L) + 23, key).intern())) {
                        index = 30;
                    }
                    break;
                }
                case -461263347: {
                    int start = ExpandableListView.getPackedPositionType(0L) + 767;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            - 1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(45, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                            start, key, symbol)) {
                        // Index 37 pairs with 36 from hash -249445036; both return WallViewPager.
                        index = 37;
                    }
                    break;
                }
                case -396369642: {
                    int start = Drawable.resolveOpacity(0, 0) + 2427;
                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    // The byte-cast mask, which lies in -128..127, is the helper's second argument
                    // here. Index 97 is the second route to DomainMTGCommonActivity.
                    if (SymbolMatchers.Decoder.matchesLengthFirst(50, (byte) KeyEvent.getModifierMetaStateMask(), start, key, symbol)) {
                        index = 97;
                    }
                    break;
                }
                case -249445036: {
                    int start = 754 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    // Subtracting the byte-cast mask puts key in 24143..24398. That range lies
                    // inside the char range, so the cast leaves the value unchanged.
                    char key = (char) (24270 - (byte) KeyEvent.getModifierMetaStateMask());
                    if (SymbolMatchers.Decoder.matchesLengthFirst(12, TextUtils.lastIndexOf("", '0', 0, 0), start, key, symbol)) {
                        index = 36;
                    }
                    break;
                }
                case -228661957: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1523;
                    char key = (char) ((android.os.Process.myTid() >> 22) + 63074);
                    // PointF.length(0, 0) is the length of the zero vector, 0.0F, so this sign
                    // term is 0. Index 72 is the second route to MintegralVastEndCardView.
                    float length = PointF.length(0.0F, 0.0F);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(56, length > 0.0F ? 1 : length == 0.0F ? 0 : -1, start, key, symbol)) {
                        index = 72;
                    }
                    break;
                }
                case -201859056: {
                    // getScrollBarSize() >> 8 adds 0 for any size under 256, which gives start
                    // 1216.
                    int start = (ViewConfiguration.getScrollBarSize() >> 8) + 1216;
                    char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    // myTid() >> 22 is 0 for any thread id below 4194304. A match selects 61,
                    // BidManager.
                    if (SymbolMatchers.Decoder.matchesLengthFirst(10, android.os.Process.myTid() >> 22, start, key, symbol)) {
                        index = 61;
                    }
                    break;
                }
                case -156796625: {
                    int start = 1737 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) Color.alpha(0);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(17, ViewConfiguration.getTapTimeout() >> 16, start, key, symbol)) {
                        // Index 77 shares MintegralBaseView with 78 from hash 2004707743.
                        index = 77;
                    }
                    break;
                }
                case -126256187: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int start = 1186 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    if (symbol.equals(decryptString(start, ExpandableListView.getPackedPositionGroup(0L) + 17, key).intern())) {
                        // On a match, step = previousCursor + 97 and currentIndex takes step %
                        // 128; the parity of step then picks the index. From the starting
                        // previousCursor 0, step is 97, which is odd, so index is 59 and
                        // IDownloadListener is returned. With previousCursor 1, step 98 is even,
                        // and index 28 returns NativeTrackingListener.
                        int step = previousCursor + 97;
                        currentIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 28;
                        } else {
                            // Index 59 is reached only through this odd branch; no other case sets
                            // it.
                            index = 59;
                        }
                    }
                    break;
                }
                case -121577375: {
                    int start = KeyEvent.getDeadChar(0, 0) + 1074;
                    char key = (char) View.resolveSize(0, 0);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(12, TextUtils.indexOf("", "", 0), start, key, symbol)) {
                        // Index 52 loads MIntegralSDK, a different class from MIntegralSDKFactory
                        // at index 1.
                        index = 52;
                    }
                    break;
                }
                case -75274960: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 176;
                    char key = (char) (25490 - ExpandableListView.getPackedPositionGroup(0L));
                    if (symbol.equals(decryptString(start, Color.alpha(0) + 8, key).intern())) {
                        // step = previousCursor + 67 advances currentIndex, and its parity selects
                        // the class. From previousCursor 0, step 67 is odd, giving index 9 and
                        // Campaign. After hash 1355875652 has set previousCursor to 78, step 145
                        // is odd again, so currentIndex becomes 17 and index is 9.
                        int step = previousCursor + 67;
                        currentIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 20;
                        } else {
                            // Index 9, Campaign, is reachable only through this odd branch;
                            // CampaignEx sits at index 10.
                            index = 9;
                        }
                    }
                    break;
                }
                case -33766813: {
                    int start = 216 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 64592);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(25, ViewConfiguration.getTouchSlop() >> 8, start, key, symbol)) {
                        // Index 12 loads InterstitialVideoListener. The touch-slop shift passed to
                        // the helper is 0 for slops under 256.
                        index = 12;
                    }
                    break;
                }
                case 148631506: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int start = 158 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(20, ViewConfiguration.getScrollBarFadeDuration() >> 16, start, key, symbol)) {
                        // On a match, currentIndex becomes (previousCursor + 95) % 128, which is
                        // 95 from the starting state. Index 8 returns MTGAuthorityActivity.
                        currentIndex = (previousCursor + 95) % 128;
                        index = 8;
                    }
                    break;
                }
                case 154057692: {
                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1086;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    if (symbol.equals(decryptString(start, 17 - Color.green(0), key).intern())) {
                        // Index 53 returns MIntegralConstans.
                        index = 53;
                    }
                    break;
                }
                case 329817920: {
                    int start = MotionEvent.axisFromString("") + 242;
                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Index 13 loads RewardVideoListener; the float sign of getMaxVolume is the
                    // helper's first argument.
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, 18, start, key, symbol)) {
                        index = 13;
                    }
                    break;
                }
                case 336960212: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int start = 905 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key = (char) View.resolveSize(0, 0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(TextUtils.indexOf("", '0', 0, 0), 13, start, key, symbol)) {
                        // Index 43 loads CampaignUnit from the base entity package, unlike
                        // RoverCampaignUnit at index 54.
                        index = 43;
                    }
                    break;
                }
                case 388542383: {
                    int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 859;
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, 8,
                            start, key, symbol)) {
                        // Indices 41 and 42 (hash 1491724830) both return WallView, which is
                        // distinct from TabListView at 40.
                        index = 41;
                    }
                    break;
                }
                case 522506349: {
                    // Color.argb(0, 0, 0, 0) packs four zero channels into the int 0, so start is
                    // 75.
                    int start = 75 - Color.argb(0, 0, 0, 0);
                    // Addition binds tighter than >>, so this reads as (priority + 20) >> 6, not
                    // priority + (20 >> 6).
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    // Opaque black, -16777216, and 16777236 go in as separate arguments whose sum
                    // is 20. Index 3 returns VideoWebViewActivity.
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(Color.rgb(0, 0, 0), 16777236, start, key, symbol)) {
                        index = 3;
                    }
                    break;
                }
                case 604727084: {
                    int start = TextUtils.indexOf("", '0', 0, 0) + 1205;
                    char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    if (symbol.equals(decryptString(start, ImageFormat.getBitsPerPixel(0) + 13, key).intern())) {
                        // Index 60 returns the class named interstitial from the
                        // interstitial.jscommon package; no other case sets 60.
                        index = 60;
                    }
                    break;
                }
                case 675209731: {
                    int start = 184 - TextUtils.lastIndexOf("", '0', 0);
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21846);
                    float length = PointF.length(0.0F, 0.0F);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, 10, start, key, symbol)) {
                        // Index 10 returns CampaignEx from the base entity package.
                        index = 10;
                    }
                    break;
                }
                case 713779451: {
                    int start = 1803 - ExpandableListView.getPackedPositionChild(0L);
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getTapTimeout() >> 16, 26, start, key, symbol)) {
                        // This match writes previousCursor, not currentIndex: it becomes
                        // (currentIndex + 73) % 128, which is 74 from the starting currentIndex 1.
                        // The new value feeds the parity checks of later lookups. Index 79 pairs
                        // with 80 for MintegralClickMiniCardView.
                        previousCursor = (currentIndex + 73) % 128;
                        index = 79;
                    }
                    break;
                }
                case 745946635: {
                    int start = 593 - Color.argb(0, 0, 0, 0);
                    char key = (char) (22706 - Gravity.getAbsoluteGravity(0, 0));
                    if (SymbolMatchers.Decoder.matchesLengthFirst(14, TextUtils.indexOf("", "", 0), start, key, symbol)) {
                        // Index 27 loads the outer NativeListener; its nested listeners sit at 28
                        // and 29.
                        index = 27;
                    }
                    break;
                }
                case 751945826: {
                    int start = TextUtils.indexOf("", "", 0, 0) + 2064;
                    char key = (char) (android.os.Process.getGidForName("") + 1);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(56, ViewConfiguration.getLongPressTimeout() >> 16, start, key, symbol)) {
                        // Index 86 is the second route to MintegralLandingPageView.
                        index = 86;
                    }
                    break;
                }
                case 787683072: {
                    int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 1024;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(KeyEvent.getMaxKeyCode() >> 16, 12, start, key, symbol)) {
                        // Index 50 pairs with 51 from hash -1978654101 for MTGImageView.
                        index = 50;
                    }
                    break;
                }
                case 824636291: {
                    int start = 195 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    // The same shifted key-repeat timeout feeds both start and key, each through
                    // its own call. Index 11 loads InterVideoOutListener.
                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(View.resolveSizeAndState(0, 0, 0), 21, start, key, symbol)) {
                        index = 11;
                    }
                    break;
                }
                case 830238336: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1119;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) (17049 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    if (SymbolMatchers.Decoder.matchesLengthFirst(13, TextUtils.lastIndexOf("", '0', 0, 0), start, key, symbol)) {
                        // Index 55 loads MtgWallHandler.
                        index = 55;
                    }
                    break;
                }
                case 849576491: {
                    int start = 698 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    if (symbol.equals(decryptString(start, 19 - View.resolveSize(0, 0), key).intern())) {
                        // Index 33 returns MintegralAdActivity.
                        index = 33;
                    }
                    break;
                }
                case 879499863: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // getElapsedCpuTime returns a long, so it uses the long sign idiom, which puts
                    // start at 1450 when CPU time is positive.
                    int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1449;
                    char key = (char) (1087 - TextUtils.indexOf("", '0', 0));
                    if (SymbolMatchers.Decoder.matchesLengthFirst(50, ViewConfiguration.getScrollBarFadeDuration() >> 16, start, key, symbol)) {
                        // Index 70 is the second route to MintegralVideoView.
                        index = 70;
                    }
                    break;
                }
                case 888727913: {
                    int start = 34 - View.getDefaultSize(0, 0);
                    char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58345);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1, 20,
                            start, key, symbol)) {
                        // Index 1 returns MIntegralSDKFactory.
                        index = 1;
                    }
                    break;
                }
                case 892841421: {
                    int start = (ViewConfiguration.getTapTimeout() >> 16) + 928;
                    char key = (char) View.combineMeasuredStates(0, 0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getPressedStateDuration() >> 16, 11, start, key, symbol)) {
                        // On a match, currentIndex becomes (previousCursor + 121) % 128, the same
                        // constant as hash -1702626105. Index 45 pairs with 46 for BrowserView.
                        currentIndex = (previousCursor + 121) % 128;
                        index = 45;
                    }
                    break;
                }
                case 897829864: {
                    int start = TextUtils.indexOf("", '0') + 1239;
                    char key = (char) TextUtils.getOffsetBefore("", 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, 10, start, key, symbol)) {
                        // Indices 63 and 64 (hash 1746536452) return the mtgjscommon BaseWebView.
                        index = 63;
                    }
                    break;
                }
                case 923005467: {
                    int start = 53 - (KeyEvent.getMaxKeyCode() >> 16);
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(21, TextUtils.lastIndexOf("", '0', 0), start, key, symbol)) {
                        // Index 2 returns MTGRewardVideoActivity from reward.player.
                        index = 2;
                    }
                    break;
                }
                case 963675317: {
                    int start = ExpandableListView.getPackedPositionType(0L) + 368;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 57143);
                    if (symbol.equals(decryptString(start, 50 - KeyEvent.normalizeMetaState(0), key).intern())) {
                        // Index 19 is the second route to MTGBannerWebView.
                        index = 19;
                    }
                    break;
                }
                case 985183301: {
                    int start = (ViewConfiguration.getTapTimeout() >> 16) + 2273;
                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getMaximumFlingVelocity() >> 16, 51, start, key, symbol)) {
                        // Index 93 is the second route to the mtgsignalcommon BaseWebView.
                        index = 93;
                    }
                    break;
                }
                case 989671232: {
                    int start = 1580 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key = (char) (27841 - (KeyEvent.getMaxKeyCode() >> 16));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The thread-time sign uses the -1L threshold, so for any non-negative thread
                    // time the helper's second argument is 1. Index 73 returns
                    // MintegralNativeEndCardView.
                    if (SymbolMatchers.Decoder.matchesLengthFirst(27,
                            currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1, start, key,
                            symbol)) {
                        index = 73;
                    }
                    break;
                }
                case 1014009286: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1664;
                    char key = (char) (Color.green(0) + 17814);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getScrollBarFadeDuration() >> 16, 21, start, key, symbol)) {
                        // Index 75 returns MintegralClickCTAView.
                        index = 75;
                    }
                    break;
                }
                case 1027072306: {
                    int start = 316 - ExpandableListView.getPackedPositionType(0L);
                    char key = (char) (37150 - View.combineMeasuredStates(0, 0));
                    if (SymbolMatchers.Decoder.matchesLengthFirst(36, TextUtils.getCapsMode("", 0, 0), start, key, symbol)) {
                        // Index 17 is the second route to MTGBannerView.
                        index = 17;
                    }
                    break;
                }
                case 1031717908: {
                    int start = 2499 - Color.blue(0);
                    char key = (char) (TextUtils.getOffsetBefore("", 0) + 5482);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, 55, start, key,
                            symbol)) {
                        // Index 99 is the second route to MBRewardVideoActivity.
                        index = 99;
                    }
                    break;
                }
                case 1074855404: {
                    // Opaque black is -16777216, so start here is 16779336 - 16777216 = 2120.
                    int start = Color.rgb(0, 0, 0) + 16779336;
                    char key = (char) (TextUtils.indexOf("", "", 0) + 29528);
                    if (symbol.equals(decryptString(start, KeyEvent.getDeadChar(0, 0) + 21, key).intern())) {
                        // Index 87 is the first of the two routes to MintegralPlayableView.
                        index = 87;
                    }
                    break;
                }
                case 1079743836: {
                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2194;
                    char key = (char) (android.os.Process.getGidForName("") + 34425);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(22, ViewConfiguration.getLongPressTimeout() >> 16, start, key, symbol)) {
                        // Index 89 loads OnMTGMediaViewListener; no other case sets 89.
                        index = 89;
                    }
                    break;
                }
                case 1090486275: {
                    int start = TextUtils.lastIndexOf("", '0') + 1381;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 30986);
                    if (symbol.equals(decryptString(start, android.os.Process.getGidForName("") + 53, key).intern())) {
                        // Index 68 pairs with 67 from hash 1704806948 for MTGAlertDialog.
                        index = 68;
                    }
                    break;
                }
                case 1134055712: {
                    int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2554;
                    char key = (char) (Drawable.resolveOpacity(0, 0) + 41733);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(12, ViewConfiguration.getMaximumDrawingCacheSize() >> 24, start, key, symbol)) {
                        // step = previousCursor + 45 updates currentIndex; an even step picks 57
                        // and an odd one picks 100. From previousCursor 0 the step is 45, which is
                        // odd, giving BaseActivity from com.mbridge. previousCursor 1 would give
                        // 46, which is even, and MtgBidCommonHandler.
                        int step = previousCursor + 45;
                        currentIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 57;
                        } else {
                            // Index 100 is set only by this odd branch; index 101 from hash
                            // 1658563378 returns the same BaseActivity.
                            index = 100;
                        }
                    }
                    break;
                }
                case 1138147458: {
                    int start = 1153 - View.getDefaultSize(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (35040
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    float length = PointF.length(0.0F, 0.0F);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, 19, start, key, symbol)) {
                        // Index 57 is set here on any confirmed match. This is the other route to
                        // MtgBidCommonHandler besides the even branch of hash 1134055712.
                        index = 57;
                    }
                    break;
                }
                case 1139753057: {
                    float length = PointF.length(0.0F, 0.0F);
                    int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 916;
                    char key = (char) (18799 - ExpandableListView.getPackedPositionGroup(0L));
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getTouchSlop() >> 8, 12, start, key, symbol)) {
                        // Index 44 returns BaseFragment.
                        index = 44;
                    }
                    break;
                }
                case 1163838042: {
                    int start = (ViewConfiguration.getEdgeSlop() >> 16) + 542;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(TextUtils.indexOf("", '0', 0), 13, start, key, symbol)) {
                        // Index 25 is the second route to WallFragment.
                        index = 25;
                    }
                    break;
                }
                case 1164173445: {
                    int start = TextUtils.lastIndexOf("", '0') + 2346;
                    char key = (char) (52103 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, 58, start, key, symbol)) {
                        // Index 95 returns the mtgsignalcommon WindVaneWebView.
                        index = 95;
                    }
                    break;
                }
                case 1194888483: {
                    // View.MeasureSpec.getSize(0) masks the mode bits off 0 and yields 0, so start
                    // is 668.
                    int start = View.MeasureSpec.getSize(0) + 668;
                    char key = (char) KeyEvent.keyCodeFromString("");
                    if (symbol.equals(decryptString(start, ExpandableListView.getPackedPositionChild(0L) + 16, key).intern())) {
                        // Index 31 returns TabListFragment.
                        index = 31;
                    }
                    break;
                }
                case 1253985693: {
                    float minVolume = AudioTrack.getMinVolume();
                    int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 823;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) (40535 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    if (symbol.equals(decryptString(start, 24 - MotionEvent.axisFromString(""), key).intern())) {
                        // Index 39 returns ImpressionCampaignExModel.
                        index = 39;
                    }
                    break;
                }
                case 1297340448: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int start = 283 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    float length = PointF.length(0.0F, 0.0F);
                    char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(20, android.os.Process.getThreadPriority(0) + 20 >> 6, start, key, symbol)) {
                        // The thread-priority term is (priority + 20) >> 6 here too, used as the
                        // helper's second argument. Index 15 loads InterstitialListener.
                        index = 15;
                    }
                    break;
                }
                case 1306792763: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int start = 441 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The CPU-time sign minus 1 is cast to char: a zero CPU time gives 65535 and a
                    // negative one gives 65534. Index 21 loads MTGInterstitialVideoHandler.
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (SymbolMatchers.Decoder.matchesLengthFirst(28, globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1,
                            start, key, symbol)) {
                        index = 21;
                    }
                    break;
                }
                case 1331885131: {
                    int start = 1171 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (SymbolMatchers.Decoder.matchesLengthFirst(16, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, start, key, symbol)) {
                        // Index 58 returns LoadingActivity.
                        index = 58;
                    }
                    break;
                }
                case 1355875652: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1310;
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 9782);
                    if (symbol.equals(decryptString(start, 55 - TextUtils.indexOf("", ""), key).intern())) {
                        // Here the roles flip: step = currentIndex + 77, previousCursor takes step
                        // % 128, and then an odd step picks 35 while an even one picks 66. From
                        // currentIndex 1 the step is 78, which is even, so previousCursor becomes
                        // 78 and the mtgjscommon WindVaneWebView is returned. Parity cases run
                        // afterwards then see previousCursor 78.
                        int step = currentIndex + 77;
                        previousCursor = step % 128;
                        if (step % 2 != 0) {
                            index = 35;
                        } else {
                            index = 66;
                        }
                    }
                    break;
                }
                case 1357502028: {
                    int start = 1008 - TextUtils.indexOf("", "", 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 41916);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(16, ViewConfiguration.getEdgeSlop() >> 16, start, key, symbol)) {
                        // Index 49 returns CommonJumpLoader.
                        index = 49;
                    }
                    break;
                }
                case 1448823153: {
                    int start = View.getDefaultSize(0, 0) + 95;
                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getScrollBarSize() >> 8, 16, start, key, symbol)) {
                        // Index 4 returns AbstractActivity from video.js.activity.
                        index = 4;
                    }
                    break;
                }
                case 1491724830: {
                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 867;
                    char key = (char) Drawable.resolveOpacity(0, 0);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(36, TextUtils.indexOf("", '0', 0, 0), start, key, symbol)) {
                        // Index 42 is the second route to WallView.
                        index = 42;
                    }
                    break;
                }
                case 1505622627: {
                    int start = 2216 - Gravity.getAbsoluteGravity(0, 0);
                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11080);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getKeyRepeatDelay() >> 16, 16, start, key, symbol)) {
                        // Index 90 returns BannerAdListener.
                        index = 90;
                    }
                    break;
                }
                case 1541095059: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 716;
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (SymbolMatchers.Decoder.matchesLengthFirst(22, scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, start, key, symbol)) {
                        // Index 34 returns BottomRefreshListView.
                        index = 34;
                    }
                    break;
                }
                case 1607057168: {
                    int start = 997 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char key = (char) (MotionEvent.axisFromString("") + 45041);
                    if (symbol.equals(decryptString(start, 11 - View.MeasureSpec.getMode(0), key).intern())) {
                        // Index 48 returns AppReceiver.
                        index = 48;
                    }
                    break;
                }
                case 1658563378: {
                    int start = (android.os.Process.myTid() >> 22) + 2566;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 41467);
                    if (symbol.equals(decryptString(start, TextUtils.indexOf("", '0') + 47, key).intern())) {
                        // Index 101 returns BaseActivity from the newreward.player package under
                        // com.mbridge.
                        index = 101;
                    }
                    break;
                }
                case 1659288939: {
                    int start = ExpandableListView.getPackedPositionGroup(0L) + 812;
                    char key = (char) (34406 - TextUtils.getTrimmedLength(""));
                    if (symbol.equals(decryptString(start, 11 - Color.red(0), key).intern())) {
                        // Index 38 returns WallService.
                        index = 38;
                    }
                    break;
                }
                case 1704806948: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int start = 1367 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) (33307 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    // getElapsedCpuTime is called a second time, and each call's sign is taken on
                    // its own. The second reading becomes the helper's first argument.
                    long secondCpuTime = android.os.Process.getElapsedCpuTime();
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1, 13, start, key, symbol)) {
                        // Index 67 is the first route to MTGAlertDialog.
                        index = 67;
                    }
                    break;
                }
                case 1746536452: {
                    int start = 1249 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char key = (char) (View.MeasureSpec.getMode(0) + 44815);
                    // View.MeasureSpec.getMode is read twice with the same argument 0, once for
                    // key and once for the length.
                    if (symbol.equals(decryptString(start, 47 - View.MeasureSpec.getMode(0), key).intern())) {
                        index = 64;
                    }
                    break;
                }
                case 1792690910: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int start = 419 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    float length = PointF.length(0.0F, 0.0F);
                    char key = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43782);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, 21, start, key, symbol)) {
                        // Index 20 returns MTGInterstitialHandler, which the even branch of hash
                        // -75274960 also reaches.
                        index = 20;
                    }
                    break;
                }
                case 1884374718: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int start = 467 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char key = (char) (MotionEvent.axisFromString("") + 22538);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (SymbolMatchers.Decoder.matchesLengthFirst(22, maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, start, key, symbol)) {
                        // Index 22 returns MTGRewardVideoHandler.
                        index = 22;
                    }
                    break;
                }
                case 1991923194: {
                    int start = 1102 - android.os.Process.getGidForName("");
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35638);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (SymbolMatchers.Decoder.matchesLengthFirst(16, packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1,
                            start, key, symbol)) {
                        // Index 54 returns RoverCampaignUnit.
                        index = 54;
                    }
                    break;
                }
                case 2004707743: {
                    int start = TextUtils.lastIndexOf("", '0') + 1756;
                    char key = (char) View.MeasureSpec.getSize(0);
                    if (SymbolMatchers.Decoder.matchesOffsetFirst(ViewConfiguration.getMinimumFlingVelocity() >> 16, 49, start, key, symbol)) {
                        // Index 78 is the second route to MintegralBaseView.
                        index = 78;
                    }
                    break;
                }
                case 2038381641: {
                    // Because + binds before >>, this is (priority + 20) >> 6. For a nice value in
                    // the -20..19 range the sum is 0..39 and the shift gives 0, so start is 683.
                    int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 683;
                    char key = (char) (32676 - MotionEvent.axisFromString(""));
                    if (symbol.equals(decryptString(start, Drawable.resolveOpacity(0, 0) + 15, key).intern())) {
                        // Index 32 returns ShuffleFragment.
                        index = 32;
                    }
                    break;
                }
                case 2095560678: {
                    float minVolume = AudioTrack.getMinVolume();
                    int start = 1226 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    if (SymbolMatchers.Decoder.matchesLengthFirst(12, ViewConfiguration.getKeyRepeatTimeout() >> 16, start, key, symbol)) {
                        // Index 62 returns BidResponsed.
                        index = 62;
                    }
                    break;
                }
                case 2118015322: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 939;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    if (symbol.equals(decryptString(start, 43 - ExpandableListView.getPackedPositionGroup(0L), key).intern())) {
                        // Index 46 is the second route to BrowserView.
                        index = 46;
                    }
                    break;
                }
                default:
                    // An unrecognized hash leaves index at -1.
                    break;
            }
            // Maps the index to a Class literal. Stacked labels such as 16 and 17 share one
            // return, so two different keys can load the same class. The value -1 and any value
            // outside 0..101 fall to default.
            switch (index) {
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    // This is written with its full package because the video.signal.activity
                    // class with the same simple name is returned for index 91.
                    return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                case 6:
                    return MTGActivity.class;
                case 7:
                    return MTGCommonActivity.class;
                case 8:
                    return MTGAuthorityActivity.class;
                case 9:
                    return com.mintegral.msdk.out.Campaign.class;
                case 10:
                    return com.mintegral.msdk.base.entity.CampaignEx.class;
                case 11:
                    return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                case 12:
                    return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                case 13:
                    return com.mintegral.msdk.out.RewardVideoListener.class;
                case 14:
                    return MTGInterstitialActivity.class;
                case 15:
                    return com.mintegral.msdk.out.InterstitialListener.class;
                case 16:
                case 17:
                    return MTGBannerView.class;
                case 18:
                case 19:
                    return MTGBannerWebView.class;
                case 20:
                    return MTGInterstitialHandler.class;
                case 21:
                    return MTGInterstitialVideoHandler.class;
                case 22:
                    return MTGRewardVideoHandler.class;
                case 23:
                    return MTGBidInterstitialVideoHandler.class;
                case 24:
                    return MTGBidRewardVideoHandler.class;
                case 25:
                case 26:
                    return WallFragment.class;
                case 27:
                    return com.mintegral.msdk.out.NativeListener.class;
                case 28:
                    return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                case 29:
                    return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                case 30:
                    return AppWallTrackingListener.class;
                case 31:
                    return TabListFragment.class;
                case 32:
                    return ShuffleFragment.class;
                case 33:
                    return MintegralAdActivity.class;
                case 34:
                    return BottomRefreshListView.class;
                case 35:
                    return TabPageIndicator.class;
                case 36:
                case 37:
                    return WallViewPager.class;
                case 38:
                    return WallService.class;
                case 39:
                    return ImpressionCampaignExModel.class;
                case 40:
                    return TabListView.class;
                case 41:
                case 42:
                    return WallView.class;
                case 43:
                    return com.mintegral.msdk.base.entity.CampaignUnit.class;
                case 44:
                    return com.mintegral.msdk.base.fragment.BaseFragment.class;
                case 45:
                case 46:
                    return com.mintegral.msdk.base.webview.BrowserView.class;
                case 47:
                    return com.mintegral.msdk.base.webview.WebViewFragment.class;
                case 48:
                    return AppReceiver.class;
                case 49:
                    return com.mintegral.msdk.click.CommonJumpLoader.class;
                case 50:
                case 51:
                    return MTGImageView.class;
                case 52:
                    return MIntegralSDK.class;
                case 53:
                    return MIntegralConstans.class;
                case 54:
                    return RoverCampaignUnit.class;
                case 55:
                    return MtgWallHandler.class;
                case 56:
                    return MTGOfferWallHandler.class;
                case 57:
                    return MtgBidCommonHandler.class;
                case 58:
                    return com.mintegral.msdk.out.LoadingActivity.class;
                case 59:
                    return com.mintegral.msdk.out.IDownloadListener.class;
                case 60:
                    return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                case 61:
                    return BidManager.class;
                case 62:
                    return BidResponsed.class;
                case 63:
                case 64:
                    // This is fully qualified because a second BaseWebView, from mtgsignalcommon,
                    // is returned for 92 and 93.
                    return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                case 65:
                case 66:
                    // This is package-qualified because 94 and 95 return a different
                    // WindVaneWebView from mtgsignalcommon.
                    return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                case 67:
                case 68:
                    return MTGAlertDialog.class;
                case 69:
                case 70:
                    return MintegralVideoView.class;
                case 71:
                case 72:
                    return MintegralVastEndCardView.class;
                case 73:
                case 74:
                    return MintegralNativeEndCardView.class;
                case 75:
                case 76:
                    return MintegralClickCTAView.class;
                case 77:
                case 78:
                    return MintegralBaseView.class;
                case 79:
                case 80:
                    return MintegralClickMiniCardView.class;
                case 81:
                case 82:
                    return MintegralContainerView.class;
                case 83:
                case 84:
                    return MintegralH5EndCardView.class;
                case 85:
                case 86:
                    return MintegralLandingPageView.class;
                case 87:
                case 88:
                    return MintegralPlayableView.class;
                case 89:
                    return OnMTGMediaViewListener.class;
                case 90:
                    return com.mintegral.msdk.out.BannerAdListener.class;
                case 91:
                    // This is qualified for the same reason as the class behind index 5, since
                    // both share a simple name.
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 92:
                case 93:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 94:
                case 95:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 96:
                case 97:
                    return DomainMTGCommonActivity.class;
                case 98:
                case 99:
                    return com.mbridge.msdk.newreward.player.MBRewardVideoActivity.class;
                case 100:
                case 101:
                    return BaseActivity.class;
                default:
                    // Reached for the -1 sentinel, which means no case confirmed the key.
                    return null;
            }
        }
    }
}
