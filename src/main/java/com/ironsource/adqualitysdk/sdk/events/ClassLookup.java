/*
 * Supplies a registry entry that reports itself enabled and active, builds an empty map, finds no
 * class and returns a name produced by the cipher routine. The static decrypt reads its input ints
 * two at a time, runs each pair through the rounds with a copy of the key and writes four chars
 * per pair to the output. Its working values live in shared CipherState fields, so each decrypt
 * call holds that class's lock for the whole run.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;

public final class ClassLookup extends AdClassRegistryBase {

    public static int branchCounter;
    public static int branchState = 1;
    public static final int[] key = {};

    public ClassLookup(String key) {
        super(key);
    }

    // Decrypts pairs of ints with a 16-round Feistel scheme and keeps the first p chars.
    public static String decrypt(int p, int[] u) {
        synchronized (CipherState.lock) {
            char[] m = new char[4];
            // The output holds two chars per input int, and p must lie between 0 and this length
            // or the String constructor throws.
            char[] n = new char[u.length << 1];
            // reorderKey is handed this copy, so whatever it does to the array leaves the static
            // key as it was for the next call.
            int[] g = key.clone();
            CipherState.i = 0;
            while (CipherState.i < u.length) {
                int index = CipherState.i;
                int a = u[index];
                m[0] = (char) (a >> 16);
                m[1] = (char) a;
                // The input length must be even, since the second int of each pair is read at
                // index + 1.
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
                // After the last round the halves are swapped back and combined with key words 16
                // and 17, so the key must hold at least 18 entries.
                int oldLeft = CipherState.left;
                int oldRight = CipherState.right;
                CipherState.right = oldLeft ^ g[16];
                CipherState.left = g[17] ^ oldRight;
                m[0] = (char) (CipherState.left >>> 16);
                m[1] = (char) CipherState.left;
                m[2] = (char) (CipherState.right >>> 16);
                m[3] = (char) CipherState.right;
                CipherState.reorderKey(g);
                // CipherState.i counts ints, two per pair, and each pair gives four chars, so
                // output starts at twice that index; with i = 2 the chars go to n[4] through n[7].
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

    @Override
    public final HashMap create() {
        HashMap map = new HashMap<>();
        int i = branchState + 39;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int crash = 99 / 0;
        }
        return map;
    }

    @Override
    public final boolean isEnabled() {
        branchState = (branchCounter + 119) % 128;
        return true;
    }

    @Override
    public final boolean isActive() {
        branchCounter = (branchState + 99) % 128;
        return true;
    }

    @Override
    public final Class findClass(String name) {
        branchCounter = (branchState + 81) % 128;
        // Returns null for every name.
        return null;
    }

    @Override
    public final String getName() {
        int i = branchState + 123;
        branchCounter = i % 128;
        String decoded;
        if (i % 2 != 0) {
            decoded = ClassLookup.decrypt((android.os.Process.getThreadPriority(0) >>> 5) - 70, new int[]{});
        } else {
            decoded = ClassLookup.decrypt(7 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new int[]{});
        }
        // Interning makes the returned name the same instance as any other interned equal string.
        String name = decoded.intern();
        int next = branchState + 33;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }
}
