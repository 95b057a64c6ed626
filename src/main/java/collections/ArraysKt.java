package collections;

import java.util.Collection;

/** Renamed kotlin.collections statics; forwards to the library. */
public final class ArraysKt {
    private ArraysKt() {
    }

    /** collectionSizeOrDefault (same mapping as st.q_2.p) */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return st.q_2.p(iterable, defaultSize);
    }

    /** Array.toCollection(destination) */
    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        return kotlin.collections.ArraysKt.toCollection(array, destination);
    }
}
