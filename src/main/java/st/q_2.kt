@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package st

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Library statics merged into this class (kotlin collections, compose clickable), under their shrunk names. */
object q_2 {
    /** listOf(element) */
    @JvmStatic fun <T> P(element: T): List<T> = listOf(element)

    /** listOf(vararg elements) */
    @JvmStatic fun <T> Q(elements: Array<out T>): List<T> = listOf(*elements)

    /** arrayListOf(vararg elements) */
    @JvmStatic fun <T> j(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

    /** collectionSizeOrDefault */
    @JvmStatic fun <T> p(iterable: Iterable<T>, default: Int): Int = iterable.collectionSizeOrDefault(default)

    /** build (buildList) */
    @JvmStatic fun <T> m(builder: MutableList<T>): List<T> = build(builder)

    /** throwCountOverflow */
    @JvmStatic fun d0() = throwCountOverflow()

    /**
     * Modifier.clickable(enabled, onClickLabel, onClick); mask bits mark defaulted arguments: 1 the label, 2 enabled
     * (calls with mask 1 pass a variable as enabled, so its bit is not bit 0)
     */
    @JvmStatic fun Y(m: Modifier, onClickLabel: String?, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        m.clickable(enabled = mask and 2 != 0 || enabled, onClickLabel = if (mask and 1 != 0) null else onClickLabel, onClick = onClick)
}
