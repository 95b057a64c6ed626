package app.purchase.sync

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One older Play order sent to the purchase server to learn the account id it was bought with.
 */
@Keep
data class HistoryOrderInfo(
    @SerializedName("app_id") val appId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_type") val productType: String?,
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("purchase_time") val purchaseTime: Long,
)
