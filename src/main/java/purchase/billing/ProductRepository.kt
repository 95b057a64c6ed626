/*
 * Builds the purchasable product list by merging server product records with Google Play billing
 * data, and publishes it on productsFlow. refreshProducts runs refreshSkuDetails under a mutex.
 * That step gets product records from ProductsHttpLoader, queries SkuDetails and ProductDetails
 * for both INAPP and SUBS, then wraps each SkuDetails with its record's offering and entitlement
 * ids. loadProductsWithTimeout starts no query itself: it returns the cached list or waits for a
 * refresh to fill the flow.
 */
package purchase.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.ProductDetails
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.synerix.android.purchase2.data.entity.product.asEntity
import com.google.gson.Gson
import app.core3.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import app.billing.BillingClientManager
import app.billing.util.CommonUtils
import ads.config.ServiceLocator

/**
 * 商品信息仓库
 * 核心功能：
 * 1. 加载商品信息
 * 2. 获取SkuDetails详情
 * 3. 商品信息缓存管理
 *
 * **/
class ProductRepository(
    private val billingClientMgr: BillingClientManager,
    private val gson: Gson,
) {
    val productsFlow: MutableStateFlow<List<SkuDetailsWrapper>> = MutableStateFlow(emptyList())
    private val fetchMutex = lazy { Mutex() }
    private val tracker: AppLogger? get() = ServiceLocator.productLogger

    //TODO 2.Products业务商品加载//
    private val productsLoader by lazy { purchase.billing.ProductsHttpLoader(gson) }

    /**
     * Returns the flow at once when it holds products. Otherwise it suspends until the flow turns
     * non-empty or timeoutMillis passes, then returns the flow's value, which is an empty list on
     * timeout unless refreshProducts was called meanwhile.
     */
    suspend fun loadProductsWithTimeout(timeoutMillis: Long): List<SkuDetailsWrapper> {

        // 1. 尝试从缓存加载
        productsFlow.value.takeIf { it.isNotEmpty() }?.apply {
            tracker?.d { "loadProducts from flow $this" }
            return this
        }

        // 2. 在超时控制下加载
        withTimeoutOrNull(timeoutMillis) {
            ProductsLoadLambda(this@ProductRepository).invoke()
        }

        // 3. 返回最新数据（可能被异步更新）
        val result = productsFlow.value

        tracker?.d { "loadProducts $result" }

        return result
    }

    /**
     * 刷新SkuDetails数据
     * @param isForce true:强制刷新 false:使用缓存数据
     */
    private suspend fun refreshSkuDetails(isForce: Boolean): List<SkuDetailsWrapper> {
        // Concurrent refreshes run one at a time. The early returns below leave the whole function
        // from inside withLock, and withLock still releases the mutex on the way out.
        return fetchMutex.value.withLock {

                // 使用本地缓存
            if (!isForce && productsFlow.value.isNotEmpty()) {
                tracker?.d { "use flow cache" }

                return productsFlow.value
            }

            //TODO 2.1Products Fetch 1.强制刷新loader //
            if (isForce) {
                // Clearing the loader cache makes getProducts request the server again instead of
                // reusing its stored records.
                productsLoader.cachedProducts = null
            }

            //TODO 2.2Products Fetch 2.获取loader数据 skuIds //
            val productBeans = productsLoader.getProducts()

            tracker?.d { "loadProducts productBeans $productBeans" }

            if (productBeans.isEmpty()) {

                // refreshProducts writes this empty list to the flow, so an empty server answer
                // clears any products loaded earlier.
                return emptyList()
            }

            val skuIds =  productBeans.map { it.productId }

            //TODO 2.3Products SkuDetails 3.Google SkuDetail //
            val skuDetailSet = querySkuDetailsAll(skuIds)

            val skuDetailsEntitySet = querySkuDetailsByType(skuIds)


            tracker?.d { "loadProducts $skuDetailSet  skuDetailsEntitySet $skuDetailsEntitySet" }
            //TODO 2.4Products Build Cache //4.构建ProductDetail
            return skuDetailSet.map { skuDetails ->
                val productBean  = productBeans.find { it.productId == skuDetails.sku }
                // A SkuDetails whose sku matches no server record gets empty offering and
                // entitlement ids.
                val offeringId = productBean?.offeringId ?: ""
                val entitlementId = productBean?.entitlementId ?: ""
                // There is one wrapper per SkuDetails, so server ids unknown to Play are dropped.
                // For example, with records [a, b] and SkuDetails only for a, the result is one
                // wrapper. productDetailEntity is null when no ProductDetails has that id.
                val skuDetailsEntity = skuDetailsEntitySet.find { it.productId == skuDetails.sku }?.asEntity()

                SkuDetailsWrapper(
                    skuDetails = skuDetails,
                    offeringId = offeringId,
                    entitlementId = entitlementId,
                    productDetailEntity = skuDetailsEntity
                )
            }
        }
    }



    suspend fun refreshProducts(isForce: Boolean) {
        // Forced or not, the result replaces the flow value, and a non-empty value releases
        // callers waiting in loadProductsWithTimeout.
        productsFlow.value = refreshSkuDetails(isForce)
    }
    // 查询信息 BillingClient的queryProductDetails
    private suspend fun querySkuDetailsByType(
        skuIds: List<String>
    ): List<ProductDetails> {
        val productDetailsResults = mutableListOf<List<ProductDetails>>()
        val productTypes = listOf(
            BillingClient.ProductType.INAPP, // 内购商品
            BillingClient.ProductType.SUBS // 订阅商品
        )
        // Each type sends one query that lists every id tagged with that type. The results are
        // concatenated with INAPP first, then SUBS.
        for (productType in productTypes) {
            val productList = skuIds.map { skuId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuId)
                    .setProductType(productType)
                    .build()
            }
            val productDetailParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            // A null productDetailsList counts as no matches for this type.
            val result = billingClientMgr.queryProducts(productDetailParams, 3000).productDetailsList.orEmpty()
            productDetailsResults.add(result)
        }
        return productDetailsResults.flatten()
    }

    suspend fun querySkuDetailsAll(
        skuIds: List<String>
    ): List<SkuDetails> {
        billingClientMgr.delayAndLogDuration(3000)

        // The INAPP query and then the SUBS query run one after the other. Their lists are
        // concatenated in that order.
        val productDetailsResults: List<List<SkuDetails>> = listOf(
            BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS
        )
            .map {
                queryPurchasesByType(it, skuIds)
            }

        return productDetailsResults.flatten()

    }

    // 查询信息 BillingClient的querySkuDetailsAsync
    private suspend fun queryPurchasesByType(productType: String, skuIds: List<String>): List<SkuDetails> {
        val queryParams = SkuDetailsParams.newBuilder()
            .setType(productType)
            .setSkusList(skuIds)
            .build()
        val result = billingClientMgr.querySkuDetails(queryParams)

        val productDetails =
            (if (CommonUtils.isOkResponse(result.billingResult)) {
                result.skuDetailsList
            } else {
                null
            }) ?: emptyList()

        tracker?.d {
            "queryPurchasesByType : Type($$productType), Ids($skuIds), result:$productDetails"
        }

        return productDetails
    }
}
