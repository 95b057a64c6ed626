/*
 * Deletes each child item of the author model through the download manager, making one call per
 * child and passing showSnackBar each time. Each child must be a PostVariantWithPostInfo, or the
 * cast throws.
 */
package app.main

import androidx.media3.ui.compose.ext.data.IMediaItemModel
import app.author.AuthorModel
import app.post.PostVariantWithPostInfo
import app.services.AppServices

internal class SaveChildItemsTask(
    private val entity: AuthorModel,
    private val viewModelRef: MainViewModel,
    private val showSnackBar: Boolean
) {

    suspend fun run() {
        entity.getChildItems().forEach { child: IMediaItemModel ->
            AppServices.postDownloadManager.value.deleteEntities(listOf(child as PostVariantWithPostInfo), showSnackBar)
        }
    }

}
