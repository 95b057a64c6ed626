/*
 * Posts a Google Play purchase token and its product details to the server's /receipts endpoint
 * and turns the reply into a ReceiptCheckResult. check builds a JSON body from several sources:
 * the SKU details, the install time cached at construction, the fields from createBuildInParams
 * and the billing config's extra params. It then sends the body with a JWT made for the account.
 * Each outcome (a thrown error, a non-2xx status or a 2xx reply) is logged and reported to the
 * optional event tracker before check returns.
 */
package com.synerix.android.purchase2.data.repo

import android.os.Build
import androidx.core.os.bundleOf
import app.billing.BillingManager
import ads.config.ServiceLocator
import app.purchase.sync.TokenFactory
import app.purchasestate.EventTracker
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.synerix.android.purchase2.data.entity.receipt.ReceiptCheckResult
import com.synerix.android.purchase2.data.entity.receipt.ReceiptData
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * 收据服务器验证逻辑
 * 负责把收据信息传至服务器并把返回结果再解析成ReceiptData
 */
class ServerReceiptChecker(
    private val tokenFactory: TokenFactory,
    private val gson: Gson,
    private val eventTracker: EventTracker? = null
) {

    // 获取应用安装的时间戳（首次安装时间），失败时返回 -1
    private val installTimestamp = kotlin.runCatching {
        val  p = AppContextHolder.appContext.packageManager
        // This is evaluated once when the checker is constructed, so every check sends the same
        // value. It is in milliseconds since the epoch, from PackageInfo.firstInstallTime.
        p.getPackageInfo(AppContextHolder.appContext.packageName, 0).firstInstallTime
    }.getOrElse { -1L }

    // 创建构建参数，包含设备ID、操作系统版本、广告跟踪状态、应用商店等信息
    private suspend fun createBuildInParams(): Map<String, Any?> {
        ServiceLocator.purchaseLogger?.debug { "Start createBuildInParams:" }

        // The install referrer and advertising id lookups are not in the build yet: gclid and
        // utm_campaign go as empty strings, and the advertising id is left out.
        val utmInfoMap: Map<String, String>? = null

        ServiceLocator.purchaseLogger?.debug { "createBuildInParams: utmInfoMap=$utmInfoMap" }

        // check copies these four entries into the POST body.
        return mapOf(
            "app_store" to "GooglePlay",
            "os" to Build.VERSION.RELEASE,
            "gclid" to (utmInfoMap?.get("gclid") ?: ""),
            "utm_campaign" to (utmInfoMap?.get("utm_campaign") ?: "")
        )
    }

    // 将收据数据传至服务器进行验证，并返回收据验证的结果
    suspend fun check(
        purchaseToken: String,
        accountId: String,
        skuDetailsWrapper: SkuDetailsWrapper,
        restore: Boolean,
        from: String
    ): ReceiptCheckResult? {
        val productDetails = skuDetailsWrapper.skuDetails
        // 构造POST请求的参数，包括token、是否恢复购买、产品ID、价格、货币、产品类型等信息
        val postParams:JSONObject =
            JSONObject().also {
                it.put("fetch_token", purchaseToken)
                it.put("is_restore", restore)
                it.put("product_id", productDetails.sku)
                // The price is sent in micros, so a price of 4.99 goes as 4990000 next to its
                // currency code.
                it.put("price", productDetails.priceAmountMicros)
                it.put("currency", productDetails.priceCurrencyCode)
                it.put("product_type", productDetails.type)
                it.put("payment_mode", -1)
                it.put("install_timestamp", installTimestamp)
                // JSONObject.put replaces an existing key, so the order matters. The fixed fields
                // go first, then these fields, then the config extras, and a later entry wins on a
                // clash.
                createBuildInParams().forEach { (t, u) ->
                    it.put(t, u)
                }
                BillingManager.config.extraReceiptParams().forEach {(t, u ) ->
                    it.put(t, u)
                }
            }

        val body = postParams
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        ServiceLocator.purchaseLogger?.debug { "Start call receipts, post params=$postParams" }

        val httpResponse: Response?

        val post = HttpManager.baseUrl + "/receipts"

        val requestBuilder =
            Request.Builder()
                .url(post)
                .method("POST", body)
                .withAuthHeader(tokenFactory.createJwt(accountId))

        // The tracker gets the request details before the network call. The map is flattened to
        // pairs and spread into bundleOf. restore is recorded under both is_restore and restore,
        // as the text "true" or "false".
        eventTracker?.logVipEvent(
            "vip_perform_process",
            bundleOf(
                *mapOf(
                    "token" to purchaseToken,
                    "is_restore" to restore.toString(),
                    "product_id" to productDetails.sku,
                    "price" to productDetails.priceAmountMicros.toString(),
                    "currency" to productDetails.priceCurrencyCode,
                    "product_type" to productDetails.type,
                    "from" to from,
                    "restore" to restore.toString()
                ).toList().toTypedArray()
            )
        )

        // execute is OkHttp's blocking call, so it holds the caller's thread until a response
        // arrives. runCatching turns any thrown error into a failure instead of letting it
        // propagate.
        val responseResult = kotlin.runCatching {
            HttpManager.okhttpClient.newCall(requestBuilder.build()).execute()
        }
        // On failure, the error is logged and reported with its message cut to 100 characters, and
        // a null message becomes the text "null". httpResponse is then null, so the block below is
        // skipped and null is returned.
        httpResponse = responseResult.onFailure {
            ServiceLocator.purchaseLogger?.error(it) { "ServerReceiptChecker check failed" }
            eventTracker?.onPerformProcessResult(
                mapOf(
                    "token" to purchaseToken,
                    "product_id" to productDetails.sku,
                    "status" to "failed by exception",
                    "message" to it.message?.take(100).toString()
                )
            )
        }.getOrNull()

        httpResponse?.let { response ->
            val msg = response.message
            // 判断状态码是否处于在200~299区间左右，请求成功
            if (response.isSuccessful) {
                // Reading and parsing the body both happen inside runCatching. A malformed reply
                // leaves resultData null and is reported as failed by gson transform instead of
                // being thrown.
                var resultData: ReceiptData? = null
                kotlin.runCatching {
                    resultData = gson.fromJson(
                        response.body?.string(),
                        ReceiptData::class.java
                    )
                }.onFailure {
                    ServiceLocator.purchaseLogger?.error(it) { "Handle receipt data error" }
                    eventTracker?.onPerformProcessResult(
                        mapOf(
                            "token" to purchaseToken,
                            "product_id" to productDetails.sku,
                            "status" to "failed by gson transform",
                            "message" to msg.take(100)
                        )
                    )
                }


                // This event is sent for every 2xx reply, including one whose parse failed. In
                // that case is_valid and entitlements are the text "null".
                eventTracker?.onPerformProcessResult(
                    mapOf(
                        "token" to purchaseToken,
                        "product_id" to productDetails.sku,
                        "status" to "success",
                        "is_valid" to resultData?.is_valid.toString(),
                        "entitlements" to resultData?.entitlements.toString().take(100)
                    )
                )
                return ReceiptCheckResult(true, resultData)
            } else {
                // 请求失败,打印错误日志和错误信息
                ServiceLocator.purchaseLogger?.debug {
                    "ServerReceiptChecker check response is not success: $msg(${response.code})"
                }

                // A non-2xx reply is reported with its HTTP status code and message, then falls
                // through to return null.
                eventTracker?.onPerformProcessResult(
                    mapOf(
                        "token" to purchaseToken,
                        "product_id" to productDetails.sku,
                        "status" to "failed by server",
                        "code" to response.code.toString(),
                        "message" to msg.take(100)
                    )
                )
            }
        }
        // Null means the call threw or the server answered outside 200–299.
        return null
    }
}
