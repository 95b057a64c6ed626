package app.ui.actions

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import app.author.PostDownloadResource
import app.download.HistoryViewModel2
import app.download8.SelectionViewModel
import app.main.MainViewModel
import app.main.ViewModelAction
import app.vip.VipViewModel
import app.ui.actions.l2_2
import com.android.now.batch.ui.BatchDownloadActivity
import com.android.now.uicomponent.theme.AbstractThemeActivity
import com.synerix.android.downloader.scaffold.common.exception.IllegalServiceStateException
import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import errors.reportError
import events.EventBus
import futures.PreferenceKeys
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import loader.LoadMode
import loader.LoadRequest
import loader.StateLoader
import status.TaskStatus
import weblogin.webLoginState

/**
 * A flow collector whose [kind] selects how each emitted value is applied to [target].
 * The kinds of EventDispatchCollector that no built caller asks for (the download service's
 * kind 10 and the media player's kind 9 are in EventDispatchCollector.kt); this file stays out of the build (see README).
 */
class EventDispatchCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The 2000 ms delay keeps emit suspended for at least 2 s per login result.
     */
    suspend fun onLoginResult(code: Int) {
        EventBus.tag("downloader-login")
        EventBus.d { "onLoginResult: $code" }
        delay(2000L)
        webLoginState().active.value = false
        if (webLoginState().active.value) {
            (target as WebLoginActivity).finish()
        }
    }

    suspend fun onPurchaseResult(purchased: Boolean) {
        delay(100L)
        // A false result leaves the activity open.
        if (purchased) {
            (target as PurchaseActivity).finish()
        }
    }

    /**
     * kind is fixed at construction, and every branch casts target and value to the types that
     * kind expects, so a mismatched pairing throws ClassCastException. Kinds 0 to 16 are explicit;
     * any other kind treats value as a LoadRequest.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as l2_2).a.h((value as Number).toFloat())
            1 -> (target as HistoryViewModel2).onCountChanged((value as Number).toInt())
            2 -> {
                (target as BatchDownloadActivity).viewModel.count.value = (value as Number).toInt()
            }
            3 -> (target as SelectionViewModel).onCountChanged((value as Number).toInt())
            4 -> {
                val vm = target as MainViewModel
                vm.parsedItems.j(PreferenceKeys.userInfoDao().getAll())
                EventBus.d(ViewModelAction(vm, 14))
            }
            5 -> {
                val binding = target as e1.j0_2
                // startStylusHandwriting needs API 34; on older versions this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    binding.g().startStylusHandwriting(binding.a as View)
                }
            }
            6 -> (target as u7.j_2).F()
            7 -> {
                val binding = target as e1.u_2
                binding.c.E().updateCursorAnchorInfo(binding.c.b as View, value as CursorAnchorInfo)
            }
            8 -> {
                (target as e1.y1_2).I.value = false
            }
            11 -> {
                val holder = target as p5.m0_2
                if (holder.h.B() !is p5.w0_2) {
                    p5.m0_2.e(holder, true)
                }
            }
            12 -> {
                val state = value as EntitlementDataWrapper?
                val activity = target as SubsManagementActivity
                // The activity finishes only once it is loaded and an entitlement exists. A null
                // state leaves it open.
                if (activity.isLoaded && state != null && state.hasEntitlement()) {
                    activity.finish()
                }
            }
            13 -> onPurchaseResult(value as Boolean)
            14 -> {
                if (value as Boolean) {
                    (target as VipViewModel).timestamp = System.currentTimeMillis()
                }
            }
            15 -> (target as AbstractThemeActivity).applyThemeScheme(value as Pair<Any?, Any?>)
            16 -> onLoginResult((value as Number).toInt())
            else -> {
                val request = value as LoadRequest
                val stateLoader = target as StateLoader
                // current is assigned before load is called.
                stateLoader.current = request
                StateLoader.load(stateLoader, request.source.id, LoadMode.GENERAL)
            }
        }
    }
}
