/*
 * Provides a two-argument function object whose branch picks the work to do. Branches 0 to 3 pass
 * the delimiters list and p1, cast to a Composer, on to one of four other functions and return
 * Unit. Branch 4, which the secondary constructor selects, looks for the first delimiter in a
 * CharSequence at or after a start index. That search returns Pair(index, delimiter length), or
 * null when nothing matches.
 */
package app.compose.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.lists.ItemLists

class DelimiterSearchLambda(
    @Suppress("UNUSED_PARAMETER") tag: Int,
    @JvmField val branch: Int,
    @JvmField val delimiters: List<*>
) : (Any?, Any?) -> Any? {

    /**
     * Fixes the tag to 0 and the branch to 4, the delimiter search.
     */
    constructor(delimiters: List<*>) : this(0, 4, delimiters)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Branches 0 to 3 ignore p2.
        when (branch) {
            0 -> {
                com.bumptech.glide.c_2.p(delimiters, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                com.bumptech.glide.c_2.K(delimiters, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                com.bumptech.glide.c_2.Y(delimiters, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            // Branch 3 hands the list to ItemLists.itemList with the same arguments as the other
            // composable branches.
            3 -> {
                ItemLists.itemList(delimiters, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // p1 must be a CharSequence and p2 an Int, otherwise the casts throw
                // ClassCastException.
                val sequence = p1 as CharSequence
                val currentIndex = p2 as Int
                var startIndex = currentIndex
                val charCount = sequence.length
                // A single delimiter goes to a case-sensitive indexOf. For example, "a,b" with ","
                // from index 0 gives Pair(1, 1).
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single() as String
                    val delimiterIndex = sequence.indexOf(delimiter, startIndex, false)
                    return if (delimiterIndex < 0) null else Pair(delimiterIndex, delimiter.length)
                } else {
                    // A negative start is raised to 0. A start past the length gives an empty
                    // range, so the search returns null.
                    if (startIndex < 0) {
                        startIndex = 0
                    }
                    // The scanned range includes the index equal to the length
                    val scanRange = IntProgression.fromClosedRange(startIndex, charCount, 1)
                    // A String input uses the String overload of regionMatches and any other
                    // CharSequence uses the general one. Both compare case-sensitively.
                    val searchForward = sequence is String
                    val step = scanRange.step
                    val last = scanRange.last
                    // The step here is always 1, so the loop runs only when startIndex is at most
                    // the length, and the negative-step test never holds.
                    if (step > 0 && startIndex <= last || (step < 0 && last <= startIndex)) {
                        var scanIndex = startIndex
                        while (true) {
                            var matchedDelimiter: String? = null
                            // At each position the delimiters are tried in list order and the
                            // first match wins. Over "xab" from 0, ["ab","a"] gives Pair(1, 2)
                            // while ["a","ab"] gives Pair(1, 1). An earlier position always wins
                            // over list order.
                            for (item in delimiters) {
                                val candidate = item as String
                                val matches = if (searchForward) {
                                    candidate.regionMatches(
                                        0,
                                        sequence as String,
                                        scanIndex,
                                        candidate.length,
                                        false
                                    )
                                } else {
                                    candidate.regionMatches(
                                        0,
                                        sequence,
                                        scanIndex,
                                        candidate.length,
                                        false
                                    )
                                }
                                if (matches) {
                                    matchedDelimiter = candidate
                                    break
                                }
                            }
                            if (matchedDelimiter != null) {
                                return Pair(scanIndex, matchedDelimiter.length)
                            }
                            // last equals the sequence length, so the scan stops after trying that
                            // final index.
                            if (scanIndex == last) {
                                return null
                            }
                            scanIndex += step
                        }
                    }
                    return null
                }
            }
        }
    }
}
