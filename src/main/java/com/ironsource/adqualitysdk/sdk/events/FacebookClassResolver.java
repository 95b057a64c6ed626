/*
 * Resolves names to classes of the Facebook Audience Network ad SDK for an ad-quality registry,
 * and supplies small helpers that read placement ids, the SDK version, placement types and the
 * dynamic loader, or attach listeners to those SDK objects. resolveClass and buildClassMap both
 * build their candidate names at run time with the two table-driven decoders, decodeSubstitution
 * and decodeDigraph, and compare or key on the decoded text. buildClassMap pairs such names with
 * bridge handler objects and hands one of them this registry. ViewReferenceMap is a weak-keyed map
 * of views that reports every put to the registry before storing it. Most methods also rewrite the
 * shared static counters branchSeed and branchState, without synchronization, and several of them
 * branch on the parity of those counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

import app.bridge.AdViewListenerBinder;
import app.bridge.ConfigGetter;
import app.bridge.FacebookAdDescriber;
import app.bridge.StringSupplier;
import app.bridge.AdViewIdReader;
import app.bridge.AdPlacementTypeExtractor;
import app.bridge.FacebookInterstitialBinder;
import app.bridge.WeakMapCacheTask;
import app.bridge.DynamicLoaderGetter;

/**
 * Registry for the Facebook ad SDK; the constructor passes its name straight to
 * AdClassRegistryBase, and the overridden methods supply the class lookup, the SDK version and the
 * handler map.
 */
public final class FacebookClassResolver extends AdClassRegistryBase {
    /**
     * Shared counter paired with branchState; every update adds a constant to the other counter
     * and takes the result mod 128, so both stay in 0..127 (for example 127 + 115 = 242, which
     * becomes 114).
     */
    public static int branchSeed;
    public static int branchState = 1;
    /**
     * Lookup table for decodeSubstitution: each input byte plus the caller's offset selects a
     * char, and 165 is subtracted from that char.
     */
    public static final char[] substitutionTable = {};
    /**
     * Lookup table for decodeDigraph, read as a 7-by-7 grid at row * 7 + column, so the cell
     * indices run from 0 (row 0, column 0) to 48 (row 6, column 6).
     */
    public static final char[] digraphTable = {};

    /**
     * Finds the class for name in two steps: a switch on name.hashCode() picks at most one
     * candidate, equals() against the decoded candidate guards against hash collisions, and a
     * second switch maps the resulting index to a class literal. A null name throws
     * NullPointerException at hashCode(). An unknown name, or a hash hit whose decoded text
     * differs, gives index -1 and a null result.
     */
    @Override
    public final Class resolveClass(String name) {
        branchState = (branchSeed + 115) % 128;
        int index;
        // Hash constants only narrow the search; two names with equal hashes would still be told
        // apart by the equals() check in each case.
        switch (name.hashCode()) {
            case -2107186802:
                // The offset expressions in these cases reduce to 127 on ordinary devices. For
                // example, a double-tap timeout of 300 ms shifted right by 16 is 0, so the offset
                // is 127 - 0 = 127.
                if (name.equals(decodeSubstitution(127 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        "")
                        .intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case -1585374524:
                if (name.equals(decodeSubstitution((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127,
                        "")
                        .intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1513928064:
                {
                    int length = 40 - Color.red(0);
                    // uptimeMillis is positive once the device has booted, so the sign term is 1
                    // and the shift byte is 112 - 1 = 111.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeDigraph("",
                            (byte) (112 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), length).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1256969519:
                if (name.equals(decodeSubstitution(127 - Color.green(0),
                        "")
                        .intern())) {
                    // Here the chosen index depends on counter parity: an even sum gives 20
                    // (CircularProgressView), while an odd sum gives 115, which has no case below
                    // and so yields null.
                    int next = branchState + 93;
                    branchSeed = next % 128;
                    index = next % 2 != 0 ? 115 : 20;
                    break;
                }
                index = -1;
                break;
            case -501313640:
                if (name.equals(decodeSubstitution(127 - (ViewConfiguration.getScrollBarSize() >> 8),
                        "")
                        .intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -498709917:
                if (name.equals(decodeSubstitution(Color.red(0) + 127,
                        "")
                        .intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -105717264:
                {
                    int length = 15 - Drawable.resolveOpacity(0, 0);
                    if (name.equals(decodeDigraph("",
                            (byte) (33 - TextUtils.lastIndexOf("", '0')), length).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2115:
                if (name.equals(decodeSubstitution(TextUtils.indexOf("", "", 0) + 127, "").intern())) {
                    branchSeed = (branchState + 75) % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 289409084:
                {
                    int length = View.resolveSize(0, 0) + 15;
                    if (name.equals(decodeDigraph("",
                            (byte) (KeyEvent.normalizeMetaState(0) + 47), length).intern())) {
                        int next = branchState + 117;
                        branchSeed = next % 128;
                        index = next % 2 != 0 ? 98 : 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    // A key-repeat delay below 65536 ms shifts to 0, so the decoded length is 14.
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
                    if (!name.equals(decodeDigraph("",
                            (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 63), length).intern())) {
                        index = -1;
                        break;
                    }
                    index = 9;
                    break;
                }
            case 435867927:
                {
                    int length = 21 - TextUtils.getTrimmedLength("");
                    if (name.equals(decodeDigraph("",
                            (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 38), length).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 488344453:
                if (name.equals(decodeSubstitution(TextUtils.lastIndexOf("", '0', 0) + 128, "")
                        .intern())) {
                    int next = branchSeed + 117;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        index = 4;
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 535330969:
                if (name.equals(decodeSubstitution((ViewConfiguration.getLongPressTimeout() >> 16) + 127,
                        "")
                        .intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 553704929:
                if (name.equals(decodeSubstitution(127 - Gravity.getAbsoluteGravity(0, 0),
                        "")
                        .intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1165508119:
                if (name.equals(decodeSubstitution(127 - Color.red(0), "")
                        .intern())) {
                    branchState = (branchSeed + 117) % 128;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1237162638:
                if (name.equals(decodeSubstitution(127 - Gravity.getAbsoluteGravity(0, 0),
                        "")
                        .intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1476063628:
                if (name.equals(decodeSubstitution(View.resolveSizeAndState(0, 0, 0) + 127,
                        "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1838933446:
                if (name.equals(decodeSubstitution((ViewConfiguration.getFadingEdgeLength() >> 16) + 127,
                        "").intern())) {
                    branchState = (branchSeed + 107) % 128;
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1908493505:
                if (name.equals(decodeSubstitution(View.MeasureSpec.makeMeasureSpec(0, 0) + 127,
                        "")
                        .intern())) {
                    branchState = (branchSeed + 113) % 128;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1955913096:
                {
                    // The global-action-key timeout is positive, so its sign is 1 and the length
                    // is 7 - 1 = 6.
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    if (!name.equals(decodeDigraph("", (byte) (106 - Color.alpha(0)), length).intern())) {
                        index = -1;
                        break;
                    }
                    index = 4;
                    break;
                }
            case 2035065003:
                if (name.equals(decodeSubstitution(127 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        "").intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035668095:
                {
                    // A pid below 4194304 shifts right by 22 to 0, giving length 12.
                    // AudioTrack.getMaxVolume() returns 1.0, so its sign is 1 and the shift byte
                    // is 18.
                    int length = 12 - (android.os.Process.myPid() >> 22);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeDigraph("",
                            (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17), length).intern())) {
                        int next = branchState + 19;
                        branchSeed = next % 128;
                        index = next % 2 != 0 ? 66 : 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2110329530:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = 9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    if (name.equals(decodeDigraph("",
                            (byte) (20 - (ViewConfiguration.getWindowTouchSlop() >> 8)), length).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Several hash cases share an index: 4 and 5 both give AdView, and 12 and 13 both give
        // AudienceNetworkActivity. The name hashed to 488344453 gives 4 or 2 depending on counter
        // parity.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                {
                    // Resolving InterstitialAd also moves branchState forward from branchSeed
                    // before the class is returned.
                    Class<InterstitialAd> adClass = InterstitialAd.class;
                    int next = branchSeed + 23;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        int unused = 42 / 0;
                    }
                    return adClass;
                }
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                // Returns this file's own weak view map type, which createViewCache instantiates.
                return ViewReferenceMap.class;
            case 22:
                // This one class comes from ClassSupplier rather than from a literal here.
                return ClassSupplier.getSuppliedClass();
            // Covers index -1 and the parity-chosen indices that have no case, such as 115, 98 and
            // 66.
            default:
                return null;
        }
    }

    /**
     * Reads the static String field of AdSdkVersion through the Reflector field resolver, passing
     * null as the receiver because the field is static. On an even counter sum the first read is
     * followed by throw null, so control reaches the catch block and reads the field again. If
     * that read also fails, the value comes from the Reflector cache for BuildConfig under a
     * decoded name; if every attempt fails, the result is null.
     */
    @Override
    public final String getSdkVersion() {
        int next = branchSeed + 121;
        branchState = next % 128;
        int parity = next % 2;
        String version;
        try {
            if (parity == 0) {
                String unused = (String) Reflector.getInstance().getFieldResolver().reflectField(AdSdkVersion.class, String.class).get(null);
                throw null;
            }
            version = (String) Reflector.getInstance().getFieldResolver().reflectField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            try {
                // This second attempt makes the same reflective read as the try block, so any
                // Throwable from the first path, including the NullPointerException from throw
                // null, still returns the field value when it is readable.
                return (String) Reflector.getInstance().getFieldResolver().reflectField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable e1) {
                try {
                    // TextUtils.indexOf finds no '0' in an empty range and returns -1, so the
                    // length is 11. A positive uptime makes the shift byte 34 - 1 = 33.
                    int length = TextUtils.indexOf("", '0', 0, 0) + 12;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    return Reflector.getInstance().getCache().create(BuildConfig.class,
                            decodeDigraph("",
                            (byte) (34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), length).intern());
                } catch (Throwable e2) {
                    return null;
                }
            }
        }
        int check = branchState + 47;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            int unused = 6 / 0;
        }
        return version;
    }

    /**
     * The name is handed to the base registry unchanged.
     */
    public FacebookClassResolver(String name) {
        super(name);
    }

    /**
     * Decodes and returns a fixed lookup name. The counter parity chooses between two sets of
     * arguments for decodeDigraph.
     */
    public static String getLookupName() {
        int next = branchState + 123;
        branchSeed = next % 128;
        int length;
        byte shift;
        if (next % 2 != 0) {
            length = 90 >> ViewConfiguration.getScrollBarFadeDuration() - 90;
            shift = (byte) (10 / TextUtils.getCapsMode("", 1, 1));
        } else {
            // A scroll-bar fade duration below 65536 ms shifts to 0, so the even branch decodes 34
            // characters.
            length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34;
            shift = (byte) (TextUtils.getCapsMode("", 0, 0) + 123);
        }
        String lookupName = decodeDigraph("",
                shift, length).intern();
        int check = branchState + 69;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            int unused = 58 / 0;
        }
        return lookupName;
    }

    /**
     * Returns DynamicLoaderFactory.getDynamicLoader() when both counter checks pass. If either
     * check fails, it throws NullPointerException instead, and on the first check the factory has
     * already been called.
     */
    public static DynamicLoader getDynamicLoader() {
        int next = branchSeed + 13;
        branchState = next % 128;
        if (next % 2 == 0) {
            DynamicLoaderFactory.getDynamicLoader();
            throw null;
        }
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        int check = branchState + 67;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return dynamicLoader;
    }

    /**
     * Decodes a fixed name. ExpandableListView.getPackedPositionForGroup(0) packs the group type,
     * whose value is 0, together with group 0, so the sign term is 0 and the length is 8.
     * combineMeasuredStates(0, 0) is 0, so the shift byte is 40.
     */
    public static String getPackedGroupName() {
        branchSeed = (branchState + 83) % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
        String groupName = decodeDigraph("", (byte) (View.combineMeasuredStates(0, 0) + 40),
                length).intern();
        int check = branchSeed + 45;
        branchState = check % 128;
        if (check % 2 == 0) {
            int unused = 53 / 0;
        }
        return groupName;
    }

    // Decodes a string by reading its bytes backwards through substitutionTable.
    public static String decodeSubstitution(int offset, String encoded) {
        // Every Throwable, including the checked encoding exception from getBytes, is caught and
        // rethrown unchanged through sneakyThrow.
        try {
            byte[] bytes = encoded.getBytes("");
            // SubstitutionState.index and length are static and shared with
            // ViewReferenceMap.recordPut, so both loops must hold the same lock or they would
            // overwrite each other's position.
            synchronized (SubstitutionState.lock) {
                char[] table = FacebookClassResolver.substitutionTable;
                // The output has one char per encoded byte, so an input of n bytes decodes to n
                // chars.
                char[] decoded = new char[SubstitutionState.length = bytes.length];
                SubstitutionState.index = 0;
                while (true) {
                    int pos = SubstitutionState.index;
                    int end = SubstitutionState.length;
                    if (pos >= end) {
                        return new String(decoded);
                    }
                    end--;
                    // Output position pos reads byte length-1-pos, so with 3 bytes the outputs
                    // take bytes 2, 1 and 0 in that order. Bytes are signed, so the table index
                    // spans offset-128 to offset+127.
                    decoded[pos] = (char) (table[bytes[end - pos] + offset] - 165);
                    pos++;
                    SubstitutionState.index = pos;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow's return type lets this line be written as a throw, which ends the
            // method without a return value.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wrapper around Ad.getPlacementId(); on an odd counter sum it calls the getter and then
     * throws NullPointerException instead of returning.
     */
    public static String getPlacementId(Ad ad) {
        int next = branchState + 15;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ad.getPlacementId();
            throw null;
        }
        String placementId = ad.getPlacementId();
        int check = branchState + 97;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            int unused = 80 / 0;
        }
        return placementId;
    }

    /**
     * Returns the AdView's placement id after updating the counters. An even sum at the second
     * check throws NullPointerException after the id has been read.
     */
    public static String getAdViewPlacementId(AdView view) {
        branchState = (branchSeed + 67) % 128;
        String placementId = view.getPlacementId();
        int check = branchSeed + 79;
        branchState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return placementId;
    }

    // Decodes a string pairwise through the 7x7 digraphTable; equal pairs are only shifted.
    public static String decodeDigraph(String encoded, byte shift, int length) {
        // The source must hold at least length chars; pairs read source[pos + 1], and the odd tail
        // reads source[length - 1].
        char[] source = encoded.toCharArray();
        String result;
        synchronized (DigraphState.lock) {
            char[] table = FacebookClassResolver.digraphTable;
            char[] decoded = new char[length];
            // With an odd length, the last char is only shifted and is left out of the pair loop.
            // For length 7, decoded[6] = source[6] - shift, and the pairs are 0-1, 2-3 and 4-5.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            // A length of 0 or 1 skips the pair loop, so the result holds only the shifted tail
            // char, or nothing.
            if (length > 1) {
                DigraphState.index = 0;
                while (true) {
                    int pos = DigraphState.index;
                    if (pos >= length) {
                        break;
                    }
                    char first = source[pos];
                    DigraphState.first = first;
                    int nextPos = pos + 1;
                    char second = source[nextPos];
                    DigraphState.second = second;
                    // Equal pairs never touch the table: both chars are simply shifted down by
                    // shift.
                    if (first == second) {
                        decoded[pos] = (char) (first - shift);
                        decoded[nextPos] = (char) (second - shift);
                    } else {
                        // Each char code is split into a grid row (code / 7) and column (code %
                        // 7). For example, code 23 gives row 3, column 2.
                        int firstRow = first / 7;
                        DigraphState.firstRow = firstRow;
                        int firstColumn = first % 7;
                        DigraphState.firstColumn = firstColumn;
                        int secondRow = second / 7;
                        DigraphState.secondRow = secondRow;
                        int secondColumn = second % 7;
                        DigraphState.secondColumn = secondColumn;
                        // In a shared column, each row moves back one step cyclically: (row + 6) %
                        // 7 turns row 0 into row 6 and row 4 into row 3.
                        if (firstColumn == secondColumn) {
                            firstRow += 6;
                            int shiftedFirstRow = DigraphState.firstRow = firstRow % 7;
                            secondRow += 6;
                            int shiftedSecondRow = DigraphState.secondRow = secondRow % 7;
                            decoded[pos] = table[shiftedFirstRow * 7 + firstColumn];
                            decoded[nextPos] = table[shiftedSecondRow * 7 + secondColumn];
                        } else if (firstRow == secondRow) {
                            firstColumn += 6;
                            int shiftedFirstColumn = DigraphState.firstColumn = firstColumn % 7;
                            secondColumn += 6;
                            int shiftedSecondColumn = DigraphState.secondColumn = secondColumn % 7;
                            decoded[pos] = table[firstRow * 7 + shiftedFirstColumn];
                            decoded[nextPos] = table[secondRow * 7 + shiftedSecondColumn];
                        } else {
                            // Otherwise the two chars swap columns and keep their rows. Cells (3,
                            // 2) and (1, 5) become (3, 5) and (1, 2).
                            decoded[pos] = table[firstRow * 7 + secondColumn];
                            decoded[nextPos] = table[secondRow * 7 + firstColumn];
                        }
                    }
                    pos += 2;
                    DigraphState.index = pos;
                }
            }
            // The String is built while the lock is held, because DigraphState is static and
            // shared by every caller.
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns the adapter's placement type. On an odd counter sum it calls the getter and then
     * throws NullPointerException instead.
     */
    public static AdPlacementType getAdapterPlacementType(AdAdapter adapter) {
        int next = branchState + 121;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            adapter.getPlacementType();
            throw null;
        }
        return adapter.getPlacementType();
    }

    /**
     * Attaches the listener to the AdView first, so the listener is already set when the counter
     * check that follows runs.
     */
    public static void setViewAdListener(AdView view, AdListener listener) {
        int next = branchSeed + 17;
        branchState = next % 128;
        int parity = next % 2;
        view.setAdListener(listener);
        if (parity == 0) {
            int unused = 67 / 0;
        }
        branchState = (branchSeed + 103) % 128;
    }

    /**
     * Sets the interstitial's listener; the counters are advanced both before and after the call.
     */
    public static void setInterstitialAdListener(InterstitialAd ad, InterstitialAdListener listener) {
        branchState = (branchSeed + 19) % 128;
        ad.setAdListener(listener);
        branchState = (branchSeed + 101) % 128;
    }

    /**
     * Builds a new map on each call, keyed by decoded names, with nine fresh bridge handlers as
     * values. If two keys decode to equal text, the later put replaces the earlier handler.
     */
    @Override
    public final HashMap buildClassMap() {
        HashMap mapA = new HashMap<>();
        // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39, shifts right by 6
        // to 0, and gives offset 127.
        mapA.put(decodeSubstitution((android.os.Process.getThreadPriority(0) + 20 >> 6) + 127,
                "")
                .intern(), new FacebookAdDescriber());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        mapA.put(decodeSubstitution(128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                "")
                .intern(), new FacebookInterstitialBinder());
        mapA.put(decodeSubstitution(126 - TextUtils.indexOf("", '0', 0, 0),
                "").intern(), new AdViewListenerBinder());
        int configLength = TextUtils.lastIndexOf("", '0', 0, 0) + 38;
        // TextUtils.lastIndexOf returns -1 for an empty range, so the length is 37. The indexOf
        // term is -1 too, so the shift byte is 38 + 1 = 39.
        mapA.put(decodeDigraph("",
                (byte) (38 - TextUtils.indexOf("", '0', 0)), configLength).intern(), new ConfigGetter());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        mapA.put(decodeSubstitution(128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                "")
                .intern(), new AdViewIdReader());
        mapA.put(decodeSubstitution(TextUtils.indexOf("", '0') + 128,
                "")
                .intern(), new StringSupplier());
        long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        int loaderLength = 17 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1);
        mapA.put(decodeDigraph("",
                (byte) (110 - View.resolveSize(0, 0)), loaderLength).intern(), new DynamicLoaderGetter());
        int placementLength = 16 - KeyEvent.normalizeMetaState(0);
        mapA.put(decodeDigraph("",
                (byte) (70 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), placementLength).intern(), new AdPlacementTypeExtractor());
        // getPackedPositionChild(0L) returns -1 because position 0 is a group position, so the
        // offset is 126 + 1 = 127.
        String cacheKey = decodeSubstitution(126 - ExpandableListView.getPackedPositionChild(0L),
                "")
                .intern();
        WeakMapCacheTask cacheTask = new WeakMapCacheTask();
        // The cache task gets a reference to this registry, so handlers created by this map are
        // tied to this resolver instance.
        cacheTask.registry = this;
        mapA.put(cacheKey, cacheTask);
        branchSeed = (branchState + 41) % 128;
        return mapA;
    }

    /**
     * Wraps the given weak map in a ViewReferenceMap bound to this resolver and callback.
     * WeakHashMap's copy constructor gives the new map the same entries as original.
     */
    public final ViewReferenceMap createViewCache(WeakHashMap original, EventCallback callback) {
        ViewReferenceMap viewCache = new ViewReferenceMap(original, callback);
        int next = branchState + 67;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int unused = 73 / 0;
        }
        return viewCache;
    }

    /**
     * T is inferred as an unchecked type at each call site, so a checked Throwable escapes without
     * a throws clause; the unchecked cast leaves the thrown object itself unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner (non-static) class: each instance keeps its enclosing FacebookClassResolver, which
     * recordPut uses as the registry. Keys are held weakly by WeakHashMap, and values are
     * themselves WeakReferences, so neither a view nor its object is kept alive by this map.
     * putSeed and putState are counters of its own, separate from the outer pair.
     */
    public class ViewReferenceMap extends WeakHashMap implements ProxyMarker {
        public static int putSeed;
        public static int putState = 1;
        public static final char[] labelTable = {};
        /**
         * Passed unchanged to notifyPut on every recorded put.
         */
        public final EventCallback callback;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> map, EventCallback callback) {
            super(map);
            this.callback = callback;
        }

        // Reports the put to the registry, then stores the entry.
        public final WeakReference recordPut(View view, WeakReference reference) {
            try {
                putState = (putSeed + 85) % 128;
                AdClassRegistryBase registry = FacebookClassResolver.this;
                EventCallback callback = this.callback;
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which equals -16777216, so the
                // offset is -16777089 + 16777216 = 127.
                int offset = -16777089 - Color.rgb(0, 0, 0);
                byte[] bytes = ""
                        .getBytes("");
                String label;
                // Same lock and shared SubstitutionState as decodeSubstitution, but this loop
                // reads labelTable and subtracts 194 instead of 165.
                synchronized (SubstitutionState.lock) {
                    char[] table = ViewReferenceMap.labelTable;
                    char[] decoded = new char[SubstitutionState.length = bytes.length];
                    SubstitutionState.index = 0;
                    while (true) {
                        int pos = SubstitutionState.index;
                        int end = SubstitutionState.length;
                        if (pos >= end) {
                            break;
                        }
                        end--;
                        decoded[pos] = (char) (table[bytes[end - pos] + offset] - 194);
                        pos++;
                        SubstitutionState.index = pos;
                    }
                    label = new String(decoded);
                }
                // The registry is notified before the entry is stored. If notifyPut throws, the
                // Throwable is rethrown by sneakyThrow and the map is left unchanged.
                registry.notifyPut(this, callback, label.intern(), view, reference);
                // super.put is used so that storing does not re-enter the overridden put and call
                // recordPut again. It returns the value previously mapped to the view, or null.
                WeakReference previous = (WeakReference) super.put(view, reference);
                putState = (putSeed + 125) % 128;
                return previous;
            } catch (Throwable undeclared) {
                // Rethrows any Throwable, including the checked encoding exception from getBytes,
                // without declaring it.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Every put, including any made through putAll, is routed through recordPut. Keys that are
         * not Views, or values that are not WeakReferences, fail the casts with
         * ClassCastException. On an odd counter sum the entry is recorded and then
         * NullPointerException is thrown.
         */
        @Override
        public Object put(Object key, Object value) {
            int next = putState + 75;
            putSeed = next % 128;
            int parity = next % 2;
            View view = (View) key;
            WeakReference reference = (WeakReference) value;
            if (parity != 0) {
                recordPut(view, reference);
                throw null;
            }
            return recordPut(view, reference);
        }

        /**
         * Returns this map as its own proxy once both parity checks on putState pass; otherwise it
         * throws NullPointerException.
         */
        @Override
        public final Object getProxy() {
            int state = ViewReferenceMap.putState;
            int next = state + 57;
            putSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            state += 99;
            putSeed = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Same unchecked rethrow as the outer helper, kept here for recordPut.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
