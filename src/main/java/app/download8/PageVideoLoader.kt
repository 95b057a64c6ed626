/*
 * Loads the next page of a user's videos and appends it to the content list. invoke runs only
 * while userState is Initial and a next page exists. It takes the stored endCursor, fetches
 * through getVideoPage and writes a new NextPageStatus. getVideoPage sends a form POST to the
 * GraphQL endpoint through ProfileTabsParser and parses data.node.all_videos. Any failure returns
 * null, which ends paging with an Empty status.
 */
package app.download8

import app.batch.BatchData
import app.batch.Empty
import app.batch.Initial
import app.batch.NextPageStatus
import com.android.now.batch.fb.data.PageInfo
import app.batch.VideoPageItems
import app.batch.withInitialStatus
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

class PageVideoLoader(private val viewModel: ContentDownloader) {

    suspend operator fun invoke() {
        val userInfo = viewModel.userState.value
        // Loading starts only from the Initial status with hasNextPage true. The status is
        // rewritten through withInitialStatus before the network call.
        if (userInfo != null && userInfo.status == Initial && userInfo.pageInfo.hasNextPage) {
            viewModel.userState.value = viewModel.userState.value?.withInitialStatus()
            val profile = viewModel.request.userId
            // A missing cursor is sent as an empty string in the cursor variable.
            val cursor = userInfo.pageInfo.endCursor ?: ""

            val videoPage = getVideoPage(profile, cursor)
            // On failure the page info becomes hasNextPage = false and the status Empty, so later
            // calls stop at the guard above. Existing items stay as they are.
            val nextPage = videoPage?.pageInfo ?: PageInfo(hasNextPage = false)
            viewModel.userState.value = NextPageStatus(nextPage, if (videoPage == null) Empty() else Initial)
            if (videoPage != null) {
                val list = mutableListOf<BatchData>()
                val contentList = viewModel.contentList.value
                // The current items come first and the new page is appended after them, so the
                // order is kept; contentList is then given a new list object.
                list += contentList
                // Each fetched video becomes a BatchData of type "video", with its view count as
                // text and its size, id and post URL carried over.
                list += videoPage.pageDataList.map { page ->
                    BatchData(
                        page.thumbnail,
                        page.downloadUrl,
                        "video",
                        page.viewCount.toString(),
                        page.width,
                        page.height,
                        id = page.id,
                        postUrl = page.postUrl
                    )
                }
                viewModel.contentList.value = list
            }
        }
    }

    private suspend fun getVideoPage(userName: String, cursor: String): VideoPageItems? {
        // If sectionsByUser has no entry for this user, pageId is empty and is sent that way in
        // both the pageID and id variables.
        val pageId = ProfileTabsParser.sectionsByUser[userName]?.pageId ?: ""
        ProfileTabsParser.logger.debug { "cursor: $cursor, pageId: $pageId" }
        // Fixed form fields go with the variables JSON. count asks for 9 videos per page, and the
        // cursor and page id are put into the JSON text unchanged.
        val body = FormBody.Builder()
            .add("av", "0")
            .add("__aaid", "0")
            .add("__user", "0")
            .add("__a", "1")
            .add("__req", "i")
            .add("__hs", "20263.HYP%3Acomet_loggedout_pkg.2.1...0")
            .add("dpr", "2")
            .add("__ccg", "EXCELLENT")
            .add("__rev", "1024106544")
            .add("__s", "khx477%3A9r0yvz%3A5l9ydx")
            .add("__hsi", "7519307250690086661")
            .add("__comet_req", "15")
            .add("lsd", "<LSD_TOKEN>")
            .add("jazoest", "2864")
            .add("__spin_r", "1024106544")
            .add("__spin_b", "trunk")
            .add("__spin_t", "1750725147")
            .add("__crn", "comet.fbweb.ProfileCometProfilePlusVideosRoute")
            .add("fb_api_caller_class", "RelayModern")
            .add("fb_api_req_friendly_name", "PagesCometChannelTabAllVideosCardImplPaginationQuery")
            .add(
                "variables",
                """{"alwaysIncludeAudioRooms":true,"count":9,"cursor":"$cursor","pageID":"$pageId","scale":8,"showReactions":true,"useDefaultActor":false,"id":"$pageId"}"""
            )
            .add("server_timestamps", "true")
            .add("doc_id", "9881812338600096")
            .build()
        // Fixed request headers; x-fb-friendly-name repeats the query name sent as
        // fb_api_req_friendly_name in the form, and the LSD token is sent both as a header and as
        // a form field.
        val request = Request.Builder()
            .url("https://www.facebook.com/api/graphql/")
            .addHeader("accept", "*/*")
            .addHeader("accept-language", "zh-CN,zh;q=0.9")
            .addHeader("content-type", "application/x-www-form-urlencoded")
            .addHeader("cookie", "datr=<DATR_COOKIE>; sb=<SB_COOKIE>; ps_l=1; ps_n=1; wd=941x958")
            .addHeader("origin", "https://www.facebook.com")
            .addHeader("priority", "u=1, i")
            .addHeader("referer", "https://www.facebook.com/littlethingscom/videos")
            .addHeader("sec-ch-prefers-color-scheme", "light")
            .addHeader("sec-ch-ua", "\"Google Chrome\";v=\"137\", \"Chromium\";v=\"137\", \"Not/A)Brand\";v=\"24\"")
            .addHeader(
                "sec-ch-ua-full-version-list",
                "\"Google Chrome\";v=\"137.0.7151.120\", \"Chromium\";v=\"137.0.7151.120\", \"Not/A)Brand\";v=\"24.0.0.0\""
            )
            .addHeader("sec-ch-ua-mobile", "?0")
            .addHeader("sec-ch-ua-model", "\"\"")
            .addHeader("sec-ch-ua-platform", "\"macOS\"")
            .addHeader("sec-ch-ua-platform-version", "\"15.5.0\"")
            .addHeader("sec-fetch-dest", "empty")
            .addHeader("sec-fetch-mode", "cors")
            .addHeader("sec-fetch-site", "same-origin")
            .addHeader(
                "user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Safari/537.36"
            )
            .addHeader("x-asbd-id", "359341")
            .addHeader("x-fb-friendly-name", "PagesCometChannelTabAllVideosCardImplPaginationQuery")
            .addHeader("x-fb-lsd", "<LSD_TOKEN>")
            .post(body)
            .build()
        // A null response or a non-2xx status gives null. On that path the response is closed, so
        // its connection is released.
        val response = ProfileTabsParser.execute(request)
        if (response == null || !response.isSuccessful) {
            response?.close()
            return null
        }
        // use closes the response after the body is read, and a missing body returns null.
        val json = response.use { it.body?.string() } ?: return null
        // runCatching turns malformed JSON or an exception from parseVideoPage into null. If the
        // data.node.all_videos path is missing, parseVideoPage receives null and decides the
        // result. A successful page is logged at debug level.
        return runCatching {
            ProfileTabsParser.parseVideoPage(
                JSONObject(json).optJSONObject("data")?.optJSONObject("node")?.optJSONObject("all_videos")
            )
        }.getOrNull()?.also { page ->
            ProfileTabsParser.logger.debug { "videoPage: $page" }
        }
    }
}
