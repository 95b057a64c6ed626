/*
 * Abstract named entry with an enabled flag, optional parent, an unset (-1) timestamp and a
 * subclass-defined size.
 */
package image

abstract class TimedEntry(val label: String, val enabled: Boolean) {
    var parent: FetchAllIdsCont? = null

    var timestamp: Long = -1L

    abstract fun getSize(): Long

    final override fun toString(): String {
        return label
    }
}
