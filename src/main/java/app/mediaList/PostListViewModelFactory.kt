/*
 * Creates PostListViewModel from the seven stored values in constructor order, with displayType
 * becoming its sourceType. Any class other than the accepted ones throws IllegalStateException.
 */
package app.mediaList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.download7.SortField
import app.download.MediaType2
import app.analytics2.AnalyticsEvents
import app.postdownload.PostDownloadManager

class PostListViewModelFactory(
    private val postRepository: PostDownloadManager,
    private val displayType: String?,
    private val from: String,
    private val analyticsHelper: AnalyticsEvents,
    private val mediaTypeFilter: MediaType2?,
    private val sortType: SortField,
    private val refreshOnStart: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for PostListViewModel and for its supertypes such as ViewModel, so a request for
        // ViewModel also gets this type.
        if (modelClass.isAssignableFrom(PostListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PostListViewModel(
                postRepository,
                displayType,
                from,
                analyticsHelper,
                mediaTypeFilter,
                sortType,
                refreshOnStart ) as T
        }

        throw IllegalStateException("Unknown ViewModel class")
    }
}
