/*
 * Runs one of five suspend bodies on two untyped arguments, chosen by kind; each cast throws if
 * the arguments don't match that kind.
 */
package app.main

import app.author.PostParseResource
import app.theme2.ThemeColors

class ResumableLambda(private val kind: Int, private val input: Any? = null) : suspend (Any?, Any?) -> Any? {
    // The body that runs is picked by [kind].
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val selected = first as Set<*>
            val progress = second as Int
            // An empty set with progress 100 gives false, while an empty set with progress 0 gives
            // true.
            selected.isNotEmpty() || progress in 0..99
        }
        1 -> {
            val resource = first as PostParseResource?
            val progress = second as Int
            // Unlike kind 0, progress 0 gives false here unless a resource is present.
            resource != null || progress in 1..99
        }
        2 -> {
            p5.m0_2.b(input as p5.m0_2)
            Unit
        }
        3 -> p5.o0_2.a(first as p5.o0_2)
        else -> {
            val colors = first as ThemeColors
            val number = second as Int
            Pair(number, colors)
        }
    }
}
