/*
 * Keeps map values softly reachable, so the garbage collector may reclaim them under memory
 * pressure, while each key stays strongly held until its entry is purged. Each value is wrapped in
 * a SoftEntry registered with one shared ReferenceQueue. When a value is cleared, the collector
 * enqueues its wrapper, and cleanUp drains the queue and drops the matching key. Every public
 * operation runs cleanUp first, so counts and lookups skip entries whose wrappers were already
 * enqueued.
 */
package com.brilano.sdk.expressad.video.dynview.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map whose values are held through soft references. Entries whose values were
 * collected are purged before each operation.
 */
public final class SoftValueMap<K, V> extends AbstractMap<K, V> {
    /**
     * Values are kept here, each wrapped in a SoftEntry. The views inherited from AbstractMap read
     * them through entrySet.
     */
    private HashMap<K, SoftEntry<K, V>> entries = new HashMap<>();
    /**
     * Shared by every SoftEntry this map creates; after clearing a value the collector puts its
     * SoftEntry here, which is how cleanUp learns which keys to drop.
     */
    private ReferenceQueue<V> queue = new ReferenceQueue<>();

    /**
     * Stores the key beside the soft value, so that a wrapper taken from the queue tells cleanUp
     * which map entry to remove.
     */
    public final class SoftEntry<K, V> extends SoftReference<V> {
        K key;

        public SoftEntry(K k, V v, ReferenceQueue referenceQueue) {
            super(v, referenceQueue);
            this.key = k;
        }
    }

    private void cleanUp() {
        while (true) {
            SoftEntry softEntry = (SoftEntry) this.queue.poll();
            if (softEntry != null) {
                // The identity check matters: if put replaced this key's wrapper after the old one
                // was enqueued, the key now maps to a newer live SoftEntry and must stay.
                if (this.entries.get(softEntry.key) == softEntry) this.entries.remove(softEntry.key);
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        cleanUp();
        return this.entries.containsKey(obj);
    }

    @Override
    public final V get(Object obj) {
        cleanUp();
        SoftEntry softEntry = (SoftEntry) this.entries.get(obj);
        // Returns null both for a missing key and for a value cleared but not yet purged, so
        // callers cannot tell the two cases apart.
        return softEntry == null ? null : (V) softEntry.get();
    }

    @Override
    public final V put(K k, V v) {
        cleanUp();
        // The replaced wrapper's value may already be cleared, so the returned previous value can
        // be null even when the key was present.
        SoftEntry softEntry = (SoftEntry) this.entries.put(k, new SoftEntry(k, v, this.queue));
        return softEntry == null ? null : (V) softEntry.get();
    }

    @Override
    public final V remove(Object obj) {
        cleanUp();
        SoftEntry softEntry = (SoftEntry) this.entries.remove(obj);
        return softEntry == null ? null : (V) softEntry.get();
    }

    @Override
    public final int size() {
        cleanUp();
        return this.entries.size();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        cleanUp();
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                final Iterator<Map.Entry<K, SoftEntry<K, V>>> it = entries.entrySet().iterator();
                return new Iterator<Map.Entry<K, V>>() {
                    public boolean hasNext() { return it.hasNext(); }
                    public Map.Entry<K, V> next() {
                        Map.Entry<K, SoftEntry<K, V>> entry = it.next();
                        // Like get, a value cleared but not yet purged is seen as null.
                        return new SimpleEntry<>(entry.getKey(), entry.getValue().get());
                    }
                    // Removes the backing HashMap entry, so removal through the views inherited
                    // from AbstractMap changes entries.
                    public void remove() { it.remove(); }
                };
            }

            @Override
            public int size() {
                // No cleanUp here; it ran when entrySet was called, so values cleared since then
                // still count.
                return entries.size();
            }
        };
    }
}
