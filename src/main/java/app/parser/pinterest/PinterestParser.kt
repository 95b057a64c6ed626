/*
 * Turns a Pinterest link into a PostParseResource by finding the pin id, fetching that pin's JSON
 * from the PinResource endpoint and converting it into downloadable variants. handle picks the id:
 * for pin.it links it sends a HEAD request to the URL shortener with redirects off and reads the
 * Location header, and for pinterest.com links it matches the URL itself. If the resource request
 * fails, the page HTML is searched for a window.location pin redirect and the request is retried
 * once. buildDetectResult prefers story pin media, then videos, then images, and filters them
 * through the VariantSelector; videos with only HLS entries are resolved through the Fetcher.
 */
package app.parser.pinterest

import android.text.TextUtils
import app.author.PostParseResource
import app.author.PostVariantResource
import app.core3.AppLogger
import app.hls2.HlsVideoPlaylistData
import app.hls2.PlaylistGroup
import app.parser.Parser
import app.post.PostVariantEntity
import app.request.FetchRequest
import app.request.UrlRequest
import app.resource.fetch.Fetcher
import com.synerix.android.downloader.scaffold.common.exception.DetectFailException
import com.synerix.android.downloader.scaffold.parser.ptd.ParseRequestOption
import com.synerix.android.downloader.scaffold.parser.ptd.ParseRequestParam
import com.synerix.android.downloader.scaffold.parser.ptd.PinterestBean
import com.synerix.android.downloader.scaffold.parser.ptd.PinterestImageBean
import com.synerix.android.downloader.scaffold.parser.ptd.PinterestVideoBean
import com.synerix.android.downloader.scaffold.parser.ptd.PinterestVideoInfoBean
import com.synerix.android.downloader.scaffold.parser.ptd.StoryPinData
import com.google.common.collect.ImmutableList
import com.google.common.net.MediaType
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import java.net.URL
import java.util.regex.Pattern
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class PinterestParser(
    val httpClient: OkHttpClient,
    val resolver: Fetcher
) : Parser<FetchRequest> {

    /**
     * Narrows the list built in buildDetectResult before it becomes the result's variants.
     */
    val collector = VariantSelector()
    /**
     * Captures the digits after "pin/" or after the JSON fragment IDs":[, so the same pattern
     * works on a URL and on a redirect target; lazy, so it is compiled on first use.
     */
    val postIdPattern = lazy {
        Pattern.compile("(?:pin/|IDs\":\\[)(\\d+)")
    }
    /**
     * Captures the path segment just before "/_saved/".
     */
    val shortUrlPattern = lazy {
        Pattern.compile("/([^\\/]+)/_saved/")
    }
    /**
     * A copy of httpClient that does not follow redirects, so the shortener's HEAD call returns
     * the 3xx response with its Location header instead of the final page. The first PinResource
     * call also uses it, so a redirect there counts as a failure.
     */
    val clientProvider = lazy {
        httpClient.newBuilder().followRedirects(false).build()
    }

    override fun getName(): String {
        return "PtdParser2"
    }

    /**
     * The cast throws ClassCastException for a request that is not a UrlRequest; every UrlRequest
     * is accepted.
     */
    override fun canHandle(request: FetchRequest): Boolean {
        val parseRequest2 = request as UrlRequest
        return true
    }

    override suspend fun handle(request: FetchRequest): PostParseResource {
        val parseRequest2 = request as UrlRequest
        val url = parseRequest2.url
        var pinId: String? = null
        val uri = URL(url)
        val host = uri.host
        // Any host other than pin.it or pinterest.com yields "", which ends in the "No post id
        // found" exception.
        val pinId2 = when {
            host.endsWith("pin.it") -> {
                val matcher = shortUrlPattern.value.matcher(url)
                val next = if (matcher.find()) {
                    val group = matcher.group(1)
                    group.trim()
                } else {
                    // Without "/_saved/", the first path segment is used, e.g. "/abc123/" gives
                    // "abc123".
                    uri.path.trim('/').substringBefore('/')
                }
                val rawReq = Request.Builder()
                rawReq.url("https://api.pinterest.com/url_shortener/$next/redirect/")
                rawReq.method("HEAD", null)
                val headRequest = rawReq.build()
                val res = FirebasePerfOkHttpClient.execute(clientProvider.value.newCall(headRequest))
                // Only redirect statuses are read; any other code leaves the location empty, so
                // extractPostId returns "" and handle fails.
                val redirectResponse = when (res.code) {
                    301, 300, 302, 303, 307, 308 -> res
                    else -> null
                }
                val location = redirectResponse?.let { resp ->
                    resp.headers["Location"] ?: resp.headers["location"]
                } ?: ""
                extractPostId(location)
            }
            host.endsWith("pinterest.com") -> {
                extractPostId(url)
            }
            else -> {
                ""
            }
        }
        // An empty id becomes null, so the let block is skipped and the trailing elvis throws.
        pinId = pinId2.takeIf { it.isNotEmpty() }
        val result = pinId?.let {
            val req = buildPostRequest(it)
            var res = FirebasePerfOkHttpClient.execute(clientProvider.value.newCall(req))
            if (!res.isSuccessful) {
                val request = Request.Builder()
                request.url(url)
                val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request.build()))
                val body = response.body
                val content = body?.string().orEmpty()
                // Fallback: loads the original page with the redirect-following client and looks
                // for window.location = "/pin/<digits>/" to find a different pin id.
                val matcher = Pattern.compile(
                    ".*window.location *= *\"/pin/(\\d+)/\".*",
                    Pattern.MULTILINE
                ).matcher(content)
                val nextId: String? = if (matcher.find()) matcher.group(1) else null
                // The first response is closed before it is replaced; with no id found, res stays
                // the failed response and the check below throws.
                if (!nextId.isNullOrEmpty()) {
                    res.close()
                    res = FirebasePerfOkHttpClient.execute(httpClient.newCall(buildPostRequest(nextId)))
                }
                // Only 404 keeps its code in the exception; every other status maps to -1. The
                // message names the first request's URL even after a retry.
                if (!res.isSuccessful) {
                    val code = res.code
                    val errorCode = if (code == 404) {
                        404
                    } else {
                        -1
                    }
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("Http error: ")
                    stringBuilder.append(res.code)
                    stringBuilder.append('(').append(res.message).append("), ")
                    stringBuilder.append("post data not found in ")
                    stringBuilder.append(req.url)
                    res.close()
                    throw DetectFailException(stringBuilder.toString(), errorCode = errorCode)
                }
            }
            val body = res.body
            val json = body?.string() ?: ""
            // A body that Gson cannot parse becomes a DetectFailException that includes the raw
            // body.
            val pinterestBean = try {
                Gson().fromJson(json, PinterestBean::class.java)
            } catch (e: Exception) {
                val stringBuilder2 = StringBuilder()
                stringBuilder2.append("invalid json content(")
                stringBuilder2.append(url).append("): ").append(e.message)
                stringBuilder2.append(", body: ").append(json)
                throw DetectFailException(message = stringBuilder2.toString())
            }
            buildDetectResult(url, pinterestBean!!)
        } ?: throw DetectFailException(message = "No post id found in $url")
        return result
    }

    /**
     * Throws when resource_response or its data is missing. Story pin media wins if it yields
     * anything, then video entries, then images. durationMs comes from the first selected
     * candidate, and likes from the first entry of reactionCounts in map order, defaulting to 0.
     */
    suspend fun buildDetectResult(
        url: String,
        pinData: PinterestBean
    ): PostParseResource {
        val resData = pinData.resource_response?.data ?: throw DetectFailException(
            message = "No data found in ${pinData.resource_response}"
        )
        val candidates = collector.selectBestCandidates(
            collectStoryImages(resData.story_pin_data).takeIf { it.isNotEmpty() }
                ?: getVideoVariants(resData.videos).takeIf { it.isNotEmpty() }
                ?: getImageVariants(resData.images)
        )
        return PostParseResource(
            originUrl = url,
            title = resData.validTitle.orEmpty(),
            desc = resData.validDesc.orEmpty(),
            authorInfo = app.author.AuthorInfo(
                resData.authorInfo?.username.orEmpty(),
                resData.authorInfo?.avatarUrl.orEmpty()
            ),
            durationMs = candidates.firstOrNull()?.durationMs ?: 0L,
            likes = resData.reactionCounts?.entries?.firstOrNull()?.value ?: 0,
            variants = ImmutableList.copyOf(
                candidates.map { PostVariantResource(it.copy(originUrl = url), false, false) }
            )
        )
    }

    /**
     * Despite its name, filterNot keeps only keys that contain "hls". A key containing "mobile" is
     * preferred, then "web", then the first HLS key. The chosen URL is fetched through the
     * resolver, and each playlist item becomes one variant using the entry's thumbnail. If the tag
     * is not a PlaylistGroup, the result is empty.
     */
    suspend fun pickVideoVariants(
        videoUrls: Set<Map.Entry<String, PinterestVideoInfoBean>>
    ): List<PostVariantEntity> {
        val filterNot = videoUrls.filter { it.key.contains("hls", ignoreCase = true) }
        val mobileHls = filterNot.find { it.key.contains("mobile", ignoreCase = true) }
        val target = mobileHls
            ?: filterNot.find { it.key.contains("web", ignoreCase = true) }
            ?: filterNot.firstOrNull()
        return target?.let { entry ->
            val vUrl = entry.value.url
            val hlsData = resolver.fetch(UrlRequest(vUrl)).tag as? PlaylistGroup
            hlsData?.items?.map { item ->
                (item as HlsVideoPlaylistData).toVideoInfo(entry.value.thumbnail, vUrl)
            }
        } ?: emptyList()
    }

    /**
     * Walks pages and blocks in order, so variants keep the story's page order.
     */
    suspend fun collectStoryImages(storyPinData: StoryPinData?): List<PostVariantEntity> {
        if (storyPinData == null) {
            return emptyList()
        }
        val out = mutableListOf<PostVariantEntity>()
        storyPinData.pages?.forEach { page ->
            page.blocks?.forEach { block ->
                val videos = getVideoVariants(block.video)
                out.addAll(videos)
                // A block without a video gives its image, so every photo page is offered.
                if (videos.isEmpty()) {
                    out.addAll(getImageVariants(block.image?.images))
                }
            }
        }
        // Logs the full variant list under the "downloader-parse" tag.
        AppLogger("downloader-parse").log { "story pin variants: $out" }
        return out
    }

    /**
     * Non-HLS entries become direct variants of ANY_VIDEO_TYPE. Only when none exist is the HLS
     * path tried, e.g. a video_list whose keys all contain "hls".
     */
    suspend fun getVideoVariants(
        title: PinterestVideoBean?
    ): List<PostVariantEntity> {
        if (title == null) {
            return emptyList()
        }
        val entries = title.video_list.entries
        val variants = entries
            .filterNot { it.key.contains("hls", ignoreCase = true) }
            .map { it.value.asPostVariant(MediaType.ANY_VIDEO_TYPE) }
        return if (variants.isEmpty()) {
            pickVideoVariants(entries)
        } else {
            variants
        }
    }

    /**
     * Returns the digits captured by postIdPattern, or "" when nothing matches.
     */
    fun extractPostId(input: String): String {
        val matcher = postIdPattern.value.matcher(input)
        val pickResult = if (matcher.find()) {
            matcher.group(1).trim()
        } else {
            ""
        }
        return if (TextUtils.isDigitsOnly(pickResult)) {
            pickResult
        } else {
            pickResult.substringAfter("--", pickResult)
        }
    }

    companion object {
        /**
         * Builds a GET request whose "data" query parameter holds the JSON of a ParseRequestParam
         * wrapping the pin id and "unauth_react_main_pin"; addQueryParameter percent-encodes that
         * JSON.
         */
        fun buildPostRequest(pinId: String): Request {
            val url = "https://www.pinterest.com/resource/PinResource/get/".toHttpUrl().newBuilder()

            val gson = Gson()
            val option = ParseRequestOption(pinId, "unauth_react_main_pin")
            val dataOptions = gson.toJson(ParseRequestParam(option))
            url.addQueryParameter("data", dataOptions)

            return Request.Builder().url(url.build()).build()
        }

        /**
         * Picks the first map entry whose key has no "x" (in map iteration order) and wraps it in
         * a one-item list. A null map, or keys that all contain "x", give an empty list.
         */
        fun getImageVariants(
            images: Map<String, PinterestImageBean>?
        ): List<PostVariantEntity> {
            return images?.entries?.find {
                !it.key.contains("x")
            }?.value?.asPostVariant().let {
                it?.let(::listOf).orEmpty()
            }
        }
    }
}
