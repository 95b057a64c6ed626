package app.ui

/** The status bar height once read from the system resources; 0 until then. */
object StatusBarCache {
    var height: Int = 0
}
