package st

/** kotlin.collections functions under their shrunk names. */
object p_2 {
    /** first() */
    @JvmStatic fun <T> B0(list: List<T>): T = list.first()

    /** firstOrNull() */
    @JvmStatic fun <T> D0(list: List<T>): T? = list.firstOrNull()

    /** getOrNull(index) */
    @JvmStatic fun <T> E0(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** lastOrNull() */
    @JvmStatic fun <T> K0(list: List<T>): T? = list.lastOrNull()

    /** plus(elements); the list it builds is an ArrayList */
    @JvmStatic fun <T> Q0(collection: Collection<T>, elements: Iterable<T>): ArrayList<T> = collection.plus(elements) as ArrayList<T>

    /** sorted(); the calls pass lists without the Comparable bound (erased), so it is checked at run time */
    @Suppress("UNCHECKED_CAST")

    /** sortedWith(comparator) */
    @JvmStatic fun <T> Z0(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)

    /** toMutableList() */
    @JvmStatic fun <T> f1(iterable: Iterable<T>): MutableList<T> = iterable.toMutableList()

    /** toSet() */
    @JvmStatic fun <T> i1(iterable: Iterable<T>): Set<T> = iterable.toSet()

    /** distinct() */
    @JvmStatic fun <T> v0(iterable: Iterable<T>): List<T> = iterable.distinct()

    /** contains(element) */
    @JvmStatic fun <T> u0(iterable: Iterable<T>, element: T): Boolean = iterable.contains(element)
}
