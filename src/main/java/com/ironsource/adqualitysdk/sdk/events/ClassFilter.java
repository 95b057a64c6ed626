/*
 * A mutable filter record (one class, a list of classes, a limit, an enabled flag, a priority,
 * plus the inherited modifiers, flags, strict and depth) is filled in by the nested Handler2,
 * which receives calls as a name, an argument list and a Bridge. invoke maps each name to an index
 * by hash and string equality, writes the matching field of its single ClassFilter, and returns
 * the handler for chaining or, on one index, the ClassFilter itself. Names are compared against
 * strings produced by two static decoding helpers, each holding a shared lock while it uses shared
 * static index and key fields. The static counters seed and tick are rewritten on most dispatch
 * paths.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The modifiers, flags, strict and depth fields cleared in reset come from QueryOptions, so reset
 * restores both this class's state and the inherited part.
 */
public class ClassFilter extends QueryOptions {
    public Class type;
    public int limit;
    public boolean enabled;
    public List<Class> types;
    /**
     * Created once and never reassigned; reset clears it in place, so a list obtained from
     * getClasses keeps referring to the live collection after a reset.
     */
    public final ArrayList<Class> classes;
    public int priority;

    /**
     * classes must be created before reset runs, because reset calls classes.clear(); swapping the
     * two lines would throw NullPointerException on construction.
     */
    public ClassFilter() {
        classes = new ArrayList<>();
        reset();
    }

    /**
     * Restores defaults: enabled becomes true and priority -1, every other field zero, false or
     * null. types becomes null while classes is only emptied, so getTypeList can return null after
     * a reset but getClasses never does.
     */
    public final void reset() {
        modifiers = 0;
        flags = 0;
        strict = false;
        depth = 0;
        type = null;
        limit = 0;
        enabled = true;
        classes.clear();
        types = null;
        priority = -1;
    }

    public final int getPriority() {
        return priority;
    }

    public final Class getType() {
        return type;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getLimit() {
        return limit;
    }

    /**
     * Returns the exact list reference stored by invoke, which keeps the caller's list rather than
     * a copy; later changes to that list show up here.
     */
    public final List<Class> getTypeList() {
        return types;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    /**
     * Owns one ClassFilter for its whole life; every setter call mutates that same instance, so
     * the object returned by the finishing call keeps changing if the handler is used again.
     */
    public static final class Handler2 extends QueryOptions.OptionsBuilder implements FunctionHandler {
        // Counters that drive the obfuscated branch predicates.
        public static int seed;
        public static int tick = 1;
        public final ClassFilter result;

        public Handler2() {
            result = new ClassFilter();
        }

        /**
         * Two stages: the first switch turns the name into an index, the second applies it. Each
         * path returns, throws or breaks to the final return, so the surrounding loop never runs a
         * second pass.
         */
        @Override
        public final Object invoke(String name, List<Object> args, Bridge bridge) {
            while (true) {
                // Resolve the function name to a handler index.
                int function = 6;
                // Depth used by index 7 when the caller supplies only the boolean argument.
                int defaultDepth = -1;
                // The hash only narrows the candidates; equals must still confirm, since two
                // different strings can share a hash and would otherwise reach the wrong setter.
                switch (name.hashCode()) {
                    case -2020212392: {
                        if (name.equals(decryptChars("", 20 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                            function = 8;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case -600792781: {
                        if (name.equals(decryptXor((android.os.Process.myTid() >> 22) + 35381, "").intern())) {
                            seed = (tick + 69) % 128;
                            function = 3;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 94094958: {
                        if (name.equals(decryptChars("", TextUtils.indexOf("", '0') + 6).intern())) {
                            function = 10;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 108404047: {
                        if (name.equals(decryptXor(View.MeasureSpec.getSize(0) + 10831, "").intern())) {
                            seed = (tick + 97) % 128;
                            function = 9;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 132643084: {
                        if (name.equals(decryptChars("", 21 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                            seed = (tick + 75) % 128;
                            function = 2;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 200590504: {
                        if (name.equals(decryptChars("", (ViewConfiguration.getPressedStateDuration() >> 16) + 24).intern())) {
                            function = 4;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 387034026: {
                        if (name.equals(decryptChars("", 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                            function = 7;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 391966482: {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decryptChars("", (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 20).intern())) {
                            tick = (seed + 119) % 128;
                            function = 5;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 393987200: {
                        if (name.equals(decryptXor(22901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())) {
                            function = 0;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 1423210564: {
                        if (name.equals(decryptXor(57349 - (KeyEvent.getMaxKeyCode() >> 16), "").intern())) {
                            break;
                        }
                        function = -1;
                        break;
                    }
                    case 1773646829: {
                        if (name.equals(decryptXor(52879 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {
                            seed = (tick + 21) % 128;
                            function = 1;
                            break;
                        }
                        function = -1;
                        break;
                    }
                    default: {
                        function = -1;
                        break;
                    }
                }
                ClassFilter filter = this.result;
                // Indices 0 to 7 set one field and return this. Index 8 appends and index 9
                // resets, both ending at the final return this. Index 10 returns the ClassFilter,
                // and -1 returns null.
                switch (function) {
                    case 0: {
                        Class argType = Arguments.getArgument(args, 0, Class.class);
                        int counter = tick + 73;
                        seed = counter % 128;
                        filter.type = argType;
                        if (counter % 2 != 0) {
                            int unused = 44 / 0;
                        }
                        return this;
                    }
                    case 1: {
                        // The raw List is stored as given; its element types are not checked here.
                        List argTypes = Arguments.getArgument(args, 0, List.class);
                        int counter = tick + 105;
                        seed = counter % 128;
                        filter.types = argTypes;
                        if (counter % 2 != 0) {
                            int unused = 99 / 0;
                        }
                        return this;
                    }
                    case 2: {
                        // Priority has no range check, so any int, including the reset value -1,
                        // can be set.
                        int value = Arguments.getArgument(args, 0, Integer.class).intValue();
                        seed = (tick + 49) % 128;
                        filter.priority = value;
                        tick = (seed + 21) % 128;
                        return this;
                    }
                    case 3: {
                        int value = Arguments.getArgument(args, 0, Integer.class).intValue();
                        tick = (seed + 75) % 128;
                        filter.limit = value;
                        seed = (tick + 17) % 128;
                        return this;
                    }
                    case 4: {
                        boolean value = Arguments.getArgument(args, 0, Boolean.class).booleanValue();
                        seed = (tick + 37) % 128;
                        filter.enabled = value;
                        tick = (seed + 21) % 128;
                        return this;
                    }
                    // ORs the argument into modifiers, so repeated calls accumulate bits:
                    // modifiers 0x1 followed by a call with 0x8 gives 0x9. Only reset clears them;
                    // no path removes a single bit.
                    case 5: {
                        int value = Arguments.getArgument(args, 0, Integer.class).intValue();
                        seed = (tick + 73) % 128;
                        if (seed % 2 == 0) {
                            filter.modifiers = (value | filter.modifiers);
                        } else {
                            filter.modifiers = (value | filter.modifiers);
                        }
                        return this;
                    }
                    // Same accumulation as index 5 but on flags: flags 0x2 then 0x4 gives 0x6.
                    case 6: {
                        int value = Arguments.getArgument(args, 0, Integer.class).intValue();
                        seed = (tick + 95) % 128;
                        if (seed % 2 == 0) {
                            filter.flags = (value | filter.flags);
                        } else {
                            filter.flags = (value | filter.flags);
                        }
                        return this;
                    }
                    case 7: {
                        boolean value = Arguments.getArgument(args, 0, Boolean.class).booleanValue();
                        // A second argument, when present, becomes the depth. Otherwise depth
                        // falls back to -1, so a one-argument call overwrites any earlier depth
                        // instead of keeping it.
                        int newDepth = args.size() > 1 ? Arguments.getArgument(args, 1, Integer.class).intValue() : defaultDepth;
                        tick = (seed + 9) % 128;
                        filter.strict = value;
                        filter.depth = newDepth;
                        tick = (seed + 71) % 128;
                        return this;
                    }
                    case 8: {
                        Class argType = Arguments.getArgument(args, 0, Class.class);
                        seed = (tick + 125) % 128;
                        // Appends without checking for duplicates, so adding the same class twice
                        // leaves two entries.
                        filter.classes.add(argType);
                        int counter = seed + 25;
                        tick = counter % 128;
                        if (counter % 2 == 0) {
                            int unused = 8 / 0;
                        }
                        break;
                    }
                    case 9: {
                        seed = (tick + 11) % 128;
                        // Clears the owned filter in place rather than replacing it, so earlier
                        // references to it see the reset state.
                        filter.reset();
                        int counter = seed + 99;
                        int next = counter % 128;
                        tick = next;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        next += 65;
                        seed = next % 128;
                        if (next % 2 != 0) {
                            int unused = 96 / 0;
                            return this;
                        }
                        break;
                    }
                    // The terminal step: it returns the ClassFilter rather than the handler,
                    // ending a chain of calls.
                    case 10: {
                        int counter = seed + 53;
                        tick = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        return filter;
                    }
                    // Names that match no case end here; a null result tells the caller the
                    // function is not handled.
                    default: {
                        return null;
                    }
                }
                // Reached only through break from indices 8 and 9, returning the handler so calls
                // can be chained.
                return this;
            }
        }

        // Decodes an obfuscated string and keeps the first 'off' characters.
        public static String decryptChars(String to_proc, int off) {
            // The lock guards ShuffleLock.index, a shared static loop counter; without it two
            // threads decoding at once would move each other's position.
            synchronized (ShuffleLock.lock) {
                char xs[] = to_proc.toCharArray();
                char xs_cp[] = new char[xs.length];
                char v[] = new char[2];
                ShuffleLock.index = 0;
                // Reads characters in pairs through index + 1, so the input length must be even.
                // Each pair is transformed independently into the same positions of the output.
                for (ShuffleLock.index = 0; ShuffleLock.index < xs.length; ShuffleLock.index += 2)
                {
                    v[0] = xs[ShuffleLock.index];
                    v[1] = xs[ShuffleLock.index + 1];
                    int sum = 58224;

                    // Sixteen rounds per pair, with sum falling by 40503 after each. v[1] is
                    // updated from the old v[0], then v[0] from the new v[1], so the two lines
                    // cannot be reordered.
                    for (int i = 0; i < 16; i++)
                    {
                        v[1] = (char) (v[1] - ((v[0] + sum) ^ ((v[0] << 4) + 1869) ^ ((v[0] >>> 5) + 7085)));
                        v[0] = (char) (v[0] - (((v[1] >>> 5) + 14272) ^ ((v[1] + sum) ^ ((v[1] << 4) + 62563))));
                        sum -= 40503;
                    }
                    xs_cp[ShuffleLock.index] = v[0];
                    xs_cp[ShuffleLock.index + 1] = v[1];
                }
                // Keeps only the first off characters, which lets a padded even-length buffer
                // yield a shorter string.
                return new String(xs_cp, 0, off);
            }
        }

        // Decodes an obfuscated string with a position-dependent XOR key.
        public static String decryptXor(int x, String d) {
            // The lock guards the static DrawResult.key and DrawResult.index, which every call
            // overwrites.
            synchronized (DrawResult.lock) {
                char chars[] = d.toCharArray();
                DrawResult.key = x;
                char dec[] = new char[chars.length];
                DrawResult.index = 0;
                while (DrawResult.index < chars.length) {
                    // Each character is XORed with key times its position and a fixed constant,
                    // and the cast keeps only the low 16 bits. At index 0 the key term is 0; with
                    // key 10831 at index 2 it contributes 21662.
                    dec[DrawResult.index] = (char) (chars[DrawResult.index] ^
                        DrawResult.key * DrawResult.index ^
                        0x26B66AA4DB0DDBB0L
                    );
                    DrawResult.index++;
                }
                return new String(dec);
            }
        }
    }
}
