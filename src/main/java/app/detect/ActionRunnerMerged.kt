package app.detect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ads.factory.AdBridge
import androidx.core.os.bundleOf
import app.ads.listener.TradPlusAdListener
import app.analytics2.AnalyticsTracker
import app.billing.BillingResultFormatter
import app.config.AppRes
import app.config.ProviderFactory
import app.core.AppContextHolder
import app.download4.AudioExtractor
import app.download4.DownloadRequest2
import app.fetch.AccountIdFetcher
import app.mediaList.PostListViewModel
import app.product.ProductItem
import app.image.AppHelpers
import app.remoteconfig.ConfigProxyHandler
import app.remoteconfig.RemoteConfigHelper
import app.settings.RemoteSettings
import app.gesture.Timestamped
import app.ui.model.DrawerMenuEntity
import app.vip.UpgradeViewModel
import app.vip.VipViewModel
import app.web.WebLauncher
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.reward.TPReward
import com.tradplus.ads.open.splash.TPSplash
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Runs one of several small actions, chosen by [kind], on the two captured values. */
class ActionRunner(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Each branch casts first and second to the types its kind expects; a mismatched pair throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val unit = Unit
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                // The downloader's draw result is read once, when this branch runs.
                return AccountIdFetcher(
                    DecodeStateTwo(
                        first as AudioExtractor,
                        ProviderFactory(10),
                        (second as HlsFileDownloader).drawResult.value as DrawResult,
                    )
                )
            }

            1 -> {
                (second as androidx.compose.runtime.MutableState<Any?>).value = false
                (first as PostListViewModel).playStateSource.playIfNot()
                return unit
            }

            2 -> {
                // Only the int in the upper 32 bits of size is used below.
                val size = ((second as androidx.compose.runtime.MutableState<Any?>).value as x3.l_2).a
                val manager = first as i1.m1_2
                val dragPosition = manager.i()
                // Packed offset whose x and y are both NaN.
                var center = 9205357640488583168L
                // center stays NaN unless a drag position, non-empty text, a mapped handle and a
                // layout all exist.
                if (dragPosition != null) {
                    val text = manager.l()
                    if (text != null && text.b.length != 0) {
                        val handle = manager.q.value as u0.s0_2?
                        val branch = if (handle == null) -1 else i1.o1_2.`$SwitchMap$u0$s0_2`[handle.ordinal]
                        if (branch != -1) {
                            val offset = when (branch) {
                                // Branches 1 and 2 take the upper 32 bits of the packed value,
                                // branch 3 the lower 32 bits.
                                1, 2 -> manager.m().b_4 shr 32
                                3 -> manager.m().b_4 and 0xffffffffL
                                else -> throw NoWhenBranchMatchedException()
                            }.toInt()
                            val state = manager.d
                            val layoutProxy = state?.d()
                            if (layoutProxy != null) {
                                val current = manager.d
                                if (current != null) {
                                    val annotated = current.a.a
                                    if (annotated != null) {
                                        val transformed = com.bumptech.glide.c_2.j0(manager.b.b(offset), 0, annotated.b.length)
                                        // x is the float stored in the upper 32 bits of the packed
                                        // drag position.
                                        val x = Float.fromBits((layoutProxy.d(dragPosition.a) shr 32).toInt())
                                        val layout = layoutProxy.a
                                        val paragraph = layout.b_4
                                        val line = paragraph.d(transformed)
                                        val lineLeft = layout.e(line)
                                        val lineRight = layout.f(line)
                                        val clampedX = com.bumptech.glide.c_2.i0(
                                            x,
                                            Math.min(lineLeft, lineRight),
                                            Math.max(lineLeft, lineRight),
                                        )
                                        // When the first check fails, center is set only if x lies
                                        // within half the upper int of size from clampedX; e.g. 40
                                        // allows a gap of 20.
                                        if (x3.l_2.a(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                            val lineTop = paragraph.f(line)
                                            // Midpoint between the line top and paragraph.b(line);
                                            // 100 and 140 give 120.
                                            val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                            // The mask stops a negative float's sign-extended bits
                                            // from overwriting the x half.
                                            center = (clampedX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return h2.b_2(center)
            }

            3 -> {
                return "No audio track found in ${first as File}, will download audio from ${(second as DownloadRequest2).attachAudioUrl}"
            }

            4 -> {
                // Splash, interstitial and reward ads get the bridge's listener; the native ad in
                // branch 13 gets none here.
                return TPSplash((first as Context), (second as AdBridge).adUnitId)
                    .also { it.setAdListener(second.helper as TradPlusAdListener) }
            }

            5 -> {
                (first as AppRes).delegate!!
                return unit
            }

            6 -> {
                ((second as DrawerMenuEntity).menuId.also { (first as (Int?) -> Unit).invoke(it) })
                return unit
            }

            8 -> {
                return TPInterstitial((first as Context), (second as AdBridge).adUnitId)
                    .also { it.setAdListener(second.helper as TradPlusAdListener) }
            }

            9 -> {
                val sheetState = first as m1.x3_2
                // The sheet coroutine starts only when the predicate accepts PartiallyExpanded;
                // true is returned either way.
                if ((sheetState.d.d as (Any?) -> Boolean)(m1.y3_2.PartiallyExpanded)) {
                    (second as CoroutineScope).launch(
                        block = m1.v1_2(sheetState, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }

            10 -> {
                return m1.q0_2((first as m1.r0_2), (second as (Any?) -> Any?))
            }

            11 -> {
                val width = (second as androidx.compose.runtime.MutableFloatState).floatValue
                // Progress is 1 when r() is 0 and 0 when r() equals width; width 200 and r() 50
                // give 0.75. A zero width gives a non-finite value.
                val slideProgress = ((first as m1.q0_2).b.r() - width) / (0.0f - width)
                return com.bumptech.glide.c_2.i0(slideProgress, 0.0f, 1.0f)
            }

            12 -> {
                return "launchApp: ${first as String} error! ${second as Exception}"
            }

            13 -> {
                return TPNative((first as Context), (second as AdBridge).adUnitId)
            }

            14 -> {
                return TPReward((first as Context), (second as AdBridge).adUnitId)
                    .also { it.setAdListener(second.helper as TradPlusAdListener) }
            }

            15 -> {
                val content = (first as p1.e0_2).value as o0.h_2
                val state = second as o0.v_2
                val range = state.d.f.value as nu.j_2
                return o0.i_2(state, content, dk.p_2(range, content))
            }

            16 -> {
                return p0.q0_2(first as y1.f_2, emptyMap(), second as y1.d_2)
            }

            17 -> {
                val set = first as y.j0_2
                val elements = set.b
                val metadata = set.a
                // One Long per group of 8 control bytes; the last Long in metadata is never
                // visited.
                val lastIndex = metadata.size - 2
                // Walks the set's metadata groups and passes every occupied slot's element on.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group is skipped only when every control byte has its high bit set and
                        // low bit clear, so none of its slots is occupied.
                        if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                            // count is 8 before the last group and 7 in it; lastIndex 2 gives 8,
                            // 8, 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Slot i is byte i from the low end; a byte below 128 is occupied,
                                // and its element sits at group * 8 + i.
                                if ((slots and 0xffL) < 128L) {
                                    (second as p1.x_2).A(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than 8 slots, so this ends the walk.
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == lastIndex) {
                            return unit
                        }
                        group++
                    }
                }
                return unit
            }

            18 -> {
                return listOf(Pair(first as u8.f_2, second as ou.d_2))
            }

            19 -> {
                return "FamilyAd adParse: app: ${first as String} is install, to remove, data: ${second as JSONObject}"
            }

            20 -> {
                val activity = first as SubsManagementActivity
                val url = second as String
                // A blank URL opens nothing; any failure while building or opening the link is
                // swallowed.
                if (url.isNotBlank()) {
                    runCatching {
                        val builder = Uri.parse(url).buildUpon()
                        val language = Locale.getDefault().language
                        val withLanguage = builder.appendQueryParameter("langCode", SubsManagementActivity.encodeParam(language))
                        // The well-known placeholder Android ID is treated as missing.
                        val androidId = Settings.Secure.getString(AppContextHolder.appContext().contentResolver, "android_id")
                        val withDevice = withLanguage.appendQueryParameter(
                            "deviceID",
                            SubsManagementActivity.encodeParam(
                                if ("9774d56d682e549c" == androidId || androidId == null) "" else androidId
                            )
                        )
                        // Any app key other than xd or ptd is sent as FB.
                        val appKey = RemoteSettings.getInstance().config.appKey
                        val target = withDevice.appendQueryParameter(
                            "appName",
                            SubsManagementActivity.encodeParam(
                                when (appKey) {
                                    "xd" -> "TW"
                                    "ptd" -> "PTD"
                                    else -> "FB"
                                }
                            )
                        ).build().toString()
                        WebLauncher.open(activity, target)
                    }
                }
                return unit
            }

            21 -> {
                val path = (first as com.google.firebase.storage.f_2).a.path
                val snapshot = second as com.google.firebase.storage.s_2
                val totalByteCount = snapshot.c.m
                val contentEncoding = snapshot.b?.let { it.d.b as String? }
                return "putFile success, path=$path, totalByteCount: $totalByteCount, contentEncoding: $contentEncoding"
            }

            22 -> {
                val description = BillingResultFormatter.describe(first as com.android.billingclient.api.m)
                // A null purchase list is logged as null, not 0.
                val list = second as List<*>?
                return "onPurchasesUpdated: $description, list: ${list?.size}"
            }

            23 -> {
                val content = (first as p1.e0_2).value as q0.r_2
                val state = second as q0.e0_2
                val range = (state.d.f as p0.c0_2).value as nu.j_2
                return q0.s_2(state, content, dk.p_2(range, content))
            }

            25 -> {
                val viewModel = second as VipViewModel
                val products = viewModel.productState.items.value as List<*>
                // A null product passes a null id to the callback.
                val product = products.getOrNull((viewModel.selectedIndex.value as Number).toInt()) as ProductItem?
                (first as (Any?) -> Unit).invoke(product?.productId)
                return unit
            }

            26 -> {
                (first as (String) -> Unit).invoke(second as String)
                return unit
            }

            27 -> {
                (first as () -> Any?).invoke()
                val productId = (second as UpgradeViewModel).selectedProductId.value
                AnalyticsTracker.logEvent("upgrade_subscription_continue_click", bundleOf("product_id" to productId))
                return unit
            }

            28 -> {
                val helper = (second as ConfigProxyHandler).helper as RemoteConfigHelper
                val key = first as String
                return "key: $key, StringValue: ${helper.getString(key)}"
            }

            else -> {
                // Every other kind formats first as a config key and second as its custom result.
                return "key: ${first as String}, result(custom): $second"
            }
        }
    }
}
