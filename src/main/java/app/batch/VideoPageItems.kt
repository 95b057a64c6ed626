package app.batch

/**
 * The page list is a mutable ArrayList, so callers can append to it in place.
 */
data class VideoPageItems(
    val pageDataList: ArrayList<VideoPageData>,
    val pageInfo: PageInfo
)
