/*
 * Gson record tying a product to its entitlement and optional offering and package; @Keep stops
 * shrinking from renaming the serialized fields.
 */
package com.synerix.android.purchase2.data.entity.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ProductsBean(
    @SerializedName("entitlement_id") val entitlementId: String,
    @SerializedName("offering_id") val offeringId: String?,
    @SerializedName("product_id") val productId: String,
    @SerializedName("app_package_name") val appPackageName: String?,
)
