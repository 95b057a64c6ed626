package com.synerix.android.purchase2.data.entity.product

import androidx.annotation.Keep
import json.JsonField
import np.dcc.protect.EntryPoint

@Keep
internal data class ProductsBean(
    @JsonField("entitlement_id") val entitlementId: String,
    @JsonField("offering_id") val offeringId: String?,
    @JsonField("product_id") val productId: String,
    @JsonField("app_package_name") val appPackageName: String?,
) {
    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            EntryPoint.stub(16)
        }
    }
}
