/*
 * Plain value holder for one video entry, in which only postUrl may be null.
 */
package app.batch

data class VideoPageData(
    val thumbnail: String,
    val downloadUrl: String,
    val viewCount: Long,
    val width: Int,
    val height: Int,
    val id: String,
    val postUrl: String?,
)
