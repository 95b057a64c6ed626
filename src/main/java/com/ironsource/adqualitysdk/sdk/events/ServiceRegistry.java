/*
 * Builds, once at class load, a fixed list of three names and a read-only map from string keys to
 * lists of adapter objects, kept in insertion order. Each key and name comes from one of the two
 * string routines, decode or decrypt, and is interned; their numeric arguments are computed from
 * platform calls on constant inputs. listOf wraps one entry's adapters as a fixed-size list.
 * isClassPresent reports whether an adapter's target can be loaded, either through the adapter's
 * own load or by looking its class up by name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceRegistry {

    public static int branchCounter;
    /**
     * Read-only view set at the end of the static block; callers cannot add, replace or remove
     * entries.
     */
    public static final Map handlers;
    /**
     * Fixed-size list from Arrays.asList: its three elements can be replaced but the size cannot
     * change.
     */
    public static final List names;
    public static final int[] key = new int[]{};
    public static int branchState = 1;

    static {
        // The first name comes from decode and the other two from decrypt.
        names = Arrays.asList(new String[]{decode((char) (TextUtils.getOffsetBefore("", 0) + 15672), View.getDefaultSize(0, 0),
                "", "").intern(),
                decrypt(10 - MotionEvent.axisFromString(""), new int[]{}).intern(),
                decrypt(-16777201 - Color.rgb(0, 0, 0), new int[]{}).intern()});
        // Each encrypted key maps to its list of adapters.
        Map entries = new LinkedHashMap<>();
        // These local values only feed sign checks in the next call, each reducing a number to -1,
        // 0 or 1 before it is added to a constant.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float length = PointF.length(0.0F, 0.0F);
        // A LinkedHashMap keeps put order, so iterating handlers visits the entries in the order
        // listed here; a repeated key would replace the earlier list but keep its first position.
        entries.put(decode((char) (25652 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 599359228, "", "").intern(), listOf(new GoogleAdsProbe()));
        entries.put(decrypt(8 - TextUtils.indexOf("", '0', 0, 0), new int[]{}).intern(), listOf(new AmazonAdsProbe()));
        float pointLength = PointF.length(0.0F, 0.0F);
        entries.put(decrypt((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 8, new int[]{}).intern(),
                listOf(new AppLovinAdapter()));
        float complexToFloat = TypedValue.complexToFloat(0);
        // This entry, like several below, gives one key two adapters, passed to listOf as separate
        // arguments.
        entries.put(decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 591299482, "", "").intern(),
                listOf(new XorStrings.KeyedXorStrings(), new XorStrings.RotatingStrings()));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        entries.put(decrypt((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11,
                new int[]{}).intern(), listOf(new PairCipherStrings()));
        entries.put(decrypt(10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new int[]{}).intern(),
                listOf(new ChartboostAdapter2()));
        entries.put(decrypt((ViewConfiguration.getTouchSlop() >> 8) + 8, new int[]{}).intern(),
                listOf(new FeistelCipherStrings()));
        entries.put(decode((char) (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 1527586103,
                "", "").intern(), listOf(new FairBidAdapter()));
        entries.put(decrypt(5 - TextUtils.indexOf("", '0'), new int[]{}).intern(), listOf(new FiveAdSpec()));
        entries.put(decode((char) (29306 - TextUtils.getTrimmedLength("")), Color.blue(0), "", "").intern(),
                listOf(new OffsetStrings()));
        entries.put(decrypt(TextUtils.getOffsetBefore("", 0) + 6, new int[]{}).intern(), listOf(new MaskedStrings()));
        entries.put(decode((char) ExpandableListView.getPackedPositionGroup(0L), -959984845 - ImageFormat.getBitsPerPixel(0),
                "", "").intern(), listOf(new PairKeyStrings()));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        entries.put(decrypt((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9, new int[]{}).intern(),
                listOf(new AppnextSpec()));
        // The only entry here built from a non-empty input: two ints, which decrypt turns into
        // four chars before keeping the first p.
        entries.put(decrypt(4 - View.MeasureSpec.getSize(0), new int[]{-1678735940, -57146794}).intern(),
                listOf(new MaioSpec()));
        entries.put(decrypt(Color.alpha(0) + 9, new int[]{}).intern(), listOf(new AdColonySpec.PrimarySpec(),
                new AdColonySpec.SecondarySpec()));
        entries.put(decode((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 16664),
                ExpandableListView.getPackedPositionType(0L), "", "").intern(), listOf(new MolocoSpec()));
        entries.put(decode((char) KeyEvent.normalizeMetaState(0), (byte) KeyEvent.getModifierMetaStateMask() + 1,
                "", "").intern(), listOf(new MyTargetSpec()));
        entries.put(decrypt(View.MeasureSpec.getMode(0) + 5, new int[]{}).intern(),
                listOf(new PresageSpec(), new PresageSpec.OguryRewardSpec()));
        entries.put(decode((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0') - 1561839299,
                "", "").intern(), listOf(new VerizonSpec()));
        entries.put(decrypt(6 - (ViewConfiguration.getLongPressTimeout() >> 16), new int[]{}).intern(),
                listOf(new SmaatoNameProvider()));
        entries.put(decrypt(12 - Color.red(0), new int[]{}).intern(), listOf(new AwesomeAdsNameProvider()));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        entries.put(decode((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22512),
                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, "", "").intern(),
                listOf(new TapjoyNameProvider()));
        entries.put(decode((char) TextUtils.indexOf("", "", 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 943980049,
                "", "").intern(), listOf(new GdtStrings()));
        entries.put(decrypt(TextUtils.indexOf("", '0', 0, 0) + 9, new int[]{}).intern(), listOf(new UnityStrings(),
                new UnityStrings.UnityActivityStrings()));
        entries.put(decrypt(5 - (byte) KeyEvent.getModifierMetaStateMask(), new int[]{}).intern(),
                listOf(new EncodedStrings.WarrenStrings(), new EncodedStrings.VungleStrings()));
        float maxVolume = AudioTrack.getMaxVolume();
        entries.put(decode((char) (Color.rgb(0, 0, 0) + 16789311), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                "", "").intern(), listOf(new MobileAdsNameProvider()));
        // Wrapping happens only after every put, so no caller can see the map half-filled.
        handlers = Collections.unmodifiableMap(entries);
        int i = branchCounter + 35;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string by mixing each char with a rolling state seeded from the second string.
    public static String decode(char left, int right, String data, String seed) {
        // The seed's chars form the rolling state, read at index % 4, so the seed must hold at
        // least four chars.
        char[] seedChars = seed.toCharArray();
        char[] h1 = "".toCharArray();
        char[] dataChars = data.toCharArray();
        // The step counter and last mixed value sit in shared CipherState2 fields, so the whole
        // loop runs under its lock and a second caller waits.
        synchronized (CipherState2.lock) {
            char[] cs = seedChars.clone();
            char[] hs = h1.clone();
            cs[0] = (char) (left ^ cs[0]);
            hs[2] += (char) right;
            int n = dataChars.length;
            char[] r = new char[n];
            CipherState2.i = 0;
            while (true) {
                int index = CipherState2.i;
                if (index >= n) {
                    return new String(r);
                }
                // Step k reads state slot k % 4 and the carry from slot (k + 2) % 4, and writes
                // slot (k + 3) % 4; at k = 0 it reads cs[0] and hs[2] and writes slot 3, at k = 1
                // it reads cs[1] and hs[3] and writes slot 0.
                int next = (index + 2) % 4;
                int last = (index + 3) % 4;
                int product = cs[index % 4] * 32718;
                char carry = hs[next];
                // The new char is (state × 32718 + carry) mod 65535; the largest sum, 65535 ×
                // 32718 + 65535 = 2,144,239,665, stays below the int limit, so the product never
                // overflows.
                char mixed = (char) ((product + carry) % 65535);
                CipherState2.r = mixed;
                // The next carry is the quotient of the same form, but taken from the slot being
                // overwritten rather than the slot just read.
                hs[last] = (char) ((cs[last] * 32718 + carry) / 65535);
                cs[last] = mixed;
                // Only the low 16 bits of the long constant survive the cast to char, so each
                // output char is the data char XOR the mixed value XOR those bits.
                r[index] = (char) (int) (dataChars[index] ^ mixed ^ 0x8f2b89f671eba6d0L);
                CipherState2.i = index + 1;
            }
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel scheme and keeps the first p chars.
    public static String decrypt(int p, int[] u) {
        // The working halves and counter are shared CipherState fields, so the lock is held until
        // the string is built.
        synchronized (CipherState.lock) {
            char[] m = new char[4];
            // Two chars per input int; the kept length p must not exceed this, or the String
            // constructor throws.
            char[] n = new char[u.length << 1];
            int[] g = key.clone();
            CipherState.i = 0;
            while (CipherState.i < u.length) {
                int index = CipherState.i;
                int a = u[index];
                m[0] = (char) (a >> 16);
                m[1] = (char) a;
                // Reading u[index + 1] requires an even input length.
                int b = u[index + 1];
                m[2] = (char) (b >> 16);
                m[3] = (char) b;
                CipherState.left = (m[0] << 16) + m[1];
                CipherState.right = (m[2] << 16) + m[3];
                CipherState.reorderKey(g);
                for (int round = 0; round < 16; round++) {
                    int r = CipherState.mix(CipherState.left ^= g[round]) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = r;
                }
                // The final swap of the halves, combined with key words 16 and 17, needs a key of
                // at least 18 ints.
                int oldLeft = CipherState.left;
                int oldRight = CipherState.right;
                CipherState.right = oldLeft ^ g[16];
                CipherState.left = g[17] ^ oldRight;
                m[0] = (char) (CipherState.left >>> 16);
                m[1] = (char) CipherState.left;
                m[2] = (char) (CipherState.right >>> 16);
                m[3] = (char) CipherState.right;
                CipherState.reorderKey(g);
                // Pair output goes to twice the int index, since each pair of ints yields four
                // chars.
                int i1 = CipherState.i << 1;
                n[i1] = m[0];
                n[i1 + 1] = m[1];
                n[i1 + 2] = m[2];
                n[i1 + 3] = m[3];
                CipherState.i = CipherState.i + 2;
            }
            return new String(n, 0, p);
        }
    }

    public static List listOf(AdapterBase... t) {
        branchCounter = (branchState + 17) % 128;
        // The list is backed by the varargs array and has a fixed size, so an entry's adapters
        // cannot be added or removed later.
        List adapters = Arrays.asList(t);
        branchState = (branchCounter + 117) % 128;
        return adapters;
    }

    public static String getTag() {
        branchCounter = (branchState + 105) % 128;
        // The tag is decrypted and interned again on each call, not cached.
        String tag = decrypt(Color.green(0) + 15, new int[]{})
                .intern();
        int i = branchState + 27;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return tag;
    }

    public static boolean isClassPresent(AdapterBase adapter) {
        int i = branchCounter + 39;
        branchState = i % 128;
        try {
            if (i % 2 == 0) {
                Prode.isSupported();
                throw null;
            }
            // When Prode reports support, the adapter's load runs and true follows unless it
            // throws; otherwise the class is looked up by the adapter's class name, which also
            // runs its static initializer on first lookup.
            if (Prode.isSupported()) {
                adapter.load();
            } else {
                Class.forName(adapter.getClassName());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        branchState = (branchCounter + 33) % 128;
        return true;
    }
}
