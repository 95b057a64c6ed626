/*
 * Loads a public profile page as HTML, finds the embedded data-sjs JSON script that carries
 * profile_tabs, and turns it into a UserInfo and a TabEdges section list. The UserInfo is cached
 * by the exact URL passed in. The sections are stored in sectionsByUser under the userId parsed
 * from the profile URL. fetchVideos, fetchAppSections and fetchPhotos/requestPage later read that
 * map with the same key to get a page id, a PHOTOS section token or a collection id. They POST
 * form requests to the GraphQL endpoint and map the returned edges into VideoPageItems.
 * fetchUserProfile therefore has to succeed for a key first; otherwise those lookups fall back to
 * empty strings and the requests go out with empty ids.
 */
package app.download8

import app.batch.TabEdges
import app.batch.UserInfo
import app.batch.VideoPageItems
import app.batch.VideoPageData
import app.batch2.BatchSupport
import androidx.core.os.bundleOf
import com.android.now.batch.fb.data.PageInfo
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeType
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.serialization.json.Json
import logging.EventBus
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

object ProfileTabsParser {

    internal val logger = EventBus.logger.apply { tag("FBDUserProfileParse") }

    private val userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/137.0.0.0 Safari/537.36"

    /**
     * Built only on first access; prepare forces it, and the default lazy mode builds it once even
     * when first touched from several threads.
     */
    private val lazyGraphqlHeaders = lazy {
        mapOf(
            "accept" to "*/*",
            "accept-language" to "zh-CN,zh;q=0.9",
            "content-type" to "application/x-www-form-urlencoded",
            "origin" to "https://www.facebook.com",
            "priority" to "u=1, i",
            "referer" to "https://www.facebook.com/ChinaBirding/videos",
            "sec-ch-prefers-color-scheme" to "light",
            "sec-ch-ua" to "\"Google Chrome\";v=\"137\", \"Chromium\";v=\"137\", \"Not/A)Brand\";v=\"24\"",
            "sec-ch-ua-full-version-list" to "\"Google Chrome\";v=\"137.0.7151.120\", \"Chromium\";v=\"137.0.7151.120\", \"Not/A)Brand\";v=\"24.0.0.0\"",
            "sec-ch-ua-mobile" to "?0",
            "sec-ch-ua-model" to "\"\"",
            "sec-ch-ua-platform" to "\"macOS\"",
            "sec-ch-ua-platform-version" to "\"15.5.0\"",
            "sec-fetch-dest" to "empty",
            "sec-fetch-mode" to "cors",
            "sec-fetch-site" to "same-origin",
            "user-agent" to "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Safari/537.36",
            "x-asbd-id" to "359341",
            "x-fb-lsd" to "AVpCI_86lVI"
        )
    }

    /**
     * Built on first access; fetchPhotos reads it for a log line and prepare forces it early.
     */
    private val lazyPageHeaders = lazy {
        mapOf(
            "accept"  to "*/*",
            "accept-language"  to "en",
            "content-type"  to "application/x-www-form-urlencoded",
            "origin"  to "https://www.facebook.com",
            "priority"  to "u=1, i",
            "referer"  to "https://www.facebook.com/BirdingasiaMagazine/videos",
            "sec-ch-prefers-color-scheme"  to "light",
            "sec-ch-ua"  to "\"Google Chrome\";v=\"133\", \"Chromium\";v=\"133\", \"Not(A:Brand\";v=\"99\"",
            "sec-ch-ua-full-version-list"  to "\"Google Chrome\";v=\"133.0.6943.142\", \"Chromium\";v=\"133.0.6943.142\", \"Not(A:Brand\";v=\"99.0.0.0\"",
            "sec-ch-ua-mobile"  to "?0",
            "sec-ch-ua-model"  to "\"\"",
            "sec-ch-ua-platform"  to "\"macOS\"",
            "sec-ch-ua-platform-version"  to "\"15.3.1\"",
            "sec-fetch-dest"  to "empty",
            "sec-fetch-mode"  to "cors",
            "sec-fetch-site"  to "same-origin",
            "user-agent"  to "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.0.0 Safari/537.36",
            "x-asbd-id"  to "359341",
            "x-fb-friendly-name"  to "ProfileCometCollectionsAppSectionContentRootQuery",
            "x-fb-lsd"  to "AVqmWuwuLoM"
        )
    }

    // Cache to store parsed sections per user
    internal val sectionsByUser = ConcurrentHashMap<String, TabEdges>()

    /**
     * Every request in this object goes through execute with this shared client, so timeouts and
     * interceptors come from the batch config.
     */
    private val httpClient = BatchSupport.batchConfig.okHttpClient

    /**
     * Only non-null UserInfo values are ever written, so a hit always returns early, while a
     * failed profile is fetched again on every call.
     */
    private val profileCache = ConcurrentHashMap<String, UserInfo?>()

    /**
     * Builds a plain GET for a full page load, with navigation-style headers instead of the
     * API-style headers used by the POST requests below; OkHttp's header() replaces any earlier
     * value of the same name.
     */
    private fun buildRequest(url: String): Request {
        val headers = hashMapOf(
            "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,*/*;q=0.8",
            "Connection" to "keep-alive",
            "Sec-Fetch-Dest" to "document",
            "Sec-Fetch-Mode" to "navigate",
            "Sec-Fetch-Site" to "none",
            "Sec-Fetch-User" to "?1",
            "Upgrade-Insecure-Requests" to "1",
            "sec-ch-ua-mobile" to "?0",
            "cache-control" to "max-age=0",
            "te" to "trailers",
            "accept-language" to "en",
            "viewport-width" to "655"
        )
        return Request.Builder().apply {
            url(url)
            if (!userAgent.isNullOrEmpty()) header("User-Agent", userAgent)
            if (headers.isNotEmpty()) for ((k, v) in headers) header(k, v)
        }.build()
    }

    /**
     * Any exception from the call, such as a timeout or IO failure, becomes null, so callers
     * cannot tell a network error from no response; non-2xx responses are still returned and the
     * caller must close them.
     */
    internal fun execute(request: Request): Response? {
        return runCatching { FirebasePerfOkHttpClient.execute(httpClient.newCall(request)) }.getOrNull()
    }


    /**
     * Scans every data-sjs script block, takes the first one that contains both the __bbox and
     * profile_tabs markers, and walks a fixed index path to user.profile_tabs. It tries require
     * slot 9 first and slot 7 second. The subtree is returned as pretty-printed text for
     * parseProfileSections. It is synchronized on the object monitor, which fetchUserProfile
     * already holds when it calls this, so the reentrant lock does not block.
     */
    @Synchronized
    private fun extractSectionsJson(html: String): String? {
        // The lazy (.*?) together with DOTALL lets one match span newlines but stop at the first
        // closing script tag, so each find() yields exactly one script body.
        val sjsPattern = "<script type=\"application/json\"\\s+data-content-len=\"\\d+\"\\s+data-sjs>(.*?)</script>"
        val pattern = Pattern.compile(sjsPattern, Pattern.DOTALL)
        val matcher = pattern.matcher(html)

        var sectionsScript: String? = null
        while (matcher.find()) {
            val content = matcher.group(1) ?: continue
            // Only the first matching block is used; a later block with the same markers is never
            // looked at.
            if (content.contains("\"__bbox\"") && content.contains("\"profile_tabs\"")) {
                sectionsScript = content
                break
            }
        }

        if (sectionsScript == null) {
            logger.log { "FBDParseTag---：No target script found" }
            return null
        }

        val mapper = jacksonObjectMapper()

        return try {
            val rootNode = mapper.readTree(sectionsScript)
            // Jackson's path() returns a MissingNode instead of throwing at any missing key or
            // index, so the whole chain runs without null checks and the result is tested
            // afterwards.
            var node: JsonNode = rootNode.path("require").path(0).path(3).path(0)
                .path("__bbox").path("require").path(9)
                .path(3).path(1)
                .path("__bbox").path("result").path("data")
                .path("user")
                .path("profile_header_renderer").path("user")
                .path("profile_tabs")
            // An explicit JSON null gives a NullNode and an absent branch gives a MissingNode;
            // either one means slot 9 did not hold the user, so slot 7 is tried.
            if (node.nodeType == JsonNodeType.NULL || node is MissingNode) {
                node = rootNode.path("require").path(0).path(3).path(0)
                    .path("__bbox").path("require").path(7)
                    .path(3).path(1)
                    .path("__bbox").path("result").path("data")
                    .path("user")
                    .path("profile_header_renderer").path("user")
                    .path("profile_tabs")
            }
            // Both slots failed, which is logged and reported as no sections.
            if (node.nodeType == JsonNodeType.NULL || node is MissingNode) {
                logger.log { "FBDParseTag---：提取sectiontabs失败"}
                return null
            }
            mapper.writerWithDefaultPrettyPrinter().writeValueAsString(node)
        } catch (e: Exception) {
            // A script body that is not valid JSON ends up here, and the method returns null.
            logger.log { "FBDParseTag---：Parsing error: ${e.message}" }
            null
        }
    }

    /**
     * Decodes profile_user.timeline_nav_app_sections into TabEdges, then sets pageId from
     * profile_user.delegate_page.id. MissingNode.asText() gives "", so a profile without
     * delegate_page gets an empty pageId. Any decoding error returns null.
     */
    private fun parseProfileSections(json: String): TabEdges? {
        val mapper = jacksonObjectMapper()

        return try {
            val rootNode = mapper.readTree(json)
            // path() never fails here either; a profile without timeline_nav_app_sections passes a
            // MissingNode on to the serializer, and whatever it writes fails the decode and lands
            // in the catch.
            var navNode = rootNode.path("profile_user").path("timeline_nav_app_sections")
            // The subtree goes through text because the tree is Jackson but the decoder is
            // kotlinx.serialization. The default Json instance rejects keys that TabEdges
            // does not declare, so such a key makes this method return null.
            val sectionsJson = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(navNode)
            val profile = Json.decodeFromString<TabEdges>(sectionsJson)
                .also { logger.log { "FBDParseTag---: $it" } }
            profile?.pageId = rootNode.path("profile_user").path("delegate_page").path("id").asText()
            profile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Repeats the same script search and slot 9 / slot 7 fallback as extractSectionsJson, but
     * stops one level higher at profile_header_renderer.user. From there it reads name, id, url
     * and profilePicMedium.uri. Any parse error gives null, and fetchUserProfile treats that as a
     * failed profile.
     */
    private fun parseProfileHeader(html: String): UserInfo? {
        val sjsPattern = "<script type=\"application/json\"\\s+data-content-len=\"\\d+\"\\s+data-sjs>(.*?)</script>"
        val pattern = Pattern.compile(sjsPattern, Pattern.DOTALL)
        val matcher = pattern.matcher(html)

        var sectionsScript: String? = null
        while (matcher.find()) {
            val content = matcher.group(1) ?: continue
            if (content.contains("\"__bbox\"") && content.contains("\"profile_tabs\"")) {
                sectionsScript = content
                break
            }
        }

        if (sectionsScript == null) {
            logger.log { "FBDParseTag---：No target script found" }
            return null
        }

        val mapper = jacksonObjectMapper()

        return try {
            val rootNode = mapper.readTree(sectionsScript)
            var node: JsonNode = rootNode.path("require").path(0).path(3).path(0)
                .path("__bbox").path("require").path(9)
                .path(3).path(1)
                .path("__bbox").path("result").path("data")
                .path("user")
                .path("profile_header_renderer").path("user")
            if (node.nodeType == JsonNodeType.NULL || node is MissingNode) {
                node = rootNode.path("require").path(0).path(3).path(0)
                    .path("__bbox").path("require").path(7)
                    .path(3).path(1)
                    .path("__bbox").path("result").path("data")
                    .path("user")
                    .path("profile_header_renderer").path("user")
            }
            if (node.nodeType == JsonNodeType.NULL || node is MissingNode) {
                logger.log {  "FBDParseTag---：提取userInfo失败" }
                return null
            }
            // The Jackson subtree is turned into text and re-read as org.json so that the
            // optString calls below can supply empty strings for absent keys.
            val jsonMapStr: String =
                mapper.writerWithDefaultPrettyPrinter().writeValueAsString(node)
            val userInfoObj = JSONObject(jsonMapStr)
            val profilePath = userInfoObj.optJSONObject("profilePicMedium")

            val profilePic = profilePath?.optString("uri")
            val userName = userInfoObj.optString("name")
            val id = userInfoObj.optString("id")
            val url = userInfoObj.optString("url")
            // The userId is the last path segment of url, which becomes the key in sectionsByUser.
            // For example, a url ending in /abc/ loses the trailing slash and splits to abc, and
            // one ending in profile.php?id=123 gives profile.php?id=123. An absent url gives an
            // empty userId.
            val userId = url.removeSuffix("/").split("/").last()
            // site reads the same url key as url above, so userProfileUrl is the full URL while
            // userId is only its last segment.
            val site = userInfoObj.optString("url")
            logger.log { "FBDParseTag---：userInfo userId: $userId, userName: $userName, id: $id" }
            UserInfo(
                userProfileUrl = site,
                userId = userId,
                userIcon = profilePic.orEmpty(),
                userName = userName
            )
        } catch (e: Exception) {
            logger.log { "FBDParseTag---：Parsing error: ${e.message}" }
            null
        }
    }

    /**
     * Maps an all_videos connection into one VideoPageData per edge, taking
     * node.channel_tab_thumbnail_renderer.video. The thumbnail comes from video.image.uri, the
     * view count from play_count and the post link from canonical_uri_with_fallback. playable_url,
     * id, width and height come from the first attachment's target of creation_story. A missing
     * level along that chain leaves the field as an empty string or 0 rather than skipping the
     * edge.
     */
    internal fun parseVideoPage(result: JSONObject?): VideoPageItems {
        val edges = result?.optJSONArray("edges")
        val mapper = Json
        // optString returns the page_info object as JSON text for the kotlinx decoder; a null
        // result or a missing page_info leaves an empty string, the decode throws, and the
        // exception reaches the caller, which in fetchVideos is wrapped in runCatching.
        val pageInfoJsonStr = mapper.decodeFromString<PageInfo>(
            result?.optString("page_info").orEmpty()
        )
        val videos = mutableListOf<VideoPageData>()
        // A null or empty edges array gives a page with no items but still carries the decoded
        // page_info.
        if (edges != null && edges.length() > 0) {
            val max: Int = edges.length()
            var i: Int = 0
            while (i < max) {
                val optJSONObject = edges.optJSONObject(i)
                val node: JSONObject? = optJSONObject.optJSONObject("node")
                val channelTabThumbnailRenderer: JSONObject? =
                    node?.optJSONObject("channel_tab_thumbnail_renderer")
                val video: JSONObject? = channelTabThumbnailRenderer?.optJSONObject("video")
                val image: JSONObject? = video?.optJSONObject("image")
                val coverImg: String? = image?.optString("uri")
                val playNum = video?.optLong("play_count") ?: 0L
                val url = video?.optString("canonical_uri_with_fallback").orEmpty()
                val attachments: JSONArray? =
                    video?.optJSONObject("creation_story")?.optJSONArray("attachments")
                val attachment: JSONObject? = attachments?.optJSONObject(0)
                val target: JSONObject? = attachment?.optJSONObject("target")
                val videoUrl: String? = target?.optString("playable_url")
                val id = target?.optString("id")
                val width = target?.optInt("width") ?: 0
                val height = target?.optInt("height") ?: 0
                val videoPageData = VideoPageData(
                    thumbnail = coverImg.orEmpty(),
                    downloadUrl = videoUrl.orEmpty(),
                    viewCount = playNum,
                    width = width,
                    height = height,
                    id = id.orEmpty(),
                    postUrl = url.orEmpty()
                ).also { logger.log { "FBDParseTag---$it" } }
                videos.add(videoPageData)
                i++
            }
        }
        val videoPage = VideoPageItems(pageDataList = ArrayList(videos), pageInfo = pageInfoJsonStr)
            .also { logger.log { "FBDParseTag---$it" } }
        return videoPage
    }

    /**
     * Maps a photo collection's pageItems into VideoPageData in the same order as the edges. Each
     * edge's node.node.viewer_image.uri is stored as downloadUrl and node.image.uri as thumbnail.
     * The id comes from node.node.id and postUrl from node.url. viewCount, width and height are
     * always 0 here. page_info is decoded first, so a missing page_info throws before any edge is
     * read.
     */
    private fun parseMediaPage(result: JSONObject?): VideoPageItems {
        val mapper = Json
        val pageInfoJsonStr = mapper.decodeFromString<PageInfo>(
            result?.optString("page_info").orEmpty()
        )
        val edges: JSONArray? = result?.optJSONArray("edges")
        val videos = mutableListOf<VideoPageData>()
        if (edges != null && edges.length() > 0) {
            val max: Int = edges.length()
            var i: Int = 0
            while (i < max) {
                // getJSONObject throws when an edge is not an object, so one bad edge fails the
                // whole page instead of being skipped.
                val optJSONObject = edges.getJSONObject(i)
                val coverImg = optJSONObject.optJSONObject("node")?.optJSONObject("node")
                    ?.optJSONObject("viewer_image")
                    ?.optString("uri")
                val videoUrl = optJSONObject.optJSONObject("node")?.optJSONObject("image")
                    ?.optString("uri")
                val url = optJSONObject.optJSONObject("node")?.optString("url")
                val id = optJSONObject.optJSONObject("node")?.optJSONObject("node")?.optString("id")
                logger.log { "FBDParseTag---" + url }
                val videoPageData = VideoPageData(
                    thumbnail = videoUrl.orEmpty(),
                    downloadUrl = coverImg.orEmpty(),
                    viewCount = 0,
                    width = 0,
                    height = 0,
                    id = id.orEmpty(),
                    postUrl = url.orEmpty()
                )
                videos.add(videoPageData)
                i++
            }
        }
        val videoPage = VideoPageItems(pageDataList = ArrayList(videos), pageInfo = pageInfoJsonStr)
        return videoPage
    }

    /**
     * Returns the cached UserInfo for this exact URL or downloads the page. It then parses the
     * header and the sections from the same HTML. Being synchronized on the object, it runs one
     * profile download at a time, and the cache check happens inside the lock. Sections are stored
     * only when the header also parsed, because the userId key comes from the header.
     */
    @Synchronized
    fun fetchUserProfile(
        decodedUrl: String,
    ): UserInfo? {
        logger.log { "FBDParseTag---：fetchUserProfile site: $decodedUrl" }
        var userInfo: UserInfo? = profileCache[decodedUrl]
        if (userInfo != null) return userInfo

        val request = buildRequest(decodedUrl)
        val startTime = System.currentTimeMillis()
        val response = execute(request)
        // Only a successful response reaches the parsing; any other response is closed below and
        // reported as null without the getUserFailed event.
        if (response != null && response.isSuccessful) {
            logger.log { "FBDParseTag---   response.request.url: ${response.request.url}" }
            // string() reads the whole body and closes it, which also releases this response; a
            // read error becomes null and is handled by the empty check.
            val html = runCatching { response.body?.string() }.getOrNull()
            val endTime = System.currentTimeMillis()
            val consumeTime = endTime - startTime
            // The time covers the request and the body read, and it is only logged for successful
            // responses.
            BatchSupport.logEvent.invoke("getUserTime", bundleOf("consumeTime" to consumeTime))
            // An empty body returns here without logging getUserFailed, unlike a body that fails
            // to parse.
            if (html.isNullOrEmpty()) return null
            userInfo = parseProfileHeader(html)
            if (userInfo != null) {
                profileCache[decodedUrl] = userInfo
            }
            val sectionsJson = extractSectionsJson(html)
            if (sectionsJson != null) {
                val userProfile = parseProfileSections(sectionsJson)
                // sectionsByUser is keyed by the userId parsed from the URL, so the later fetch
                // methods must be given that userId and not the display name.
                if (userProfile != null && userInfo?.userId != null) {
                    sectionsByUser[userInfo.userId] = userProfile
                }
            }
            if (userInfo == null) {
                BatchSupport.logEvent.invoke("getUserFailed", bundleOf("site" to decodedUrl))
            }
            return userInfo
        }
        response?.close()
        return null
    }

    /**
     * Looks up the page id stored by fetchUserProfile under this key and sends a videos query with
     * it embedded in the form body's variables. The reply is read line by line, and the first line
     * that mentions all_videos is parsed into a page. A missing profile sends an empty pageID
     * rather than returning early.
     */
    fun fetchVideos(userName: String): VideoPageItems? {
        val profile = sectionsByUser[userName]
        val pageId = profile?.pageId ?: ""
        val mediaType = "application/x-www-form-urlencoded".toMediaTypeOrNull()
        // The pageId is placed into the JSON variables without escaping, so it has to be plain id
        // text.
        val body = """av=0&__aaid=0&__user=0&__a=1&__req=k&__hs=20272.HYP:comet_loggedout_pkg.2.1...0&dpr=2&__ccg=MODERATE&__rev=1024414375&variables={"feedbackSource":86,"feedLocation":"PAGE_TIMELINE","focusCommentID":null,"pageID":"$pageId","scale":8,"shouldLoadAdminControls":false,"showReactions":true,"useDefaultActor":false}&server_timestamps=true&doc_id=24425490160381516"""
            .toRequestBody(mediaType)
        val request = Request.Builder().apply {
            url("https://www.facebook.com/api/graphql/")
            method("POST", body)
            addHeader("accept", "*/*")
            addHeader("accept-language", "zh-CN,zh;q=0.9,en;q=0.8")
            addHeader("content-type", "application/x-www-form-urlencoded")
            addHeader("origin", "https://www.facebook.com")
            addHeader("priority", "u=1, i")
            addHeader("referer", "https://www.facebook.com/loveasiaseries/photos")
            addHeader("sec-ch-prefers-color-scheme", "dark")
            addHeader(
                "sec-ch-ua",
                "\"Not)A;Brand\";v=\"8\", \"Chromium\";v=\"138\", \"Google Chrome\";v=\"138\""
            )
            addHeader(
                "sec-ch-ua-full-version-list",
                "\"Not)A;Brand\";v=\"8.0.0.0\", \"Chromium\";v=\"138.0.7204.93\", \"Google Chrome\";v=\"138.0.7204.93\""
            )
            addHeader("sec-ch-ua-mobile", "?0")
            addHeader("sec-ch-ua-model", "\"\"")
            addHeader("sec-ch-ua-platform", "\"macOS\"")
            addHeader("sec-ch-ua-platform-version", "\"15.5.0\"")
            addHeader("sec-fetch-dest", "empty")
            addHeader("sec-fetch-mode", "cors")
            addHeader("sec-fetch-site", "same-origin")
            addHeader(
                "user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/138.0.0.0 Safari/537.36"
            )
            addHeader("x-asbd-id", "359341")
            addHeader("x-fb-friendly-name", "CometProfilePlusVideosRootQuery")
            addHeader("x-fb-lsd", "AVq21ejOT8c")
        }.build()
        // use closes the response on every path, including the early returns inside the block.
        execute(request)?.use { response ->
            if (!response.isSuccessful) return null
            val body: String? = runCatching { response.body?.string() }.getOrNull()
            if (body.isNullOrEmpty()) return null
            // The reply can hold several JSON objects separated by CRLF; lines after the first
            // all_videos match are never parsed.
            for (line in body.split("\r\n")) {
                if (line.contains("all_videos")) {
                    // A malformed matching line, or one without all_videos or its page_info, gives
                    // null, as in PageVideoLoader.getVideoPage.
                    return runCatching {
                        val node = JSONObject(line)
                        val data = node.optJSONObject("data")
                        val result = data?.optJSONObject("all_videos")
                        parseVideoPage(result)
                    }.getOrNull()
                }
            }
            // Reached when no line mentions all_videos; the full body is logged before returning
            // null.
            EventBus.logger.log { "FBDParseTag---   body: $body" }
            return null
        }
        return null
    }

    /**
     * Takes the section token of the first PHOTOS section stored for this key and sends the
     * top-app-section query with it. It follows
     * data.node.all_collections.nodes[0].style_renderer.collection.pageItems and maps that with
     * parseMediaPage. Without a stored PHOTOS section the token is an empty string and the request
     * is still sent.
     */
    fun fetchAppSections(userName: String): VideoPageItems? {
        val profile = sectionsByUser[userName]
        val sectionToken = profile?.edges?.firstOrNull { it.node.sectionType == "PHOTOS" }
            ?.node?.sectionToken ?: ""
        logger.log {  sectionToken }
        val encodeFormData = FormBody.Builder().apply {
            add("av", "0")
            add("__aaid", "0")
            add("__user", "0")
            add("__a", "1")
            add("__req", "m")
            add("__hs", "20265.HYP:comet_loggedout_pkg.2.1...0")
            add("dpr", "2")
            add("__ccg", "EXCELLENT")
            add("__rev", "1024217034")
            add("__s", "unmoxd:alg9c5:ubjiej")
            add("__comet_req", "15")
            add("lsd", "AVpCI_86lVI")
            add("jazoest", "2875")
            add("__spin_r", "1024217034")
            add("__spin_b", "trunk")
            add("__spin_t", "1750928179")
            add("__crn", "comet.fbweb.ProfileCometProfilePlusVideosRoute")
            add("fb_api_caller_class", "RelayModern")
            add("fb_api_req_friendly_name", "ProfileCometTopAppSectionQuery")
            // trimIndent only changes whitespace, which JSON ignores; the token is interpolated
            // raw into the quoted value.
            add("variables", """{
            "collectionToken": null,
            "scale": 2,
            "sectionToken": "$sectionToken",
            "useDefaultActor": true,
            "__relay_internal__pv__CometUFIReactionsEnableShortNamerelayprovider": false,
            "__relay_internal__pv__FBReels_deprecate_short_form_video_context_gkrelayprovider": false,
            "__relay_internal__pv__FBReelsMediaFooter_comet_enable_reels_ads_gkrelayprovider": false,
            "__relay_internal__pv__FBUnifiedVideo_defer_thumbnailrelayprovider": false,
            "__relay_internal__pv__FBUnifiedVideoMediaFooter_comet_enable_reels_ads_gkrelayprovider": false,
            "__relay_internal__pv__FBUnifiedVideoMediaFooter_community_notes_reels_fb_web_unified_gkrelayprovider": true,
            "__relay_internal__pv__FBUnifiedVideo_enable_reel_music_metadatarelayprovider": false
        }""".trimIndent()
            )
            add("server_timestamps", 	"true")
            add("doc_id", "9981178495306427")
        }
        val body = encodeFormData.build()
        val request = Request.Builder().apply {
            url("https://www.facebook.com/api/graphql/")
            method("POST", body)
            addHeader("accept", "*/*")
            addHeader("accept-language", "zh-CN,zh;q=0.9")
            addHeader("content-type", "application/x-www-form-urlencoded")
            addHeader(
                "cookie",
                "datr=DATR_PLACEHOLDER; sb=SB_PLACEHOLDER; ps_l=1; ps_n=1; fr=FR_PLACEHOLDER; wd=533x742"
            )
            addHeader("origin", "https://www.facebook.com")
            addHeader("priority", "u=1, i")
            addHeader("referer", "https://www.facebook.com/ChinaBirding/videos")
            addHeader("sec-ch-prefers-color-scheme", "light")
            addHeader(
                "sec-ch-ua",
                "\"Google Chrome\";v=\"137\", \"Chromium\";v=\"137\", \"Not/A)Brand\";v=\"24\""
            )
            addHeader(
                "sec-ch-ua-full-version-list",
                "\"Google Chrome\";v=\"137.0.7151.120\", \"Chromium\";v=\"137.0.7151.120\", \"Not/A)Brand\";v=\"24.0.0.0\""
            )
            addHeader("sec-ch-ua-mobile", "?0")
            addHeader("sec-ch-ua-model", "\"\"")
            addHeader("sec-ch-ua-platform", "\"macOS\"")
            addHeader("sec-ch-ua-platform-version", "\"15.5.0\"")
            addHeader("sec-fetch-dest", "empty")
            addHeader("sec-fetch-mode", "cors")
            addHeader("sec-fetch-site", "same-origin")
            addHeader(
                "user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Safari/537.36"
            )
            addHeader("x-asbd-id", "359341")
            addHeader("x-fb-friendly-name", "ProfileCometTopAppSectionQuery")
            addHeader("x-fb-lsd", "AVpCI_86lVI")
        }.build()
        return execute(request)?.use { response ->
            if (!response.isSuccessful) return null
            // The body is read outside the try, so an IO error while reading propagates to the
            // caller, while JSON and decoding errors below are caught.
            val body: String? = response.body?.string()
            if (body.isNullOrEmpty()) return null
            try {
                val node = JSONObject(body)
                val data = node.optJSONObject("data")
                // Any missing level in this chain leaves result null, and parseMediaPage then
                // throws on the empty page_info, which the catch turns into null.
                val result = data?.optJSONObject("node")
                    ?.optJSONObject("all_collections")
                    ?.optJSONArray("nodes")
                    ?.optJSONObject(0)
                    ?.optJSONObject("style_renderer")
                    ?.optJSONObject("collection")
                    ?.optJSONObject("pageItems")
                logger.log { result }
                return parseMediaPage(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

    /**
     * Sends a pagination query for the collection whose tabKey is photos_by inside the first
     * PHOTOS section, asking for count items after cursor. It passes data.node.pageItems to the
     * callback as JSON text. The return value is Unit when the callback ran without throwing and
     * null on a failed request, a missing node or a callback exception. The result of the parse is
     * delivered only through the callback.
     */
    fun fetchPhotos(userName: String, cursor: String, count: Int, callbackFetch: (String) -> Unit): Unit? {
        logger.log { lazyPageHeaders.value.toString() }
        val profile = sectionsByUser[userName]
        // With no stored profile, no PHOTOS section or no photos_by node, the id is an empty
        // string and the request is still sent.
        val id = profile?.edges?.firstOrNull { it.node.sectionType == "PHOTOS" }?.node?.allCollections?.nodes?.firstOrNull { it.tabKey == "photos_by" }?.id ?: ""
        val encodeFormData = FormBody.Builder().apply {
            add("av",	"0")
            add("__aaid",	"0")
            add("__user",	"0")
            add("__a",	"1")
            add("__req",	"c")
            add("dpr",	"2")
            add("__ccg",	"MODERATE")
            add("__comet_req",	"15")
            add("lsd",	"AVqmWuwuLoM")
            add("fb_api_caller_class",	"RelayModern")
            add("fb_api_req_friendly_name",	"ProfileCometAppCollectionPhotosRendererPaginationQuery")
            add("variables",	"{\"count\":${count},\"cursor\":\"$cursor\",\"scale\":2,\"id\":\"$id\"}")
            add("server_timestamps",	"true")
            add("doc_id",	"8889183631149820")
        }
        val body = encodeFormData.build()
        val request = Request.Builder().apply {
            url("https://www.facebook.com/api/graphql/")
            addHeader("accept", "*/*")
            addHeader("accept-language", "zh-CN,zh;q=0.9")
            addHeader("content-type", "application/x-www-form-urlencoded")
            addHeader("origin", "https://www.facebook.com")
            addHeader("priority", "u=1, i")
            addHeader("sec-ch-prefers-color-scheme", "light")
            addHeader(
                "sec-ch-ua",
                "\"Not(A:Brand\";v=\"99\", \"Google Chrome\";v=\"133\", \"Chromium\";v=\"133\""
            )
            addHeader(
                "sec-ch-ua-full-version-list",
                "\"Not(A:Brand\";v=\"99.0.0.0\", \"Google Chrome\";v=\"133.0.6943.142\", \"Chromium\";v=\"133.0.6943.142\""
            )
            addHeader("sec-ch-ua-mobile", "?0")
            addHeader("sec-ch-ua-model", "\"\"")
            addHeader("sec-ch-ua-platform", "\"macOS\"")
            addHeader("sec-ch-ua-platform-version", "\"15.3.1\"")
            addHeader("sec-fetch-dest", "empty")
            addHeader("sec-fetch-mode", "cors")
            addHeader("sec-fetch-site", "same-origin")
            addHeader(
                "user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.0.0 Safari/537.36"
            )
            addHeader("x-asbd-id", "359341")
            addHeader("x-fb-lsd", "AVqmWuwuLoM")
            method("POST", body)
        }.build()
        val response = execute(request)
        // Closing here matters only for the failure branch; on success string() below reads and
        // closes the body.
        if (response == null || !response.isSuccessful) { response?.close(); return null }
        val bodyStr = response.body?.string() ?: return null
        // This parse sits outside any catch, so a body that is not a JSON object throws
        // JSONException out of this method and out of requestPage.
        val root = JSONObject(bodyStr)
        val data = root.optJSONObject("data")
        val node = data?.optJSONObject("node")
        // optString returns the pageItems object as its JSON text, or an empty string when
        // data.node exists without pageItems; it is null only when data or node is absent.
        val pageItems = node?.optString("pageItems")
        logger.log { pageItems }
        // A failing or missing page result yields null instead of propagating
        return runCatching { callbackFetch(pageItems!!) }.getOrNull()
    }

    /**
     * Builds the request headers ahead of the first request.
     */
    fun prepare() {
        // Reading value runs each lazy initializer once; later reads return the same maps.
        lazyGraphqlHeaders.value
        lazyPageHeaders.value
    }

    /**
     * The photos after cursor as a page, or null when the request or its parse fails.
     */
    fun requestPage(userName: String, cursor: String, count: Int): VideoPageItems? {
        var page: VideoPageItems? = null
        // The callback runs synchronously inside fetchPhotos before it returns, so page is already
        // set when it is read. An empty pageItems string or a parse failure leaves page null, as
        // does a request that never reaches the callback.
        fetchPhotos(userName, cursor, count) { page = runCatching { parseMediaPage(JSONObject(it)) }.getOrNull() }
        return page
    }
}
