/*
 * Pairs a mutable list of video entries with the page's PageInfo.
 */
package app.batch

import com.android.now.batch.fb.data.PageInfo

data class VideoPageItems(
    val pageDataList: ArrayList<VideoPageData>,
    val pageInfo: PageInfo
)
