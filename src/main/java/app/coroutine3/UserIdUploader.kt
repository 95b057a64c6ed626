package app.coroutine3

import app.core3.AppLogger
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsData
import okhttp3.OkHttpClient
import com.google.gson.Gson

class UserIdUploader(
    val appName: String?,
    httpClient: OkHttpClient,
    gson: Gson,
    val callback: AppLogger?,
    loadPurchaseInfoJob: Any?,
    syncWebOrdersJob: Any?
) {
    /**
     * Nothing is uploaded: without a signed-in user email there are no web orders, the callback,
     * if present, only logs that, and the result is always null.
     */
    suspend fun uploadUserIds(): EntitlementsData? {
        callback?.debug { "No user email, ignore queryMergedEntitlements" }
        return null
    }

    /** Web orders need a signed-in user email, which this app never has. */
    fun isLoggedIn(): Boolean = false

}
