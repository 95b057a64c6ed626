/*
 * Builds, on demand, either a log line about a cache size or a CacheSizeResult, with kind choosing
 * which.
 */
package app.analyzer;

import d1.CacheSizeResult;

import e1.ViewHolderBinding;

import g1.ListHolder;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

public final class CacheSizeMessage implements Function0 {
    public final int kind;

    public CacheSizeMessage(String key, long value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    public final String key;
    public final long value;

    @Override
    public final Object invoke() {
        // For key "cache" and value 12, kind 0 gives "cache: totalSizeMb=12". Kind 1 gives a new
        // CacheSizeResult whose binding wraps two empty lists. Any other kind gives "key: cache,
        // result(Int|Long): 12".
        switch (this.kind) {
            case 0:
                return this.key + ": totalSizeMb=" + this.value;
            case 1:
                EmptyList emptyList = EmptyList.INSTANCE;
                ListHolder holder = new ListHolder(emptyList, emptyList, 100);
                ViewHolderBinding binding = new ViewHolderBinding(null, holder);
                return new CacheSizeResult(this.key, this.value, binding);
            default:
                return "key: " + this.key + ", result(Int|Long): " + this.value;
        }
    }
}
