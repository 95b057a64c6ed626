/*
 * Holds a record made of three optional strings, an AdSession2, a tag list without duplicates and
 * a free-form extras JSON object, and exposes all of it through invoke, which takes a function
 * name and an argument list. invoke first maps the name to a small selector value. It does this by
 * switching on the name's hash and then confirming with equals against a string rebuilt by
 * rotateChars or transformChars. A second switch on that selector then reads or writes one piece
 * of state, adds tags, creates or serializes the session, reports whether anything is set, or
 * builds one combined JSON object. The static counters jumpSeedA and jumpSeedB are shared by every
 * instance and rewritten modulo 128 on many paths, and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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
 * Each instance keeps its own fields, but the two counters and the character table are static and
 * shared across all instances and threads.
 */
public class TypeTokenHolderDH extends BridgeBase implements FunctionHandler {
    /**
     * Both counters stay in 0..127 because every write takes the new value modulo 128, and several
     * branches test whether a sum built from them is even or odd.
     */
    public static int jumpSeedA = 0;
    public static int jumpSeedB = 1;
    /**
     * Source characters for transformChars, which copies a slice of this table chosen by the
     * offset and length in its int array argument.
     */
    public static final char[] charTable = {};

    /**
     * Read by selector 0, written by selector 1, checked by selector 20, and included with the
     * session in the selector 21 JSON only when both are non-null.
     */
    public String primaryValue;

    /**
     * Stays null until selector 3 creates it, so selector 2 returns null and selector 21 leaves
     * out both the session and the primary value until then.
     */
    public AdSession2 session;

    /**
     * Read by selector 4, written by selector 5, and added to the selector 21 JSON through putOpt,
     * which leaves the key out while the value is null.
     */
    public String secondaryValue;

    /**
     * Read by selector 6, written by selector 7, and handled in selector 21 the same way as
     * secondaryValue.
     */
    public String tertiaryValue;

    /**
     * Selectors 11 to 18 use this object as a string map under four JsonKeys names, and selector
     * 19 hands it out as is, so a caller's changes reach this same object.
     */
    public final JSONObject extras = new JSONObject();

    /**
     * Raw list that addTag fills with non-empty, unique strings in insertion order, and selector 8
     * returns this same list rather than a copy.
     */
    public final ArrayList tags = new ArrayList<>();

    /**
     * Ignores null and empty strings, because TextUtils.isEmpty is true for both, and skips a
     * string already present; contains is a linear scan, so each add costs time in proportion to
     * the current tag count.
     */
    public final void addTag(String str) {
        jumpSeedB = (jumpSeedA + 45) % 128;
        if (!TextUtils.isEmpty(str)) {
            jumpSeedB = (jumpSeedA + 9) % 128;
            if (!this.tags.contains(str)) {
                this.tags.add(str);
            }
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    public static String rotateChars(int i, int i2, String str, int i3, boolean z) {
        // Only the first i characters are read, so str must hold at least i characters or indexing
        // throws.
        char[] charArray = str.toCharArray();
        // The loop index, the last character and the shift live in shared static fields, so the
        // whole decode holds this lock to keep concurrent calls from overwriting each other's
        // index.
        synchronized (CharBufferState.lock) {
            char[] cArr = new char[i];
            CharBufferState.index = 0;
            while (CharBufferState.index < i) {
                CharBufferState.lastChar = charArray[CharBufferState.index];
                // Each character is offset by i3 and then by minus 23, for a net change of i3
                // minus 23; for example 'a' (97) with i3 of 24 becomes 98, which is 'b'.
                cArr[CharBufferState.index] = (char) (CharBufferState.lastChar + i3);
                cArr[CharBufferState.index] = (char) (cArr[CharBufferState.index] - 23);
                CharBufferState.index++;
            }
            // Rotates left by i2: the first i2 characters move to the end, so "abcde" with i2 of 2
            // becomes "cdeab"; i2 must not exceed i or arraycopy throws.
            if (i2 > 0) {
                CharBufferState.shift = i2;
                char[] cArr2 = new char[i];
                // The copy is needed because the two arraycopy calls below write into cArr while
                // reading from the unchanged snapshot.
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - CharBufferState.shift, CharBufferState.shift);
                System.arraycopy(cArr2, CharBufferState.shift, cArr, 0, i - CharBufferState.shift);
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc"; the two steps do not
            // commute.
            if (z) {
                char[] cArr3 = new char[i];
                CharBufferState.index = 0;
                while (CharBufferState.index < i) {
                    cArr3[CharBufferState.index] = cArr[(i - CharBufferState.index) - 1];
                    CharBufferState.index++;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }

    // Decodes an obfuscated string from the shared character table.
    public static String transformChars(int[] iArr, String str, boolean z) {
        // Any failure inside, checked or not, is rethrown unchanged through rethrowUnchecked, so
        // callers see the original exception type.
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            // Guards the shared static index in DecodeState2 for the same reason rotateChars takes
            // its own lock.
            synchronized (DecodeState2.lock) {
                // The array is read as offset into charTable, output length, a value subtracted
                // from every character at the end, and a rotation amount.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                // Throws if the offset plus the length runs past the end of charTable.
                System.arraycopy(charTable, i, cArr, 0, i2);
                // With no string given, the copied table characters go straight to the rotation
                // step.
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    DecodeState2.index = 0;
                    char c = 0;
                    while (DecodeState2.index < i2) {
                        // Each output character is twice the table character, plus one when the
                        // matching byte is 1, minus the previous output character; for example
                        // inputs 50 and 60 with bytes 1 and 0 give 101, then 120 minus 101, which
                        // is 19.
                        if (bytes[DecodeState2.index] == 1) {
                            cArr2[DecodeState2.index] = (char) (((cArr[DecodeState2.index] << 1) + 1) - c);
                        } else {
                            cArr2[DecodeState2.index] = (char) ((cArr[DecodeState2.index] << 1) - c);
                        }
                        c = cArr2[DecodeState2.index];
                        DecodeState2.index++;
                    }
                    cArr = cArr2;
                }
                // Same left rotation as in rotateChars, applied to the unfolded characters before
                // reversal.
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr4 = new char[i2];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < i2) {
                        cArr4[DecodeState2.index] = cArr[(i2 - DecodeState2.index) - 1];
                        DecodeState2.index++;
                    }
                    cArr = cArr4;
                }
                // The subtraction runs last, after the reversal, so it applies to every final
                // character.
                if (i3 > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < i2) {
                        cArr[DecodeState2.index] = (char) (cArr[DecodeState2.index] - iArr[2]);
                        DecodeState2.index++;
                    }
                }
                return new String(cArr);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Dispatches a named call. The first switch turns the name into a selector, and the second
     * switch does that selector's action. A name that matches nothing ends as 65535, which falls
     * to the default branch and returns null, as do all setters and any read whose value is
     * absent.
     */
    @Override
    public final Object invoke(String str, List<Object> list, EventCallback eventCallback) {
        // Starts at 16 so that a branch which breaks without assigning keeps the extras
        // TERTIARY_VALUE setter as its selector.
        char c = 16;
        String str2 = "";
        // The hash only narrows the candidates; each case still compares the full name with
        // equals, so a different name with the same hash falls to 65535.
        switch (str.hashCode()) {
            case -2118395364:
                if (str.equals(transformChars(new int[]{}, str2, true).intern())) {
                    jumpSeedA = (jumpSeedB + 101) % 128;
                    c = 0;
                    break;
                }
                // 65535 is char minus one, a value that no case of the second switch handles.
                c = 65535;
                break;
            case -1836320845:
                if (str.equals(transformChars(new int[]{}, null, true).intern())) {
                    c = 9;
                    break;
                }
                c = 65535;
                break;
            case -1700761801:
                if (str.equals(transformChars(new int[]{}, str2, false).intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -1409157227:
                if (str.equals(transformChars(new int[]{}, str2, true).intern())) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            case -1296571754:
                // The length, rotation and offset arguments are computed from Android framework
                // calls each time the branch runs, so their values depend on those calls' results.
                if (str.equals(rotateChars(18 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), 14 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), str2, 126 - (ViewConfiguration.getPressedStateDuration() >> 16), false).intern())) {
                    // keeps the initial selector value
                    jumpSeedB = (jumpSeedA + 87) % 128;
                    break;
                }
                c = 65535;
                break;
            case -1247838300:
                if (str.equals(rotateChars(TextUtils.indexOf(str2, str2, 0, 0) + 23, Color.red(0) + 19, str2, 127 - KeyEvent.getDeadChar(0, 0), false).intern())) {
                    c = 19;
                    break;
                }
                c = 65535;
                break;
            case -1207642840:
                if (str.equals(transformChars(new int[]{}, str2, true).intern())) {
                    jumpSeedA = (jumpSeedB + 83) % 128;
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -1091371232:
                if (str.equals(rotateChars(13 - Gravity.getAbsoluteGravity(0, 0), 13 - TextUtils.indexOf(str2, str2), str2, 78 + AndroidCharacter.getMirror('0'), true).intern())) {
                    jumpSeedB = (jumpSeedA + 73) % 128;
                    c = 10;
                    break;
                }
                c = 65535;
                break;
            case -869156349:
                if (str.equals(transformChars(new int[]{}, str2, false).intern())) {
                    int i1 = jumpSeedA + 63;
                    jumpSeedB = i1 % 128;
                    // The selector depends on the counter parity: with jumpSeedA at 0 the sum is
                    // 63, which is odd, so the selector becomes 21 and the call builds the
                    // combined JSON.
                    c = i1 % 2 == 0 ? (char) 48 : (char) 21;
                    break;
                }
                c = 65535;
                break;
            case -772930430:
                if (str.equals(rotateChars(19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), KeyEvent.getDeadChar(0, 0) + 10, str2, KeyEvent.keyCodeFromString(str2) + 126, true).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -407028174:
                if (str.equals(rotateChars(16 - View.MeasureSpec.getMode(0), 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), str2, 126 + Drawable.resolveOpacity(0, 0), true).intern())) {
                    int i2 = jumpSeedB + 7;
                    jumpSeedA = i2 % 128;
                    c = i2 % 2 != 0 ? (char) 105 : (char) 13;
                    break;
                }
                c = 65535;
                break;
            case -356418934:
                if (str.equals(rotateChars(View.resolveSize(0, 0) + 17, View.MeasureSpec.makeMeasureSpec(0, 0) + 8, str2, 125 - TextUtils.getTrimmedLength(str2), false).intern())) {
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case -140869031:
                if (str.equals(transformChars(new int[]{}, str2, false).intern())) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case 205499235:
                if (str.equals(rotateChars(View.getDefaultSize(0, 0) + 21, (android.os.Process.myTid() >> 22) + 5, str2, (KeyEvent.getMaxKeyCode() >> 16) + 126, true).intern())) {
                    c = 12;
                    break;
                }
                c = 65535;
                break;
            case 236043435:
                if (str.equals(transformChars(new int[]{}, str2, false).intern())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 770797430:
                if (str.equals(transformChars(new int[]{}, str2, false).intern())) {
                    jumpSeedA = (jumpSeedB + 109) % 128;
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 779164621:
                if (str.equals(rotateChars(((ViewConfiguration.getFadingEdgeLength() >> 16) + 18), ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)) + 11), str2, ((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)) + 127), true).intern())) {
                    int i3 = jumpSeedA + 5;
                    jumpSeedB = i3 % 128;
                    c = i3 % 2 == 0 ? (char) 6 : (char) 18;
                    break;
                }
                c = 65535;
                break;
            case 1308044955:
                if (str.equals(rotateChars(11 - (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)), -16777215 - Color.rgb(0, 0, 0), str2, TextUtils.lastIndexOf(str2, '0', 0, 0) + 126, false).intern())) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 1396624783:
                if (str.equals(rotateChars(11 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - (ViewConfiguration.getEdgeSlop() >> 16), str2, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 124, true).intern())) {
                    int i4 = jumpSeedA + 93;
                    jumpSeedB = i4 % 128;
                    c = i4 % 2 == 0 ? (char) 77 : (char) 6;
                    break;
                }
                c = 65535;
                break;
            case 1924460979:
                if (str.equals(transformChars(new int[]{}, str2, false).intern())) {
                    c = 20;
                    break;
                }
                c = 65535;
                break;
            case 1964255575:
                if (str.equals(transformChars(new int[]{}, str2, false).intern())) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 2056496294:
                if (str.equals(rotateChars((ViewConfiguration.getEdgeSlop() >> 16) + 16, 4 - (ViewConfiguration.getFadingEdgeLength() >> 16), str2, 127 + View.resolveSizeAndState(0, 0, 0), true).intern())) {
                    jumpSeedA = (jumpSeedB + 31) % 128;
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Local aliases of the two collections, used by the selectors that touch extras or tags.
        JSONObject jSONObject = this.extras;
        ArrayList arrayList = this.tags;
        switch (c) {
            case 0:
                // Returns primaryValue, which may be null if no setter has run.
                int i = jumpSeedA;
                String str8 = this.primaryValue;
                int i5 = i + 41;
                jumpSeedB = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return str8;
            case 1:
                // Argument 0 is fetched as a String and stored as the new primaryValue, replacing
                // any earlier one.
                String str9 = BridgeBase.getArg(list, 0, String.class);
                int i6 = jumpSeedA + 17;
                jumpSeedB = i6 % 128;
                if (i6 % 2 == 0) {
                    this.primaryValue = str9;
                    int i7 = 95 / 0;
                    return null;
                }
                this.primaryValue = str9;
                return null;
            case 2:
                int i8 = jumpSeedB;
                int i9 = i8 + 97;
                jumpSeedA = i9 % 128;
                AdSession2 adSession2;
                if (i9 % 2 != 0) {
                    adSession2 = this.session;
                    int i10 = 33 / 0;
                } else {
                    adSession2 = this.session;
                }
                // Serializes the session only once selector 3 has created it; without a session
                // the branch breaks and the call returns null.
                if (adSession2 != null) {
                    int i11 = i8 + 97;
                    jumpSeedA = i11 % 128;
                    AdSession2 adSession22;
                    if (i11 % 2 != 0) {
                        adSession22 = this.session;
                        int i12 = 33 / 0;
                    } else {
                        adSession22 = this.session;
                    }
                    return adSession22.toJson();
                }
                break;
            case 3:
                // Creates a new session from integer argument 0 and replaces any existing one
                // without touching the other fields.
                AdSession2 create = AdSession2.create(BridgeBase.getArg(list, 0, Integer.class).intValue());
                jumpSeedA = (jumpSeedB + 39) % 128;
                this.session = create;
                jumpSeedB = (jumpSeedA + 101) % 128;
                break;
            case 4:
                int i13 = jumpSeedA;
                // Returns secondaryValue unchanged, possibly null.
                String str10 = this.secondaryValue;
                jumpSeedB = (i13 + 55) % 128;
                return str10;
            case 5:
                // Stores argument 0 as secondaryValue and returns null.
                String str11 = BridgeBase.getArg(list, 0, String.class);
                int i14 = jumpSeedA + 105;
                jumpSeedB = i14 % 128;
                if (i14 % 2 == 0) {
                    this.secondaryValue = str11;
                    throw null;
                }
                this.secondaryValue = str11;
                jumpSeedA = (jumpSeedB + 89) % 128;
                return null;
            case 6:
                jumpSeedA = (jumpSeedB + 119) % 128;
                // Returns tertiaryValue unchanged, possibly null.
                String str12 = this.tertiaryValue;
                int i15 = jumpSeedA + 77;
                jumpSeedB = i15 % 128;
                if (i15 % 2 == 0) {
                    int i16 = 32 / 0;
                }
                return str12;
            case 7:
                // Stores argument 0 as tertiaryValue and returns null.
                String str13 = BridgeBase.getArg(list, 0, String.class);
                int i17 = jumpSeedA + 49;
                jumpSeedB = i17 % 128;
                if (i17 % 2 == 0) {
                    this.tertiaryValue = str13;
                    throw null;
                }
                this.tertiaryValue = str13;
                jumpSeedB = (jumpSeedA + 89) % 128;
                return null;
            case 8:
                jumpSeedA = (jumpSeedB + 75) % 128;
                jumpSeedB = (jumpSeedA + 121) % 128;
                // The caller receives the live tag list, so adding to it directly bypasses the
                // empty and duplicate checks in addTag.
                return arrayList;
            case 9:
                // Adds a single tag, with the same rules as the batch form below.
                addTag(BridgeBase.getArg(list, 0, String.class));
                return null;
            case 10:
                // Argument 0 must be a List whose elements are Strings, since each element is cast
                // to String before addTag filters it.
                Iterator iterator = BridgeBase.getArg(list, 0, List.class).iterator();
                jumpSeedB = (jumpSeedA + 119) % 128;
                while (iterator.hasNext()) {
                    int i18 = jumpSeedB + 33;
                    jumpSeedA = i18 % 128;
                    if (i18 % 2 != 0) {
                        addTag((String) iterator.next());
                        throw null;
                    }
                    addTag((String) iterator.next());
                }
                break;
            case 11:
                jumpSeedA = (jumpSeedB + 65) % 128;
                // optString returns an empty string, not null, when the key is missing, so callers
                // cannot tell a missing key from a stored empty value.
                String str14 = jSONObject.optString(JsonKeys.PRIMARY_VALUE);
                jumpSeedB = (jumpSeedA + 121) % 128;
                return str14;
            case 12:
                // Stores argument 0 under the PRIMARY_VALUE key of extras, a separate slot from
                // the primaryValue field.
                String str15 = BridgeBase.getArg(list, 0, String.class);
                int i19 = jumpSeedB + 83;
                jumpSeedA = i19 % 128;
                try {
                    if (i19 % 2 == 0) {
                        jSONObject.put(JsonKeys.PRIMARY_VALUE, str15);
                    } else {
                        jSONObject.put(JsonKeys.PRIMARY_VALUE, str15);
                        int i20 = 60 / 0;
                    }
                } catch (JSONException ignored) {
                    break;
                }
                jumpSeedB = (jumpSeedA + 115) % 128;
                break;
            case 13:
                int i21 = jumpSeedA + 41;
                jumpSeedB = i21 % 128;
                if (i21 % 2 == 0) {
                    jSONObject.optString(JsonKeys.SECONDARY_VALUE);
                    throw null;
                }
                // Reads the SECONDARY_VALUE key of extras, giving an empty string when it is
                // absent.
                String optString = jSONObject.optString(JsonKeys.SECONDARY_VALUE);
                jumpSeedB = (jumpSeedA + 101) % 128;
                return optString;
            case 14:
                // Stores argument 0 under SECONDARY_VALUE in extras, overwriting any earlier value
                // for that key.
                String str16 = BridgeBase.getArg(list, 0, String.class);
                jumpSeedA = (jumpSeedB + 43) % 128;
                try {
                    jSONObject.put(JsonKeys.SECONDARY_VALUE, str16);
                } catch (JSONException ignored) {
                    break;
                }
                jumpSeedA = (jumpSeedB + 75) % 128;
                break;
            case 15:
                jumpSeedB = (jumpSeedA + 25) % 128;
                // Reads the TERTIARY_VALUE key of extras, giving an empty string when it is
                // absent.
                String optString2 = jSONObject.optString(JsonKeys.TERTIARY_VALUE);
                int i22 = jumpSeedB + 113;
                jumpSeedA = i22 % 128;
                if (i22 % 2 != 0) {
                    throw null;
                }
                return optString2;
            case 16:
                // Stores argument 0 under TERTIARY_VALUE in extras; this is also the action
                // reached through the initial selector of 16.
                String str17 = BridgeBase.getArg(list, 0, String.class);
                int i23 = jumpSeedB + 75;
                jumpSeedA = i23 % 128;
                try {
                    if (i23 % 2 == 0) {
                        jSONObject.put(JsonKeys.TERTIARY_VALUE, str17);
                        break;
                    }
                    jSONObject.put(JsonKeys.TERTIARY_VALUE, str17);
                } catch (JSONException ignored) {
                    break;
                }
                int i24 = 97 / 0;
                break;
            case 17:
                jumpSeedA = (jumpSeedB + 71) % 128;
                // Reads the TAGS key stored in extras as a string, which is separate from the tags
                // list field.
                String optString3 = jSONObject.optString(JsonKeys.TAGS);
                jumpSeedA = (jumpSeedB + 35) % 128;
                return optString3;
            case 18:
                // Stores argument 0 as a string under TAGS in extras; the tags list field is not
                // changed.
                String str18 = BridgeBase.getArg(list, 0, String.class);
                int i25 = jumpSeedB + 39;
                jumpSeedA = i25 % 128;
                try {
                    if (i25 % 2 == 0) {
                        jSONObject.put(JsonKeys.TAGS, str18);
                    } else {
                        jSONObject.put(JsonKeys.TAGS, str18);
                        throw null;
                    }
                } catch (JSONException ignored) {
                    break;
                }
                int i26 = jumpSeedB + 101;
                jumpSeedA = i26 % 128;
                if (i26 % 2 != 0) {
                    int i27 = 65 / 0;
                }
                break;
            case 19:
                int i28 = jumpSeedA + 41;
                jumpSeedB = i28 % 128;
                if (i28 % 2 == 0) {
                    int i29 = 59 / 0;
                }
                // Returns the extras object itself, not a copy.
                return jSONObject;
            case 20:
                // Reports whether anything is set: true as soon as one of the three string fields
                // is non-empty, checked in order primary, secondary, tertiary, otherwise true only
                // if the tag list has at least one entry; extras and session are not considered.
                int i30 = jumpSeedA + 53;
                jumpSeedB = i30 % 128;
                if (i30 % 2 == 0) {
                    boolean isEmpty = TextUtils.isEmpty(this.primaryValue);
                    int i31 = 13 / 0;
                    if (!isEmpty) {
                        return true;
                    }
                } else if (!TextUtils.isEmpty(this.primaryValue)) {
                    return true;
                }
                if (!TextUtils.isEmpty(this.secondaryValue)) {
                    return true;
                }
                int i32 = jumpSeedB + 57;
                jumpSeedA = i32 % 128;
                if (i32 % 2 != 0) {
                    boolean isEmpty2 = TextUtils.isEmpty(this.tertiaryValue);
                    int i33 = 11 / 0;
                    if (!isEmpty2) {
                        return true;
                    }
                } else if (!TextUtils.isEmpty(this.tertiaryValue)) {
                    return true;
                }
                // All three strings were null or empty, so the result depends only on the tag
                // count.
                return arrayList.size() > 0;
            case 21:
                // Builds a fresh JSON summary each time. The primary value and the serialized
                // session go in only as a pair, when both are non-null. If putting either of them
                // throws, the partly filled object is returned at once and the remaining keys are
                // skipped.
                JSONObject jSONObject2 = new JSONObject();
                String str19 = this.primaryValue;
                if (str19 != null) {
                    int i34 = (jumpSeedA + 77) % 128;
                    jumpSeedB = i34;
                    if (this.session != null) {
                        jumpSeedA = (i34 + 91) % 128;
                        try {
                            jSONObject2.putOpt(JsonKeys.PRIMARY_VALUE, str19);
                            jSONObject2.putOpt(JsonKeys.SESSION, this.session.toJson());
                        } catch (JSONException ignored) {
                            return jSONObject2;
                        }
                    }
                }
                // putOpt leaves out null values, so unset secondary and tertiary strings add no
                // keys.
                try {
                    jSONObject2.putOpt(JsonKeys.SECONDARY_VALUE, this.secondaryValue);
                    jSONObject2.putOpt(JsonKeys.TERTIARY_VALUE, this.tertiaryValue);
                    // Tags are written as a JSON array and only when the list is non-empty, so an
                    // empty list adds no key.
                    if (arrayList.size() > 0) {
                        jSONObject2.putOpt(JsonKeys.TAGS, new JSONArray(arrayList));
                    }
                    // Extras are embedded as their string form, not as a nested object, and only
                    // when at least one key is set.
                    if (jSONObject.length() > 0) {
                        jSONObject2.putOpt(JsonKeys.EXTRAS, jSONObject.toString());
                    }
                } catch (JSONException ignored) {
                }
                return jSONObject2;
            default:
                break;
        }
        // Reached by every setter, by selectors 2, 3 and 10 once they finish, and by every
        // selector without a case, so these calls all yield null.
        return null;
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T erases at runtime, and T is inferred as RuntimeException at the
        // call site, so a checked exception escapes without a throws clause; the declared return
        // type only lets callers write throw, because this method never returns normally.
        throw (T) thrown;
    }
}
