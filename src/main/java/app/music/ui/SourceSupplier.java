/*
 * Zero-argument wrapper that calls a stored source and, depending on kind, returns its result
 * transformed or returns Unit.
 */
package app.music.ui;

import kotlin.Unit;

public final class SourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 source;

    public SourceSupplier(int n, kotlin.jvm.functions.Function0 function0) {
        this.kind = n;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 3, 4 and any value other than 1 and 2 run the source only for its effect and
            // discard its result.
            case 4: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // Copies the returned Iterable into a Set, dropping duplicates.
                return kotlin.collections.CollectionsKt.toSet((Iterable) this.source.invoke());
            }
            case 1: {
                fw.n element = (fw.n) this.source.invoke();
                // An fw.j_2 result is replaced by what its h() returns; any other fw.n is returned
                // as it is.
                return element instanceof fw.j_2 ? ((fw.j_2) element).h() : element;
            }
        }
        this.source.invoke();
        return Unit.INSTANCE;
    }
}
