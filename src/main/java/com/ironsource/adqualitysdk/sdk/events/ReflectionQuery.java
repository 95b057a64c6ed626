/*
 * Extends the query options with a target type, an index, an enabled switch and a list of classes.
 * Builder fills one ReflectionQuery, either through typed setters or through invoke, which runs a
 * named command coming from a Bridge call. invoke narrows the command name with a hashCode switch,
 * confirms it with equals against a decoded name, and turns it into an action number. It then
 * applies that action's arguments to the query. Most actions return the builder so calls can be
 * chained. The static seed and state counters are updated throughout and shared by all builders.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ReflectionQuery extends QueryOptions {
    public final ArrayList classes;
    public boolean enabled;
    public int index;
    public Class type;

    /**
     * The defaults here match the reset action: no type, index 0, enabled, non-strict with depth
     * 0, and an empty class list.
     */
    public ReflectionQuery() {
        classes = new ArrayList();

        modifiers = 0;
        flags = 0;
        strict = false;
        depth = 0;
        type = null;
        index = 0;
        enabled = true;
        classes.clear();
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final Class getType() {
        return type;
    }

    public final int getIndex() {
        return index;
    }

    public final void setType(Class type) {
        this.type = type;
    }

    /**
     * Every setter changes the same query object, and build returns that object itself rather than
     * a copy.
     */
    public static final class Builder extends QueryOptions.OptionsBuilder implements FunctionHandler {

        // Counters driven by the obfuscated control flow.
        public static int state = 1;
        /**
         * seed and state are static and are written without locking, so all Builder instances and
         * threads share them.
         */
        public static int seed = 0;
        public final ReflectionQuery query;

        public Builder() {
            query = new ReflectionQuery();
        }

        /**
         * Stores type on the query; the two branches differ only in what runs after the store.
         */
        public final Builder setType(Class type) {
            int i = seed + 101;
            state = i % 128;
            int i2 = i % 2;
            ReflectionQuery reflectionQuery = this.query;
            if (i2 == 0) {
                reflectionQuery.type = type;
                int i3 = 41 / 0;
                return this;
            }
            reflectionQuery.type = type;
            return this;
        }

        /**
         * The parity of seed + 71 decides how mask is combined: even uses XOR and odd uses OR.
         * Example: with seed 1 the sum is 72, which is even, so modifiers 0b0101 with mask 0b0100
         * becomes 0b0001; with seed 0 the sum is odd and the result is 0b0101.
         */
        public final Builder applyModifiers(int mask) {
            int i = seed;
            int i2 = i + 71;
            state = i2 % 128;
            int i3 = i2 % 2;
            QueryOptions options = this.query;
            options.modifiers = i3 == 0 ? mask ^ options.modifiers : mask | options.modifiers;
            i += 5;
            state = i % 128;
            return this;
        }

        /**
         * ORs the bits into the existing flags, so flags can be added but never cleared. Example:
         * 0b01 with 0b10 becomes 0b11.
         */
        public final Builder addFlags(int flags) {
            int i = state = (seed + 117) % 128;
            QueryOptions options = this.query;
            options.flags = flags | options.flags;
            int i2 = i + 39;
            seed = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Arguments are read by position with BridgeBase.argument and the requested type, and the
         * bridge parameter is not used. The first argument is at index 0.
         */
        @Override
        public final Object invoke(String str, List<Object> list, Bridge bridge) {
            state = (seed + 61) % 128;
            // action starts at 8, so the one case that leaves it unchanged (hash 94094958) selects
            // build. A mismatch anywhere sets -1, which returns null.
            int action = 8;
            // -1 is the depth stored when the strict command has no second argument. That makes
            // the superclass walks in collectMethods and collectFieldArray unbounded.
            int maxDepth = -1;
            // The hash only narrows the choice; the equals check in each case makes a colliding
            // but different name fall to -1.
            switch (str.hashCode()) {
                case -1347544616:
                    if (str.equals(decode(18 - View.resolveSize(0, 0), "").intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                case -923635536:
                    if (str.equals(decode(13 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -216533736:
                    if (str.equals(decode(TextUtils.indexOf("", "", 0) + 10, "").intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    if (str.equals(decode((KeyEvent.getMaxKeyCode() >> 16) + 5, "").intern())) {
                        break;
                    }
                    action = -1;
                    break;
                case 108404047:
                    if (str.equals(decode(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                case 387034026:
                    if (str.equals(decode(17 - MotionEvent.axisFromString(""), "").intern())) {
                        state = (seed + 89) % 128;
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                case 391966482:
                    if (str.equals(decode(21 - ExpandableListView.getPackedPositionGroup(0L), "").intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448:
                    if (str.equals(decode(15 - (KeyEvent.getMaxKeyCode() >> 16), "").intern())) {
                        seed = (state + 15) % 128;
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                case 1423210564:
                    if (str.equals(decode(21 - (ViewConfiguration.getTapTimeout() >> 16), "").intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }
            // The action numbers mean: 0 type, 1 index, 2 enabled, 3 modifiers, 4 flags, 5 strict
            // with depth, 6 add class, 7 reset, 8 build.
            ReflectionQuery reflectionQuery = this.query;
            switch (action) {
                case 0:
                    return setType(BridgeBase.argument(list, 0, Class.class));
                case 1: {
                    // The first argument, read as an Integer, becomes the query's index.
                    int intValue = BridgeBase.argument(list, 0, Integer.class).intValue();
                    int i = state;
                    int i2 = i + 47;
                    seed = i2 % 128;
                    if (i2 % 2 != 0) {
                        reflectionQuery.index = intValue;
                        int i3 = 83 / 0;
                    } else {
                        reflectionQuery.index = intValue;
                    }
                    i += 99;
                    seed = i % 128;
                    return this;
                }
                case 2: {
                    // The first argument, read as a Boolean, becomes the enabled switch.
                    boolean booleanValue = BridgeBase.argument(list, 0, Boolean.class).booleanValue();
                    int i = state;
                    seed = (i + 41) % 128;
                    reflectionQuery.enabled = booleanValue;
                    int i2 = i + 117;
                    seed = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                    return this;
                }
                case 3:
                    return applyModifiers(BridgeBase.argument(list, 0, Integer.class).intValue());
                case 4:
                    return addFlags(BridgeBase.argument(list, 0, Integer.class).intValue());
                case 5: {
                    // Example: arguments [true, 3] set strict with depth 3, while [true] gives
                    // depth -1. [false, 3] still stores 3, but the shown non-strict lookups never
                    // read depth.
                    boolean booleanValue2 = BridgeBase.argument(list, 0, Boolean.class).booleanValue();
                    if (list.size() > 1) {
                        seed = (state + 89) % 128;
                        maxDepth = BridgeBase.argument(list, 1, Integer.class).intValue();
                        seed = (state + 9) % 128;
                    }
                    int i = state;
                    seed = (i + 25) % 128;
                    reflectionQuery.strict = booleanValue2;
                    reflectionQuery.depth = maxDepth;
                    seed = (i + 39) % 128;
                    return this;
                }
                case 6: {
                    // The class is appended; adding the same class twice keeps both entries.
                    Class cls = BridgeBase.argument(list, 0, Class.class);
                    seed = (state + 49) % 128;
                    reflectionQuery.classes.add(cls);
                    state = (seed + 87) % 128;
                    return this;
                }
                case 7:
                    // Resets the query to the constructor defaults so the same builder can start a
                    // new query.
                    state = (seed + 119) % 128;
                    reflectionQuery.modifiers = 0;
                    reflectionQuery.flags = 0;
                    reflectionQuery.strict = false;
                    reflectionQuery.depth = 0;
                    reflectionQuery.type = null;
                    reflectionQuery.index = 0;
                    reflectionQuery.enabled = true;
                    reflectionQuery.classes.clear();
                    seed = (state + 9) % 128;
                    return this;
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        /**
         * Returns the live query, which the builder keeps, so any later builder call still changes
         * the object already handed out.
         */
        public final ReflectionQuery build() {
            int i = state + 59;
            int i2 = i % 128;
            seed = i2;
            if (i % 2 != 0) {
                throw null;
            }
            i2 += 95;
            state = i2 % 128;
            return this.query;
        }

        // Deciphers the string two chars at a time and cuts the result to the given length.
        public static String decode(int length, String str) {
            char[] charArray = str.toCharArray();
            // CharDecodeState.index is a shared static cursor, so the lock keeps concurrent
            // decodes from moving each other's position.
            synchronized (CharDecodeState.lock) {
                // The output buffer is as long as the input, so length must not exceed the input
                // length or the String constructor at the end throws.
                char[] result = new char[charArray.length];
                CharDecodeState.index = 0;
                char[] block = new char[2];
                while (true) {
                    int i = CharDecodeState.index;
                    if (i < charArray.length) {
                        block[0] = charArray[i];
                        // Input is read in pairs, so its length must be even for the second read
                        // to stay in bounds.
                        block[1] = charArray[i + 1];
                        int sum = 58224;
                        // Each pair goes through 16 rounds; every round undoes one half using the
                        // other half and a running sum that drops by a fixed amount per round.
                        for (int round = 0; round < 16; round++) {
                            char left = block[0];
                            char right = (char) (block[1] - (((left + sum) ^ ((left << 4) + 19458)) ^ ((left >>> 5) + 54797)));
                            block[1] = right;
                            block[0] = (char) (left - (((right >>> 5) + 45951) ^ ((right + sum) ^ ((right << 4) + 2043))));
                            sum -= 40503;
                        }
                        int i4 = CharDecodeState.index;
                        result[i4] = block[0];
                        result[i4 + 1] = block[1];
                        CharDecodeState.index += 2;
                    } else {
                        // Only the first length characters of the decoded buffer are returned; the
                        // rest are dropped.
                        return new String(result, 0, length);
                    }
                }
            }
        }
    }
}
