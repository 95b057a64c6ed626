package pinterest

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for Pinterest's web (www.pinterest.com, api.pinterest.com and the pin.it short links),
 * which can't be reached here. A local HTTP server on 127.0.0.1 (port chosen when it starts) that
 * the app's client reaches as a proxy (set HttpClientHolder.localServer to [address]). From the
 * pins and short links it holds it answers:
 * - GET www.pinterest.com/resource/PinResource/get/?data={"options":{"id":..}}: the pin as
 *   resource_response JSON, or 404;
 * - GET www.pinterest.com/pin/<id>/: the pin page, with the pin in its relay scripts (a moved pin's
 *   page only sends the browser on with window.location), or 404;
 * - HEAD api.pinterest.com/url_shortener/<key>/redirect/ and GET pin.it/<key>: a 302 to the pin;
 * - the media files it is given (keyed by host and path, e.g. "i.pinimg.com/originals/a.jpg").
 * Redirects point to http:// URLs, since the client talks plain HTTP to this server.
 */
class PinterestStubServer(
    private val pins: List<Pin>,
    private val shortLinks: Map<String, String>,
    private val files: Map<String, ByteArray> = emptyMap(),
) : Closeable {

    /** A picture or video file of a pin. */
    class Media(
        val url: String,
        val width: Int,
        val height: Int,
        val durationMs: Long = 0,
        val thumbnail: String = "",
    ) {
        val isVideo: Boolean get() = url.endsWith(".mp4")
    }

    /**
     * One pin: its cover image, its video if it has one, its story pages if it is a story pin. A
     * moved pin has only [movedTo], the id it lives under now.
     */
    class Pin(
        val id: String,
        val title: String = "",
        val description: String = "",
        val pinner: String = "",
        val pinnerAvatar: String = "",
        val likes: Int = 0,
        val image: Media? = null,
        val video: Media? = null,
        val storyPages: List<Media> = emptyList(),
        val movedTo: String? = null,
    )

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        executor = Executors.newCachedThreadPool { Thread(it, "PinterestStubServer").apply { isDaemon = true } }
    }

    val address: InetSocketAddress get() = server.address

    fun start(): PinterestStubServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val host = uri.host ?: exchange.requestHeaders.getFirst("Host").substringBefore(':')
        val path = uri.path
        when {
            host == "pin.it" -> redirectToPin(exchange, shortLinks[path.trim('/')])
            host == "api.pinterest.com" && path.startsWith("/url_shortener/") ->
                redirectToPin(exchange, shortLinks[path.removePrefix("/url_shortener/").substringBefore('/')])
            host.endsWith("pinterest.com") && path == "/resource/PinResource/get/" -> {
                val id = JSONObject(query(uri)["data"] ?: "{}").optJSONObject("options")?.optString("id")
                val pin = pins.find { it.id == id && it.movedTo == null }
                if (pin == null) {
                    send(exchange, 404, "application/json", resourceResponse(404, "failure", null))
                } else {
                    send(exchange, 200, "application/json", resourceResponse(0, "success", pinResource(pin)))
                }
            }
            host.endsWith("pinterest.com") && path.startsWith("/pin/") -> {
                val pin = pins.find { it.id == path.removePrefix("/pin/").trim('/') }
                if (pin == null) {
                    send(exchange, 404, "text/html", "<html><body>Sorry, this pin is gone.</body></html>")
                } else {
                    send(exchange, 200, "text/html", pinPage(pin))
                }
            }
            "$host$path" in files -> send(exchange, 200, "application/octet-stream", files.getValue("$host$path"))
            else -> send(exchange, 404, "text/plain", "")
        }
    }

    private fun redirectToPin(exchange: HttpExchange, pinId: String?) {
        if (pinId == null) {
            send(exchange, 404, "text/plain", "")
            return
        }
        exchange.responseHeaders.add("Location", "http://www.pinterest.com/pin/$pinId/")
        send(exchange, 302, "text/plain", "")
    }

    private fun send(exchange: HttpExchange, code: Int, contentType: String, body: String) =
        send(exchange, code, contentType, body.toByteArray())

    private fun send(exchange: HttpExchange, code: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "$contentType; charset=utf-8")
        val noBody = exchange.requestMethod == "HEAD" || bytes.isEmpty()
        if (noBody && bytes.isNotEmpty()) exchange.responseHeaders.add("Content-Length", bytes.size.toString())
        exchange.sendResponseHeaders(code, if (noBody) -1 else bytes.size.toLong())
        if (!noBody) exchange.responseBody.write(bytes)
    }

    private fun query(uri: URI): Map<String, String> =
        (uri.rawQuery ?: "").split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun resourceResponse(code: Int, status: String, data: JSONObject?): String =
        JSONObject()
            .put("request_identifier", "stub")
            .put("resource_response", JSONObject().put("code", code).put("status", status).put("data", data ?: JSONObject.NULL))
            .toString()

    /** The pin as the PinResource API sends it (snake_case keys). */
    private fun pinResource(pin: Pin): JSONObject {
        val data = JSONObject()
            .put("id", pin.id)
            .put("title", pin.title)
            .put("grid_title", pin.title)
            .put("description", pin.description)
            .put("native_creator", JSONObject().put("full_name", pin.pinner).put("image_medium_url", pin.pinnerAvatar))
            .put("reaction_counts", JSONObject().put("1", pin.likes))
        pin.image?.let { data.put("images", apiImages(it)) }
        pin.video?.let { data.put("videos", apiVideo(pin.id, it)) }
        if (pin.storyPages.isNotEmpty()) {
            val pages = JSONArray()
            pin.storyPages.forEachIndexed { index, media ->
                val block = if (media.isVideo) {
                    JSONObject().put("video", apiVideo("${pin.id}-$index", media))
                } else {
                    JSONObject().put("image", JSONObject().put("dominant_color", "#ffffff").put("images", apiImages(media)))
                }
                pages.put(JSONObject().put("id", "page-$index").put("blocks", JSONArray().put(block)))
            }
            data.put(
                "story_pin_data",
                JSONObject().put("id", pin.id).put("type", "story").put("page_count", pages.length())
                    .put("has_product_pins", false).put("is_deleted", false).put("last_edited", JSONObject.NULL)
                    .put("mentioned_users", JSONArray()).put("pages", pages),
            )
        }
        return data
    }

    private fun apiImages(image: Media): JSONObject =
        JSONObject()
            .put("236x", JSONObject().put("url", image.url.replace("/originals/", "/236x/")).put("width", 236).put("height", image.height * 236 / image.width))
            .put("orig", JSONObject().put("url", image.url).put("width", image.width).put("height", image.height))

    private fun apiVideo(id: String, video: Media): JSONObject =
        JSONObject().put("id", id).put(
            "video_list",
            JSONObject().put(
                "V_720P",
                JSONObject().put("url", video.url).put("width", video.width).put("height", video.height)
                    .put("duration", video.durationMs).put("thumbnail", video.thumbnail),
            ),
        )

    /** The pin page: the pin (camelCase keys) in the relay-response script and the relay registration. */
    private fun pinPage(pin: Pin): String {
        pin.movedTo?.let {
            return "<html><head><script>if (window.location.pathname != \"/pin/$it/\") { window.location = \"/pin/$it/\"; }</script></head><body></body></html>"
        }
        val query = JSONObject().put("data", JSONObject().put("v3GetPinQuery", JSONObject().put("data", pagePin(pin))))
        val relay = JSONObject().put("requestParameters", JSONObject().put("name", "v3GetPinQuery")).put("response", query)
        return "<html><head><title>${pin.title}</title></head><body>" +
            "<script data-relay-response=\"true\" type=\"application/json\">$relay</script>" +
            "<script>window.__PWS_RELAY_REGISTER_COMPLETED_REQUEST__(\"v3GetPinQuery-${pin.id}\", $query);</script>" +
            "</body></html>"
    }

    private fun pagePin(pin: Pin): JSONObject {
        val data = JSONObject()
            .put("entityId", pin.id)
            .put("title", pin.title)
            .put("pinner", JSONObject().put("firstName", pin.pinner).put("imageMediumUrl", pin.pinnerAvatar))
        pin.image?.let { data.put("imageSpec_orig", spec(it)) }
        pin.video?.let {
            data.put("videos", JSONObject().put("duration", it.durationMs).put("videoList", JSONObject().put("v720P", spec(it))))
        }
        if (pin.storyPages.isNotEmpty()) {
            val pages = JSONArray()
            pin.storyPages.forEach { media ->
                val block = if (media.isVideo) {
                    JSONObject().put("__typename", "StoryPinVideoBlock")
                        .put("videoData", JSONObject().put("videoList720P", JSONObject().put("v720P", spec(media).put("thumbnail", media.thumbnail))))
                } else {
                    JSONObject().put("__typename", "StoryPinImageBlock").put("imageSpec_orig", spec(media))
                }
                pages.put(JSONObject().put("blocks", JSONArray().put(block)))
            }
            data.put("storyPinData", JSONObject().put("pages", pages))
        }
        return data
    }

    private fun spec(media: Media): JSONObject =
        JSONObject().put("url", media.url).put("width", media.width).put("height", media.height)
}
