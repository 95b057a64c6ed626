package app.coroutine3

import ad.revenue.ValueSupplier
import app.billing.LoadPurchaseInfoJob
import app.billing.SyncWebOrdersJob
import com.google.gson.Gson
import handlers.ErrorHandler
import okhttp3.OkHttpClient
import java.io.Serializable

class UserIdUploader(
    val appName: String?,
    httpClient: OkHttpClient,
    gson: Gson,
    val callback: ErrorHandler?,
    loadPurchaseInfoJob: LoadPurchaseInfoJob?,
    syncWebOrdersJob: SyncWebOrdersJob?
) {
    /**
     * Nothing is uploaded: the callback, if present, only receives ValueSupplier(14), and the
     * result is always null.
     */
    suspend fun uploadUserIds(): Serializable? {
        callback?.onSuccess(ValueSupplier(14))
        return null
    }

}
