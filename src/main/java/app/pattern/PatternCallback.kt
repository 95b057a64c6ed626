package app.pattern

/** Hands the finished pattern (the dot indexes in drawing order) on to the screen's callback. */
class PatternCallback(val callback: (List<Int>) -> Unit, val flags: Int) : (List<Int>) -> Unit {
    override fun invoke(pattern: List<Int>) = callback(pattern)
}
