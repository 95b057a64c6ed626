/*
 * Implements several unrelated comparisons selected by kind, with delegate carrying the helper
 * each kind needs: a view model for download sorting, a wrapped comparator, another
 * SortComparator, a key callback, or a button toggle group. Kinds 2 and 3 add a tie-breaker behind
 * an earlier comparator. The final branch orders buttons by checked state, then pressed state,
 * then position.
 */
package app.music.ui

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import app.mediaList.PostListViewModel
import app.author.PostDownloadResource
import app.download7.SortField
import app.typesystem.ListItem
import java.util.Comparator

internal class SortComparator(
    private val kind: Int,
    private val delegate: Any,
) : Comparator<Any> {

    /**
     * Wrapping a plain comparator selects kind 2.
     */
    constructor(delegate: Comparator<*>) : this(2, delegate)

    // Sort key for kinds 0 and 1
    private fun sortKey(item: PostDownloadResource, type: SortField): Long {
        return when (type) {
            // A missing first info counts as time 0, so such items sort as the oldest.
            SortField.DATE -> item.firstInfo?.createdAt ?: 0L
            else -> item.totalSize
        }
    }

    override fun compare(p0: Any, p1: Any): Int {
        return when (kind) {
            0 -> {
                val vm = delegate as PlayerViewModel
                // The arguments are swapped so larger keys come first: keys 5 and 9 give
                // compareValues(9, 5) > 0, which places the item with 9 ahead.
                val leftKey = sortKey(p1 as PostDownloadResource, vm.getSortType())
                val rightKey = sortKey(p0 as PostDownloadResource, vm.getSortType())
                compareValues(leftKey, rightKey)
            }

            1 -> {
                val vm = delegate as PostListViewModel
                val leftKey = sortKey(p1 as PostDownloadResource, vm.getSortType())
                val rightKey = sortKey(p0 as PostDownloadResource, vm.getSortType())
                compareValues(leftKey, rightKey)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val compareTo = (delegate as Comparator<Any>).compare(p0, p1)
                // The c field of both items decides the order only when the delegate reports a
                // tie.
                if (compareTo == 0) {
                    val msgTime0 = (p0 as i3.m).c
                    val msgTime1 = (p1 as i3.m).c
                    a3.n0_2.S.compare(msgTime0, msgTime1)
                } else {
                    compareTo
                }
            }

            3 -> {
                val compareTo = (delegate as SortComparator).compare(p0, p1)
                if (compareTo == 0) {
                    compareValues((p0 as i3.m).g, (p1 as i3.m).g)
                } else {
                    compareTo
                }
            }

            4 -> {
                // Keys compare as strings, so 10 sorts before 9 and a null result becomes the text
                // null.
                val callback = delegate as (ListItem) -> Any?
                val key0 = callback(p0 as ListItem).toString()
                val key1 = callback(p1 as ListItem).toString()
                compareValues(key0, key1)
            }

            else -> {
                val t0 = p0 as MaterialButton
                val t1 = p1 as MaterialButton
                // Unchecked buttons come first because false sorts before true, and pressed state
                // and then child index break ties.
                val checkedCompare = t0.isChecked.compareTo(t1.isChecked)

                if (checkedCompare == 0) {
                    val pressedCompare = t0.isPressed.compareTo(t1.isPressed)

                    if (pressedCompare == 0) {
                        val viewGroup = delegate as MaterialButtonToggleGroup
                        return viewGroup.indexOfChild(t0) compareTo viewGroup.indexOfChild(t1)
                    }

                    pressedCompare
                } else {
                    checkedCompare
                }
            }
        }
    }
}
