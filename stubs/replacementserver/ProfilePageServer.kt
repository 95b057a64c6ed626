// Replacement for the profile pages and the graphql endpoint the batch fetchers call
// (app.download8.ProfileTabsParser). It listens on 127.0.0.1 at a port chosen at start and answers
// from the profiles it holds: a profile page carries the header and the sections script the parser
// reads; the graphql answers page through each profile's videos and photos by cursor.
// [interceptor] sends an OkHttpClient's requests here (the client BatchConfig carries).
package replacementserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import okhttp3.Interceptor
import org.json.JSONArray
import org.json.JSONObject

class ProfilePageServer(private val profiles: List<Profile>) {
    class Media(val id: String, val thumbnail: String, val url: String, val width: Int = 0, val height: Int = 0, val plays: Long = 0)

    class Profile(
        val path: String,
        val name: String,
        val pageId: String,
        val photosCollectionId: String,
        val sectionToken: String,
        val icon: String,
        val videos: List<Media>,
        val photos: List<Media>,
    )

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val port get() = server.address.port

    fun start(): ProfilePageServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Rewrites each request's scheme, host and port to this server, keeping path and body. */
    fun interceptor() = Interceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply = if (exchange.requestMethod == "POST" && path == "/api/graphql/") graphql(form(body)) else page(path)
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val bytes = reply.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun form(body: String) = body.split("&").mapNotNull {
        val i = it.indexOf('=')
        if (i < 0) null else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }.toMap()

    private fun page(path: String): String? {
        val profile = profiles.firstOrNull { it.path == path.trim('/') } ?: return null
        val sections = JSONObject().put("profile_user", JSONObject()
            .put("timeline_nav_app_sections", JSONObject().put("edges", JSONArray().put(JSONObject().put("node", JSONObject()
                .put("displayable_count", profile.photos.size)
                .put("name", "Photos")
                .put("section_type", "PHOTOS")
                .put("tab_key", "photos")
                .put("tracking", "{}")
                .put("url", "https://www.facebook.com/${profile.path}/photos")
                .put("all_collections", JSONObject().put("nodes", JSONArray().put(JSONObject().put("id", profile.photosCollectionId).put("tab_key", "photos_by"))))
                .put("id", profile.sectionToken)))))
            .put("delegate_page", JSONObject().put("id", profile.pageId)))
        val user = JSONObject()
            .put("id", profile.pageId)
            .put("name", profile.name)
            .put("url", "https://www.facebook.com/${profile.path}")
            .put("profilePicMedium", JSONObject().put("uri", profile.icon))
            .put("profile_tabs", sections)
        val data = JSONObject().put("__bbox", JSONObject().put("result", JSONObject().put("data", JSONObject()
            .put("user", JSONObject().put("profile_header_renderer", JSONObject().put("user", user))))))
        val inner = JSONArray()
        repeat(10) { inner.put(if (it == 9) JSONArray().put("x").put("y").put("z").put(JSONArray().put(0).put(data)) else JSONArray()) }
        val script = JSONObject().put("require", JSONArray().put(JSONArray().put("a").put("b").put("c")
            .put(JSONArray().put(JSONObject().put("__bbox", JSONObject().put("require", inner))))))
            .toString()
        return "<html><body><script type=\"application/json\" data-content-len=\"${script.length}\" data-sjs>$script</script></body></html>"
    }

    private fun graphql(form: Map<String, String>): String? {
        val variables = JSONObject(form["variables"] ?: return null)
        return when (form["doc_id"]) {
            // First page of a profile's videos, by page id: several documents, one a line. A profile
            // without videos has no all_videos object.
            "24425490160381516" -> {
                val profile = profiles.firstOrNull { it.pageId == variables.optString("pageID") } ?: return null
                val allVideos = if (profile.videos.isEmpty()) JSONObject.NULL else videos(profile, "", 9)
                JSONObject().put("data", JSONObject().put("all_videos", allVideos)).toString() + "\r\n" +
                    JSONObject().put("extensions", JSONObject().put("is_final", true)).toString()
            }
            // Further pages of videos, by page id and cursor.
            "9881812338600096" -> {
                val profile = profiles.firstOrNull { it.pageId == variables.optString("id") } ?: return null
                JSONObject().put("data", JSONObject().put("node", JSONObject()
                    .put("all_videos", videos(profile, variables.optString("cursor"), variables.optInt("count", 9))))).toString()
            }
            // The photos section's first collection, by section token.
            "9981178495306427" -> {
                val profile = profiles.firstOrNull { it.sectionToken == variables.optString("sectionToken") } ?: return null
                val collection = JSONObject().put("pageItems", photos(profile, "", 9))
                JSONObject().put("data", JSONObject().put("node", JSONObject().put("all_collections", JSONObject()
                    .put("nodes", JSONArray().put(JSONObject().put("style_renderer", JSONObject().put("collection", collection))))))).toString()
            }
            // Further photos of a collection, by collection id and cursor.
            "8889183631149820" -> {
                val profile = profiles.firstOrNull { it.photosCollectionId == variables.optString("id") } ?: return null
                JSONObject().put("data", JSONObject().put("node", JSONObject()
                    .put("pageItems", photos(profile, variables.optString("cursor"), variables.optInt("count", 9))))).toString()
            }
            else -> null
        }
    }

    /** The cursor is the index of the next item; an empty cursor starts at the first. */
    private fun <T> slice(items: List<T>, cursor: String, count: Int): Pair<List<T>, JSONObject> {
        val from = cursor.toIntOrNull() ?: 0
        val to = minOf(items.size, from + count)
        return items.subList(minOf(from, to), to) to JSONObject().put("endCursor", to.toString()).put("hasNextPage", to < items.size)
    }

    private fun videos(profile: Profile, cursor: String, count: Int): JSONObject {
        val (items, pageInfo) = slice(profile.videos, cursor, count)
        val edges = JSONArray()
        for (v in items) {
            val target = JSONObject().put("playable_url", v.url).put("id", v.id).put("width", v.width).put("height", v.height)
            val video = JSONObject()
                .put("image", JSONObject().put("uri", v.thumbnail))
                .put("play_count", v.plays)
                .put("canonical_uri_with_fallback", "https://www.facebook.com/${profile.path}/videos/${v.id}")
                .put("creation_story", JSONObject().put("attachments", JSONArray().put(JSONObject().put("target", target))))
            edges.put(JSONObject().put("node", JSONObject().put("channel_tab_thumbnail_renderer", JSONObject().put("video", video))))
        }
        return JSONObject().put("edges", edges).put("page_info", pageInfo)
    }

    private fun photos(profile: Profile, cursor: String, count: Int): JSONObject {
        val (items, pageInfo) = slice(profile.photos, cursor, count)
        val edges = JSONArray()
        for (p in items) {
            edges.put(JSONObject().put("node", JSONObject()
                .put("url", "https://www.facebook.com/photo/?fbid=${p.id}")
                .put("image", JSONObject().put("uri", p.thumbnail))
                .put("node", JSONObject().put("id", p.id).put("viewer_image", JSONObject().put("uri", p.url)))))
        }
        return JSONObject().put("edges", edges).put("page_info", pageInfo)
    }
}
