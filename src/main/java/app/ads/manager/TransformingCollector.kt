/*
 * Adapts one upstream flow to many downstream shapes: each value reaching emit is cast according
 * to mode and, in most modes, reduced to a Boolean, a numeric code, price info, one chosen element
 * or a filtered list before being forwarded. The collector keeps no state beyond downstream and
 * mode, so every emit is independent, and upstream must produce the type the mode casts to or the
 * cast throws. Several modes read VipManager, WindowShowGate, ConfigFlags or the remote config at
 * emit time, so their output depends on that global state when each value arrives.
 */
package app.ads.manager

import androidx.datastore.preferences.core.Preferences
import app.author.PostDownloadResource
import app.config.ConfigFlags
import app.experiment.ExperimentKey
import app.services.AppServices
import app.ui.helpers.VipManager
import app.window.WindowShowGate
import app.ui.helpers.UiHelper
import billing.sku.SkuInfo
import billing.sku.SkuPackageBean
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import download.DownloadState
import futures.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms each collected value and passes the result to [downstream]; [mode] selects the transformation.
 * Any other mode emits nothing. (The modes that no built caller asks for and that need missing
 * classes: TransformingCollectorMerged.kt.)
 */
class TransformingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 forwards the value unchanged; the nullable cast lets null through and only
            // rejects non-list values.
            0 -> downstream.emit(value as List<*>?)
            1 -> {
                // Null maps to 3, a non-empty string to 2 and an empty string to 0, so "abc" emits
                // 2.
                val it = value as String?
                downstream.emit(if (it == null) 3 else if (it.isNotEmpty()) 2 else 0)
            }
            2 -> {
                val entities = value as EntitlementWithProductDetail?
                var isProMember = false
                // The result stays false unless an entitlement arrived and ConfigFlags.enabled is
                // set.
                if (entities != null && ConfigFlags.enabled) {
                    // Without a longest entitlement this is -1, which lies outside 1..86400000, so
                    // the check goes on as if the purchase were old.
                    val timeSincePurchase = VipManager.longestEntitlement?.timeSincePurchase ?: -1L
                    // Not offered within the first day after the purchase
                    if (timeSincePurchase !in 1L..86400000L) {
                        val productIdentifier = entities.entitlementsBean.productIdentifier
                        // Ids are matched by substring and "weekly" is tested first, so an id
                        // containing both words takes the weekly branch.
                        if (productIdentifier.contains("weekly")) {
                            isProMember = WindowShowGate.shouldShow(ExperimentKey.UPGRADE_SUBSCRIPTION_WEEKLY)
                        } else if (productIdentifier.contains("monthly")) {
                            // With no entitlement the expiry falls back to -1, leftTime is
                            // negative and the monthly gate is never asked; an expiry three days
                            // ahead gives 259200000 ms, inside the window.
                            val leftTime =
                                (VipManager.longestEntitlement?.expiresDateMs ?: -1L) -
                                    System.currentTimeMillis()
                            // Only while at most a week is left
                            if (leftTime in 1L..604800000L) {
                                isProMember = WindowShowGate.shouldShow(ExperimentKey.UPGRADE_SUBSCRIPTION_MONTHLY)
                            }
                        }
                    }
                }
                downstream.emit(isProMember)
            }
            // Emits true for any resource and false for null.
            3 -> downstream.emit((value as PostDownloadResource?) != null)
            4 -> {
                val it = value as SkuInfo?
                downstream.emit(if (it != null) UiHelper.buildPriceInfo(it) else null)
            }
            5 -> {
                // Nulls are dropped rather than forwarded, so downstream can receive fewer values
                // than upstream sent.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            6 -> {
                val it = value as List<*>
                downstream.emit(it.isEmpty())
            }
            7 -> {
                val it = value as List<LoadingTask>
                // An empty list emits false, although all() alone would return true for it.
                downstream.emit(it.isNotEmpty() && it.all { it.isSelected })
            }
            8 -> {
                val it = value as List<LoadingTask>
                downstream.emit(it.any { it.loadingState == LoadingState.DOWNLOADING })
            }
            9 -> {
                val it = value as List<LoadingTask>
                downstream.emit(it.any { it.loadingState == LoadingState.DOWNLOAD_PAUSED })
            }
            10 -> {
                val it = value as List<LoadingTask>
                // True if any task is paused, has failed to download or parse, or has lost its
                // local file.
                downstream.emit(it.any { it.loadingState in arrayOf(LoadingState.DOWNLOAD_PAUSED, LoadingState.DOWNLOAD_FAILED, LoadingState.PARSE_FAILED, LoadingState.LOCAL_FILE_DELETED) })
            }
            // Modes 11 and 12 behave the same; a null state emits false.
            11, 12 -> {
                val it = value as EntitlementState?
                downstream.emit(it == EntitlementState.Vip)
            }
            14 -> {
                val it = value as Preferences
                // When the key is absent this mode, like 15, 16 and 18, emits true.
                downstream.emit((it[PreferenceKeys.boolKey("enable_gif_as_gif")] ?: true))
            }
            15 -> {
                val it = value as Preferences
                downstream.emit((it[PreferenceKeys.boolKey("view_as_grid")] ?: true))
            }
            16 -> {
                val it = value as Preferences
                downstream.emit((it[PreferenceKeys.boolKey("key_auto_parse")] ?: true))
            }
            17 -> {
                val it = value as Preferences
                // A missing pattern emits the empty string instead of null.
                downstream.emit(it[PreferenceKeys.stringKey("private_unlock_pattern")] ?: "")
            }
            18 -> {
                val it = value as Preferences
                downstream.emit(it[PreferenceKeys.boolKey("un_enable_download_audio")] ?: true)
            }
            19 -> {
                val it = value as List<PostDownloadResource>
                // Prefers the first resource that is unfinished and not failed, else falls back to
                // the first one; an empty list emits nothing.
                val firstOrNull = it.firstOrNull {
                    !it.isAllFinished && it.tasksState.stateType != DownloadState.Failed
                } ?: it.firstOrNull()
                if (firstOrNull != null) {
                    downstream.emit(firstOrNull)
                }
            }
            20 -> {
                val it = value as Preferences
                // Absent key emits false, unlike the preference modes above that default to true.
                downstream.emit(
                    it[PreferenceKeys.boolKey("has_new_downloaded_file")] == true
                )
            }
            22 -> {
                val it = value as List<SkuInfo>
                downstream.emit(
                    it.firstOrNull {
                        // The remote config is read again for every SKU tested; null is emitted
                        // when no SKU matches.
                        it.productId == AppServices.getRemoteConfigService().vipNormalConfig()?.productList?.firstOrNull()?.productId
                    }
                )
            }
            23 -> {
                val it = value as List<SkuInfo>
                downstream.emit(
                    it.map {
                        // Each SKU becomes its price info, keeping the list's order and size.
                        UiHelper.buildPriceInfo(it)
                    }
                )
            }
            25 -> {
                val it = value as List<SkuPackageBean>
                downstream.emit(
                    it.firstOrNull {
                        val b = it.productId
                        // The retain config is fetched per element; null is emitted when no
                        // package matches.
                        val retain = AppServices.getRemoteConfigService().purchaseRetainConfig()
                        b == retain?.productId
                    }
                )
            }
            28 -> {
                val it = value as List<PostDownloadResource>
                // Keeps unfinished resources in their order; an empty result is still emitted.
                downstream.emit(it.filterNot { it.isAllFinished })
            }
            else -> {}
        }
    }

}
