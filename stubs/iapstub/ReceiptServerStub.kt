// Stand-in for the purchase/receipt server (iap.example), which can't be reached here. A small
// HTTP server on 127.0.0.1 at a port chosen at run time; point PurchaseConfig.baseUrl at baseUrl.
// It answers "not paid / no entitlement" for every user unless code among the tests grants one.
package iapstub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class ReceiptServerStub : AutoCloseable {

    /** Products the server lists for the app (GET /v2/products). */
    val products = CopyOnWriteArrayList<JSONObject>()

    /** Entitlements granted by purchase token; empty means every receipt is unpaid. */
    private val paidTokens = HashMap<String, JSONObject>()

    /** Paths of the requests received, in order. */
    val requests = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** Marks the purchase with this token as paid: its receipt then grants the entitlement. */
    @Synchronized
    fun grant(purchaseToken: String, entitlement: JSONObject) {
        paidTokens[purchaseToken] = entitlement
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add(path)
        val body = exchange.requestBody.readBytes().decodeToString()
        val answer = when (path) {
            "/v2/products" -> JSONObject().put("products", JSONArray(products))
            "/receipts" -> receipt(JSONObject(body).optString("fetch_token"))
            "/entitlements" -> JSONObject().put("entitlements", JSONArray(entitlementsOf(userOf(exchange))))
            "/history_orders" -> JSONObject().put("user_ids", JSONArray()).put("is_all_match", true)
            else -> null
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    @Synchronized
    private fun receipt(token: String): JSONObject {
        val entitlement = paidTokens[token]
        return JSONObject()
            .put("is_valid", entitlement != null)
            .put("entitlements", JSONArray(listOfNotNull(entitlement)))
    }

    /** The user id is the "user_id" claim of the bearer token. */
    private fun userOf(exchange: HttpExchange): String? {
        val jwt = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        val payload = jwt.split(".").getOrNull(1) ?: return null
        return runCatching {
            JSONObject(String(java.util.Base64.getUrlDecoder().decode(payload))).optString("user_id")
        }.getOrNull()
    }

    @Synchronized
    private fun entitlementsOf(userId: String?): List<JSONObject> =
        paidTokens.values.filter { it.optString("user_id") == userId }

    override fun close() = server.stop(0)
}
