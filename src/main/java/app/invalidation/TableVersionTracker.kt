/*
 * Keeps a version counter for each table id in a StateFlow, so collectors see a new array whenever
 * bumpVersions changes the counters.
 */
package app.invalidation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TableVersionTracker {

    val versions: MutableStateFlow<Any>

    /**
     * This tracker holds an empty Set, so bumpVersions' IntArray cast would throw on it.
     */
    constructor() {
        versions = MutableStateFlow<Any>(emptySet<String>())
    }

    /**
     * Every counter starts at 0, and valid table ids run from 0 to size - 1.
     */
    constructor(size: Int) {
        versions = MutableStateFlow<Any>(IntArray(size))
    }

    /**
     * Never returns normally, because collecting a StateFlow does not finish; only cancellation
     * ends it.
     */
    suspend fun awaitChange(collector: FlowCollector<Any>): Nothing = versions.collect(collector)

    /**
     * Example: counters [0, 2, 5] with ids {1, 2} become [0, 3, 6]; ids outside the array are
     * ignored, and an empty set emits nothing.
     */
    fun bumpVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        versions.update { value ->
            val current = value as IntArray
            // A new array is built because StateFlow compares arrays by identity, so a new
            // instance is what makes collectors see the change.
            IntArray(current.size) { index ->
                if (tableIds.contains(index)) current[index] + 1 else current[index]
            }
        }
    }
}
