/*
 * Fetches product records for the current package from the server's /v2/products endpoint with
 * platform GooglePlay and parses the JSON with Gson. It keeps only records for this package that
 * have non-empty ids. The result is stored in cachedProducts and reused until that field is null
 * or empty, so a failed or empty fetch is retried on the next call.
 */
package purchase.billing

import android.net.Uri
import com.synerix.android.purchase2.data.entity.product.ProductsBean
import com.synerix.android.purchase2.data.entity.product.ProductsData
import com.synerix.android.purchase2.data.repo.HttpManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import okhttp3.Request
import app.billing.BillingManager
import ads.config.ServiceLocator

/**
 * 商品信息加载器
 * 负责从服务器加载商品信息
 */
internal class ProductsHttpLoader(private val gson: Gson) {

    // 商品数据缓存
    var cachedProducts: List<ProductsBean>? = null

    // 获取商品列表
    fun getProducts(): List<ProductsBean> {

        // 缓存命中检查
        if (cachedProducts.isNullOrEmpty()) {
            // 获取商品配置
            val mConfig = BillingManager.config
            val packageName = mConfig.packageName

            // 构建HTTP请求
            val urlBuilder = Uri.parse(HttpManager.baseUrl + "/v2/products")
                .buildUpon()
            val url = urlBuilder
                .appendQueryParameter("app_package_name", packageName)
                .appendQueryParameter("app_platform", "GooglePlay")
                .toString()

            val httpRequest = Request.Builder().run {
                url(url)
                build()
            }
            // 发送请求
            val result = kotlin.runCatching {
                // The request runs synchronously on the calling thread. runCatching turns network
                // and parsing exceptions into a logged null result.
                FirebasePerfOkHttpClient.execute(
                    HttpManager.okhttpClient.newCall(httpRequest)
                ).let { response ->
                    if (response.isSuccessful) {
                        val jsonString = response.body?.string()
                        // Gson returns null for a null string, so a missing body gives a null
                        // ProductsData.
                        val productsData = gson.fromJson(jsonString, ProductsData::class.java)
                        productsData
                    } else {
                        ServiceLocator.productLogger?.d {
                            "query onResponse err $httpRequest $response"
                        }
                        // A non-2xx response is logged and treated like a failure.
                        null
                    }
                }
            }.onFailure { err ->
                ServiceLocator.productLogger?.w(err) {
                    "query onFailure $httpRequest"
                }
            }.getOrNull()

            // On failure the cache becomes an empty list, and isNullOrEmpty sends the next call
            // back to the server.
            cachedProducts = result?.products?.filter {
                it.appPackageName == packageName && it.productId.isNotEmpty()
            }.orEmpty()


        }

        // Returns a new list, so callers never hold the cache list itself.
        return cachedProducts?.filter { it.productId.isNotEmpty() }?.toList() ?: emptyList()
    }
}
