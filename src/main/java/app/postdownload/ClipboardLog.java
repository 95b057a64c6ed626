package app.postdownload;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class ClipboardLog
implements kotlin.jvm.functions.Function0 {
    public final Pair entry;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 builds a "Check clipboard" line from both halves of the pair. Any other kind
        // returns the pair in a one-element list.
        switch (this.kind) {
            default: {
                return CollectionsKt.listOf(this.entry);
            }
            case 0: 
        }
        Pair entry = this.entry;
        return "Check clipboard: " + entry.getFirst() + ", " + entry.getSecond();
    }

    public ClipboardLog(Pair entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }
}
