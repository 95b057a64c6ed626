/*
 * Adapts an items source to the pager's item-provider interface, taking the item count and each
 * index's type and content from itemsSource. Key lookups go through keyIndexMap first and fall
 * back to the source's own key. Equality and hash depend only on itemsSource, so two instances
 * over the same source compare equal.
 */
package app.pager2

import androidx.compose.runtime.Composable

class PagerContent(val pagerState: AdPlatformListener, val itemsSource: ItemsSource, val keyIndexMap: dk.p_2) : p0.w_2 {

    override fun a(): Int =
        itemsSource.intervals().items

    override fun b(index: Int): Any? =
        itemsSource.itemType(index)

    override fun c(key: Any): Int =
        keyIndexMap.h(key)

    override fun d(index: Int): Any =
            keyIndexMap.i(index) ?: itemsSource.itemKey(index)

    @Composable
    override fun e(index: Int, key: Any) {
        p0.a0_2.b(key, index, pagerState.pinnedItems) {
            itemsSource.item(index)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerContent) return false
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int =
         itemsSource.hashCode()
}
