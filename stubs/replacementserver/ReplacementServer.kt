// Replacement for the servers the app's background jobs talk to (account-service, events,
// reports, service user_place) and for the form service that feedback is posted to. It listens on
// 127.0.0.1 at a port chosen at start, answers each request from what it has received, and points
// the app at itself through the system property "app.server.base" (read by app.net.ServerBase).
package replacementserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ReplacementServer {
    class Received(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    val received = CopyOnWriteArrayList<Received>()
    private val versions = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    fun start(): ReplacementServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        System.setProperty("app.server.base", baseUrl)
        return this
    }

    fun stop() {
        System.clearProperty("app.server.base")
        server.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val path = exchange.requestURI.path
        received.add(Received(exchange.requestMethod, path, exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.joinToString(",") }, body))
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
        val reply = JsonObject()
        when (path) {
            // The same device fields always get the same uid.
            "/v1/uid/save_config" -> {
                val device = listOf("appPackage", "appClientUserId", "gaid", "androidId").joinToString("|") { json.get(it)?.toString().orEmpty() }
                val uid = MessageDigest.getInstance("SHA-256").digest(device.toByteArray()).joinToString("") { "%02x".format(it) }.take(24)
                reply.addProperty("code", 200)
                reply.add("data", JsonObject().apply { addProperty("uid", uid) })
            }
            "/v2/app_event" -> {
                reply.addProperty("code", if (json.getAsJsonArray("events")?.size() ?: 0 > 0) 200 else 400)
            }
            "/reportAppChannelVersion" -> {
                versions[key(json)] = json.get("app_version")?.asString.orEmpty()
                reply.addProperty("code", 200)
            }
            // The online version is the last one reported for the package and channel.
            "/appsOnlineVersions" -> {
                reply.addProperty("code", 200)
                reply.add("data", JsonObject().apply { addProperty("version", versions[key(json)].orEmpty()) })
            }
            "/v1/user_place" -> {
                reply.addProperty("code", 200)
                reply.add("data", JsonObject().apply { addProperty("uid", json.get("app_uid")?.asString.orEmpty()) })
            }
            else -> {
                // A form post (feedback, surveys, reports) is kept in received and accepted.
                exchange.sendResponseHeaders(if (path.endsWith("/formResponse")) 200 else 404, -1)
                return
            }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun key(json: JsonObject) = json.get("app_package_name")?.asString + "|" + json.get("app_dist_channel")?.asString
}
