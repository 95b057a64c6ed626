/*
 * Loads a user's photos page and turns the page data embedded in its HTML into a VideoPage, using
 * FacebookPageApi for the request, the regexes, the caches and the parsing. The user comes from
 * the owning ContentDownloader, and a resolved user is stored back as its currentRequest. On the
 * way, page info for the user is parsed into FacebookPageApi.pageInfoCache once. A failed request,
 * a thrown exception, a missing match or a match without a capture group all end in
 * FacebookPageApi.fallbackPage; only a capture group without "pageItems" returns null.
 */
package app.download8

import android.text.TextUtils
import app.batch.VideoPage
import app.logging.RequestLogMessage
import org.json.JSONObject

class FacebookPhotoPageFetcher(private val owner: ContentDownloader) {
    suspend fun fetch(): VideoPage? {
        val user = owner.resolveUser()
        if (user != null) {
            owner.currentRequest = user
        }
        // When resolveUser gives null, the name of the previously stored currentRequest is used
        // instead.
        val userId = user?.userName ?: owner.currentRequest.userName
        val cachedProfile = FacebookPageApi.userProfiles.values.firstOrNull { it.userName == userId }
        // The cached profile URL is used only for an all-digit userId whose URL ends in "/", so
        // that ".../12345/" becomes ".../12345/?sk=photos"; any other name is put into the fixed
        // photos-URL template.
        val url = if (cachedProfile != null && TextUtils.isDigitsOnly(userId) && cachedProfile.profileUrl.endsWith("/")) {
            cachedProfile.profileUrl + "?sk=photos"
        } else {
            "https://www.facebook.com/afamilyvccorp/photos".replace("afamilyvccorp", userId)
        }
        val request = FacebookPageApi.buildRequest(url)
        FacebookPageApi.logger.log(RequestLogMessage(url, 1))
        // runCatching turns any exception thrown by execute into null, which falls through to the
        // fallback page.
        val result = runCatching {
            FacebookPageApi.execute(request)
        }.getOrNull()
        if (result != null && !result.isSuccessful) result.close()
        if (result != null && result.isSuccessful) {
            val html = result.body?.string()
            val matcher = FacebookPageApi.dataRegex.find(html ?: "")
            val pageInfoCache = FacebookPageApi.pageInfoCache
            // Page info is parsed and cached only when none is stored for this userId, and
            // regardless of whether dataRegex matched.
            if (pageInfoCache[userId] == null) {
                val decodedHtml = FacebookPageApi.extractPageInfo(html ?: "")
                if (decodedHtml != null && decodedHtml.length > 0) {
                    val pageInfo = FacebookPageApi.parsePageInfo(decodedHtml)
                    if (pageInfo != null) {
                        pageInfoCache[userId] = pageInfo
                    }
                }
            }
            if (matcher != null) {
                if (matcher.groupValues.size <= 1) {
                    return FacebookPageApi.fallbackPage(userId)
                }
                val pageItem = matcher.groupValues.getOrNull(1)
                if (pageItem != null) {
                    // The lazy ".*?" stops at the first "}}" after "pageItems", and the outer
                    // braces added below make the fragment a complete JSON object.
                    val jsonRegex = """"pageItems":\s*\{.*?\}\}""".toRegex(RegexOption.DOT_MATCHES_ALL)
                    val jsonMatch = jsonRegex.find(pageItem)
                    if (jsonMatch != null) {
                        val jsonString = jsonMatch.value
                        val json = "{$jsonString}"
                        val rootObject = JSONObject(json)
                        val pageItemsObject = rootObject.optJSONObject("pageItems")
                        return FacebookPageApi.parsePageItems(pageItemsObject)
                    }
                    println("No pageItems found in the JSON.")
                    return null
                }
            } else {
                println("No match found.")
            }
        }
        return FacebookPageApi.fallbackPage(userId)
    }
}
