/*
 * Adapts a two-argument callback by variant: variants 0 and 1 unwrap an AuthorModel into its first
 * post and forward it with a path, and any other variant checks and copies a list that the
 * callback returns.
 */
package app.download

import app.author.AuthorModel
import app.author.PostDownloadResource

class HistoryItemCallback(val variant: Int, val callback: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {

        when (variant) {

            0 -> {
                val item = first as AuthorModel
                val path = second as String

                // Items that are not a PostDownloadResource, or that have no first item, are
                // ignored and the callback is not called; this branch always returns Unit.
                val resource = item as? PostDownloadResource
                if (resource != null) {
                    val post = resource.firstItem
                    if (post != null) {
                        callback(post, path)
                    }
                }
                return Unit
            }

            // Behaves the same as variant 0.
            1 -> {
                val item = first as AuthorModel
                val path = second as String

                val resource = item as? PostDownloadResource
                if (resource != null) {
                    val post = resource.firstItem
                    if (post != null) {
                        callback(post, path)
                    }
                }
                return Unit
            }

            else -> {
                // Saves a list, rejecting any element the registry cannot store
                val holder = first as y1.b_2
                // The callback's result must be a List; each non-null element is checked only when
                // holder.b is non-null.
                val list = callback(holder, second) as List<*>
                val size = list.size
                for (i in 0 until size) {
                    val element = list[i]
                    if (element != null) {
                        val registry = holder.b
                        if (registry != null && !registry.a(element)) {
                            throw IllegalArgumentException("item at index $i can't be saved: $element")
                        }
                    }
                }
                // An empty list yields null rather than an empty copy.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
        }
    }
}
