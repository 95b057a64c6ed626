package app.purchase.sync

import ads.config.ServiceLocator
import com.google.gson.Gson
import com.synerix.android.purchase2.data.repo.HttpManager
import com.synerix.android.purchase2.data.repo.withAuthHeader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Asks the purchase server which account ids older Play orders were bought with. The first value
 * is true when the server matched every order.
 */
class UserIdFetcher(
    private val tokenFactory: TokenFactory,
    private val gson: Gson,
) {
    private class UserIdsData(val user_ids: List<String>?, val is_all_match: Boolean?)

    fun fetchUserIds(orders: List<HistoryOrderInfo>): Pair<Boolean, List<String>> {
        if (orders.isEmpty()) return Pair(true, emptyList())
        return runCatching {
            val request = Request.Builder()
                .url(HttpManager.baseUrl + "/history_orders")
                .post(gson.toJson(orders).toRequestBody(HttpManager.MEDIA_TYPE_JSON.toMediaTypeOrNull()))
                .withAuthHeader(tokenFactory.createJwt(orders.first().userId))
                .build()
            HttpManager.okhttpClient.newCall(request).execute().use { response ->
                check(response.isSuccessful) { "${response.message}(${response.code})" }
                val data = gson.fromJson(response.body?.string(), UserIdsData::class.java)
                Pair(data?.is_all_match == true, data?.user_ids.orEmpty())
            }
        }.getOrElse {
            ServiceLocator.accountLogger?.error(it) { "ServerUserChecker check failed" }
            Pair(false, emptyList())
        }
    }
}
