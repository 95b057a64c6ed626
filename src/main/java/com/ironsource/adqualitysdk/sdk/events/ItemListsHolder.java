/*
 * Holds five lists of distinct non-empty strings, two TrackedItem slots and a JSONObject of single
 * string fields, and lets callers read and write all of them by name through invoke. invoke works
 * in two stages: it switches on the hash code of the requested name, confirms the match with
 * equals against a name rebuilt by decodeRotatedString or decodeXorString, and then runs the
 * handler for the chosen index. List writes go through addUnique and addAllUnique, which drop
 * empty strings and duplicates. One handler builds a JSON snapshot of the slots, the non-empty
 * lists and the extra fields. Most methods also update the shared static counters nextState and
 * lastState.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * invoke pulls typed arguments out of args with BridgeBase.getArgument, and its return type
 * depends on the handler: a list, a String, a JSONObject, a Boolean, or null for setters and
 * unknown names.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ItemListsHolder extends BridgeBase implements FunctionHandler {
    // firstItems is returned by handler 0, gets one string from handler 7 and a list from handler
    // 8; it is one of the three lists checked by handler 33.
    public final ArrayList<String> firstItems = new ArrayList<>();
    // secondItems is returned by handler 1, gets one string from handler 9 and a list from handler
    // 10; handler 33 also checks it.
    public final ArrayList<String> secondItems = new ArrayList<>();
    // thirdItems is returned by handler 4, gets one string from handler 11 and a list from handler
    // 12; handler 33 does not look at it.
    public final ArrayList<String> thirdItems = new ArrayList<>();
    // fourthItems is returned by handler 3, gets one string from handler 13 and a list from
    // handler 14; handler 33 does not look at it.
    public final ArrayList<String> fourthItems = new ArrayList<>();
    // fifthItems is returned by handler 2, gets one string from handler 15 and a list from handler
    // 16; handler 33 checks it along with the first two lists.
    public final ArrayList<String> fifthItems = new ArrayList<>();

    // Starts as null and is replaced only by handler 17, and only when TrackedItem.find returns an
    // item; handler 5 returns its value and handler 34 writes that value under PRIMARY.
    public TrackedItem primaryItem;
    // Starts as null and is replaced only by handler 18 when the lookup succeeds; handler 6
    // returns its value and handler 34 writes it under SECONDARY.
    public TrackedItem secondaryItem;
    // Holds single string fields under JsonKeys names, separate from the lists that share those
    // names; handler 30 replaces the whole object, so a reference handed out earlier by handler 29
    // keeps pointing at the old one.
    public JSONObject extraData = new JSONObject();

    // Obfuscation state counters, updated throughout every method.
    public static int nextState = 1;
    // Each update stores a non-negative sum taken % 128, so both counters stay in 0..127; they are
    // static, so all instances and the static helpers share them.
    public static int lastState;

    @Override
    public final Object invoke(final String callbackId, final List<Object> args, final EventCallback callback) {
        // The hash code only picks a candidate case; each case still compares the full name with
        // equals, so a different name with a colliding hash falls through to -1.
        int hashCode = callbackId.hashCode();
        // This starting value matters: the -1091371232 case leaves match without assigning an
        // index, so that name runs handler 8, the bulk add into firstItems.
        int handlerIndex = 8;
        // Resolves the requested function name to a handler index.
        match: {
            switch (hashCode) {
                case -1836320845:
                    // The arguments to the decoder are built from platform calls at each invoke,
                    // so the expected name is rebuilt on every call before the comparison.
                    if (callbackId.equals(decodeRotatedString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, 5 - Color.blue(0),
                            "",
                            144 - (android.os.Process.myPid() >> 22), true).intern())) {
                        int counter = nextState + 75;
                        lastState = counter % 128;
                        handlerIndex = counter % 2 != 0 ? 40 : 7;
                        break match;
                    }
                    break;
                case -1833890347:
                    if (callbackId.equals(decodeXorString((byte) KeyEvent.getModifierMetaStateMask() + 1,
                            "")
                            .intern())) {
                        handlerIndex = 9;
                        break match;
                    }
                    break;
                case -1803337567:
                    if (callbackId.equals(decodeXorString(Color.alpha(0),
                            "")
                            .intern())) {
                        handlerIndex = 27;
                        break match;
                    }
                    break;
                case -1712168770:
                    if (callbackId.equals(decodeXorString(View.MeasureSpec.getSize(0),
                            "")
                            .intern())) {
                        handlerIndex = 14;
                        break match;
                    }
                    break;
                case -1409157227:
                    // Case bodies differ only in the decoder, its arguments and the index they
                    // assign; a case that fails equals uses a plain break, which exits the switch
                    // and lands on the reset to -1 below.
                    if (callbackId.equals(decodeRotatedString((byte) KeyEvent.getModifierMetaStateMask() + 14, TextUtils.indexOf("", "") + 1,
                            "",
                            -16777069 - Color.rgb(0, 0, 0), false).intern())) {
                        handlerIndex = 0;
                        break match;
                    }
                    break;
                case -1362450249:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if (callbackId.equals(decodeRotatedString(15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                View.MeasureSpec.getSize(0) + 9,
                                "",
                                144 - TextUtils.getOffsetAfter("", 0), false).intern())) {
                            handlerIndex = 33;
                            break match;
                        }
                        break;
                    }
                case -1273813711:
                    if (callbackId.equals(decodeRotatedString(65 - AndroidCharacter.getMirror('0'),
                            15 - (ViewConfiguration.getScrollBarSize() >> 8),
                            "",
                            145 - (ViewConfiguration.getFadingEdgeLength() >> 16), true).intern())) {
                        handlerIndex = 23;
                        break match;
                    }
                    break;
                case -1249364341:
                    {
                        int stringLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (callbackId.equals(decodeRotatedString(stringLength,
                                6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                "", TextUtils.getOffsetAfter("", 0) + 144, false).intern())) {
                            handlerIndex = 31;
                            break match;
                        }
                        break;
                    }
                case -1245993915:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (callbackId.equals(decodeXorString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                "")
                                .intern())) {
                            handlerIndex = 22;
                            break match;
                        }
                        break;
                    }
                case -1190960472:
                    if (callbackId.equals(decodeXorString(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                            "")
                            .intern())) {
                        handlerIndex = 29;
                        break match;
                    }
                    break;
                case -1099149698:
                    if (callbackId.equals(decodeRotatedString(22 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 14,
                            "",
                            142 - ExpandableListView.getPackedPositionType(0L), true).intern())) {
                        handlerIndex = 6;
                        break match;
                    }
                    break;
                case -1091371232:
                    if (callbackId.equals(decodeRotatedString(TextUtils.indexOf("", '0', 0) + 14, 9 - TextUtils.getOffsetAfter("", 0),
                            "",
                            View.resolveSize(0, 0) + 145, false).intern())) {
                        break match;
                    }
                    break;
                case -1016025794:
                    if (callbackId.equals(decodeRotatedString(12 - Color.blue(0), 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            "",
                            142 - (android.os.Process.getThreadPriority(0) + 20 >> 6), true).intern())) {
                        handlerIndex = 10;
                        break match;
                    }
                    break;
                case -924327250:
                    if (callbackId.equals(decodeRotatedString((ViewConfiguration.getTapTimeout() >> 16) + 14, 4 - TextUtils.lastIndexOf("", '0'),
                            "",
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 140, true).intern())) {
                        handlerIndex = 12;
                        break match;
                    }
                    break;
                case -905814529:
                    if (callbackId.equals(decodeXorString(View.MeasureSpec.getMode(0),
                            "").intern())) {
                        handlerIndex = 32;
                        break match;
                    }
                    break;
                case -890333697:
                    if (callbackId.equals(decodeRotatedString(View.resolveSize(0, 0) + 15,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15,
                            "",
                            TextUtils.getCapsMode("", 0, 0) + 145, false).intern())) {
                        handlerIndex = 5;
                        break match;
                    }
                    break;
                case -887729623:
                    if (callbackId.equals(decodeRotatedString(View.MeasureSpec.getSize(0) + 12, 11 - TextUtils.indexOf("", "", 0, 0),
                            "",
                            144 - TextUtils.indexOf("", ""), false).intern())) {
                        handlerIndex = 1;
                        break match;
                    }
                    break;
                case -869156349:
                    {
                        int stringLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (callbackId.equals(decodeRotatedString(stringLength,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                                "", 148 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                true).intern())) {
                            lastState = (nextState + 19) % 128;
                            handlerIndex = 34;
                            break match;
                        }
                        break;
                    }
                case -747967915:
                    {
                        int stringLength = 9 - TextUtils.lastIndexOf("", '0', 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (callbackId.equals(decodeRotatedString(stringLength,
                                10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                "",
                                141 - TextUtils.getOffsetAfter("", 0), true).intern())) {
                            nextState = (lastState + 115) % 128;
                            handlerIndex = 13;
                            break match;
                        }
                        break;
                    }
                case -333660891:
                    // The double negation has no effect, so this case behaves like the plain
                    // equals checks in the other cases.
                    if (!!callbackId.equals(decodeXorString(ImageFormat.getBitsPerPixel(0) + 1,
                            "")
                            .intern())) {
                        nextState = (lastState + 113) % 128;
                        handlerIndex = 24;
                        break match;
                    }
                    break;
                case -259609707:
                    if (callbackId.equals(decodeXorString(View.getDefaultSize(0, 0),
                            "")
                            .intern())) {
                        int counter = lastState + 125;
                        nextState = counter % 128;
                        handlerIndex = counter % 2 == 0 ? 60 : 28;
                        break match;
                    }
                    break;
                case -140869031:
                    if (callbackId.equals(decodeXorString(Color.green(0),
                            "")
                            .intern())) {
                        handlerIndex = 20;
                        break match;
                    }
                    break;
                case 20418827:
                    {
                        int stringLength = Color.rgb(0, 0, 0) + 16777231;
                        int shiftAmount = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        if (callbackId.equals(decodeRotatedString(stringLength, shiftAmount,
                                "",
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 146, true).intern())) {
                            handlerIndex = 17;
                            break match;
                        }
                        break;
                    }
                case 108267695:
                    if (callbackId.equals(decodeXorString(ViewConfiguration.getPressedStateDuration() >> 16,
                            "")
                            .intern())) {
                        handlerIndex = 25;
                        break match;
                    }
                    break;
                case 177098421:
                    {
                        int stringLength = View.MeasureSpec.getMode(0) + 11;
                        int shiftAmount = 9 - TextUtils.indexOf("", '0');
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (!callbackId.equals(decodeRotatedString(stringLength, shiftAmount, "",
                                143 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                false).intern())) {
                            break;
                        }
                        handlerIndex = 15;
                        break match;
                    }
                case 213978610:
                    if (callbackId.equals(decodeRotatedString(21 - TextUtils.indexOf("", '0'),
                            22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            "",
                            Gravity.getAbsoluteGravity(0, 0) + 143, false).intern())) {
                        handlerIndex = 18;
                        break match;
                    }
                    break;
                case 779164621:
                    if (callbackId.equals(decodeRotatedString(18 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.red(0) + 8,
                            "",
                            KeyEvent.normalizeMetaState(0) + 146, true).intern())) {
                        int counter = lastState + 35;
                        nextState = counter % 128;
                        if (counter % 2 == 0) {
                            handlerIndex = 13;
                            break match;
                        }
                        handlerIndex = 19;
                        break match;
                    }
                    break;
                case 801466981:
                    if (callbackId.equals(decodeXorString(View.resolveSize(0, 0),
                            "")
                            .intern())) {
                        handlerIndex = 11;
                        break match;
                    }
                    break;
                case 1195083870:
                    if (callbackId.equals(decodeXorString(ViewConfiguration.getFadingEdgeLength() >> 16,
                            "")
                            .intern())) {
                        handlerIndex = 16;
                        break match;
                    }
                    break;
                case 1323380041:
                    if (callbackId.equals(decodeXorString(KeyEvent.normalizeMetaState(0),
                            "")
                            .intern())) {
                        handlerIndex = 2;
                        break match;
                    }
                    break;
                case 1340011123:
                    if (callbackId.equals(decodeXorString(ViewConfiguration.getDoubleTapTimeout() >> 16,
                            "")
                            .intern())) {
                        handlerIndex = 3;
                        break match;
                    }
                    break;
                case 1345250484:
                    if (callbackId.equals(decodeXorString(ViewConfiguration.getPressedStateDuration() >> 16,
                            "")
                            .intern())) {
                        handlerIndex = 30;
                        break match;
                    }
                    break;
                case 1939710523:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (callbackId.equals(decodeXorString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                "")
                                .intern())) {
                            lastState = (nextState + 5) % 128;
                            handlerIndex = 26;
                            break match;
                        }
                        break;
                    }
                case 2108820561:
                    if (callbackId.equals(decodeRotatedString(17 - TextUtils.indexOf("", "", 0, 0), (android.os.Process.myTid() >> 22) + 6,
                            "",
                            144 - TextUtils.indexOf("", "", 0, 0), true).intern())) {
                        lastState = (nextState + 45) % 128;
                        handlerIndex = 21;
                        break match;
                    }
                    break;
                case 2109208793:
                    if (callbackId.equals(decodeXorString(KeyEvent.getDeadChar(0, 0),
                            "")
                            .intern())) {
                        handlerIndex = 4;
                        break match;
                    }
                    break;
                default:
                    break;
            }
            // Reached after a plain break, that is, when no case label matched the hash or a
            // matched case failed its equals check. For example, an unlisted name lands on default
            // here and becomes -1, which the second switch turns into a null return.
            handlerIndex = -1;
        }

        // Second stage: each index maps to one read, write or report on the holder's data. Names
        // that were never matched reach default and return null.
        switch (handlerIndex) {
            // Handlers 0 to 4 return the list objects themselves, not snapshots, so a caller that
            // adds to a returned list changes this holder directly and skips the empty and
            // duplicate checks in addUnique.
            case 0:
                {
                    int counter = lastState + 71;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    ArrayList<String> items = this.firstItems;
                    if (parity == 0) {
                        int unused = 24 / 0;
                    }
                    return items;
                }
            case 1:
                {
                    int counter = nextState + 113;
                    lastState = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    return this.secondItems;
                }
            case 2:
                {
                    int counter = lastState = (nextState + 15) % 128;
                    ArrayList<String> items = this.fifthItems;
                    int next = counter + 31;
                    nextState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return items;
                }
            case 3:
                {
                    int counter = lastState + 115;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 2 / 0;
                    }
                    return fourthItems;
                }
            case 4:
                {
                    int counter = nextState + 103;
                    lastState = counter % 128;
                    if (counter % 2 != 0) {
                        int unused = 49 / 0;
                    }
                    return thirdItems;
                }
            case 5:
                {
                    int current = lastState;
                    // primaryItem is read without a null check, so this handler expects handler 17
                    // to have stored an item first.
                    TrackedItem item = this.primaryItem;
                    int counter = current + 101;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return item.getValue();
                }
            case 6:
                {
                    int counter = nextState = (lastState + 17) % 128;
                    // Like handler 5, this reads secondaryItem without a null check and depends on
                    // handler 18 having set it.
                    TrackedItem item = this.secondaryItem;
                    lastState = (counter + 65) % 128;
                    return item.getValue();
                }
            case 7:
                {
                    // The first argument is read as a String; addUnique ignores it when it is null
                    // or empty or already present in firstItems.
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = lastState + 77;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    addUnique(value, firstItems);
                    if (parity == 0) {
                        int unused = 88 / 0;
                    }
                    lastState = (nextState + 47) % 128;
                    return null;
                }
            case 8:
                {
                    // The first argument is read as a List and merged element by element into
                    // firstItems; a null list adds nothing.
                    List values = BridgeBase.getArgument(args, 0, List.class);
                    int counter = nextState + 83;
                    lastState = counter % 128;
                    int parity = counter % 2;
                    addAllUnique(values, firstItems);
                    if (parity != 0) {
                        throw null;
                    }
                    int next = lastState + 27;
                    nextState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    break;
                }
            case 9:
                {
                    // Single-string add into secondItems, with the same skipping rules as handler
                    // 7.
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    nextState = (lastState + 5) % 128;
                    addUnique(value, secondItems);
                    int counter = lastState + 41;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    break;
                }
            case 10:
                {
                    // Bulk add into secondItems; elements go through addUnique one at a time, so
                    // duplicates inside the argument are dropped too.
                    List values = BridgeBase.getArgument(args, 0, List.class);
                    int counter = nextState + 115;
                    lastState = counter % 128;
                    int parity = counter % 2;
                    addAllUnique(values, secondItems);
                    if (parity != 0) {
                        throw null;
                    }
                    return null;
                }
            case 11:
                {
                    // Single-string add into thirdItems.
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = nextState + 123;
                    lastState = counter % 128;
                    int parity = counter % 2;
                    addUnique(value, thirdItems);
                    if (parity != 0) {
                        throw null;
                    }
                    int next = lastState + 17;
                    nextState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    break;
                }
            case 12:
                {
                    // Bulk add into thirdItems from a List argument.
                    List values = BridgeBase.getArgument(args, 0, List.class);
                    int counter = lastState + 53;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    addAllUnique(values, thirdItems);
                    if (parity == 0) {
                        int unused = 87 / 0;
                    }
                    lastState = (nextState + 19) % 128;
                    return null;
                }
            case 13:
                {
                    // Single-string add into fourthItems.
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = lastState + 71;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    addUnique(value, fourthItems);
                    if (parity == 0) {
                        throw null;
                    }
                    lastState = (nextState + 23) % 128;
                    return null;
                }
            case 14:
                {
                    // Bulk add into fourthItems from a List argument.
                    List values = BridgeBase.getArgument(args, 0, List.class);
                    nextState = (lastState + 37) % 128;
                    addAllUnique(values, fourthItems);
                    int counter = nextState + 31;
                    lastState = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            case 15:
                {
                    // Single-string add into fifthItems.
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = nextState + 17;
                    lastState = counter % 128;
                    int parity = counter % 2;
                    addUnique(value, fifthItems);
                    if (parity != 0) {
                        throw null;
                    }
                    lastState = (nextState + 77) % 128;
                    return null;
                }
            case 16:
                {
                    // Bulk add into fifthItems from a List argument.
                    List values = BridgeBase.getArgument(args, 0, List.class);
                    int counter = lastState + 29;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    addAllUnique(values, fifthItems);
                    if (parity == 0) {
                        throw null;
                    }
                    int next = nextState + 85;
                    lastState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            case 17:
                {
                    // The first argument is an integer id passed to TrackedItem.find. A null
                    // result leaves the current primaryItem in place, so an unknown id cannot
                    // clear a slot that was already set: after storing the item for some id, a
                    // later call with an unmatched id keeps that earlier item.
                    TrackedItem trackedItem = TrackedItem.find(BridgeBase.getArgument(args, 0, Integer.class).intValue());
                    if (trackedItem != null) {
                        lastState = (nextState + 95) % 128;
                        primaryItem = trackedItem;
                    }
                    int current = lastState;
                    int counter = current + 1;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    current += 105;
                    nextState = current % 128;
                    return null;
                }
            case 18:
                {
                    // Same lookup rule as handler 17, applied to secondaryItem: only a non-null
                    // result from TrackedItem.find replaces it.
                    TrackedItem trackedItem = TrackedItem.find(BridgeBase.getArgument(args, 0, Integer.class).intValue());
                    int counter = lastState + 51;
                    int state = counter % 128;
                    nextState = state;
                    if (counter % 2 == 0) {
                        int unused = 13 / 0;
                        if (trackedItem != null) {
                            secondaryItem = trackedItem;
                        }
                    } else if (trackedItem != null) {
                        secondaryItem = trackedItem;
                    }
                    state += 43;
                    lastState = state % 128;
                    return null;
                }
            case 19:
                {
                    // Handlers 19 to 28, 31 and 32 pair a setter with a getter for each extraData
                    // key: 19/20 FIRST_ITEMS, 21/22 SECOND_ITEMS, 27/28 THIRD_ITEMS, 25/26
                    // FOURTH_ITEMS, 23/24 FIFTH_ITEMS and 32/31 OTHER. Setters take one String
                    // argument.
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = nextState + 41;
                    lastState = counter % 128;
                    int parity = counter % 2;
                    stored: {
                        try {
                            if (parity == 0) {
                                // With the org.json put(String, Object) used here, a null value
                                // removes the key rather than storing a null, so calling the
                                // setter with a null argument clears the field.
                                extraData.put(JsonKeys.FIRST_ITEMS, value);
                                break stored;
                            }
                            extraData.put(JsonKeys.FIRST_ITEMS, value);
                        } catch (final JSONException ignored) {
                            break;
                        }
                        throw null;
                    }
                    int next = nextState + 109;
                    lastState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            case 20:
                {
                    int counter = lastState + 105;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        extraData.optString(JsonKeys.FIRST_ITEMS);
                        throw null;
                    }
                    // optString returns an empty string when the key is absent, so callers cannot
                    // tell an unset field from one set to an empty string.
                    return extraData.optString(JsonKeys.FIRST_ITEMS);
                }
            case 21:
                {
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = lastState + 117;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    try {
                        if (parity != 0) {
                            extraData.put(JsonKeys.SECOND_ITEMS, value);
                            break;
                        }
                        extraData.put(JsonKeys.SECOND_ITEMS, value);
                    } catch (final JSONException ignored) {
                        break;
                    }
                    throw null;
                }
            case 22:
                {
                    int counter = nextState + 17;
                    lastState = counter % 128;
                    if (counter % 2 != 0) {
                        extraData.optString(JsonKeys.SECOND_ITEMS);
                        throw null;
                    }
                    String value = extraData.optString(JsonKeys.SECOND_ITEMS);
                    int next = nextState + 33;
                    lastState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return value;
                }
            case 23:
                {
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    nextState = (lastState + 39) % 128;
                    try {
                        // Stores the argument under FIFTH_ITEMS; as with the other setters, a null
                        // argument removes the key.
                        extraData.put(JsonKeys.FIFTH_ITEMS, value);
                    } catch (final JSONException ignored) {
                        break;
                    }
                    int counter = lastState + 41;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    break;
                }
            case 24:
                {
                    int counter = lastState + 55;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        extraData.optString(JsonKeys.FIFTH_ITEMS);
                        throw null;
                    }
                    return extraData.optString(JsonKeys.FIFTH_ITEMS);
                }
            case 25:
                {
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = lastState + 33;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    stored: {
                        try {
                            if (parity != 0) {
                                extraData.put(JsonKeys.FOURTH_ITEMS, value);
                                break stored;
                            }
                            extraData.put(JsonKeys.FOURTH_ITEMS, value);
                        } catch (final JSONException ignored) {
                            break;
                        }
                        int unused = 73 / 0;
                    }
                    int next = nextState + 27;
                    lastState = next % 128;
                    if (next % 2 != 0) {
                        int unused = 67 / 0;
                    }
                    break;
                }
            case 26:
                {
                    int counter = lastState + 29;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        String value = extraData.optString(JsonKeys.FOURTH_ITEMS);
                        int unused = 41 / 0;
                        return value;
                    }
                    // Reads FOURTH_ITEMS, giving an empty string when it is missing.
                    return extraData.optString(JsonKeys.FOURTH_ITEMS);
                }
            case 27:
                {
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = nextState + 1;
                    lastState = counter % 128;
                    int parity = counter % 2;
                    try {
                        if (parity == 0) {
                            extraData.put(JsonKeys.THIRD_ITEMS, value);
                            break;
                        }
                        extraData.put(JsonKeys.THIRD_ITEMS, value);
                    } catch (final JSONException ignored) {
                        break;
                    }
                    throw null;
                }
            case 28:
                {
                    int counter = lastState + 103;
                    nextState = counter % 128;
                    if (counter % 2 == 0) {
                        extraData.optString(JsonKeys.THIRD_ITEMS);
                        throw null;
                    }
                    String value = extraData.optString(JsonKeys.THIRD_ITEMS);
                    nextState = (lastState + 39) % 128;
                    return value;
                }
            case 29:
                {
                    int counter = nextState = (lastState + 27) % 128;
                    // Returns the live extraData object, so changes the caller makes to it show up
                    // in later getters and in the handler 34 snapshot until handler 30 swaps it.
                    JSONObject data = this.extraData;
                    int next = counter + 69;
                    lastState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return data;
                }
            case 30:
                {
                    // The first argument must be a JSONObject; the holder keeps whatever
                    // JsonHelper.copyJson returns for it, and every earlier extra field is dropped
                    // in the process.
                    JSONObject object = BridgeBase.getArgument(args, 0, JSONObject.class);
                    lastState = (nextState + 67) % 128;
                    extraData = JsonHelper.copyJson(object);
                    lastState = (nextState + 23) % 128;
                    return null;
                }
            case 31:
                {
                    int counter = nextState + 27;
                    lastState = counter % 128;
                    if (counter % 2 != 0) {
                        extraData.optString(JsonKeys.OTHER);
                        throw null;
                    }
                    // Reads the OTHER field, written by handler 32, with the same empty-string
                    // default as the other getters.
                    String value = extraData.optString(JsonKeys.OTHER);
                    int next = lastState + 15;
                    nextState = next % 128;
                    if (next % 2 == 0) {
                        int unused = 61 / 0;
                    }
                    return value;
                }
            case 32:
                {
                    String value = BridgeBase.getArgument(args, 0, String.class);
                    int counter = lastState + 63;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    try {
                        if (parity != 0) {
                            // Stores the argument under OTHER; this key is not covered by the list
                            // fields.
                            extraData.put(JsonKeys.OTHER, value);
                            break;
                        }
                        extraData.put(JsonKeys.OTHER, value);
                    } catch (final JSONException ignored) {
                        break;
                    }
                    int unused = 22 / 0;
                    break;
                }
            case 33:
                {
                    // Reports true when firstItems, secondItems or fifthItems has at least one
                    // entry; thirdItems and fourthItems are ignored. For example, with only
                    // thirdItems holding ["x"] the result is false, and with only fifthItems
                    // holding ["y"] it is true.
                    boolean hasItems = false;
                    if (firstItems.size() <= 0) {
                        nextState = (lastState + 25) % 128;
                        if (secondItems.size() <= 0 && fifthItems.size() <= 0) {
                            lastState = (nextState + 11) % 128;
                        } else {
                            hasItems = true;
                        }
                    } else {
                        hasItems = true;
                    }
                    return hasItems;
                }
            case 34:
                {
                    // Builds a fresh report object on each call, so repeated calls do not share
                    // state through it.
                    final JSONObject jsonObject = new JSONObject();
                    secondaryDone: {
                        TrackedItem secondary;
                        try {
                            TrackedItem primary = this.primaryItem;
                            // A slot that was never set is left out of the report instead of being
                            // written as null.
                            if (primary != null) {
                                jsonObject.put(JsonKeys.PRIMARY, primary.getValue());
                            }
                            secondary = this.secondaryItem;
                            if (secondary == null) {
                                break secondaryDone;
                            }
                        } catch (final JSONException ignored) {
                            // If any put throws, the handler returns the object built so far, so a
                            // report can be partial.
                            return jsonObject;
                        }
                        lastState = (nextState + 51) % 128;
                        try {
                            jsonObject.put(JsonKeys.SECONDARY, secondary.getValue());
                        } catch (final JSONException ignored) {
                            return jsonObject;
                        }
                    }
                    try {
                        // Each non-empty list is written as a new JSONArray built from its current
                        // contents; empty lists are left out rather than written as [].
                        if (firstItems.size() > 0) {
                            jsonObject.put(JsonKeys.FIRST_ITEMS, new JSONArray(firstItems));
                        }
                        if (secondItems.size() > 0) {
                            jsonObject.put(JsonKeys.SECOND_ITEMS, new JSONArray(secondItems));
                        }
                        if (thirdItems.size() > 0) {
                            jsonObject.put(JsonKeys.THIRD_ITEMS, new JSONArray(thirdItems));
                        }
                        if (fourthItems.size() > 0) {
                            jsonObject.put(JsonKeys.FOURTH_ITEMS, new JSONArray(fourthItems));
                        }
                        if (fifthItems.size() > 0) {
                            jsonObject.put(JsonKeys.FIFTH_ITEMS, new JSONArray(fifthItems));
                        }
                        // When extraData has no keys the report ends here, with no EXTRA_DATA
                        // entry.
                        if (extraData.length() <= 0) {
                            return jsonObject;
                        }
                    } catch (final JSONException ignored) {
                        return jsonObject;
                    }
                    int counter = lastState + 79;
                    nextState = counter % 128;
                    int parity = counter % 2;
                    try {
                        if (parity != 0) {
                            // extraData is stored as its JSON text, not as a nested object, so a
                            // reader must parse that string again to reach the individual fields.
                            jsonObject.putOpt(JsonKeys.EXTRA_DATA, extraData.toString());
                            return jsonObject;
                        }
                        jsonObject.putOpt(JsonKeys.EXTRA_DATA, extraData.toString());
                    } catch (final JSONException ignored) {
                        return jsonObject;
                    }
                    throw null;
                }
            default:
                break;
        }
        return null;
    }

    // Merges every element of list into received through addUnique, so each element gets the same
    // checks. For example, list ["a", "", "a", "b"] merged into an empty list gives ["a", "b"], in
    // order of first appearance.
    public static void addAllUnique(final List<String> list, final List<String> received) {
        int current = nextState;
        int counter = current + 23;
        lastState = counter % 128;
        if (counter % 2 != 0) {
            int unused = 23 / 0;
        }
        // A null source list is a no-op. A null target is also harmless, because addUnique checks
        // it for each element.
        if (list != null) {
            current += 73;
            lastState = current % 128;
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                nextState = (lastState + 1) % 128;
                addUnique(iterator.next(), received);
            }
        }
        int next = nextState + 111;
        lastState = next % 128;
        if (next % 2 != 0) {
            int unused = 48 / 0;
        }
    }

    // Appends s to received only when s is neither null nor empty and is not already present; a
    // null received list makes the call a no-op.
    public static void addUnique(final String s, final List<String> received) {
        if (received != null) {
            int counter = lastState + 43;
            nextState = counter % 128;
            boolean empty;
            if (counter % 2 == 0) {
                // TextUtils.isEmpty returns true for both null and a zero-length string, so one
                // check covers both cases.
                empty = TextUtils.isEmpty(s);
                int unused = 78 / 0;
            } else {
                empty = TextUtils.isEmpty(s);
            }
            // contains compares with equals in a linear scan, so each add costs time in proportion
            // to the list length, and a bulk add of m strings into n entries does about m times n
            // comparisons. For example, with received ["a"], "a" and "" are skipped and "b" gives
            // ["a", "b"].
            if (!empty && !received.contains(s)) {
                received.add(s);
                nextState = (lastState + 15) % 128;
            }
        }
        int next = nextState + 95;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Builds a string of the given length from the first length characters of encoded in three
    // steps: it adds offset - 42 to each character, rotates the result left by shift, and reverses
    // it when reverse is true. encoded must hold at least length characters, and shift must lie
    // between 0 and length for the copies to stay within bounds.
    public static String decodeRotatedString(final int length, final int shift, final String encoded, final int offset, final boolean reverse) {
        final char[] chars = encoded.toCharArray();
        // The index and scratch fields of CharBufferState are static and shared, so the lock keeps
        // two callers from advancing the same index at once.
        synchronized (CharBufferState.lock) {
            char[] buffer = new char[length];
            CharBufferState.index = 0;
            while (true) {
                int index = CharBufferState.index;
                if (index >= length) {
                    break;
                }
                CharBufferState.temp = chars[index];
                // The two lines add offset and then subtract 42, which is one shift by offset - 42
                // in wrapping 16-bit char arithmetic; with offset 144, each character goes up by
                // 102.
                buffer[index] = (char) (CharBufferState.temp + offset);
                buffer[index] = (char) (buffer[index] - 42);
                index++;
                CharBufferState.index = index;
            }
            // Rotates the decoded characters left by the shift amount.
            if (shift > 0) {
                CharBufferState.shift = shift;
                final char[] newChars = new char[length];
                // The rotation reads from this snapshot because the second copy would otherwise
                // read slots the first copy has already overwritten. For example, with length 5,
                // shift 2 and buffer [a,b,c,d,e], newChars[0..2) goes to buffer[3..5) and
                // newChars[2..5) to buffer[0..3), giving [c,d,e,a,b].
                System.arraycopy(buffer, 0, newChars, 0, length);
                int tail = CharBufferState.shift;
                System.arraycopy(newChars, 0, buffer, length - tail, tail);
                int head = CharBufferState.shift;
                System.arraycopy(newChars, head, buffer, 0, length - head);
            }
            // The reversal runs after the rotation, and the order changes the result: [a,b,c,d,e]
            // rotated by 2 and then reversed gives [b,a,e,d,c].
            if (reverse) {
                final char[] newChars = new char[length];
                CharBufferState.index = 0;
                while (true) {
                    int index = CharBufferState.index;
                    if (index >= length) {
                        break;
                    }
                    newChars[index] = buffer[length - index - 1];
                    index++;
                    CharBufferState.index = index;
                }
                buffer = newChars;
            }
            return new String(buffer);
        }
    }

    // Runs encoded through XorDecoderState.decodeChars with a fixed key and the given code, then
    // unmixes each character after the first four using those four characters and its own
    // position, and returns only the characters that follow the first four.
    public static String decodeXorString(final int code, final String encoded) {
        final char[] toDecrypt = encoded.toCharArray();
        // XorDecoderState also keeps index and offset in shared static fields, so the lock lets
        // only one caller use them at a time.
        synchronized (XorDecoderState.lock) {
            char[] decoded = XorDecoderState.decodeChars(-2209947779230674584L, toDecrypt, code);
            // The first four characters are the key block and are skipped in the result.
            XorDecoderState.index = 4;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= decoded.length) {
                    // The result drops the leading four characters, so a decoded array of 10
                    // characters yields a 6-character string.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = XorDecoderState.offset = index - 4;
                // The char ^ char ^ long mix is computed as a long and cut down to its low 16 bits
                // by the casts. At index 6, for example, the character is XORed with decoded[2]
                // and with the key times 2, and only the low 16 bits of that result are kept.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ offset * -2209947779230674584L);
                index++;
                XorDecoderState.index = index;
            }
        }
    }
}
