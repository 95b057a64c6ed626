/*
 * Picks the product to buy: the festival product id while a festival is going, otherwise the first
 * normal VIP product id. It returns the matching SkuInfo, or null when no entry matches.
 */
package app.main

import app.services.AppServices
import billing.sku.SkuInfo

internal suspend fun findPurchaseProduct(productList: List<SkuInfo>): SkuInfo? {
    val targetProductId = if (AppServices.productConfig().festivalLimitConfig()?.isFestivalGoing() == true) {
        AppServices.productConfig().festivalLimitConfig()?.productId
    } else {
        AppServices.productConfig().vipNormalConfig()?.productList?.firstOrNull()?.productId
    }
    return productList.firstOrNull { it.productId == targetProductId }
}
