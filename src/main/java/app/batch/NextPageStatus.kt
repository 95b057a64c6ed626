package app.batch

import com.android.now.batch.fb.data.PageInfo

/**
 * The paging cursor of a profile's content list and whether another page may be loaded.
 */
data class NextPageStatus(val pageInfo: PageInfo, val status: Any)

/** Another page may be asked for. */
object Initial

/** A page is being loaded. */
object Loading

/** The last page load failed; paging stops. */
class Empty

/** Leaves Initial while a page loads, so a repeated call does not load it again. */
fun NextPageStatus.withInitialStatus(): NextPageStatus = copy(status = Loading)
