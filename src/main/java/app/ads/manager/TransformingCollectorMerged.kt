package app.ads.manager

import androidx.datastore.preferences.core.Preferences
import app.author.PostDownloadResource
import app.author.PostParseResource
import app.billing.util.CommonUtils
import app.download.ui2.DownloadUiHelper
import app.downloading.DownloadService
import app.downloading.LazyTaskAction
import app.experiment.ExperimentKey
import app.services.AppServices
import app.ui.helpers.UiHelper
import app.ui.helpers.VipManager
import app.util2.AppUtils
import app.window.WindowShowGate
import billing.sku.SkuInfo
import billing.sku.SkuPackageBean
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import config.ConfigFlags
import download.DownloadState
import events.EventBus
import futures.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms each collected value and passes the result to [downstream]; [mode] selects the transformation.
 * The modes of TransformingCollector that no built caller asks for and that need missing classes;
 * this file stays out of the build (see README).
 */
class TransformingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            13 -> {
                val it = value as List<SkuDetailsWrapper>
                downstream.emit(
                    it.map {
                        AppUtils.toProductInfo(it)
                    }
                )
            }
            21 -> {
                val it = value as p5.r1_2<*>
                // One variant rethrows the throwable it carries, one emits its value, and the
                // other two end in an IllegalStateException.
                when (it) {
                    is p5.i1_2 -> throw it.b
                    is p5.c_2 -> {
                        downstream.emit(it.b)
                    }
                    is p5.w0_2, is p5.s1_2 ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                }
            }
            24 -> {
                val it = value as List<SkuInfo>
                val config = AppServices.getRemoteConfigService().festivalLimitConfig()
                // The festival product is used only while the festival is going; otherwise the
                // first normal VIP product is used.
                val useFestival = config != null && config.isFestivalGoing
                val productId = if (useFestival) {
                    AppServices.getRemoteConfigService().festivalLimitConfig()?.productId
                } else {
                    AppServices.getRemoteConfigService().vipNormalConfig()?.productList?.firstOrNull()?.productId
                }
                val skuInfo = it.firstOrNull {
                    it.productId == productId
                }
                downstream.emit(skuInfo)
            }
            26 -> {
                val it = value as List<SkuPackageBean>
                downstream.emit(it.firstOrNull { it.isSelected })
            }
            27 -> {
                val it = value as SkuPackageBean?
                val duration = if (it == null) {
                    0
                } else {
                    // The checks run in order and the first match wins; a null package or an
                    // unmatched period gives 0.
                    when {
                        CommonUtils.isWeeklyPeriod(it.skuInfo.details) -> 2
                        CommonUtils.isMonthlyPeriod(it.skuInfo.details) -> 10
                        CommonUtils.isSixMonthPeriod(it.skuInfo.details) -> 60
                        CommonUtils.isAnnualPeriod(it.skuInfo.details) -> 120
                        AppUtils.isLifetimeSku(it.skuInfo.details) -> 300
                        else -> 0
                    }
                }
                downstream.emit(duration)
            }
            else -> {
                // Every mode not listed above, negative ones included, lands here and rebuilds the
                // task cache keyed by display title.
                val list = value as List<PostDownloadResource>
                val titles = list.map { it.displayTitle }.toSet()
                // Drop cached tasks whose resource is no longer in the list
                val remMins = DownloadService.loadingTasks.keys.toList().filterNot {
                    titles.contains(it)
                }
                remMins.forEach {
                    DownloadService.loadingTasks.remove(it)
                    DownloadService.downloadTasks.remove(it)
                }
                // Removal runs before the map, so a title that reappears later gets a fresh task
                // and a new LazyTaskAction.
                val results = list.map {
                    val title = it.displayTitle
                    val entities = it.entities
                    val parseStatus = it.tasksState
                    // Entries that share a display title share one cache slot: the later entry
                    // overwrites the earlier, yet both appear in the result.
                    if (DownloadService.loadingTasks.containsKey(title)) {
                        val value = DownloadService.loadingTasks[title]!!
                        // An existing task keeps its title and createdAt and only its state fields
                        // are refreshed, so it keeps its place in the sort.
                        DownloadService.loadingTasks[title] = value.copy(
                            loadingState = DownloadService.toLoadingState(it),
                            mediaType = DownloadUiHelper.getMediaType(it),
                            parseProgressPercent = parseStatus.progressPercent,
                            progressInfo = parseStatus.speedText,
                            previewUrl = it.previewUri,
                            previewThumbPath = it.thumbPath,
                            previewThumbUrl = it.thumbUrl,
                            previewThumbFileName = it.thumbName,
                            dataCount = if (entities.size > 1) entities.size else 1,
                            selectedCount = it.countSelected()
                        )
                        DownloadService.downloadTasks[title] = it
                    } else {
                        val task = LoadingTask(
                            title = it.displayTitle,
                            createdAt = it.firstInfo?.createdAt ?: System.currentTimeMillis(),
                            loadingState = DownloadService.toLoadingState(it),
                            mediaType = DownloadUiHelper.getMediaType(it),
                            parseProgressPercent = parseStatus.progressPercent,
                            progressInfo = parseStatus.speedText,
                            previewUrl = it.previewUri,
                            previewThumbPath = it.thumbPath,
                            previewThumbUrl = it.thumbUrl,
                            previewThumbFileName = it.thumbName,
                            dataCount = if (entities.size > 1) entities.size else 1,
                            selectedCount = it.countSelected()
                        )
                        DownloadService.loadingTasks[title] = task
                        // The event is posted only when a task is first created, not on later
                        // updates.
                        EventBus.post(LazyTaskAction(task, 0))
                        DownloadService.downloadTasks[title] = it
                    }
                    DownloadService.loadingTasks[title]!!
                }
                // Sorted by createdAt, oldest first.
                downstream.emit(results.sortedWith(compareBy<LoadingTask> { it.createdAt }).toList())
            }
        }
    }

}
