/*
 * Turns a Pinterest pin page URL into a PostParseResource that lists downloadable variants. handle
 * fetches the page with the shared OkHttpClient, pulls an embedded JSON blob out of the HTML with
 * the lazily compiled regex, walks to the pin object, and builds variants from either the pin's
 * videos map or its story-pin pages. When neither yields anything, it falls back to one image
 * taken from imageSpec_orig. The constructor's variant value chooses the parser name, the regex
 * and which of two ways handle reaches the pin object. After that point both branches of handle
 * run the same logic, written out twice.
 */
package app.parser.pinterest

import app.author.AuthorInfo
import app.author.PostParseResource
import app.author.PostVariantResource
import app.parser.Parser
import app.post.PostVariantEntity
import app.request.FetchRequest
import app.request.UrlRequest
import app.resource.fetch.Fetcher
import com.synerix.android.downloader.scaffold.common.exception.DetectFailException
import com.google.common.net.MediaType
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.ArrayList
import java.util.HashSet
import org.json.JSONObject

/**
 * Apart from the lazy regex, the class keeps no state between calls, so one instance can serve
 * several handle calls. Kotlin's default lazy mode is synchronized, so concurrent first calls
 * compile the pattern only once.
 */
class PinterestPostParser(val client: OkHttpClient, hlsSource: Fetcher,private val variant: Int) :
    Parser<FetchRequest> {
    /**
     * Returns PtdParser3 for variant 0 and PtdParser4 for any other value, including negative
     * ones.
     */
    override fun getName(): String {
            return when (variant) {
                0 -> {
                    "PtdParser3"
                }
                else -> {
                    "PtdParser4"
                }
            }
        }

    /**
     * Both branches return true for any UrlRequest. Any other FetchRequest makes the cast throw
     * ClassCastException instead of returning false.
     */
    override fun canHandle(input: FetchRequest): Boolean {
        return when (variant) {
            0 -> {
                input as UrlRequest
                true
            }
            else -> {
                input as UrlRequest
                true
            }
        }
    }

    /**
     * Runs one blocking HTTP GET and all parsing on the calling coroutine's thread, and never
     * switches dispatcher itself. On Android it therefore has to be called off the main thread.
     * There are four outcomes. No regex match gives an empty result with no variants. A match
     * whose JSON lacks the pin object throws DetectFailException. Captured text that is not valid
     * JSON throws JSONException, which is not caught here. Any other case returns at least one
     * variant.
     */
    override suspend fun handle(input: FetchRequest): PostParseResource {
        return when (variant) {
            0 -> {
                val originUrl = (input as UrlRequest).url
                val request = Request.Builder().url(originUrl).build()
                // FirebasePerfOkHttpClient.execute wraps the synchronous Call.execute with
                // Firebase Performance network tracing. It returns the Response or throws
                // IOException, which propagates out of handle. The status code is never checked,
                // so the body of an error page is still scanned by the regex.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                // string() reads the whole body into memory and closes it. A missing body becomes
                // an empty string, which has no match and so takes the early empty return below.
                val body = response.body?.string() ?: ""
                // regex is the Lazy field at the end of the class, and .value compiles it on first
                // use. findAll yields a lazy sequence, and only the first match's capture group 1
                // is used afterwards.
                val matches = regex.value.findAll(body)
                // Both a page with no match and a match whose group 1 did not take part end here
                // with an empty result rather than an exception. Callers therefore see zero
                // variants, not DetectFailException.
                if (matches.count() < 1 || matches.first().groups[1] == null) {
                    return PostParseResource(originUrl, "", "", AuthorInfo("", ""), 0L, 0, mutableListOf())
                }
                // After the check above, group 1 is known to be non-null, so this throw cannot
                // fire; the elvis only narrows the type to String.
                val bodyFirst = matches.first().groups[1]?.value
                    ?: throw DetectFailException("No post id found in $originUrl")
                // Variant 0 treats group 1 as the JSON object itself and walks
                // response.data.v3GetPinQuery.data. Any missing or non-object step yields null
                // through optJSONObject.
                val pin = JSONObject(bodyFirst).optJSONObject("response")
                    ?.optJSONObject("data")
                    ?.optJSONObject("v3GetPinQuery")
                    ?.optJSONObject("data")
                // A blob that parses but lacks the pin path counts as a detection failure, unlike
                // the no-match case above, which returns quietly.
                if (pin == null) {
                    throw DetectFailException("No post id found in $originUrl")
                }
                val requestParameters = JSONObject(bodyFirst).optJSONObject("requestParameters")
                val name = requestParameters?.optString("name")
                // Author fields come from pin.pinner. optString gives an empty string for a
                // missing key, and the null-safe calls yield null only when pinner itself is
                // absent; AuthorInfo below maps that null to empty strings.
                val pinner = pin.optJSONObject("pinner")
                val pinnerName = pinner?.optString("firstName")
                val imageUrl = pinner?.optString("imageMediumUrl")
                val videos = pin.optJSONObject("videos")
                // imageSpec_orig supplies the thumbnail for every top-level video variant and the
                // image used when no variant gets built. Its width and height default to 0 when
                // the object is absent.
                val imageSpecOrig = pin.optJSONObject("imageSpec_orig")
                val imageSpecOrigUrl = imageSpecOrig?.optString("url")
                val imageSpecWidth = imageSpecOrig?.optInt("width") ?: 0
                val imageSpecHeight = imageSpecOrig?.optInt("height") ?: 0

                // list receives the final variants. Each branch builds into its own tmpList and
                // copies it into list in one step once the branch is done.
                val list = mutableListOf<PostVariantResource>()
                // A pin with a videos object is treated as a plain video pin, and storyPinData is
                // never read for it. Story pages are parsed only when videos is absent.
                if (videos != null) {
                    val thumbnailUrl = imageSpecOrigUrl ?: ""
                    val tmpList = ArrayList<PostVariantResource>()

                    // cacheSet holds width*height of every size already added, so a videoList key
                    // adds a new row only when its area is new. Example: a key at 720x1280 with a
                    // URL lacking mp4 adds a row and records area 921600. A later key at 720x1280
                    // whose URL contains mp4 then replaces that row's resourceUrl. A later key at
                    // 1280x720 has the same area but no row of equal width and height, so it is
                    // dropped.
                    val cacheSet = HashSet<Int>()
                    // optLong returns 0 when duration is missing. The same value goes on every
                    // top-level video variant and, through the first variant, becomes the post
                    // duration.
                    val duration = videos.optLong("duration")
                    val videoList = videos.optJSONObject("videoList")
                    val iter = videoList?.keys()
                    // Keys are visited in the order keys() yields them. That order decides which
                    // URL a size starts with and which one replaces it. Entries that are not JSON
                    // objects are skipped by the let.
                    iter?.forEach {
                        val videoObject = videoList?.optJSONObject(it)
                        videoObject?.let {
                            val url = videoObject.optString("url")
                            val videoSpecWidth = videoObject.optInt("width")
                            val videoSpecHeight = videoObject.optInt("height")
                            if (cacheSet.contains(videoSpecWidth * videoSpecHeight)) {
                                // Only a URL containing mp4 anywhere in it may replace a row, so a
                                // repeat area without mp4 is ignored. A later mp4 URL also
                                // replaces an earlier mp4 URL of the same size, so the last one
                                // visited wins.
                                if (url.contains("mp4")) {
                                    // find compares exact width and height, not area. Two
                                    // different shapes with the same area therefore give null
                                    // here, and the second key adds nothing.
                                    val pinterestPost = tmpList.find { rs ->
                                        val pinterestPostEntity = rs.entity
                                        pinterestPostEntity.width == videoSpecWidth && pinterestPostEntity.height == videoSpecHeight
                                    }
                                    // The old row is removed and the copy is appended, so the
                                    // replaced size moves to the end of tmpList. copy keeps the
                                    // thumbnail, type, size and duration, swaps only resourceUrl,
                                    // and the new wrapper resets saved and checked to false.
                                    pinterestPost?.let { post ->
                                        tmpList.remove(post)
                                        val entity =
                                            post.entity.copy(resourceUrl = url)
                                        tmpList.add(
                                            PostVariantResource(
                                                entity = entity,
                                                saved = false,
                                                checked = false
                                            )
                                        )
                                    }
                                }
                            } else {
                                // The area is recorded even when url is empty. An empty-URL key
                                // therefore still occupies its size, and only a later mp4 URL of
                                // the same shape can replace it.
                                cacheSet.add(videoSpecWidth * videoSpecHeight)
                                val entity = PostVariantEntity(
                                    resourceUrl = url,
                                    originUrl = originUrl,
                                    thumbnailUrl = thumbnailUrl,
                                    "",
                                    mediaType = MediaType.ANY_VIDEO_TYPE,
                                    width = videoSpecWidth,
                                    height = videoSpecHeight,
                                    durationMs = duration
                                )
                                val postVariantResource = PostVariantResource(
                                    entity = entity,
                                    saved = false,
                                    checked = false
                                )
                                // Rows are appended in key order, so the first new size seen is
                                // the first variant, and its duration becomes the post's.
                                tmpList.add(postVariantResource)
                            }
                        }
                    }
                    list.addAll(tmpList)
                } else {
                    // storyPinData holds JSON text that is parsed separately. A missing key gives
                    // an empty string, which the JSONObject constructor rejects with an exception
                    // that is caught below, leaving data null.
                    val storyPinData = pin.optString("storyPinData") ?: ""
                    val tmpList = ArrayList<PostVariantResource>()
                    // Any parse failure is printed and swallowed. A bad or missing storyPinData
                    // therefore produces no story rows and leads to the imageSpec_orig fallback
                    // rather than an error.
                    val data = try {
                        JSONObject(storyPinData).optJSONArray("pages")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (data != null) {
                        if (data.length() > 0) {
                            // Pages are walked in order, and each page's blocks in order. Blocks
                            // with any other __typename add nothing.
                            for (index in 0 until data.length()) {
                                val item = data.optJSONObject(index)
                                val imageSpec =
                                    item.optJSONArray("blocks")
                                if (imageSpec != null && imageSpec.length() > 0) {
                                    for (i in 0 until imageSpec.length()) {
                                        val jsonObject = imageSpec.optJSONObject(i)
                                        val type = jsonObject.optString("__typename")
                                        // An image block adds one variant for every key whose name
                                        // contains imageSpec_, so each size it offers becomes its
                                        // own row. There is no area de-duplication here, unlike
                                        // the video paths.
                                        if (type == "StoryPinImageBlock") {
                                            val jsonObjectIter = jsonObject.keys()
                                            while (jsonObjectIter.hasNext()) {
                                                val next = jsonObjectIter.next()
                                                if (next.contains("imageSpec_")) {
                                                    val imageSpecVIter =
                                                        jsonObject.optJSONObject(next)
                                                    // Skips a size entry whose width is missing or
                                                    // empty, since optString returns an empty string for
                                                    // a missing key. A value under the key that is not
                                                    // an object gives null through the null-safe call
                                                    // and is skipped as well.
                                                    if (imageSpecVIter?.optString("width")
                                                            .isNullOrEmpty()
                                                    ) {
                                                        continue
                                                    }
                                                    val imageSpecWidth =
                                                        imageSpecVIter?.optInt("width") ?: 0
                                                    val imageSpecHeight =
                                                        imageSpecVIter?.optInt("height") ?: 0
                                                    val imageSpecUrl =
                                                        imageSpecVIter?.optString("url")
                                                            ?: ""
                                                    val entity = PostVariantEntity(
                                                        resourceUrl = imageSpecUrl,
                                                        originUrl = originUrl,
                                                        thumbnailUrl = imageSpecUrl,
                                                        "",
                                                        mediaType = MediaType.ANY_IMAGE_TYPE,
                                                        width = imageSpecWidth,
                                                        height = imageSpecHeight,
                                                        durationMs = 0L,
                                                    )
                                                    val postVariantResource =
                                                        PostVariantResource(
                                                            entity = entity,
                                                            saved = false,
                                                            checked = false
                                                        )
                                                    tmpList.add(postVariantResource)
                                                }
                                            }

                                        } else if (type == "StoryPinVideoBlock") {
                                            // videoData is used when it is present as an object.
                                            // videoDataV2 is read only when videoData is missing
                                            // or is not an object.
                                            val videoDataV2 = jsonObject.optJSONObject("videoData")
                                                ?: jsonObject.optJSONObject("videoDataV2")
                                            val videoDataV3Iter = videoDataV2?.keys()
                                            // cacheSet is new for each video block, so the area
                                            // check only sees sizes from this block. The find
                                            // below scans only the rows this block added, from
                                            // blockStart on, for the same width and height.
                                            val blockStart = tmpList.size
                                            val cacheSet = HashSet<Int>()
                                            while (videoDataV3Iter != null && videoDataV3Iter.hasNext()) {
                                                val next = videoDataV3Iter.next()
                                                val videoDataV4 = videoDataV2?.optJSONObject(next)
                                                // Only keys whose name contains videoList are used.
                                                // From each such object, only the entry under its
                                                // first key is read, so each matching key
                                                // contributes at most one candidate row.
                                                if (next.contains("videoList")) {
                                                    if (videoDataV4 != null && videoDataV4.keys()
                                                            .hasNext()
                                                    ) {
                                                        // keys() is called a second time to fetch the first
                                                        // key. The hasNext check just above guarantees that
                                                        // key exists.
                                                        val optJSONObject =
                                                            videoDataV4.optJSONObject(
                                                                videoDataV4.keys().next()
                                                            )
                                                        if (optJSONObject != null) {
                                                            val videoSpecWidth =
                                                                optJSONObject.optInt("width")
                                                            val videoSpecHeight =
                                                                optJSONObject.optInt("height")
                                                            val url =
                                                                optJSONObject.optString("url")
                                                            val thumbnailUrl =
                                                                optJSONObject.optString("thumbnail")
                                                            // Within one block, an area seen before with a URL
                                                            // containing .mp4 replaces the row of equal width
                                                            // and height with one built from this entry, new
                                                            // thumbnail included. A repeat without .mp4, or one
                                                            // with an empty URL, is ignored. Example: a first
                                                            // videoList entry at 720x1280 with URL a adds a row;
                                                            // a second at 720x1280 with URL b.mp4 replaces it.
                                                            if (cacheSet.contains(videoSpecWidth * videoSpecHeight)) {
                                                                if (url.length > 0 && url.contains(".mp4")) {
                                                                    val pinterestPost =
                                                                        tmpList.subList(blockStart, tmpList.size).find { rs ->
                                                                            val pinterestPostEntity =
                                                                                rs.entity
                                                                            pinterestPostEntity.width == videoSpecWidth && pinterestPostEntity.height == videoSpecHeight
                                                                        }
                                                                    // The old row is removed and a fresh one appended,
                                                                    // so the replaced size moves to the end of tmpList,
                                                                    // after any rows from earlier blocks.
                                                                    pinterestPost?.let { post ->
                                                                        tmpList.remove(post)
                                                                        val entity =
                                                                            PostVariantEntity(
                                                                                resourceUrl = url,
                                                                                originUrl = originUrl,
                                                                                thumbnailUrl = thumbnailUrl,
                                                                                "",
                                                                                mediaType = MediaType.ANY_VIDEO_TYPE,
                                                                                width = videoSpecWidth,
                                                                                height = videoSpecHeight,
                                                                                durationMs = 0L,
                                                                            )
                                                                        val postVariantResource =
                                                                            PostVariantResource(
                                                                                entity = entity,
                                                                                saved = false,
                                                                                checked = false
                                                                            )
                                                                        tmpList.add(
                                                                            postVariantResource
                                                                        )
                                                                    }
                                                                }
                                                            } else {
                                                                // Unlike the top-level video path, an empty URL
                                                                // neither adds a row nor records its area. A later
                                                                // entry of that size in the same block can therefore
                                                                // still be added as new.
                                                                if (url.length > 0) {
                                                                    cacheSet.add(videoSpecWidth * videoSpecHeight)
                                                                    // Story video variants always carry duration 0, so a
                                                                    // story pin's post duration is 0 however long its
                                                                    // videos are.
                                                                    val entity = PostVariantEntity(
                                                                        resourceUrl = url,
                                                                        originUrl = originUrl,
                                                                        thumbnailUrl = thumbnailUrl,
                                                                        "",
                                                                        mediaType = MediaType.ANY_VIDEO_TYPE,
                                                                        width = videoSpecWidth,
                                                                        height = videoSpecHeight,
                                                                        durationMs = 0L,
                                                                    )
                                                                    val postVariantResource =
                                                                        PostVariantResource(
                                                                            entity = entity,
                                                                            saved = false,
                                                                            checked = false
                                                                        )
                                                                    tmpList.add(postVariantResource)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Story rows keep page order and then block order, except that a replaced
                    // video row moves to the end of the list at the moment it is replaced.
                    list.addAll(tmpList)
                }
                // The list is still empty when videoList had no object entries, or when the story
                // path produced nothing. The result then gets one image row from imageSpec_orig.
                // If that object is missing, the row has an empty resourceUrl and sizes of 0, and
                // thumbnailUrl receives the possibly null imageSpecOrigUrl unchanged.
                if (list.isEmpty()) {
                    val resourceUrl = imageSpecOrigUrl ?: ""
                    val entity = PostVariantEntity(
                        resourceUrl = resourceUrl,
                        originUrl = originUrl,
                        thumbnailUrl = imageSpecOrigUrl,
                        "",
                        mediaType = MediaType.ANY_IMAGE_TYPE,
                        width = imageSpecWidth,
                        height = imageSpecHeight,
                        durationMs = 0L
                    )
                    list.add(
                        PostVariantResource(
                            entity = entity,
                            saved = false,
                            checked = false
                        )
                    )
                }
                // A missing pinner, or a pinner without these fields, yields empty strings here,
                // never null.
                val authorInfo = AuthorInfo(pinnerName ?: "", imageUrl ?: "")
                // The post duration is the first variant's. That is 0 for story pins and for the
                // image fallback. title and desc are always empty, and likes is always
                // 0.
                val postParseResource = PostParseResource(
                    originUrl = originUrl,
                    title = "",
                    desc = "",
                    authorInfo = authorInfo,
                    durationMs = list.firstOrNull()?.entity?.durationMs ?: 0,
                    likes = 0,
                    variants = list
                )
                postParseResource
            }
            else -> {
                // The fetch, the early empty return and the group 1 checks work as in variant 0.
                // The difference is that group 1 here is treated as script text that contains the
                // JSON, not as the JSON itself.
                val originUrl = (input as UrlRequest).url
                val request = Request.Builder().url(originUrl).build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                val body = response.body?.string() ?: ""
                val matches = regex.value.findAll(body)
                if (matches.count() < 1 || matches.first().groups[1] == null) {
                    return PostParseResource(originUrl, "", "", AuthorInfo("", ""), 0L, 0, mutableListOf())
                }
                val bodyFirst = matches.first().groups[1]?.value
                    ?: throw DetectFailException("No post id found in $originUrl")

                // 正则表达式使用 DOT_MATCHES_ALL 标志来匹配多行内容
                val pattern = Regex(
                    "(?:window\\.\\s*)?" +
                            "__PWS_RELAY_REGISTER_COMPLETED_REQUEST__\\s*\\(" +
                            "\\s*\"([^\"]*)\"\\s*," +
                            "\\s*(\\{.*\\})\\s*" +
                            "\\);",
                    RegexOption.DOT_MATCHES_ALL
                )
                // 尝试匹配模式
                val matchResult = pattern.find(bodyFirst)
                // The pattern looks for an optional window. prefix, the call name, an opening
                // parenthesis, a double-quoted first argument (group 1, unused) and a
                // brace-delimited second argument (group 2) closed by );. Because .* is greedy,
                // group 2 runs to the last } that is followed by optional whitespace and );. If
                // the text holds several such calls, they are captured as one span.
                val pin = if (matchResult != null) {
                    // 提取 JSON 数据
                    val jsonData = matchResult.groupValues[2]
                    // Group 2 is parsed as JSON and walked as data.v3GetPinQuery.data, without the
                    // response wrapper that variant 0 uses. Invalid JSON there throws
                    // JSONException out of handle.
                    JSONObject(jsonData).optJSONObject("data")?.optJSONObject("v3GetPinQuery")
                        ?.optJSONObject("data")
                } else {
                    // A miss here only prints to standard output. The null then leads to the
                    // DetectFailException just below.
                    println("未匹配到函数内的 JSON 数据")
                    null
                }
                if (pin == null) {
                    throw DetectFailException("No post id found in $originUrl")
                }
                val pinner = pin.optJSONObject("pinner")
                val pinnerName = pinner?.optString("firstName")
                val imageUrl = pinner?.optString("imageMediumUrl")
                // From here to the end, the logic repeats variant 0's: top-level videos first,
                // story pages only when videos is absent, then the image fallback. The two copies
                // are independent, so a change to one does not reach the other.
                val videos = pin.optJSONObject("videos")
                val imageSpecOrig = pin.optJSONObject("imageSpec_orig")
                val imageSpecOrigUrl = imageSpecOrig?.optString("url")
                val imageSpecWidth = imageSpecOrig?.optInt("width") ?: 0
                val imageSpecHeight = imageSpecOrig?.optInt("height") ?: 0

                val list = mutableListOf<PostVariantResource>()
                if (videos != null) {
                    val thumbnailUrl = imageSpecOrigUrl ?: ""
                    val tmpList = ArrayList<PostVariantResource>()

                    // Same area-keyed de-duplication as in variant 0. A repeat area whose URL
                    // contains mp4 replaces the row of equal width and height, and any other
                    // repeat is dropped.
                    val cacheSet = HashSet<Int>()
                    val duration = videos.optLong("duration")
                    val videoList = videos.optJSONObject("videoList")
                    val iter = videoList?.keys()
                    iter?.forEach {
                        val videoObject = videoList?.optJSONObject(it)
                        videoObject?.let {
                            val url = videoObject.optString("url")
                            val videoSpecWidth = videoObject.optInt("width")
                            val videoSpecHeight = videoObject.optInt("height")
                            if (cacheSet.contains(videoSpecWidth * videoSpecHeight)) {
                                if (url.contains("mp4")) {
                                    val pinterestPost = tmpList.find { rs ->
                                        val pinterestPostEntity = rs.entity
                                        pinterestPostEntity.width == videoSpecWidth && pinterestPostEntity.height == videoSpecHeight
                                    }
                                    pinterestPost?.let { post ->
                                        tmpList.remove(post)
                                        val entity =
                                            post.entity.copy(resourceUrl = url)
                                        tmpList.add(
                                            PostVariantResource(
                                                entity = entity,
                                                saved = false,
                                                checked = false
                                            )
                                        )
                                    }
                                }
                            } else {
                                cacheSet.add(videoSpecWidth * videoSpecHeight)
                                val entity = PostVariantEntity(
                                    resourceUrl = url,
                                    originUrl = originUrl,
                                    thumbnailUrl = thumbnailUrl,
                                    "",
                                    mediaType = MediaType.ANY_VIDEO_TYPE,
                                    width = videoSpecWidth,
                                    height = videoSpecHeight,
                                    durationMs = duration
                                )
                                val postVariantResource = PostVariantResource(
                                    entity = entity,
                                    saved = false,
                                    checked = false
                                )
                                tmpList.add(postVariantResource)
                            }
                        }
                    }
                    list.addAll(tmpList)
                } else {
                    // As in variant 0, a missing or unparseable storyPinData is printed and
                    // ignored, leaving data null.
                    val storyPinData = pin.optString("storyPinData") ?: ""
                    val tmpList = ArrayList<PostVariantResource>()
                    val data = try {
                        JSONObject(storyPinData).optJSONArray("pages")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (data != null) {
                        if (data.length() > 0) {
                            for (index in 0 until data.length()) {
                                val item = data.optJSONObject(index)
                                val imageSpec =
                                    item.optJSONArray("blocks")
                                if (imageSpec != null && imageSpec.length() > 0) {
                                    for (i in 0 until imageSpec.length()) {
                                        val jsonObject = imageSpec.optJSONObject(i)
                                        val type = jsonObject.optString("__typename")
                                        // Every imageSpec_ size with a non-empty width becomes its
                                        // own image row, with no de-duplication.
                                        if (type == "StoryPinImageBlock") {
                                            val jsonObjectIter = jsonObject.keys()
                                            while (jsonObjectIter.hasNext()) {
                                                val next = jsonObjectIter.next()
                                                if (next.contains("imageSpec_")) {
                                                    val imageSpecVIter =
                                                        jsonObject.optJSONObject(next)
                                                    if (imageSpecVIter?.optString("width")
                                                            .isNullOrEmpty()
                                                    ) {
                                                        continue
                                                    }
                                                    val imageSpecWidth =
                                                        imageSpecVIter?.optInt("width") ?: 0
                                                    val imageSpecHeight =
                                                        imageSpecVIter?.optInt("height") ?: 0
                                                    val imageSpecUrl =
                                                        imageSpecVIter?.optString("url")
                                                            ?: ""
                                                    val entity = PostVariantEntity(
                                                        resourceUrl = imageSpecUrl,
                                                        originUrl = originUrl,
                                                        thumbnailUrl = imageSpecUrl,
                                                        "",
                                                        mediaType = MediaType.ANY_IMAGE_TYPE,
                                                        width = imageSpecWidth,
                                                        height = imageSpecHeight,
                                                        durationMs = 0L,
                                                    )
                                                    val postVariantResource =
                                                        PostVariantResource(
                                                            entity = entity,
                                                            saved = false,
                                                            checked = false
                                                        )
                                                    tmpList.add(postVariantResource)
                                                }
                                            }

                                        } else if (type == "StoryPinVideoBlock") {
                                            val videoDataV2 = jsonObject.optJSONObject("videoData")
                                                ?: jsonObject.optJSONObject("videoDataV2")
                                            val videoDataV3Iter = videoDataV2?.keys()
                                            // blockStart and a fresh cacheSet confine
                                            // de-duplication to the current video block, the same
                                            // way as in variant 0.
                                            val blockStart = tmpList.size
                                            val cacheSet = HashSet<Int>()
                                            while (videoDataV3Iter != null && videoDataV3Iter.hasNext()) {
                                                val next = videoDataV3Iter.next()
                                                val videoDataV4 = videoDataV2?.optJSONObject(next)
                                                if (next.contains("videoList")) {
                                                    if (videoDataV4 != null && videoDataV4.keys()
                                                            .hasNext()
                                                    ) {
                                                        val optJSONObject =
                                                            videoDataV4.optJSONObject(
                                                                videoDataV4.keys().next()
                                                            )
                                                        if (optJSONObject != null) {
                                                            val videoSpecWidth =
                                                                optJSONObject.optInt("width")
                                                            val videoSpecHeight =
                                                                optJSONObject.optInt("height")
                                                            val url =
                                                                optJSONObject.optString("url")
                                                            val thumbnailUrl =
                                                                optJSONObject.optString("thumbnail")
                                                            if (cacheSet.contains(videoSpecWidth * videoSpecHeight)) {
                                                                // The replacement here needs .mp4 with the dot,
                                                                // while the top-level video path only checks for
                                                                // mp4.
                                                                if (url.length > 0 && url.contains(".mp4")) {
                                                                    val pinterestPost =
                                                                        tmpList.subList(blockStart, tmpList.size).find { rs ->
                                                                            val pinterestPostEntity =
                                                                                rs.entity
                                                                            pinterestPostEntity.width == videoSpecWidth && pinterestPostEntity.height == videoSpecHeight
                                                                        }
                                                                    pinterestPost?.let { post ->
                                                                        tmpList.remove(post)
                                                                        val entity =
                                                                            PostVariantEntity(
                                                                                resourceUrl = url,
                                                                                originUrl = originUrl,
                                                                                thumbnailUrl = thumbnailUrl,
                                                                                "",
                                                                                mediaType = MediaType.ANY_VIDEO_TYPE,
                                                                                width = videoSpecWidth,
                                                                                height = videoSpecHeight,
                                                                                durationMs = 0L,
                                                                            )
                                                                        val postVariantResource =
                                                                            PostVariantResource(
                                                                                entity = entity,
                                                                                saved = false,
                                                                                checked = false
                                                                            )
                                                                        tmpList.add(
                                                                            postVariantResource
                                                                        )
                                                                    }
                                                                }
                                                            } else {
                                                                // An empty URL is skipped without recording its
                                                                // area, so a later entry of the same size in this
                                                                // block can still be added.
                                                                if (url.length > 0) {
                                                                    cacheSet.add(videoSpecWidth * videoSpecHeight)
                                                                    val entity = PostVariantEntity(
                                                                        resourceUrl = url,
                                                                        originUrl = originUrl,
                                                                        thumbnailUrl = thumbnailUrl,
                                                                        "",
                                                                        mediaType = MediaType.ANY_VIDEO_TYPE,
                                                                        width = videoSpecWidth,
                                                                        height = videoSpecHeight,
                                                                        durationMs = 0L,
                                                                    )
                                                                    val postVariantResource =
                                                                        PostVariantResource(
                                                                            entity = entity,
                                                                            saved = false,
                                                                            checked = false
                                                                        )
                                                                    tmpList.add(postVariantResource)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    list.addAll(tmpList)
                }
                // Same fallback as variant 0, so a successful parse never returns an empty
                // variants list.
                if (list.isEmpty()) {
                    val resourceUrl = imageSpecOrigUrl ?: ""
                    val entity = PostVariantEntity(
                        resourceUrl = resourceUrl,
                        originUrl = originUrl,
                        thumbnailUrl = imageSpecOrigUrl,
                        "",
                        mediaType = MediaType.ANY_IMAGE_TYPE,
                        width = imageSpecWidth,
                        height = imageSpecHeight,
                        durationMs = 0L
                    )
                    list.add(
                        PostVariantResource(
                            entity = entity,
                            saved = false,
                            checked = false
                        )
                    )
                }
                val authorInfo = AuthorInfo(pinnerName ?: "", imageUrl ?: "")
                // durationMs comes from the first variant, title and desc stay empty, and likes is
                // always 0, as in variant 0.
                val postParseResource = PostParseResource(
                    originUrl = originUrl,
                    title = "",
                    desc = "",
                    authorInfo = authorInfo,
                    durationMs = list.firstOrNull()?.entity?.durationMs ?: 0,
                    likes = 0,
                    variants = list
                )
                postParseResource
            }
        }
    }

    /**
     * Variant 1 compiles PinterestRegex.v3GetPinQueryRegex, and every other value, including 0,
     * compiles jsInitialReduxStateRegex. This property initializer runs during construction, but
     * compilation waits until handle first reads .value. This test checks for 1, while getName and
     * handle check for 0. A value such as 2 therefore runs handle's second branch with the same
     * regex that variant 0 uses.
     */
    private val regex: Lazy<Regex> = when (variant) {
        1 -> {
            lazy { Regex(PinterestRegex.v3GetPinQueryRegex) }
        }
        else -> {
            lazy { Regex(PinterestRegex.jsInitialReduxStateRegex) }
        }
    }
}
