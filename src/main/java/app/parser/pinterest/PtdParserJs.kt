/*
 * Downloads a parse script from a URL in remote config and passes it with the link to
 * ZentaTro.resolvePin. A response with code 2000 and a JSON body becomes a PostParseResource
 * holding one variant per entry. Any other outcome, including a JSON error, yields an empty post,
 * which PinterestParseTask's Fetcher check treats as no result.
 */
package app.parser.pinterest

import app.author.AuthorInfo
import app.author.PostParseResource
import app.author.PostVariantResource
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.request.FetchRequest
import app.request.UrlRequest
import com.google.common.net.MediaType
import org.json.JSONObject
import app.parser.Parser
import app.zentatro.ZentaTro
import app.post.PostVariantEntity
import app.services.AppServices
import java.net.URL

/**
 * Parser that runs a JavaScript parse script, loaded from the URL given in remote config, on the link.
 */
class PtdParserJs : Parser<FetchRequest> {

    override fun getName(): String = "PtdParserJS"

    /**
     * Accepts every request, so it can serve as a fallback for any link.
     */
    override fun canHandle(input: FetchRequest): Boolean = true

    override suspend fun handle(input: FetchRequest): PostParseResource {
        val url = (input as UrlRequest).url
        val jsCodeUrl = AppServices.getRemoteConfigService().ptdOfficialParseJSCode()
        // A failed download leaves the script null, and resolvePin is still called with it.
        val jsCode =
            runCatching {
                FirebasePerfUrlConnection.openStream(URL(jsCodeUrl))
                    .use { stream ->
                        String(stream.readBytes(), Charsets.UTF_8)
                    }
            }.getOrNull()
        // Any exception from resolvePin gives a null response, which leads to the empty post.
        val response =
            runCatching {
                ZentaTro.resolvePin(AppServices.application, url, jsCode)
            }.getOrNull()
        if (response?.code == 2000) {
            val body = response.body
            if (!body.isNullOrEmpty()) {
                try {
                    val variants = mutableListOf<PostVariantResource>()
                    val root = JSONObject(body)
                    val resolvedSources = root.optJSONArray("variants")
                    if (resolvedSources != null) {
                        for (i in 0 until resolvedSources.length()) {
                            val variant = resolvedSources.optJSONObject(i)
                            // A missing entity object gives an empty resource URL, a null
                            // thumbnail, an image type and zero sizes.
                            val entity = variant.optJSONObject("entity")
                            val variantEntity = PostVariantEntity(
                                resourceUrl = entity?.optString("resourceUrl") ?: "",
                                originUrl = url,
                                thumbnailUrl = entity?.optString("thumbnailUrl"),
                                parentUrl = "",
                                mediaType = if (entity?.optString("mediaType") == "ANY_VIDEO_TYPE") MediaType.ANY_VIDEO_TYPE else MediaType.ANY_IMAGE_TYPE,
                                width = entity?.optInt("width") ?: 0,
                                height = entity?.optInt("height") ?: 0,
                                durationMs = entity?.optLong("durationMs") ?: 0
                            )
                            variants.add(PostVariantResource(variantEntity, false, false))
                        }
                    }
                    // Missing top-level fields read as empty strings, and missing likes read as 0.
                    return PostParseResource(
                        originUrl = url,
                        title = root.optString("title"),
                        desc = root.optString("desc"),
                        authorInfo = AuthorInfo(
                            root.optString("author"),
                            root.optString("authorAvatarUrl"),
                        ),
                        durationMs = 0,
                        likes = root.optInt("likes"),
                        variants = variants
                    )
                } catch (e: Exception) {
                    // The error is printed and control falls through to the empty result.
                    e.printStackTrace()
                }
            }
        }

        // Empty variants make Fetcher count this parser as having found nothing.
        return PostParseResource(
            originUrl = url,
            title = "",
            desc = "",
            authorInfo = AuthorInfo("", ""),
            durationMs = 0,
            likes = 0,
            variants = mutableListOf()
        )
    }
}
