/*
 * Maps names from a table of encoded strings to Amazon ad SDK classes, helper objects and proxy
 * types, and exposes static wrappers around the SDK's ad, response and size getters. Every name is
 * rebuilt at run time by decodeString, which XORs a slice of one shared char table with a key and
 * a salt. findClassByName and getFactoryMap use it to turn incoming names into classes and into
 * keys for a factory map. The two nested proxies, an executor and a fetch-manager map, each build
 * an event name and report every task or insertion to the registry's dispatch before passing the
 * call on. The static counters cursorA and cursorB are stepped by most methods and are shared by
 * all callers without locking.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import bridge.AdFieldGetter;
import app.bridge.DtbFetchFactoryFunction;
import app.bridge.ApsAdNameFunction;
import app.bridge.DtbResponseExtractor;
import app.bridge.DtbResponseExtractor2;
import app.bridge.ApsAdViewGetter;
import app.bridge.AdResponseHandler;
import app.bridge.AdTypeResolver;
import app.bridge.AdResponseSerializer;
import app.bridge.DtbResponseMapper;
import app.bridge.BidResponseReader;
import app.bridge.DtbResponseBundleExtractor;
import app.bridge.DtbAdSizeExtractor;
import app.bridge.GetStringTask;
import app.bridge.DtbSizeStringTask;
import app.bridge.DtbBidFormatter;
import app.bridge.AdSizeValidator;
import app.bridge.ApsAdInfoFunction;
import app.bridge.ApsAdRequestFunction;
import app.bridge.ApsAdRequestExtractor;
import app.bridge.GetApsAdFormatHandler;

/**
 * Registry for the Amazon ad SDK, built on AdClassRegistryBase. It overrides version parsing,
 * name-to-class lookup and the factory-map builder, and adds static accessors that read fields
 * from Amazon ad, response and size objects.
 */
public final class AmazonAdHelper extends AdClassRegistryBase {
    /**
     * Shared source for every decodeString call; filled once by the static initializer and only
     * read afterwards, so every offset plus length passed to decodeString must stay within its
     * 1191 entries.
     */
    public static final char[] decodeTable = new char[1191];
    /**
     * Multiplier for the per-position XOR mask in decodeString; position i is masked with the low
     * 16 bits of decodeKey times i.
     */
    public static final long decodeKey = -7216870558439361896L;
    /**
     * cursorA and cursorB are static counters kept in the range 0 to 127 by the modulo 128 in
     * every update; most methods set one of them from the other plus a constant, and some then
     * branch on whether the sum is even.
     */
    public static int cursorA;
    public static int cursorB = 1;

    // Decodes a slice of the obfuscated string table.
    public static String decodeString(int offset, int length, char salt) {
        // The lock is needed because the loop index lives in the static DecodeState.index; two
        // threads decoding at once without it would advance the same index and write characters
        // into each other's results.
        synchronized (DecodeState.LOCK) {
            char[] result = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // Each output char is table[offset + i] XOR (char)(decodeKey * i) XOR salt, so the
                // same offset and length give a different string for a different salt; a length of
                // 0 skips the loop and returns an empty string.
                result[DecodeState.index] = (char)(decodeTable[offset + DecodeState.index] ^ (char)(decodeKey * (long)DecodeState.index) ^ salt);
                ++DecodeState.index;
            }
            return new String(result);
        }
    }

    static {
        // Runs once at class load, before any method can call decodeString, and fills all 1191
        // table slots by decoding with the ISO-8859-1 charset into a local buffer and then copying
        // it into decodeTable.
        char[] buffer = new char[1191];
        StringDecoder.CharDecoder.decode("", "ISO-8859-1", buffer, 0, 1191);
        System.arraycopy(buffer, 0, decodeTable, 0, 1191);
    }

    /**
     * Pulls the plain version number out of the SDK's version string. It matches the whole string
     * against a pattern decoded from the start of the table and returns capture group 1 on a
     * match, or null when the string does not match in full.
     */
    @Override
    public final String parseVersion() {
        String versionString = getSdkVersion();
        // Color.red(0) is 0 and makeMeasureSpec(0, 0) is 0, so the pattern is read from offset 0
        // of the table with a salt of 0.
        int offset = Color.red(0);
        char salt = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        String versionRegex = decodeString(offset, TextUtils.getCapsMode("", 0, 0) + 13, salt);
        // The pattern is compiled again on each call; it is not cached in a field.
        Pattern versionSplit = Pattern.compile(versionRegex.intern());
        Matcher versionMatcher = versionSplit.matcher(versionString);
        // matches() needs the whole version string to fit the pattern; a partial match is not
        // enough, so any extra text makes the method return null.
        if (versionMatcher.matches()) {
            cursorB = (cursorA + 105) % 128;
            String versionOnly = versionMatcher.group(1);
            int next = cursorA + 91;
            cursorB = next % 128;
            if (next % 2 == 0) {
                int unused = 18 / 0;
            }
            return versionOnly;
        }
        return null;
    }

    // Maps a decoded class name to the matching Amazon SDK class.
    @Override
    public final Class findClassByName(String className) {
        // Lookup works in two stages: the first switch picks a candidate index from the name's
        // hash code, and the second maps that index to a class. Stays -1 for any name not handled,
        // which the second switch turns into a null result. A null className fails at the hashCode
        // call.
        int provider = -1;
        // A hash match alone is not trusted; each case compares the whole name with the decoded
        // string, so a different name with a colliding hash keeps provider at -1.
        switch (className.hashCode()) {
            case -2137858584: {
                // TextUtils.getOffsetBefore("", 0) is 0, so this offset is 204; each case builds
                // its offset, salt and length this way from platform calls that give fixed results
                // for these arguments.
                int offset = 204 - TextUtils.getOffsetBefore("", 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is positive, so the sign term is 1 and the salt is 1 -
                // 1 = 0.
                char salt = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                if (className.equals(decodeString(offset, View.MeasureSpec.getSize(0) + 11, salt).intern())) {
                    cursorB = (cursorA + 109) % 128;
                    provider = 8;
                }
                break;
            }
            case -2133119933: {
                int offset = 673 - (ViewConfiguration.getEdgeSlop() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // getPackedPositionForGroup(0) is 0, so the sign term and the salt are both 0.
                char salt = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                if (className.equals(decodeString(offset, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15, salt).intern())) {
                    provider = 34;
                }
                break;
            }
            case -1987686071: {
                int offset = (android.os.Process.myTid() >> 22) + 482;
                char salt = (char) (Color.red(0) + 11075);
                if (className.equals(decodeString(offset, 13 - (ViewConfiguration.getTouchSlop() >> 8), salt).intern())) {
                    provider = 24;
                }
                break;
            }
            case -1885106463: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 27 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char salt = (char) TextUtils.indexOf("", "", 0, 0);
                if (className.equals(decodeString(offset, TextUtils.lastIndexOf("", '0', 0) + 12, salt).intern())) {
                    provider = 1;
                }
                break;
            }
            case -1879113962: {
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 280;
                char salt = (char) Color.blue(0);
                if (className.equals(decodeString(offset, 8 - ExpandableListView.getPackedPositionChild(0L), salt).intern())) {
                    provider = 13;
                }
                break;
            }
            case -1879025222: {
                int offset = View.MeasureSpec.getSize(0) + 240;
                char salt = (char) (KeyEvent.getDeadChar(0, 0) + 56090);
                if (className.equals(decodeString(offset, 9 - (android.os.Process.myPid() >> 22), salt).intern())) {
                    provider = 11;
                }
                break;
            }
            case -1554728876: {
                int offset = 94 - KeyEvent.getDeadChar(0, 0);
                char salt = (char) (19349 - TextUtils.indexOf("", '0'));
                if (className.equals(decodeString(offset, 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), salt).intern())) {
                    provider = 4;
                }
                break;
            }
            case -1464660218: {
                int offset = 394 - TextUtils.getOffsetAfter("", 0);
                char salt = (char) (ExpandableListView.getPackedPositionGroup(0L) + 151);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeString(offset,
                        30 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), salt)
                        .intern())) {
                    provider = 20;
                }
                break;
            }
            case -1358954558: {
                int offset = 311 - (ViewConfiguration.getScrollBarSize() >> 8);
                char salt = (char) TextUtils.getTrimmedLength("");
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length is -16777201 +
                // 16777216 = 15 characters starting at offset 311.
                if (className.equals(decodeString(offset, -16777201 - Color.rgb(0, 0, 0), salt).intern())) {
                    provider = 15;
                }
                break;
            }
            case -1293925587: {
                int offset = Color.argb(0, 0, 0, 0) + 71;
                char salt = (char) View.getDefaultSize(0, 0);
                if (className.equals(decodeString(offset, 23 - View.resolveSizeAndState(0, 0, 0), salt).intern())) {
                    provider = 3;
                }
                break;
            }
            case -1291566264: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = 742 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char salt = (char) (12247 - ExpandableListView.getPackedPositionChild(0L));
                if (className.equals(decodeString(offset, 12 - Color.green(0), salt).intern())) {
                    provider = 39;
                }
                break;
            }
            case -1092884085: {
                int offset = Color.alpha(0) + 152;
                char salt = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                if (className.equals(decodeString(offset, TextUtils.lastIndexOf("", '0', 0, 0) + 36, salt).intern())) {
                    provider = 6;
                }
                break;
            }
            case -1090060454: {
                int offset = 215 - View.combineMeasuredStates(0, 0);
                char salt = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                // Same idea with a different constant: -16777204 + 16777216 gives a 12-character
                // name at offset 215.
                if (className.equals(decodeString(offset, -16777204 - Color.rgb(0, 0, 0), salt).intern())) {
                    provider = 9;
                }
                break;
            }
            case -832298225: {
                // AndroidCharacter.getMirror('0') returns '0' (48) unchanged, since digits have no
                // mirror form, so the offset is 543 - 48 = 495.
                int offset = 543 - AndroidCharacter.getMirror('0');
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char salt = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                if (className.equals(decodeString(offset, (ViewConfiguration.getTapTimeout() >> 16) + 16, salt).intern())) {
                    provider = 25;
                }
                break;
            }
            case -791598050: {
                int offset = 721 - (android.os.Process.myTid() >> 22);
                float complexToFloat = TypedValue.complexToFloat(0);
                char salt = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64940);
                if (className.equals(decodeString(offset, 11 - View.combineMeasuredStates(0, 0), salt).intern())) {
                    provider = 37;
                }
                break;
            }
            case -723985259: {
                int offset = AndroidCharacter.getMirror('0') + 293;
                char salt = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                if (className.equals(decodeString(offset, ExpandableListView.getPackedPositionType(0L) + 11, salt).intern())) {
                    provider = 17;
                }
                break;
            }
            case -696695160: {
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 38;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char salt = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 47916);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeString(offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32, salt)
                        .intern())) {
                    provider = 2;
                }
                break;
            }
            case -694845532: {
                int offset = 139 - KeyEvent.keyCodeFromString("");
                char salt = (char) (-1 - TextUtils.indexOf("", '0', 0));
                if (className.equals(decodeString(offset, 13 - Color.blue(0), salt).intern())) {
                    provider = 5;
                }
                break;
            }
            case -466918522: {
                int offset = View.getDefaultSize(0, 0) + 371;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char salt = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4399);
                if (className.equals(decodeString(offset, 23 - (android.os.Process.myPid() >> 22), salt).intern())) {
                    provider = 19;
                }
                break;
            }
            case -341719851: {
                int offset = 352 - TextUtils.indexOf("", "", 0);
                char salt = (char) (15497 - Color.red(0));
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeString(offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18, salt).intern())) {
                    provider = 18;
                }
                break;
            }
            case -300800492: {
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 511;
                char salt = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeString(offset,
                        16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), salt)
                        .intern())) {
                    provider = 26;
                }
                break;
            }
            case -197992833: {
                int offset = Drawable.resolveOpacity(0, 0) + 528;
                char salt = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                // Here -16777193 + 16777216 gives a name of 23 characters starting at offset 528.
                if (className.equals(decodeString(offset, -16777193 - Color.rgb(0, 0, 0), salt).intern())) {
                    int next = cursorB + 89;
                    cursorA = next % 128;
                    provider = next % 2 != 0 ? 71 : 27;
                }
                break;
            }
            case -27446238: {
                int offset = 436 - View.MeasureSpec.getSize(0);
                char salt = (char) (8350 - (ViewConfiguration.getTapTimeout() >> 16));
                if (className.equals(decodeString(offset, ExpandableListView.getPackedPositionGroup(0L) + 21, salt).intern())) {
                    cursorA = (cursorB + 45) % 128;
                    provider = 22;
                }
                break;
            }
            case 66052: {
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 665;
                char salt = (char) (41458 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                if (className.equals(decodeString(offset, 3 - View.combineMeasuredStates(0, 0), salt).intern())) {
                    provider = 32;
                }
                break;
            }
            case 63478087: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = 667 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char salt = (char) (android.os.Process.myTid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeString(offset, 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), salt)
                        .intern())) {
                    int next = cursorA + 39;
                    cursorB = next % 128;
                    provider = next % 2 == 0 ? 115 : 33;
                }
                break;
            }
            case 355568411: {
                int offset = ExpandableListView.getPackedPositionType(0L) + 688;
                char salt = (char) TextUtils.indexOf("", "", 0);
                if (className.equals(decodeString(offset, View.MeasureSpec.getSize(0) + 13, salt).intern())) {
                    cursorA = (cursorB + 111) % 128;
                    provider = 35;
                }
                break;
            }
            case 568188517: {
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 326 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                char salt = (char) (50278 - (ViewConfiguration.getScrollBarSize() >> 8));
                if (className.equals(decodeString(offset, View.getDefaultSize(0, 0) + 15, salt).intern())) {
                    int next = cursorB + 21;
                    cursorA = next % 128;
                    provider = next % 2 != 0 ? 56 : 16;
                }
                break;
            }
            case 620798166: {
                int offset = 227 - Color.alpha(0);
                char salt = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49003);
                float pointLength = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeString(offset, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13, salt).intern())) {
                    provider = 10;
                }
                break;
            }
            case 788901082: {
                int offset = MotionEvent.axisFromString("") + 424;
                char salt = (char) TextUtils.getOffsetAfter("", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeString(offset, 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), salt).intern())) {
                    provider = 21;
                }
                break;
            }
            case 1036908700: {
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                char salt = (char) View.MeasureSpec.getMode(0);
                if (className.equals(decodeString(offset, 14 - Drawable.resolveOpacity(0, 0), salt).intern())) {
                    cursorB = (cursorA + 5) % 128;
                    provider = 0;
                }
                break;
            }
            case 1251356764: {
                int offset = 614 - ExpandableListView.getPackedPositionChild(0L);
                char salt = (char) View.resolveSize(0, 0);
                if (className.equals(decodeString(offset, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41, salt).intern())) {
                    provider = 30;
                }
                break;
            }
            case 1306698049: {
                int offset = ExpandableListView.getPackedPositionChild(0L) + 188;
                char salt = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                if (className.equals(decodeString(offset, TextUtils.indexOf("", '0', 0, 0) + 18, salt).intern())) {
                    provider = 7;
                }
                break;
            }
            case 1328085269: {
                int offset = TextUtils.indexOf("", "", 0) + 457;
                char salt = (char) (ViewConfiguration.getTouchSlop() >> 8);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeString(offset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 25, salt)
                        .intern())) {
                    provider = 23;
                }
                break;
            }
            case 1340383521: {
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 732;
                char salt = (char) (TextUtils.getOffsetBefore("", 0) + 62572);
                if (className.equals(decodeString(offset, (ViewConfiguration.getPressedStateDuration() >> 16) + 9, salt).intern())) {
                    provider = 38;
                }
                break;
            }
            case 1340427404: {
                int offset = 655 - TextUtils.indexOf("", '0', 0);
                char salt = (char) (KeyEvent.keyCodeFromString("") + 5808);
                if (className.equals(decodeString(offset, ImageFormat.getBitsPerPixel(0) + 10, salt).intern())) {
                    provider = 31;
                }
                break;
            }
            case 1600627740: {
                int offset = View.combineMeasuredStates(0, 0) + 701;
                char salt = (char) (48 - AndroidCharacter.getMirror('0'));
                if (className.equals(decodeString(offset, TextUtils.indexOf("", '0', 0) + 21, salt).intern())) {
                    provider = 36;
                }
                break;
            }
            case 1648408950: {
                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 602;
                float complexToFloat = TypedValue.complexToFloat(0);
                char salt = (char) (31609 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                if (className.equals(decodeString(offset, (ViewConfiguration.getTapTimeout() >> 16) + 13, salt).intern())) {
                    provider = 29;
                }
                break;
            }
            case 1713728997: {
                int offset = 550 - TextUtils.lastIndexOf("", '0', 0);
                char salt = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                if (className.equals(decodeString(offset, 51 - TextUtils.indexOf("", "", 0, 0), salt).intern())) {
                    int next = cursorB + 21;
                    cursorA = next % 128;
                    provider = next % 2 != 0 ? 77 : 28;
                }
                break;
            }
            case 2019413793: {
                int offset = 249 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char salt = (char) (695 - AndroidCharacter.getMirror('0'));
                if (className.equals(decodeString(offset, 31 - Color.alpha(0), salt).intern())) {
                    provider = 12;
                }
                break;
            }
            case 2144664800: {
                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 289;
                char salt = (char) View.resolveSize(0, 0);
                if (className.equals(decodeString(offset, 22 - (KeyEvent.getMaxKeyCode() >> 16), salt).intern())) {
                    provider = 14;
                }
                break;
            }
            default:
                break;
        }
        // Maps the candidate index to the class. Several indexes return the same class (1 and 2, 3
        // and 4, 5 and 6, 11 and 12, 27 and 28, 29 and 30), so two different accepted names can
        // resolve to one class.
        switch (provider) {
            case 0:
                return AdRegistration.class;
            case 1:
                return DTBActivity.class;
            case 2:
                return DTBActivity.class;
            case 3:
                return DTBInterstitialActivity.class;
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
                return DTBAdActivity.class;
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
                return DTBAdView.class;
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17: {
                Class<DTBRenderer> rendererClass = DTBRenderer.class;
                int next = cursorB + 45;
                cursorA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return rendererClass;
            }
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            // Indexes 25 and 26 return this file's own proxy types rather than SDK classes, so a
            // caller that looks up those names gets DecodingFetchMap or DecodingExecutor.
            case 25:
                return DecodingFetchMap.class;
            case 26:
                return DecodingExecutor.class;
            case 27:
                return ApsInterstitialActivity.class;
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
                return ApsAdActivity.class;
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                // Reached for -1 and for any other index without a case; the caller receives null,
                // not an exception.
                cursorB = (cursorA + 1) % 128;
                return null;
        }
    }

    /**
     * Builds a new map on each call, linking decoded name keys to handler objects. Each key is
     * interned, and the caller owns the returned map. Two handlers, ActionLaunch and
     * ExecutorFactory, are given this registry so they can reach it later.
     */
    @Override
    public final HashMap getFactoryMap() {
        HashMap map = new HashMap<>();
        // The keys sit next to each other in the table: Drawable.resolveOpacity(0, 0) is 0 and
        // getMirror('0') is 48, so the first key spans offset 753 with length 9 and ends where the
        // next key begins at 762.
        int offset = 753 - Drawable.resolveOpacity(0, 0);
        char salt = (char) TextUtils.getOffsetBefore("", 0);
        map.put(decodeString(offset, AndroidCharacter.getMirror('0') - 39, salt).intern(), new GetStringTask());
        offset = (android.os.Process.myPid() >> 22) + 762;
        salt = (char) (android.os.Process.getGidForName("") + 1);
        map.put(decodeString(offset, (ViewConfiguration.getScrollBarSize() >> 8) + 23, salt).intern(), new DtbFetchFactoryFunction());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // getZoomControlsTimeout() is positive, so this offset is 786 - 1 = 785, which is where
        // the previous 23-character key, starting at 762, ends.
        offset = 786 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        salt = (char) (-16723806 - Color.rgb(0, 0, 0));
        map.put(decodeString(offset, 18 - (KeyEvent.getMaxKeyCode() >> 16), salt).intern(), new DtbResponseExtractor2());
        offset = 803 - Color.alpha(0);
        salt = (char) Color.green(0);
        // getPackedPositionType(0L) is 0, so this key runs from 803 for 23 characters, up to 826,
        // where the next entry begins after 827 - 1.
        map.put(decodeString(offset, ExpandableListView.getPackedPositionType(0L) + 23, salt).intern(), new DtbResponseExtractor());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        offset = 827 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        salt = (char) TextUtils.indexOf("", "");
        map.put(decodeString(offset, Drawable.resolveOpacity(0, 0) + 26, salt).intern(), new AdResponseSerializer());
        offset = ExpandableListView.getPackedPositionType(0L) + 852;
        salt = (char) Color.argb(0, 0, 0, 0);
        map.put(decodeString(offset, (ViewConfiguration.getFadingEdgeLength() >> 16) + 25, salt).intern(), new AdResponseHandler());
        float pointLength = PointF.length(0.0F, 0.0F);
        offset = 877 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        salt = (char) (65188 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        map.put(decodeString(offset, MotionEvent.axisFromString("") + 29, salt).intern(), new DtbResponseBundleExtractor());
        offset = 905 - ExpandableListView.getPackedPositionType(0L);
        salt = (char) (27585 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        map.put(decodeString(offset, 37 - (android.os.Process.getThreadPriority(0) + 20 >> 6), salt).intern(), new DtbResponseMapper());
        offset = 942 - (ViewConfiguration.getScrollBarSize() >> 8);
        salt = (char) (40133 - Color.green(0));
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeString(offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16, salt).intern(), new BidResponseReader());
        offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 958;
        salt = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeString(offset, 24 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), salt).intern(), new DtbBidFormatter());
        float minVolume = AudioTrack.getMinVolume();
        offset = 981 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        salt = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        map.put(decodeString(offset, TextUtils.indexOf("", "", 0, 0) + 17, salt).intern(), new DtbSizeStringTask());
        offset = 998 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        salt = (char) TextUtils.getCapsMode("", 0, 0);
        map.put(decodeString(offset, android.os.Process.getGidForName("") + 16, salt).intern(), new AdTypeResolver());
        offset = 1012 - android.os.Process.getGidForName("");
        salt = (char) (62438 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        // As in findClassByName, Color.rgb(0, 0, 0) is -16777216, so this key is 16777236 -
        // 16777216 = 20 characters long.
        map.put(decodeString(offset, Color.rgb(0, 0, 0) + 16777236, salt).intern(), new DtbAdSizeExtractor());
        offset = ExpandableListView.getPackedPositionType(0L) + 1033;
        salt = (char) TextUtils.getOffsetBefore("", 0);
        map.put(decodeString(offset, Gravity.getAbsoluteGravity(0, 0) + 22, salt).intern(), new AdSizeValidator());
        offset = ExpandableListView.getPackedPositionType(0L) + 1055;
        salt = (char) ExpandableListView.getPackedPositionGroup(0L);
        String launchKey = decodeString(offset, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30, salt).intern();
        // ActionLaunch gets a back-reference to this registry right after it is built and before
        // it goes into the map, so anything that later takes it from the map already has the link.
        ActionLaunch launch = new ActionLaunch();
        launch.helper = this;
        map.put(launchKey, launch);
        float maxVolume = AudioTrack.getMaxVolume();
        offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1084;
        salt = (char) (61360 - View.MeasureSpec.getMode(0));
        String executorKey = decodeString(offset, TextUtils.indexOf("", "", 0) + 23, salt).intern();
        // ExecutorFactory is given the same back-reference as ActionLaunch before it is stored in
        // the map.
        ExecutorFactory executorFactory = new ExecutorFactory();
        executorFactory.helper = this;
        map.put(executorKey, executorFactory);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        offset = 1109 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
        salt = (char) (AndroidCharacter.getMirror('0') - 48);
        map.put(decodeString(offset, 15 - Color.green(0), salt).intern(), new ApsAdRequestFunction());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1124;
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        salt = (char) (31886 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
        map.put(decodeString(offset, 10 - (KeyEvent.getMaxKeyCode() >> 16), salt).intern(), new ApsAdInfoFunction());
        offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1133;
        salt = (char) (10581 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        map.put(decodeString(offset, TextUtils.indexOf("", "", 0, 0) + 13, salt).intern(), new AdFieldGetter());
        // getMirror('0') is 48, so the offset is 1146, where the 13-character key starting at 1133
        // ends; that key in turn runs for 11 characters to 1157.
        offset = AndroidCharacter.getMirror('0') + 1098;
        salt = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        map.put(decodeString(offset, ExpandableListView.getPackedPositionGroup(0L) + 11, salt).intern(), new ApsAdNameFunction());
        offset = 1157 - TextUtils.indexOf("", "", 0, 0);
        salt = (char) (28111 - TextUtils.getCapsMode("", 0, 0));
        float pointLength1 = PointF.length(0.0F, 0.0F);
        map.put(decodeString(offset, 14 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1), salt).intern(), new GetApsAdFormatHandler());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1170;
        salt = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        map.put(decodeString(offset, 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16), salt).intern(), new ApsAdRequestExtractor());
        // This last key is read from offset 1182 with length 9, ending at 1191, the very end of
        // decodeTable.
        offset = TextUtils.getOffsetBefore("", 0) + 1182;
        salt = (char) View.getDefaultSize(0, 0);
        // With an empty string, getOffsetAfter("", 0) is 0, so the length is 9 and the read stops
        // exactly at the end of the table.
        map.put(decodeString(offset, 9 - TextUtils.getOffsetAfter("", 0), salt).intern(), new ApsAdViewGetter());
        int next = cursorB + 81;
        cursorA = next % 128;
        if (next % 2 != 0) {
            int unused = 82 / 0;
        }
        return map;
    }

    /**
     * Returns AdRegistration.getVersion() as the version string; parseVersion reads it through
     * this method.
     */
    @Override
    public final String getSdkVersion() {
        int next = cursorA + 69;
        cursorB = next % 128;
        if (next % 2 == 0) {
            AdRegistration.getVersion();
            throw null;
        }
        return AdRegistration.getVersion();
    }

    /**
     * The sdkName is passed unchanged to AdClassRegistryBase.
     */
    public AmazonAdHelper(String sdkName) {
        super(sdkName);
    }

    /**
     * A thread pool that stands in for another one. It takes the source pool's sizes and
     * keep-alive time, and reports each submitted task to the registry before running it. Being an
     * inner class, it reaches the registry through AmazonAdHelper.this.
     */
    public class DecodingExecutor extends ThreadPoolExecutor implements ProxyMarker {
        public static int seqA;
        public static int seqB = 1;
        /**
         * Callback passed to dispatch with every task; set once in the constructor.
         */
        public final EventCallback handler;

        @Override
        public void execute(Runnable command) {
            seqB = (seqA + 75) % 128;
            // Both the registry and the handler are read before the event name is built, so
            // dispatch gets them together with the name.
            AdClassRegistryBase adapter = AmazonAdHelper.this;
            EventCallback target = this.handler;
            // TextUtils.indexOf("", '0', 0, 0) is -1 for an absent char, so the name buffer is 25
            // characters long.
            int length = TextUtils.indexOf("", '0', 0, 0) + 26;
            // getEdgeSlop() is a small positive pixel count, so shifting it right by 16 gives 0
            // and the rotation amount is 5.
            int shift = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
            // Color.red(0) is 0, so each character is raised by 126 and then lowered by 26, a net
            // change of +100.
            int addend = 126 - Color.red(0);
            char[] source = "".toCharArray();
            String eventName;
            // CharBufferState keeps the loop index and the rotation amount in static fields, so
            // this lock keeps two threads calling execute at once from sharing them.
            synchronized (CharBufferState.LOCK) {
                // Shift every character by a fixed amount.
                char[] shifted = new char[length];
                CharBufferState.index = 0;
                while (CharBufferState.index < length) {
                    shifted[CharBufferState.index] = (char) ((CharBufferState.current = source[CharBufferState.index]) + addend);
                    shifted[CharBufferState.index] = (char) (shifted[CharBufferState.index] - 26);
                    ++CharBufferState.index;
                }
                // Rotate the characters left by the shift amount.
                if (shift > 0) {
                    CharBufferState.shift = shift;
                    char[] rotated = new char[length];
                    System.arraycopy(shifted, 0, rotated, 0, length);
                    // Left rotation by shift: the first shift characters of the copy move to the
                    // tail. With length 25 and shift 5, copy positions 0 to 4 land at 20 to 24.
                    System.arraycopy(rotated, 0, shifted, length - CharBufferState.shift, CharBufferState.shift);
                    // The remaining characters move to the front: with length 25 and shift 5, copy
                    // positions 5 to 24 land at 0 to 19.
                    System.arraycopy(rotated, CharBufferState.shift, shifted, 0, length - CharBufferState.shift);
                }
                // Reverse the characters.
                char[] reversed = new char[length];
                CharBufferState.index = 0;
                while (CharBufferState.index < length) {
                    // Position i takes the character from length - 1 - i, so the first and last
                    // characters swap, and so on inward.
                    reversed[CharBufferState.index] = shifted[length - CharBufferState.index - 1];
                    ++CharBufferState.index;
                }
                eventName = new String(reversed);
            }
            // Dispatch happens before super.execute, so the callback sees every task, including
            // ones the pool later rejects; if dispatch throws, the task is never queued.
            adapter.dispatch(this, target, eventName.intern(), command);
            super.execute(command);
            seqA = (seqB + 85) % 128;
        }

        @Override
        public final Object self() {
            int current = seqB;
            int next = current + 35;
            seqA = next % 128;
            if (next % 2 == 0) {
                int second = current + 27;
                seqA = second % 128;
                if (second % 2 != 0) {
                    throw null;
                }
                current += 51;
                seqA = current % 128;
                return this;
            }
            current += 27;
            seqA = current % 128;
            if (current % 2 == 0) {
                throw null;
            }
            throw null;
        }

        public DecodingExecutor(ThreadPoolExecutor executor, EventCallback handler) {
            // Copies core size, maximum size and keep-alive time (in milliseconds) from the source
            // pool and reuses its queue object, so this pool and the source pool take tasks from
            // the same queue.
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            this.handler = handler;
        }
    }

    /**
     * A HashMap from app key to DTBFetchManager, seeded with the entries of an existing map. It
     * reports each put to the registry before storing the entry, and as an inner class it reaches
     * the registry through AmazonAdHelper.this.
     */
    public class DecodingFetchMap extends HashMap implements ProxyMarker {
        public static int seqA;
        public static int seqB = 1;
        /**
         * Empty char table indexed by putDecoded when building the event name.
         */
        public static final char[] lookupTable = {};
        /**
         * Callback passed to dispatch with every insertion; set once in the constructor.
         */
        public final EventCallback handler;

        @Override
        public Object put(Object key, Object value) {
            int next = seqB + 67;
            seqA = next % 128;
            int parity = next % 2;
            String appKey = (String) key;
            DTBFetchManager fetchManager = (DTBFetchManager) value;
            if (parity != 0) {
                putDecoded(appKey, fetchManager);
                throw null;
            }
            // The value returned is the one previously stored under appKey, or null when the key
            // was new, as with HashMap.put.
            DTBFetchManager previous = putDecoded(appKey, fetchManager);
            int after = seqB + 25;
            seqA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return previous;
        }

        /**
         * Builds the event name, reports the insertion to the registry, and then stores the pair
         * through HashMap.put, returning the value it replaced.
         */
        public final DTBFetchManager putDecoded(String appKey, DTBFetchManager fetchManager) {
            try {
                seqB = (seqA + 81) % 128;
                AdClassRegistryBase adapter = AmazonAdHelper.this;
                EventCallback target = this.handler;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // getZoomControlsTimeout() is positive, so offset is 128 - 1 = 127, which is added
                // to each signed byte before it indexes lookupTable.
                int offset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte[] keyBytes = "".getBytes("ISO-8859-1");
                String eventName;
                // ArrayCodecState holds the length and loop index in static fields, so the lock
                // keeps threads that insert at the same time apart.
                synchronized (ArrayCodecState.LOCK) {
                    char[] table = lookupTable;
                    char[] decoded = new char[ArrayCodecState.length = keyBytes.length];
                    ArrayCodecState.index = 0;
                    // Read the bytes back to front and map each through the lookup table.
                    while (ArrayCodecState.index < ArrayCodecState.length) {
                        int last = ArrayCodecState.length - 1;
                        // Bytes are read in reverse order: for length 4, position 0 reads byte 3
                        // and position 3 reads byte 0; each byte plus offset picks a table char,
                        // from which 42 is subtracted.
                        decoded[ArrayCodecState.index] = (char) (table[keyBytes[last - ArrayCodecState.index] + offset] - 42);
                        ++ArrayCodecState.index;
                    }
                    eventName = new String(decoded);
                }
                // The observer is told about appKey and fetchManager before super.put, so it runs
                // before the map changes and sees the old value still in place under that key.
                adapter.dispatch(this, target, eventName.intern(), appKey, fetchManager);
                // Calls HashMap.put directly, which skips this class's put override and avoids a
                // second dispatch for the same entry.
                DTBFetchManager fetchManagerSuper = (DTBFetchManager) super.put(appKey, fetchManager);
                int next = seqA + 91;
                seqB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return fetchManagerSuper;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final Object self() {
            int next = seqB + 107;
            int reduced = next % 128;
            seqA = reduced;
            if (next % 2 != 0) {
                throw null;
            }
            reduced += 123;
            seqB = reduced % 128;
            if (reduced % 2 == 0) {
                throw null;
            }
            return this;
        }

        public DecodingFetchMap(HashMap<String, DTBFetchManager> map, EventCallback handler) {
            // The superclass copy constructor copies the given entries into this map, so later
            // changes to either map do not affect the other.
            super(map);
            this.handler = handler;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Type erasure makes the cast to T unchecked, so a checked Throwable passes without a
            // throws clause; the RuntimeException return type lets callers write "throw
            // rethrow(x)" so the compiler treats that path as ending.
            throw (T) thrown;
        }
    }

    /**
     * Returns the publisher settings JSON of the given ad size; a null dtbAdSize causes a
     * NullPointerException at the call.
     */
    public static JSONObject getPubSettings(DTBAdSize dtbAdSize) {
        cursorA = (cursorB + 33) % 128;
        JSONObject dtbAdSizeB = dtbAdSize.getPubSettings();
        int next = cursorB + 43;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return dtbAdSizeB;
    }

    /**
     * Returns the slot UUID that the given DTBAdSize carries.
     */
    public static String getDtbSlotUuid(DTBAdSize dtbAdSize) {
        cursorA = (cursorB + 35) % 128;
        String dtbAdSizeB = dtbAdSize.getSlotUUID();
        cursorA = (cursorB + 69) % 128;
        return dtbAdSizeB;
    }

    /**
     * Returns the price points that the response holds for one ad size; both the response and the
     * size must be non-null.
     */
    public static String getPricePoints(DTBAdResponse dtbAdResponse, DTBAdSize dtbAdSize) {
        cursorB = (cursorA + 109) % 128;
        String dtbAdResponseB = dtbAdResponse.getPricePoints(dtbAdSize);
        cursorA = (cursorB + 27) % 128;
        return dtbAdResponseB;
    }

    /**
     * Returns the response's rendering map as a raw HashMap, with no type arguments.
     */
    public static HashMap getRenderingMap(DTBAdResponse dtbAdResponse) {
        int next = cursorB + 123;
        cursorA = next % 128;
        if (next % 2 != 0) {
            dtbAdResponse.getRenderingMap();
            throw null;
        }
        HashMap dtbAdResponseB = dtbAdResponse.getRenderingMap();
        int after = cursorA + 121;
        cursorB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return dtbAdResponseB;
    }

    /**
     * Returns the rendering data of the response as an Android Bundle.
     */
    public static Bundle getRenderingBundle(DTBAdResponse dtbAdResponse) {
        cursorB = (cursorA + 67) % 128;
        Bundle dtbAdResponseB = dtbAdResponse.getRenderingBundle();
        cursorA = (cursorB + 1) % 128;
        return dtbAdResponseB;
    }

    /**
     * Despite its name it returns apsAd.getAdLoader(), whose result has type ApsAdRequest; compare
     * getApsAdRequest below, which calls getApsAdRequest on the ad.
     */
    public static ApsAdRequest getAdRequest(ApsAd apsAd) {
        int next = cursorB + 9;
        cursorA = next % 128;
        if (next % 2 != 0) {
            apsAd.getAdLoader();
            throw null;
        }
        return apsAd.getAdLoader();
    }

    /**
     * Static access to the DTBFetchFactory instance through DTBFetchFactory.getInstance(); it
     * takes no arguments and needs no AmazonAdHelper instance.
     */
    public static DTBFetchFactory getFetchFactory() {
        int next = cursorA + 1;
        cursorB = next % 128;
        if (next % 2 == 0) {
            DTBFetchFactory.getInstance();
            throw null;
        }
        return DTBFetchFactory.getInstance();
    }

    /**
     * Returns the slot UUID of an APS ad, the counterpart of getDtbSlotUuid for DTB sizes.
     */
    public static String getApsSlotUuid(ApsAd apsAd) {
        cursorA = (cursorB + 119) % 128;
        String apsAdB = apsAd.getSlotUuid();
        int next = cursorA + 71;
        cursorB = next % 128;
        if (next % 2 == 0) {
            int unused = 5 / 0;
        }
        return apsAdB;
    }

    /**
     * Returns the format enum that the given APS ad reports.
     */
    public static ApsAdFormat getApsAdFormat(ApsAd apsAd) {
        int next = cursorA + 47;
        cursorB = next % 128;
        if (next % 2 == 0) {
            apsAd.getApsAdFormat();
            throw null;
        }
        ApsAdFormat apsAdB = apsAd.getApsAdFormat();
        int after = cursorA + 59;
        cursorB = after % 128;
        if (after % 2 == 0) {
            int unused = 50 / 0;
        }
        return apsAdB;
    }

    /**
     * Returns the app key registered with AdRegistration, read from SDK-wide static state rather
     * than from an argument.
     */
    public static String getAppKey() {
        int next = cursorB + 101;
        cursorA = next % 128;
        if (next % 2 != 0) {
            String regAdB = AdRegistration.getAppKey();
            int unused = 64 / 0;
            return regAdB;
        }
        return AdRegistration.getAppKey();
    }

    /**
     * Returns the response's default custom parameters for video ad requests as a raw Map.
     */
    public static Map getCustomParams(DTBAdResponse dtbAdResponse) {
        cursorA = (cursorB + 105) % 128;
        Map dtbAdResponseB = dtbAdResponse.getDefaultVideoAdsRequestCustomParams();
        cursorB = (cursorA + 89) % 128;
        return dtbAdResponseB;
    }

    /**
     * Returns the DTBAdView of an APS ad; the view is read before the counters are updated a
     * second time.
     */
    public static DTBAdView getAdView(ApsAd apsAd) {
        int next = cursorA + 113;
        cursorB = next % 128;
        int parity = next % 2;
        DTBAdView apsAdB = apsAd.getAdView();
        if (parity == 0) {
            int unused = 22 / 0;
        }
        cursorA = (cursorB + 31) % 128;
        return apsAdB;
    }

    /**
     * Returns the list of DTB ads in the response as a raw List.
     */
    public static List getDtbAds(DTBAdResponse dtbAdResponse) {
        cursorB = (cursorA + 49) % 128;
        List dtbAdsB = dtbAdResponse.getDTBAds();
        cursorB = (cursorA + 121) % 128;
        return dtbAdsB;
    }

    /**
     * Returns the request object of an APS ad through getApsAdRequest, not getAdLoader as used by
     * getAdRequest above.
     */
    public static ApsAdRequest getApsAdRequest(ApsAd apsAd) {
        cursorA = (cursorB + 77) % 128;
        ApsAdRequest apsAdB = apsAd.getApsAdRequest();
        int next = cursorA + 1;
        cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return apsAdB;
    }

    /**
     * Returns the bid identifier of the response.
     */
    public static String getBidId(DTBAdResponse dtbAdResponse) {
        int next = cursorA + 109;
        cursorB = next % 128;
        if (next % 2 == 0) {
            dtbAdResponse.getBidId();
            throw null;
        }
        return dtbAdResponse.getBidId();
    }

    /**
     * Returns the single price point of an APS ad, unlike getPricePoints, which needs both a
     * response and a size.
     */
    public static String getPricePoint(ApsAd apsAd) {
        int next = cursorB + 107;
        cursorA = next % 128;
        int parity = next % 2;
        String apsAdB = apsAd.getPricePoint();
        if (parity != 0) {
            int unused = 72 / 0;
        }
        cursorA = (cursorB + 57) % 128;
        return apsAdB;
    }

    /**
     * Reports whether the given size describes an interstitial ad.
     */
    public static boolean isInterstitialAd(DTBAdSize dtbAdSize) {
        cursorB = (cursorA + 55) % 128;
        boolean dtbAdSizeB = dtbAdSize.isInterstitialAd();
        int next = cursorB + 29;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return dtbAdSizeB;
    }

    /**
     * Returns the SDK AdType enum that the given size carries.
     */
    public static AdType getDtbAdType(DTBAdSize dtbAdSize) {
        cursorA = (cursorB + 105) % 128;
        AdType dtbAdSizeB = dtbAdSize.getDTBAdType();
        int next = cursorA + 15;
        cursorB = next % 128;
        if (next % 2 == 0) {
            int unused = 13 / 0;
        }
        return dtbAdSizeB;
    }

    /**
     * Returns the bid info string of an APS ad.
     */
    public static String getBidInfo(ApsAd apsAd) {
        int next = cursorB + 79;
        cursorA = next % 128;
        if (next % 2 != 0) {
            apsAd.getBidInfo();
            throw null;
        }
        return apsAd.getBidInfo();
    }

    /**
     * Returns the creative identifier of the response through getCrid.
     */
    public static String getCrid(DTBAdResponse dtbAdResponse) {
        int next = cursorA + 73;
        cursorB = next % 128;
        int parity = next % 2;
        String dtbAdResponseB = dtbAdResponse.getCrid();
        if (parity == 0) {
            int unused = 99 / 0;
        }
        int after = cursorB + 115;
        cursorA = after % 128;
        if (after % 2 != 0) {
            int unused = 94 / 0;
        }
        return dtbAdResponseB;
    }

    /**
     * Returns the impression URL of the response as a string, unchanged.
     */
    public static String getImpressionUrl(DTBAdResponse dtbAdResponse) {
        int next = cursorA + 125;
        cursorB = next % 128;
        int parity = next % 2;
        String dtbAdResponseB = dtbAdResponse.getImpressionUrl();
        if (parity == 0) {
            int unused = 27 / 0;
        }
        int after = cursorA + 81;
        cursorB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return dtbAdResponseB;
    }

}
