/*
 * Wraps a post variant with its saved and checked flags and turns the file size into a short,
 * uppercased text for display.
 */
package app.author

import android.text.format.Formatter
import app.post.PostVariantEntity
import com.synerix.android.appcontext.AppContextHolder

data class PostVariantResource(
    val entity: PostVariantEntity,
    val saved: Boolean,
    val checked: Boolean
) {
    val sizeText: String
        get() {
            val size = entity.fileSize
            // A size of zero or less, or a failure while formatting, produces an empty string.
            return if (size <= 0L) {
                ""
            } else {
                val context = AppContextHolder.appContext
                try {
                    Formatter.formatShortFileSize(context, size)?.uppercase() ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        }
}
