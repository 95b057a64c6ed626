/*
 * Resolves Tapjoy SDK classes by name, builds a map from names to handler objects, and offers
 * static accessors over Tapjoy placement, placement-data and split-web-view objects. findClass
 * hashes the requested name and decodes the one candidate string for that hash with decryptChars
 * or decryptString. If the name matches, it maps an intermediate index to a Class. buildClassMap
 * gets its keys from the same two decoders. The decoders read static tables and keep their loop
 * state in shared holders guarded by locks. Most methods read and rewrite the static seedA and
 * seedB counters, so some results depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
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

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;

import app.bridge.WebViewStringTask;
import app.bridge.PlacementDataSerializer;
import app.bridge.TapjoyPlacementListenerGetter;
import app.bridge.PlacementKeyResolver;
import app.bridge.TapjoyPlacementFunction;
import app.bridge.PlacementDataFunction;
import app.bridge.TapjoyVideoListenerProvider;
import app.bridge.PlacementVideoListenerBinder;

/**
 * Supplies the Tapjoy class lookup, the version string and the name-to-handler map that
 * AdClassRegistryBase declares, for the SDK id passed in.
 */
public final class TapjoyClassMapper extends AdClassRegistryBase {
    
    /**
     * seedA and seedB are shared counters. Each method below replaces one of them with a sum of
     * the other and a fixed step, reduced modulo 128. A few findClass matches pick their index
     * from the parity of such a sum, so the class returned for one name can change with earlier
     * calls.
     */
    public static int seedA;
    /**
     * Byte table read only by decryptString. A string's bytes sit at offset start - 62191566 and
     * are consumed from the highest index down.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Char table read only by decryptChars, one entry per output character starting at the given
     * start offset.
     */
    public static final char[] encodedChars = {};
    public static int seedB = 1;
    
    /**
     * Hands the SDK id to the base class; no other state is set up here.
     */
    public TapjoyClassMapper(final String sdkId) {
        super(sdkId);
    }
    
    // Maps an encoded class name to the Tapjoy class it stands for.
    @Override
    public final Class findClass(final String name) {
        // Before any matching, seedB is set to (seedA + 21) % 128 from the current seedA.
        final int seed = TapjoyClassMapper.seedA + 21;
        TapjoyClassMapper.seedB = seed % 128;
        if (seed % 2 == 0) {
            name.hashCode();
            throw null;
        }
        int classIndex;
        // The hash only narrows the name to one candidate. Each case still decodes its string and
        // compares with equals, so a different name with the same hash ends at -1, as does any
        // hash with no case.
        switch(name.hashCode()) {
            case -1983375197: {
                final int offset = 263 - KeyEvent.getDeadChar(0, 0);
                final char key = (char)(35220 - (ViewConfiguration.getScrollBarSize() >> 8));
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // decoded length here is 14 - (-1) = 15 characters.
                if (name.equals(decryptChars(offset, 14 - TextUtils.lastIndexOf("", '0'), key).intern())) {
                    classIndex = 22;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1687314074: {
                final int offset = View.resolveSize(0, 0) + 85;
                final char key = (char)(2889 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                if (name.equals(decryptChars(offset, 29 - View.resolveSize(0, 0), key).intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1640254126: {
                final int offset = (KeyEvent.getMaxKeyCode() >> 16) + 27;
                // TextUtils.getTrimmedLength of an empty string is 0, so this key is 0 and the xor
                // with the key leaves the table chars unchanged apart from the position mask.
                final char key = (char)TextUtils.getTrimmedLength("");
                final long uptimeMillis = SystemClock.uptimeMillis();
                // The length is 16 plus the sign of the uptime, so it is 17 whenever the uptime is
                // positive.
                if (!name.equals(decryptChars(offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16, key).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 2;
                break;
            }
            case -1628534628: {
                final int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 114;
                final char key = (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10747);
                if (name.equals(decryptChars(offset, KeyEvent.getDeadChar(0, 0) + 9, key).intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1429063965: {
                final int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 183;
                final char key = (char)((ViewConfiguration.getScrollBarSize() >> 8) + 54425);
                if (name.equals(decryptChars(offset, 19 - View.MeasureSpec.getMode(0), key).intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1414965228: {
                final int offset = View.MeasureSpec.getSize(0) + 72;
                final char key = (char)(61155 - TextUtils.lastIndexOf("", '0'));
                if (name.equals(decryptChars(offset, 12 - TextUtils.lastIndexOf("", '0'), key).intern())) {
                    // On a match, this case picks index 3 (TJContentActivity) when seedA + 7 is
                    // even and 5 (ActionHandler) when it is odd.
                    final int branchSeed = TapjoyClassMapper.seedA + 7;
                    TapjoyClassMapper.seedB = branchSeed % 128;
                    if (branchSeed % 2 == 0) {
                        classIndex = 3;
                        break;
                    }
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1147119309: {
                final int offset = (android.os.Process.myPid() >> 22) + 163;
                final char key = (char)(TextUtils.getCapsMode("", 0, 0) + 42277);
                if (name.equals(decryptChars(offset, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20, key).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -872754855: {
                final int start = 62191582 - (ViewConfiguration.getTapTimeout() >> 16);
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // In decryptString cases, the first argument locates the slice in encodedBytes and
                // the last is the length bias, to which decryptString adds 39.
                if (name.equals(decryptString(start, (short)(-13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), (byte)KeyEvent.getModifierMetaStateMask() - 993486700, (byte)ExpandableListView.getPackedPositionType(0L), Gravity.getAbsoluteGravity(0, 0) - 40).intern())) {
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -721136035: {
                if (name.equals(decryptString(62191639 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short)(56 - (ViewConfiguration.getFadingEdgeLength() >> 16)), Color.blue(0) - 993486701, (byte)(ViewConfiguration.getFadingEdgeLength() >> 16), android.os.Process.getGidForName("") - 39).intern())) {
                    final int branchSeed = TapjoyClassMapper.seedA + 21;
                    TapjoyClassMapper.seedB = branchSeed % 128;
                    // An odd seedA + 21 gives 13, which returns TJAdUnit. An even one gives 64,
                    // which has no case in the second switch, so the method returns null.
                    classIndex = branchSeed % 2 == 0 ? 64 : 13;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -668579974: {
                final int offset = 123 - TextUtils.getCapsMode("", 0, 0);
                final char key = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
                // Color.alpha(0) is 0, so this compares against a 31-character string starting at
                // table offset 123 minus the caps mode of an empty string.
                if (name.equals(decryptChars(offset, Color.alpha(0) + 31, key).intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -593336436: {
                final int offset = KeyEvent.getDeadChar(0, 0) + 278;
                // TextUtils.indexOf("", "") finds the empty string at 0, so the key is 0 here.
                final char key = (char)TextUtils.indexOf("", "");
                if (name.equals(decryptChars(offset, 23 - Drawable.resolveOpacity(0, 0), key).intern())) {
                    classIndex = 23;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -217417742: {
                final int start = 62191597 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                final short delta = (short)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23);
                final int firstChar = View.combineMeasuredStates(0, 0) - 993486686;
                final byte xorKey = (byte)View.resolveSizeAndState(0, 0, 0);
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (!name.equals(decryptString(start, delta, firstChar, xorKey, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 39).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 6;
                break;
            }
            case 178410181: {
                if (name.equals(decryptString(62191706 - View.resolveSizeAndState(0, 0, 0), (short)(86 - (android.os.Process.myPid() >> 22)), -993486686 - View.resolveSize(0, 0), (byte)(ViewConfiguration.getWindowTouchSlop() >> 8), -40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    final int branchSeed = TapjoyClassMapper.seedA + 85;
                    TapjoyClassMapper.seedB = branchSeed % 128;
                    // On a match, an odd seedA + 85 gives 25 (TJSplitWebView) and an even one
                    // gives 30, which falls through to null.
                    classIndex = branchSeed % 2 == 0 ? 30 : 25;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 206635148: {
                // Color.red(0) is 0, so the bias is -40. decryptString then reads this string's
                // length from the table rather than from the arguments.
                if (name.equals(decryptString(62191566 - TextUtils.getOffsetBefore("", 0), (short)(View.combineMeasuredStates(0, 0) + 78), -993486702 - TextUtils.indexOf("", '0', 0, 0), (byte)(-1 - MotionEvent.axisFromString("")), Color.red(0) - 40).intern())) {
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 268330895: {
                final int offset = 226 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                final char key = (char)(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                // Color.alpha(0) is 0, so the decoded length is 16, and the key is the sign of the
                // packed group position.
                if (name.equals(decryptChars(offset, Color.alpha(0) + 16, key).intern())) {
                    classIndex = 19;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 327820672: {
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 201;
                final char key = (char)(KeyEvent.getMaxKeyCode() >> 16);
                if (name.equals(decryptChars(offset, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, key).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 705136807: {
                final int offset = 242 - View.resolveSizeAndState(0, 0, 0);
                final char key = (char)(ViewConfiguration.getEdgeSlop() >> 16);
                // Color.red(0) is 0, so this decoded string is 10 characters long.
                if (!name.equals(decryptChars(offset, Color.red(0) + 10, key).intern())) {
                    classIndex = -1;
                    break;
                }
                final int branchSeed = TapjoyClassMapper.seedA + 17;
                TapjoyClassMapper.seedB = branchSeed % 128;
                // On a match, an even seedA + 17 gives 1 (TJAdUnitActivity) and an odd one gives
                // 20 (TJCurrency).
                if (branchSeed % 2 == 0) {
                    classIndex = 1;
                    break;
                }
                classIndex = 20;
                break;
            }
            case 741045788: {
                final float minVolume = AudioTrack.getMinVolume();
                // The table offset is the sign of AudioTrack.getMinVolume(): -1, 0 or 1.
                final int offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                final char key = (char)ExpandableListView.getPackedPositionGroup(0L);
                if (name.equals(decryptChars(offset, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27, key).intern())) {
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 832039888: {
                final int start = 62191662 - ExpandableListView.getPackedPositionGroup(0L);
                final float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decryptString(start, (short)(24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), -993486701 - KeyEvent.getDeadChar(0, 0), (byte)View.getDefaultSize(0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 40).intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 906946425: {
                final float complexToFloat = TypedValue.complexToFloat(0);
                final float minVolume = AudioTrack.getMinVolume();
                final int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62191647;
                final short delta = (short)(-30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                final int firstChar = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 993486701;
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decryptString(start, delta, firstChar, (byte)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), TextUtils.getCapsMode("", 0, 0) - 40).intern())) {
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1317517621: {
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 300;
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final char key = (char)(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decryptChars(offset, 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), key).intern())) {
                    // This match always gives 24 (TJSplitWebView); the counter update does not
                    // affect the index here.
                    TapjoyClassMapper.seedB = (TapjoyClassMapper.seedA + 3) % 128;
                    classIndex = 24;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1504750787: {
                final int offset = KeyEvent.keyCodeFromString("") + 154;
                final char key = (char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 47382);
                if (name.equals(decryptChars(offset, 8 - TextUtils.indexOf("", '0'), key).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1519750415: {
                final int offset = 252 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                final char key = (char)TextUtils.getCapsMode("", 0, 0);
                if (name.equals(decryptChars(offset, 11 - KeyEvent.getDeadChar(0, 0), key).intern())) {
                    classIndex = 21;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1815593736: {
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                final int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62191631;
                final short delta = (short)(TextUtils.lastIndexOf("", '0', 0) - 66);
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decryptString(start, delta, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 993486719, (byte)(TextUtils.lastIndexOf("", '0', 0) + 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 40).intern())) {
                    // Unlike the other cases, this one reads seedB and writes seedA. An odd seedB
                    // + 57 gives 14 (TJPlacementListener) and an even one gives 7 (Browser).
                    final int branchSeed = TapjoyClassMapper.seedB + 57;
                    TapjoyClassMapper.seedA = branchSeed % 128;
                    if (branchSeed % 2 != 0) {
                        classIndex = 14;
                        break;
                    }
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1891461874: {
                final int start = 62191685 - View.resolveSize(0, 0);
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decryptString(start, (short)((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 81), -993486701 - (ViewConfiguration.getTouchSlop() >> 8), (byte)(ViewConfiguration.getMaximumFlingVelocity() >> 16), -40 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 2041573826: {
                final int offset = TextUtils.indexOf("", "") + 44;
                final char key = (char)(TextUtils.getCapsMode("", 0, 0) + 57289);
                if (name.equals(decryptChars(offset, (byte)KeyEvent.getModifierMetaStateMask() + 29, key).intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            }
            default: {
                classIndex = -1;
                break;
            }
        }
        // Index pairs such as 0 and 1 or 2 and 3 return the same type, so more than one decoded
        // name can resolve to one class. An index with no case, including -1, falls through.
        switch(classIndex) {
            case 0: 
            case 1: {
                return TJAdUnitActivity.class;
            }
            case 2: 
            case 3: {
                return TJContentActivity.class;
            }
            case 4: {
                return TJPlacementData.class;
            }
            case 5: 
            case 6: {
                return ActionHandler.class;
            }
            case 7: 
            case 8: {
                return Browser.class;
            }
            case 9: 
            case 10: {
                return MraidView.class;
            }
            case 11: 
            case 12: {
                return TJWebView.class;
            }
            case 13: {
                return TJAdUnit.class;
            }
            case 14: {
                return TJPlacementListener.class;
            }
            case 15: {
                return TJVideoListener.class;
            }
            case 16: {
                return TJAdUnit.TJAdUnitWebViewListener.class;
            }
            case 17: {
                return TJAdUnit.TJAdUnitVideoListener.class;
            }
            case 18: {
                return TJPlacementVideoListener.class;
            }
            case 19: {
                return TJAdUnitJSBridge.class;
            }
            case 20: {
                return TJCurrency.class;
            }
            case 21: {
                return TJPlacement.class;
            }
            case 22: {
                return TJActionRequest.class;
            }
            case 23: {
                return TJAwardCurrencyListener.class;
            }
            case 24: 
            case 25: {
                return TJSplitWebView.class;
            }
        }
        // Reached for -1 (no match) and for 30 and 64, which only the parity-dependent branches
        // above produce.
        return null;
    }
    
    /**
     * Reports the adapter version as the Tapjoy SDK's own version string from Tapjoy.getVersion().
     * seedA is rewritten from seedB both before and after the read.
     */
    @Override
    public final String getAdapterVersion() {
        TapjoyClassMapper.seedA = (TapjoyClassMapper.seedB + 57) % 128;
        final String version = Tapjoy.getVersion();
        final int seed = TapjoyClassMapper.seedB + 101;
        TapjoyClassMapper.seedA = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return version;
    }
    
    /**
     * Builds a new map on every call, pairing eight decoded string keys with newly created handler
     * objects from app.bridge. If two keys decoded equal, the later put would replace the earlier
     * entry.
     */
    @Override
    public final HashMap buildClassMap() {
        final HashMap classMap = new HashMap<>();
        // Color.red(0) is 0, so this key's length bias is -40 and decryptString takes the key's
        // length from the byte stored at its table offset.
        classMap.put(decryptString(TextUtils.lastIndexOf("", '0', 0, 0) + 62191732, (short)(13 - ExpandableListView.getPackedPositionGroup(0L)), -993486682 - Color.alpha(0), (byte)(ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.red(0) - 40).intern(), new PlacementDataSerializer());
        classMap.put(decryptChars(314 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 6, (char)(android.os.Process.myPid() >> 22)).intern(), new PlacementKeyResolver());
        // View.MeasureSpec.getMode(0) is 0, so this key's bias is also -40 and its length comes
        // from the table.
        classMap.put(decryptString(62191748 + android.os.Process.getGidForName(""), (short)(-82 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (ViewConfiguration.getEdgeSlop() >> 16) - 993486682, (byte)TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getMode(0) - 40).intern(), new PlacementDataFunction());
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // TextUtils and other zero-argument calls here only shift the offset and length. The table
        // offset is 320 plus the sign of the global action key timeout.
        classMap.put(decryptChars((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 320, ExpandableListView.getPackedPositionGroup(0L) + 7, (char)KeyEvent.normalizeMetaState(0)).intern(), new TapjoyPlacementFunction());
        classMap.put(decryptString(62191762 + Color.blue(0), (short)((byte)KeyEvent.getModifierMetaStateMask() - 51), -993486682 - KeyEvent.normalizeMetaState(0), (byte)(ViewConfiguration.getTouchSlop() >> 8), -40 - ExpandableListView.getPackedPositionType(0L)).intern(), new TapjoyPlacementListenerGetter());
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        classMap.put(decryptString(62191773 - View.getDefaultSize(0, 0), (short)(-104 - ExpandableListView.getPackedPositionType(0L)), -993486683 - android.os.Process.getGidForName(""), (byte)(android.os.Process.myTid() >> 22), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 41).intern(), new TapjoyVideoListenerProvider());
        classMap.put(decryptString(62191789 - KeyEvent.normalizeMetaState(0), (short)(-65 - (ViewConfiguration.getTapTimeout() >> 16)), -993486671 - TextUtils.indexOf("", '0', 0, 0), (byte)Color.green(0), -41 - (byte)KeyEvent.getModifierMetaStateMask()).intern(), new PlacementVideoListenerBinder());
        final long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        classMap.put(decryptChars((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 327, 10 + (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new WebViewStringTask());
        // After the map is built, seedA is set to (seedB + 13) % 128. The returned map is not kept
        // by this class.
        TapjoyClassMapper.seedA = (TapjoyClassMapper.seedB + 13) % 128;
        return classMap;
    }
    
    /**
     * Returns the raw HTTP response held by the placement data. A null argument raises
     * NullPointerException at the getHttpResponse call.
     */
    public static String getPlacementHttpResponse(final TJPlacementData tjPlacementData) {
        final int seed = TapjoyClassMapper.seedA + 31;
        TapjoyClassMapper.seedB = seed % 128;
        final int parity = seed % 2;
        final String httpResponse = tjPlacementData.getHttpResponse();
        if (parity == 0) {
            final int unused = 70 / 0;
        }
        return httpResponse;
    }
    
    /**
     * Reads the placement's current video listener without changing it. seedA is rewritten from
     * seedB before and after the read.
     */
    public static TJPlacementVideoListener getPlacementVideoListener(final TJPlacement tjPlacement) {
        TapjoyClassMapper.seedA = (TapjoyClassMapper.seedB + 33) % 128;
        final TJPlacementVideoListener videoListener = tjPlacement.getVideoListener();
        TapjoyClassMapper.seedA = (TapjoyClassMapper.seedB + 17) % 128;
        return videoListener;
    }
    
    /**
     * Reads the placement's main listener. seedB is set from seedA first, and seedA is then set
     * from the new seedB.
     */
    public static TJPlacementListener getPlacementListener(final TJPlacement tjPlacement) {
        TapjoyClassMapper.seedB = (TapjoyClassMapper.seedA + 51) % 128;
        final TJPlacementListener listener = tjPlacement.getListener();
        TapjoyClassMapper.seedA = (TapjoyClassMapper.seedB + 65) % 128;
        return listener;
    }
    
    /**
     * Returns the placement name carried by a TJPlacementData. getPlacementName reads the same
     * kind of value from a TJPlacement instead.
     */
    public static String getDataPlacementName(final TJPlacementData tjPlacementData) {
        TapjoyClassMapper.seedA = (TapjoyClassMapper.seedB + 17) % 128;
        final String placementName = tjPlacementData.getPlacementName();
        final int n = TapjoyClassMapper.seedA + 107;
        TapjoyClassMapper.seedB = n % 128;
        if (n % 2 == 0) {
            final int unused = 26 / 0;
        }
        return placementName;
    }
    
    /**
     * Passes the given listener to the placement's setVideoListener. seedB is set to (seedA + 19)
     * % 128 before the call.
     */
    public static void setPlacementVideoListener(final TJPlacement tjPlacement, final TJPlacementVideoListener tjPlacementVideoListener) {
        final int n = TapjoyClassMapper.seedA + 19;
        TapjoyClassMapper.seedB = n % 128;
        final int parity = n % 2;
        tjPlacement.setVideoListener(tjPlacementVideoListener);
        if (parity == 0) {
            throw null;
        }
    }
    
    // Decodes a string from encodedBytes, each char built from the previous one.
    public static String decryptString(final int start, final short delta, final int firstChar, final byte xorKey, final int lengthBias) {
        // The index, key and character fields live in a shared static holder rather than in
        // locals. Holding its lock keeps two threads from advancing each other's position in the
        // table.
        synchronized (ByteShiftState.lock) {
            final StringBuilder sb = new StringBuilder();
            // The length is lengthBias + 39. A bias of -40 gives -1, the flag for a table-stored
            // length, and any other bias of -39 or below gives an empty string.
            int length = lengthBias + 39;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                // a bias of -40 means the length is read from the table
                length = (byte)(TapjoyClassMapper.encodedBytes[-62191566 + start] + 39);
            }
            if (length > 0) {
                // Reading starts at the last data byte and moves down. With o = start - 62191566,
                // a table-stored length uses entries o + 1 to o + length - 1, and a length from
                // the arguments uses o to o + length - 2. For example, o = 0 with a stored length
                // of 5 reads entries 4, 3, 2 and 1.
                ByteShiftState.index = start + length - 62191568 + fromTable;
                ByteShiftState.key = xorKey;
                // The first character comes from the argument alone (firstChar + 993486785), not
                // from the table, so a length of 1 reads no table bytes.
                ByteShiftState.current = (char)(firstChar + 993486785);
                ByteShiftState.previous = ByteShiftState.current;
                sb.append(ByteShiftState.current);
                ByteShiftState.count = 1;
                while (ByteShiftState.count < length) {
                    // Each later char is the previous one plus the table byte shifted by delta and
                    // xored with the key, both as sign-extended bytes. The sum wraps to 16 bits
                    // when cast back to char.
                    ByteShiftState.current = (char)(ByteShiftState.previous + ((byte)(TapjoyClassMapper.encodedBytes[ByteShiftState.index--] + delta) ^ ByteShiftState.key));
                    ByteShiftState.previous = ByteShiftState.current;
                    sb.append(ByteShiftState.current);
                    ++ByteShiftState.count;
                }
            }
            return sb.toString();
        }
    }
    
    // Decodes a string from encodedChars by xor with the position and the key.
    public static String decryptChars(final int start, final int length, final char key) {
        // The loop index is a shared static field rather than a local, so the lock stops
        // concurrent calls from stepping on each other's position.
        synchronized (DecodeState.lock) {
            // The output length equals the argument. A length of 0 yields an empty string, and a
            // negative value throws NegativeArraySizeException before the loop.
            final char[] array = new char[length];
            for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                // The position mask is the low 16 bits of the index times the constant, so index 0
                // adds nothing and the first char is encodedChars[start] xor key. An index past
                // the table's end throws ArrayIndexOutOfBoundsException.
                array[DecodeState.index] = (char)(TapjoyClassMapper.encodedChars[start + DecodeState.index] ^ (char)(DecodeState.index * -7321215430975941406L) ^ (char)key);
            }
            return new String(array);
        }
    }
    
    /**
     * Returns the URL stored on the placement data, after seedA is set to (seedB + 31) % 128.
     */
    public static String getPlacementUrl(final TJPlacementData tjPlacementData) {
        final int n = TapjoyClassMapper.seedB + 31;
        TapjoyClassMapper.seedA = n % 128;
        if (n % 2 != 0) {
            tjPlacementData.getUrl();
            throw null;
        }
        return tjPlacementData.getUrl();
    }
    
    /**
     * Returns the last URL the split web view recorded. seedB is rewritten from seedA before and
     * after the read.
     */
    public static String getSplitWebViewLastUrl(final TJSplitWebView tjSplitWebView) {
        TapjoyClassMapper.seedB = (TapjoyClassMapper.seedA + 43) % 128;
        final String lastUrl = tjSplitWebView.getLastUrl();
        final int n = TapjoyClassMapper.seedA + 119;
        TapjoyClassMapper.seedB = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return lastUrl;
    }
    
    /**
     * Returns the placement's name. seedA is rewritten twice from seedB and leaves as (seedB + 35)
     * % 128.
     */
    public static String getPlacementName(final TJPlacement tjPlacement) {
        final int n = TapjoyClassMapper.seedB + 69;
        TapjoyClassMapper.seedA = n % 128;
        final int parity = n % 2;
        final String name = tjPlacement.getName();
        if (parity != 0) {
            final int unused = 55 / 0;
        }
        final int n2 = TapjoyClassMapper.seedB + 35;
        TapjoyClassMapper.seedA = n2 % 128;
        if (n2 % 2 != 0) {
            final int unused = 62 / 0;
        }
        return name;
    }
}
