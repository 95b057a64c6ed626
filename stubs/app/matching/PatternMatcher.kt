// Stand-in: a library's pattern-matching role, merged into app.image.AppHelpers by the shrinker;
// the library is not identified, and nothing in the program asks it for matches. It finds none.
package app.matching

/** Where a match search reports to. */
interface LogSink

interface PatternMatcher {
    fun findMatches(context: LogSink, charSequence: CharSequence): Iterator<*>
}

class MatchIterator(
    val matcher: PatternMatcher,
    val sink: LogSink,
    val input: CharSequence,
    val kind: Int,
) : Iterator<CharSequence> {
    override fun hasNext(): Boolean = false

    override fun next(): CharSequence = throw NoSuchElementException()
}
