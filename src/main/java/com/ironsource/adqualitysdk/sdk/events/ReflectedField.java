/*
 * Wraps one reflected Field and its owner object, or an owner that stands for a collection or map,
 * and exposes them to a bridge through invoke. invoke resolves a function name in two steps: a
 * switch on the name's hashCode picks a candidate, equals against a decoded name confirms it and
 * sets a code c, and a second switch on c runs the action. getValue reads the field from target
 * reflectively, or returns target itself when there is no field but a collection or map is set.
 * The static stateIndex and stateCounter are shared by every instance and rewritten modulo 128 by
 * most methods. The two decoders keep their scratch values in static holder classes and lock on
 * them.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectedField<T> extends BridgeBase implements FunctionHandler, FieldAccessor<T> {

    /**
     * Shared by all instances; every write takes a value modulo 128, and since both start
     * non-negative they stay in 0..127.
     */
    public static int stateIndex;
    public static int stateCounter = 1;

    public static final byte[] decodeTable = {};
    /**
     * When set, getValue reads and invoke's code 1 writes this field on target; when null, the
     * object represents a collection or map instead.
     */
    public Field field;
    public Map map;
    public Collection collection;
    public Object target;
    /**
     * Returned unchanged by invoke's code 8 and not read anywhere else in this class.
     */
    public FieldAccessor provider;

    /**
     * Leaves field null, so hasField is false; with a non-null collection, getValue then returns
     * obj rather than the collection.
     */
    public ReflectedField(Collection collection, Object obj, FieldAccessor shuntObjectAdapter) {
        this.collection = collection;
        this.target = obj;
        this.provider = shuntObjectAdapter;
    }

    // Decodes an obfuscated string: shifts every char, then optionally rotates and reverses the result.
    public static String decodeChars(int i, int i2, String str, int i3, boolean z) {
        // Only the first i chars of str are read, so a str shorter than i makes the loop throw
        // ArrayIndexOutOfBoundsException.
        char[] charArray = str.toCharArray();
        // The index and current char are static CharBufferState fields, so the lock keeps
        // concurrent calls from overwriting each other's loop position.
        synchronized (CharBufferState.lock) {
            char[] cArr = new char[i];
            CharBufferState.index = 0;
            while (CharBufferState.index < i) {
                CharBufferState.current = charArray[CharBufferState.index];
                cArr[CharBufferState.index] = (char) (CharBufferState.current + i3);
                CharBufferState.index++;
            }
            // Rotates left by i2, which must not exceed i: for i = 5 and i2 = 2, "abcde" becomes
            // "cdeab", since the first two chars go to the end and the other three move to the
            // front.
            if (i2 > 0) {
                CharBufferState.shift = i2;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - CharBufferState.shift, CharBufferState.shift);
                System.arraycopy(cArr2, CharBufferState.shift, cArr, 0, i - CharBufferState.shift);
            }
            // Reverses the result, so "cdeab" becomes "baedc".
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

    // Decodes an obfuscated string from the byte table, each char relative to the previous one.
    public static String decodeText(int i, short s, int offset, byte b, int i2) {
        String sb;
        // The table index, key and previous char are static ByteShiftState fields, so the lock
        // keeps concurrent decodes from mixing their progress.
        synchronized (ByteShiftState.lock) {
            StringBuilder sb2 = new StringBuilder();
            // i3 is the output length, i2 + 111. Only when it equals -1 does keyByte become 1, and
            // the length is then read from the table instead.
            int i3 = i2 + 111;
            int keyByte = 0;
            if (i3 == -1) {
                keyByte = 1;
            }
            if (keyByte != 0) {
                i3 = (byte) (decodeTable[-756169735 + i] + 111);
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (i3 > 0) {
                ByteShiftState.index = ((i + i3) - 756169737) + keyByte;
                ByteShiftState.key = b;
                // The first char comes straight from offset; each later char is the previous char
                // plus (table byte + s) XOR key, so every char depends on the one before it.
                ByteShiftState.current = (char) (offset - 1476488569);
                sb2.append(ByteShiftState.current);
                ByteShiftState.previous = ByteShiftState.current;
                ByteShiftState.counter = 1;
                while (ByteShiftState.counter < i3) {
                    // The post-decrement walks the table from the start index downward.
                    byte decoded = decodeTable[ByteShiftState.index--];
                    ByteShiftState.current = (char) (ByteShiftState.previous + ((byte) (decoded + s) ^ ByteShiftState.key));
                    sb2.append(ByteShiftState.current);
                    ByteShiftState.previous = ByteShiftState.current;
                    ByteShiftState.counter++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }

    public final boolean hasMap() {
        int i = stateCounter;
        stateIndex = (i + 89) % 128;
        if ((i + 89) % 2 != 0) {
            throw null;
        }
        if (this.map != null) {
            return true;
        }
        stateIndex = (i + 57) % 128;
        if ((i + 57) % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final boolean hasField() {
        int i = stateCounter;
        stateIndex = (i + 57) % 128;
        Field field = this.field;
        if ((i + 57) % 2 != 0) {
            int i2 = 49 / 0;
            if (field != null) {
                return true;
            }
        } else if (field != null) {
            return true;
        }
        stateIndex = (i + 29) % 128;
        if ((i + 29) % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final boolean hasCollection() {
        int i = stateCounter + 93;
        int i1 = i % 128;
        stateIndex = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (this.collection != null) {
            return true;
        }
        stateCounter = (i1 + 87) % 128;
        if ((i1 + 87) % 2 == 0) {
            int i2 = 86 / 0;
        }
        return false;
    }

    @Override
    public final T getValue() {
        int i = stateCounter + 65;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            hasField();
            throw null;
        }
        boolean hasField = hasField();
        Object target = this.target;
        if (hasField) {
            try {
                // Any exception from Field.get, such as a target of the wrong type or an
                // inaccessible field, is caught and falls through to return null. The collection
                // or map branch is not tried in that case.
                return (T) this.field.get(target);
            } catch (Exception e) {
            }
        } else if (hasCollection() || hasMap()) {
            stateCounter = (stateIndex + 1) % 128;
            return (T) target;
        }
        stateCounter = (stateIndex + 107) % 128;
        return null;
    }

    @Override
    public final Object invoke(String functionName, List<Object> args, EventCallback callback) {
        int i = stateCounter + 31;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            functionName.hashCode();
            throw null;
        }
        // -1 means no match. It and any code without a branch below fall to default and return
        // null.
        int c = -1;
        switch (functionName.hashCode()) {
            case -2039060844:
                if (functionName.equals(decodeChars(13 - KeyEvent.keyCodeFromString(""), 4 - View.combineMeasuredStates(0, 0), "", ExpandableListView.getPackedPositionType(0L) + 104, false).intern())) {
                    c = 5;
                }
                break;
            case -1661939189: {
                float minVolume = AudioTrack.getMinVolume();
                if (functionName.equals(decodeChars(ExpandableListView.getPackedPositionType(0L) + 11, (android.os.Process.myPid() >> 22) + 10, "", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 103, false).intern())) {
                    c = 9;
                }
                break;
            }
            case -1249356250: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long uptimeMillis = SystemClock.uptimeMillis();
                if (functionName.equals(decodeChars((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5, uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, "", ExpandableListView.getPackedPositionChild(0L) + 102, false).intern())) {
                    c = 7;
                }
                break;
            }
            case 100472786:
                if (functionName.equals(decodeChars(5 - KeyEvent.normalizeMetaState(0), (android.os.Process.myTid() >> 22) + 1, "", (ViewConfiguration.getTapTimeout() >> 16) + 101, false).intern())) {
                    c = 6;
                }
                break;
            case 429960040:
                if (functionName.equals(decodeText(AndroidCharacter.getMirror('0') + 756169703, (short) (-15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), ExpandableListView.getPackedPositionChild(0L) + 1476488675, (byte) (Color.alpha(0) + 71), -112 - View.combineMeasuredStates(0, 0)).intern())) {
                    c = 4;
                }
                break;
            case 700591008:
                if (functionName.equals(decodeChars((ViewConfiguration.getLongPressTimeout() >> 16) + 9, -TextUtils.lastIndexOf("", '0', 0), "", 104 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false).intern())) {
                    int i2 = stateIndex + 115;
                    stateCounter = i2 % 128;
                    c = i2 % 2 == 0 ? 102 : 8;
                }
                break;
            case 1406685743:
                if (functionName.equals(decodeChars((ViewConfiguration.getJumpTapTimeout() >> 16) + 8, (ViewConfiguration.getEdgeSlop() >> 16) + 6, "", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 105, false).intern())) {
                    c = 1;
                }
                break;
            case 1953253188:
                if (functionName.equals(decodeText(756169743 + Color.alpha(0), (short) (110 - TextUtils.indexOf("", "")), 1476488672 + KeyEvent.keyCodeFromString(""), (byte) (58 - MotionEvent.axisFromString("")), -112 + (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    stateCounter = (stateIndex + 85) % 128;
                    c = 3;
                }
                break;
            case 1967798203:
                if (functionName.equals(decodeText(772946951 + Color.rgb(0, 0, 0), (short) (112 + TextUtils.lastIndexOf("", '0', 0, 0)), 1476488672 - View.resolveSizeAndState(0, 0, 0), (byte) (39 - TextUtils.indexOf("", '0', 0, 0)), (-112) + TextUtils.indexOf("", "")).intern())) {
                    int i2 = stateCounter + 31;
                    stateIndex = i2 % 128;
                    c = i2 % 2 != 0 ? 1 : 0;
                }
                break;
            case 2058833392:
                if (functionName.equals(decodeChars(7 + (ViewConfiguration.getJumpTapTimeout() >> 16), 2 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 100, true).intern())) {
                    c = 2;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                // Code 0 follows getValue's rules: the field value, then target for a collection
                // or map, else null.
                return getValue();
            case 1: {
                // Code 1 writes the first argument into field on target. Without a field, or when
                // Field.set throws (for example a wrong value type), nothing is written and null
                // is returned.
                Object obj2 = getArg(args, 0, Object.class);
                int i2 = stateCounter + 33;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    hasField();
                    throw null;
                }
                if (hasField()) {
                    try {
                        this.field.set(this.target, obj2);
                        return null;
                    } catch (Exception e) {
                    }
                }
                int i3 = stateIndex + 67;
                stateCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            case 2:
                // Codes 2, 4 and 6 report as Booleans whether field, collection and map are set.
                // Codes 3, 5, 7, 8 and 9 return field, collection, map, provider and target
                // without changes.
                return Boolean.valueOf(hasField());
            case 3:
                return getField();
            case 4: {
                Boolean valueOf = Boolean.valueOf(hasCollection());
                int i2 = stateCounter + 97;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                return valueOf;
            }
            case 5:
                stateCounter = (stateIndex + 3) % 128;
                stateIndex = (stateCounter + 63) % 128;
                return this.collection;
            case 6:
                return Boolean.valueOf(hasMap());
            case 7: {
                int index = stateIndex;
                int i2 = index + 45;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                index += 115;
                stateCounter = index % 128;
                Map map = this.map;
                if (index % 2 == 0) {
                    int i4 = 72 / 0;
                }
                return map;
            }
            case 8: {
                int i2 = stateCounter + 1;
                int i3 = i2 % 128;
                stateIndex = i3;
                if (i2 % 2 != 0) {
                    throw null;
                }
                stateCounter = (i3 + 17) % 128;
                return this.provider;
            }
            case 9: {
                int i2 = stateIndex + 25;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return this.target;
            }
            default:
                return null;
        }
    }

    @Override
    public final Field getField() {
        int i = stateCounter + 39;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 30 / 0;
        }
        stateCounter = (stateIndex + 111) % 128;
        return this.field;
    }

    /**
     * Every reference stays null until the public fields are assigned directly, so getValue and
     * the has-checks see nothing set.
     */
    public ReflectedField() {
    }
}
