/*
 * Builds one of two ViewModels from the arguments given to whichever constructor was used. The
 * first constructor sets variant 0 and yields HistoryViewModel2, and the second sets variant 1 and
 * yields PlayerViewModel. The arguments are stored in untyped fields and cast back in create.
 */
package app.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.music.ui.PlayerViewModel
import app.postdownload.PostDownloadManager
import app.download7.SortField

class HistoryViewModelFactory : ViewModelProvider.Factory {

    val variant: Int
    /**
     * Holds a MediaType2 for variant 0 or a String for variant 1; summaryHtml holds the repository
     * or the SortField in the same way.
     */
    val depth: Any
    val summaryHtml: Any?
    val archiveSize: Boolean

    constructor(archiveSize1: MediaType2, postRepository: PostDownloadManager, archiveSize: Boolean) {
        this.variant = 0
        this.depth = archiveSize1
        this.summaryHtml = postRepository
        this.archiveSize = archiveSize
    }

    constructor(depth: String, sortType: SortField, archiveSize: Boolean) {
        this.variant = 1
        this.depth = depth
        this.summaryHtml = sortType
        this.archiveSize = archiveSize
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when (variant) {

            1 -> {

                if (modelClass.isAssignableFrom(PlayerViewModel::class.java)) {

                    return PlayerViewModel(
                        depth as String,
                        summaryHtml as SortField,
                        archiveSize
                    ) as T
                }

                // Reached when modelClass is neither PlayerViewModel nor one of its supertypes,
                // for example when HistoryViewModel2 is requested from a variant 1 factory.
                throw IllegalStateException("Unknown ViewModel class")
            }

            else -> {

                if (modelClass.isAssignableFrom(HistoryViewModel2::class.java)) {

                    return HistoryViewModel2(
                        depth as MediaType2,
                        summaryHtml as PostDownloadManager,
                        archiveSize
                    ) as T
                }

                throw IllegalStateException("Unknown ViewModel class")
            }
        }
    }
}
