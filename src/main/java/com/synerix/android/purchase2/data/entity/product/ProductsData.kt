package com.synerix.android.purchase2.data.entity.product

import androidx.annotation.Keep

/**
 * The purchase server's answer to GET /v2/products: the products configured for the app.
 */
@Keep
internal data class ProductsData(
    val products: List<ProductsBean>?,
)
