/*
 * Moves out every checked post variant, one by one, through the manager's lazy dispatcher, then
 * runs the move notifier on the main dispatcher once all have been handled.
 */
package app.postdownload

import app.post.PostVariantWithPostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveAllJob(
    private val posts: List<PostVariantWithPostInfo>,
    private val repository2: PostDownloadManager
) {

    suspend operator fun invoke() {
        posts.forEach { button ->
            if (button.checked) {
                val entity = button.postVariant
                repository2.lazyDispatcher.value.moveOut(
                    entity
                )
            }
        }
        withContext(Dispatchers.Main) {
            MoveSuccessNotifier(2, null).invoke(this, null)
        }
    }
}
