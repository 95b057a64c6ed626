/*
 * Holds a post's origin URL, creation time, optional text and author fields, and likes.
 */
package app.post

data class PostEntity(
    val originUrl: String,
    val createdAt: Long,
    val title: String?,
    val desc: String?,
    val author: String?,
    val authorAvatarUrl: String?,
    val authorId: String?,
    val authorProfile: String?,
    val likes: Int,
)
