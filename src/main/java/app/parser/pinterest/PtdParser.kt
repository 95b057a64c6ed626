/*
 * Turns a Pinterest pin link into a PostParseResource of downloadable variants. handle finds the
 * numeric pin id, calls the PinResource JSON endpoint, and passes the decoded PinterestBean to
 * parseBean. It reads the id from the URL itself, or else from the URL a page request ends on. If
 * the endpoint fails, it reads the id from the page's HTML and retries once. Media comes from
 * story-pin blocks first, then the pin's videos, then its images, and a VariantSelector held per
 * instance narrows the result.
 */
package app.parser.pinterest

import app.author.AuthorInfo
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
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.regex.Pattern

class PtdParser(
    private val client: OkHttpClient,
    private val repository: Fetcher,
) : Parser<FetchRequest> {
    companion object {
        private fun createPinRequest(id: String): Request {
            // addQueryParameter URL-encodes the Gson JSON of the ParseRequestParam, so the whole
            // option object travels as the single data query value.
            val url = "https://www.pinterest.com/resource/PinResource/get/".toHttpUrl().newBuilder().apply {
                val param = ParseRequestParam(
                    ParseRequestOption(id, "unauth_react_main_pin")
                )
                addQueryParameter("data", Gson().toJson(param))
            }.build()

            return Request.Builder().url(url).build()
        }

        /**
         * Returns at most one variant, taken in the map's iteration order; keys "236x", "736x",
         * "orig" give the "orig" image. A null map, no key without "x", or a null value all give
         * an empty list.
         */
        private fun extractImages(pinterestImages: Map<String, PinterestImageBean>?): List<PostVariantEntity> {
            if (pinterestImages == null) return emptyList()
            // pick the first size key without "x"
            val maxIndex = pinterestImages.entries.find { entry ->
                !entry.key.contains("x")
            } ?: return emptyList()
            val pinterestImage = maxIndex.value ?: return emptyList()
            return listOf(pinterestImage.asPostVariant())
        }
    }

    /**
     * This lives as long as the parser, and parseBean passes every collected variant list through
     * it.
     */
    private val cache = VariantSelector()

    /**
     * The cast throws ClassCastException for any request that is not a UrlRequest; every
     * UrlRequest is accepted.
     */
    override fun canHandle(request: FetchRequest): Boolean {
        request as UrlRequest
        return true
    }

    /**
     * 先获取 post id，然后通过 https://www.pinterest.com/resource/PinResource/get/?data={param}
     * 获取pin信息
     */
    override suspend fun handle(request: FetchRequest): PostParseResource {
        request as UrlRequest
        val oldUrl = request.url
        // Reading the id straight from the URL costs no network call. Only when it is absent does
        // parsePostId request the page, and if both give null a DetectFailException is thrown.
        val postId = findPostId(oldUrl)
        val newOrR = client
        val pinRequest = createPinRequest(
            postId ?: parsePostId(newOrR, oldUrl)
            ?: throw DetectFailException("No post id found in $oldUrl")
        )

        var newOrResponse = FirebasePerfOkHttpClient.execute(newOrR.newCall(pinRequest))
        // The failed body is closed before the fallback. The page HTML is then scanned for a
        // script assignment of the form window.location = "/pin/<digits>/", and the endpoint is
        // called once more with that id.
        if (!newOrResponse.isSuccessful) {
            newOrResponse.body?.close()
            val htmlResponse = FirebasePerfOkHttpClient.execute(newOrR.newCall(Request.Builder().url(oldUrl).build()))
            // substringAfter keeps the text after the first window.location, or the whole text if
            // it is absent. The DOTALL pattern must match all of that text across line breaks, and
            // group 1 holds the digits.
            val postId = htmlResponse.body?.string().orEmpty().run {
                val matcher =
                    Pattern.compile(""".*window.location *= *"/pin/(\d+)/".*""", Pattern.DOTALL)
                        .matcher(substringAfter("window.location"))
                if (matcher.matches()) matcher.group(1) else null
            } ?: throw DetectFailException("No post id found in $oldUrl")
            newOrResponse = FirebasePerfOkHttpClient.execute(newOrR.newCall(createPinRequest(postId)))
            if (!newOrResponse.isSuccessful) {
                // use closes the second failed response while the exception propagates.
                newOrResponse.use {
                    throw DetectFailException("Http error: ${it.code}(${it.message}), post data not found in ${pinRequest.url}")
                }
            }
        }


        val body = newOrResponse.body?.string().orEmpty()
        // A missing body becomes "", and Gson returns null for empty input, so the !! throws
        // NullPointerException instead of a DetectFailException.
        val bean = Gson().fromJson(body, PinterestBean::class.java)!!
        return parseBean(oldUrl, bean)
    }

    override fun getName(): String {
        return "PtdParser"
    }

    private suspend fun parseBean(
        oldUrl: String,
        bean: PinterestBean,
    ): PostParseResource {
        val data = bean.resource_response?.data
            ?: throw DetectFailException("No data found in ${bean.resource_response}")
        // Each source is used only when the one before it yields nothing, so a pin with story
        // pages never falls through to its own videos.
        val videoVariants = collectStoryVideos(data.story_pin_data).takeIf { it.isNotEmpty() }
            ?: extractVideos(data.videos)
                .takeIf { it.isNotEmpty() }
                ?: extractImages(data.images)
        val finalVariants = cache.selectBestCandidates(videoVariants)

        val title = data.validTitle.orEmpty()
        val description = data.validDesc.orEmpty()
        val authorInfo = data.authorInfo.run {
            AuthorInfo(this?.username.orEmpty(), this?.avatarUrl.orEmpty())
        }
        // Duration comes from the first selected variant and likes from the first reaction-count
        // entry, and both fall back to 0. Each variant is copied with originUrl set to the link
        // the caller passed in.
        val duration = finalVariants.firstOrNull()?.durationMs ?: 0L
        val reactionCount =
            data.reactionCounts?.entries?.firstOrNull()?.value ?: 0
        return PostParseResource(
            originUrl = oldUrl,
            title = title,
            desc = description,
            authorInfo = authorInfo,
            durationMs = duration,
            likes = reactionCount,
            variants = ImmutableList.copyOf(finalVariants.map {
                PostVariantResource(it.copy(originUrl = oldUrl), false, false)
            }),
        )
    }

    /**
     * OkHttp's response.request is the last request it made, so after redirects its URL is where a
     * short link finally lands. A failed response gives null, and findPostId then returns null.
     */
    private fun parsePostId(client: OkHttpClient, url: String): String? {
        // 2 , 开始第二步detect，然后拿detect的结果
        val response = FirebasePerfOkHttpClient.execute(client.newCall(Request.Builder().url(url).build()))
        val location = response.use {
            if (!it.isSuccessful) return@use null
            it.request.url.toString()
        }
        AppLogger("downloader-parse").log { "url: $url, location: $location" }
        return findPostId(location)
    }

    private fun findPostId(url: String?): String? {
        url ?: return null
        val pattern =
            Pattern.compile("""https?://(?:[^/]+\.)?pinterest\.(?:com|fr|de|ch|jp|cl|ca|it|co\.uk|nz|ru|com\.au|at|pt|co\.kr|es|com\.mx|dk|ph|th|com\.uy|co|nl|info|kr|ie|vn|com\.vn|ec|mx|in|pe|co\.at|hu|co\.in|co\.nz|id|com\.ec|com\.py|tw|be|uk|com\.bo|com\.pe)/pin/(\d+)""")
        val matcher2 = pattern.matcher(url)
        val postId =
            if (matcher2.find()) matcher2.group(1) else null
        postId?.let {
            AppLogger("downloader-parse").log { "postId: $it, url: $url" }
        }
        return postId
    }

    private suspend fun collectStoryVideos(data: StoryPinData?): List<PostVariantEntity> {
        data ?: return emptyList()
        val videoList = mutableListOf<PostVariantEntity>()
        // Pages and blocks are walked in order, and null lists are skipped. A block contributes
        // its video variants, or else its single image.
        data.pages?.forEach { page ->
            page.blocks?.forEach { block ->
                val videos = extractVideos(block.video)
                videoList.addAll(videos)
                // a block without a video gives its image
                if (videos.isEmpty()) {
                    videoList.addAll(extractImages(block.image?.images))
                }
            }
        }
        AppLogger("downloader-parse").log { "$videoList" }
        return videoList
    }

    private suspend fun extractVideos(pinterestVideos: PinterestVideoBean?): List<PostVariantEntity> {
        pinterestVideos ?: return emptyList()
        val videoList = pinterestVideos.video_list
        // Every non-HLS entry becomes a plain video variant. Only when none exist, including when
        // the map is empty, does the code fall back to resolving an HLS playlist.
        val pinterestVideoEntries = videoList.entries.filter {
            !it.key.contains("hls", ignoreCase = true)
        }

        val variantList = pinterestVideoEntries.map { it.value.asPostVariant(MediaType.ANY_VIDEO_TYPE) }
        return if (variantList.isEmpty()) {// 最后看视频有没有支持的 m3u8格式
            extractVideoUrls(videoList.entries)
        } else {
            variantList
        }
    }

    private suspend fun extractVideoUrls(pinterestVideoEntries: Set<Map.Entry<String, PinterestVideoInfoBean>>): List<PostVariantEntity> {
        val vlEntries = pinterestVideoEntries.filter {
            it.key.contains("hls", ignoreCase = true)
        }
        // 优先选择 key中包含 mobile 的 m3u8
        // 优先选择 key中包含 web 的 m3u8
        val vlEntry = vlEntries.find {
            it.key.contains("mobile", ignoreCase = true)
        } ?: vlEntries.find {
            it.key.contains("web", ignoreCase = true)
        } ?: vlEntries.firstOrNull() ?: return emptyList()
        val vinfo = vlEntry.value
        // The Fetcher's result tag must be a PlaylistGroup, and a null tag gives an empty list.
        // Every item is cast to HlsVideoPlaylistData, so any other item type throws. Each
        // resulting variant carries the chosen entry's thumbnail and URL.
        val playlistData = repository.fetch(UrlRequest(url = vinfo.url))
            .tag as PlaylistGroup? ?: return emptyList()
        return playlistData.items.map {
            (it as HlsVideoPlaylistData).toVideoInfo(vinfo.thumbnail, vinfo.url)
        }
    }
}
