package app.mediaList

import app.author.AuthorModel
import app.batch2.BatchSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The player's first load: waits until the screen's list holds the first stored posts, opens the
 * page of the item the screen was opened on (sourceType holds its file URL; the first page when it
 * is not there), then marks the list as loaded.
 */
class PostListStartup(private val viewModel: PostListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rows = viewModel.postRepository.observeEntities(viewModel.refreshOnStart).first()
        val items = if (BatchSupport.pendingEvents.isNotEmpty()) {
            // The merged list emits only once the stored posts are there.
            viewModel.combinedState.first() as List<*>
        } else {
            viewModel.toItems(rows).also { loaded -> viewModel.combinedState.first { it == loaded } }
        }
        viewModel.pageIndex.value =
            items.indexOfFirst { (it as AuthorModel).getAuthorAvatarUrl() == viewModel.sourceType }.coerceAtLeast(0)
        viewModel.loading.value = true
    }
}
