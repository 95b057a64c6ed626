package app.dispatch

import app.ads10.AdManager
import ads.factory.AdBridge
import ads.factory.AdEventListener
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.ui.compose.ext.ui.surface.PlayerSurface2Kt
import app.dispatch3.SocialApp
import cache.CacheWriteTask
import choice.ChoiceItem
import com.android.now.batch.ui.BatchDownloadActivity
import com.synerix.android.downloader.downloading.DownloadingHistoryService
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.scaffold.common.advert.config.H5FloatingAdConfig
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.repo.RepoMessage
import com.brilano.sdk.interstitial.api.ATInterstitial
import com.brilano.sdk.nativead.api.ATNative
import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd
import com.brilano.sdk.splashad.api.ATSplashAd
import events.EventReporter
import history.HistoryViewModel
import input.LinkInputViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logs
import messages.LogMessage
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.ads4.AdPlatform
import records.HistoryEntry
import app.services.AppServices
import app.social.SocialAppData
import app.core.LongHolder
import app.core3.AppHelper

/**
 * Runs one of many small actions chosen by kind. Receiver and payload are cast to whatever that
 * branch expects, so a mismatched pair throws ClassCastException. Any kind not listed falls to the
 * feedback branch.
 */
class TaskRunner(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return run {
                val composer = (receiver as a2.d_2).a
                var trace: Collection<*> = emptyList<Any?>()
                // When composer.C is false, the search is skipped and the empty list is returned.
                if (composer.C) {
                    val table = composer.c
                    // The reader is closed in finally so it is released even if the search throws.
                    val reader = table.f()
                    var location: a2.i_2? = null
                    try {
                        // Find the group, and the slot if any, holding the payload directly or wrapped.
                        var group = 0
                        search@ while (group < table.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                // Matching is by identity, either the value itself or the one held
                                // in p1.b2_2's a field, never by equals.
                                if (node === payload || (node as? p1.b2_2)?.a === payload) {
                                    // A null slot means the group's node matched rather than one
                                    // of its slots.
                                    location = a2.i_2(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotStart = p1.h2_2.c(group, groups)
                            val next = group + 1
                            // Each group takes five ints in groups, and index 4 holds its first
                            // slot. The count is the next group's start minus this one's, or
                            // reader.e for the last group. For example, a start of 10 and a next
                            // start of 14 gives 4 slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val data = reader.h(group, slot)
                                if (data === payload || (data as? p1.b2_2)?.a === payload) {
                                    location = a2.i_2(group, slot)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        reader.c()
                    }
                    if (location != null) {
                        // composer.C is checked again before a second reader is opened for the
                        // trace.
                        if (composer.C) {
                            val traceReader = table.f()
                            try {
                                trace = com.bumptech.glide.d_2.T(traceReader, location.a, location.b)
                            } finally {
                                traceReader.c()
                            }
                        }
                        trace = composer.E() + trace
                    }
                }
                // This is empty when nothing matched.
                trace
            }
            1 -> return run {
                val isSampled = payload as kotlin.jvm.internal.s_2
                // This holds the ImageDecoder if one is set while decoding, so finally can close
                // it.
                val decoderRef = kotlin.jvm.internal.w_2<Any?>()
                val decoder = receiver as a8.c0_2
                var currentSource: a8.d0_2 = decoder.a
                val buffered = currentSource.source()
                // Sources starting with either header get wrapped before decoding.
                if (buffered.V(0L, a8.t_2.b) || buffered.V(0L, a8.t_2.a)) {
                    val wrapped = a.a_2.k(a8.s_2(currentSource.source()))
                    val context = decoder.b.a
                    currentSource = a8.g0_2(wrapped, a8.e0_2(context, 1), null)
                }
                // The finally closes the decoder and the source actually used, wrapped or not,
                // even when decoding throws.
                try {
                    ImageDecoder.decodeDrawable(
                        decoder.b(currentSource),
                        a8.a0_2(decoderRef, decoder, isSampled))
                } finally {
                    (decoderRef.a as ImageDecoder?)?.close()
                    currentSource.close()
                }
            }
            2 -> return run {
                with(receiver as ChoiceItem) {
                    // Picking the item that is already selected does not invoke the callback.
                    if (!selected) {
                        (payload as (Int?) -> Any?).invoke(index)
                    }
                }
                Unit
            }
            3 -> return run {
                val bridge = payload as AdBridge
                (receiver as Context).run {
                    ATSplashAd(
                        this,
                        bridge.placementId,
                        null,
                        15000,
                        ""
                    ).apply {
                        // The bridge's listener must be an AdEventListener or the cast throws. The
                        // built ad object is returned.
                        setAdListener(bridge.listener as AdEventListener)
                    }
                }
            }
            4 -> return run {
                PlayerSurface2Kt.c(receiver as Player, payload as Player.Listener)
            }
            5 -> return run {
                (receiver as dx.l_2).g(payload)
                Unit
            }
            6 -> return run {
                (receiver as HistoryViewModel).run {
                    // Only records whose key is in selectedIds are shared. Records with no media
                    // are dropped.
                    if (hasSelection()) {
                        AnalyticsTracker.logEvent("history_batch_delete_share_all_click", null)
                        AppServices.shareHelper()
                            .share(
                                payload as Context,
                                records().filter { (selectedIds.value as Set<*>).contains(it.key()) }
                                    .mapNotNull { it.media })
                    } else {
                        AppHelper.showToast(R.string.no_select_share_tips)
                    }
                }
                Unit
            }
            7 -> return run {
                // The action runs only with at least one selected entry. Otherwise a toast is
                // shown.
                if ((receiver as HistoryViewModel).hasSelection()) {
                    (payload as () -> Any?).invoke()
                } else {
                    AppHelper.showToast(R.string.no_select_tips)
                }
                Unit
            }
            8 -> return run {
                val logEvent = EventReporter.logger()
                val bundle = Bundle()
                // The "0" matches the source passed to addProfile below.
                bundle.putString("from", "0")
                logEvent("batch_download_empty_add_profile", bundle)
                (receiver as BatchDownloadActivity).viewModel.addProfile(
                    yw.o_2.g1(yw.o_2.h1((payload as androidx.compose.runtime.MutableState<*>).value as String).toString()).toString(),
                    "0")
                Unit
            }
            9 -> return run {
                // File.length() returns 0 for a file that does not exist, so the message still
                // builds.
                payload as File
                "Start send to ${receiver as String}, reportFile=$payload(${payload.length()})"
            }
            10 -> return run {
                val node = receiver as d0.a0_2
                val scope = payload as a3.p0_2
                node.w = node.r.a(scope.a.i(), scope.layoutDirection, scope)
                Unit
            }
            11 -> return run {
                (receiver as kotlin.jvm.internal.w_2<Any?>).a = a3.f_2.i(payload as d0.a1_2, y2.y0_2.a)
                Unit
            }
            12 -> {
                return run {
                    with(receiver as Context) {
                        (payload as List<*>).let {
                            // The shared list is replaced, not appended to, and filled before the
                            // activity starts.
                            BatchDownloadActivity.userInfoList.run {
                                clear()
                                addAll(it as Collection<Nothing>)
                            }
                        }
                        startActivity(Intent(this, BatchDownloadActivity::class.java))
                        AnalyticsTracker.logEvent("home_batch_download_click", null)
                        AdManager.reset()
                        AdManager.update("", "")
                    }
                    Unit
                }
            }
            13 -> return run {
                val size = payload as androidx.compose.runtime.MutableState<*>
                // Both values are the upper 32 bits of the packed long. For example,
                // 0x00000190_000000C8 gives 400.
                val width = ((size.value as x3.l_2).a shr 32).toInt()
                val layoutWidth = ((size.value as x3.l_2).a shr 32).toInt()
                "current layout width: $width dp: ${x3.f_2.b((receiver as x3.c_2).i0(layoutWidth))}"
            }
            14 -> return run {
                (receiver as MainActivity).viewModel.selectTab(1)
                Unit
            }
            15 -> return run {
                val url = receiver as String
                // Only http and https URLs are resolved. Anything else raises invalidUrl.
                val isNetworkUrl = URLUtil.isNetworkUrl(url)
                val viewModel = payload as LinkInputViewModel
                if (isNetworkUrl) {
                    // Resolution runs on the IO dispatcher in viewModelScope, so it stops when the
                    // view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.resolveUrl(url)
                    }
                } else {
                    viewModel.invalidUrl.value = true
                }
                Unit
            }
            16 -> return run {
                payload as SocialAppData
                with(receiver as Context) {
                    // With no matching appType or no package name, nothing happens.
                    SocialApp.entries.firstOrNull {
                        it.appType == payload.appType
                    }?.packageName?.let {
                        val source = AppServices.getSettingsManager().buildConfig.projectName
                        // Any unknown shortName is treated as FBD.
                        val id = when (source) {
                            "xd" -> AdPlatform.XD
                            "ptd" -> AdPlatform.PTD
                            else -> AdPlatform.FBD
                        }
                        val utmSource = when (id) {
                            AdPlatform.XD -> "xd_link"
                            AdPlatform.PTD -> "ptd_link"
                            else -> "fbd2_link"
                        }
                        "https://play.google.com/store/apps/details?id=%s&referrer=utm_source%%3D%s".format(
                            it, utmSource
                        ).let { url ->
                            if (AppHelper.isAppInstalled(it)) {
                                // This is null when the installed app has no launcher activity.
                                // That case is only logged.
                                packageManager.getLaunchIntentForPackage(it).also { intent ->
                                    try {
                                        if (intent != null) {
                                            startActivity(intent)
                                        } else {
                                            Logs.debug(RepoMessage(it, 8))
                                        }
                                    } catch (e: Exception) {
                                        // A failed launch is logged and not rethrown.
                                        Logs.error(LogMessage(12, it, e))
                                    }
                                }
                            } else {
                                AppHelper.openStoreLink(this, url)
                            }
                        }
                    }
                }
                Unit
            }
            17 -> return run {
                (payload as androidx.compose.runtime.MutableState<Boolean>).value = true
                when ((receiver as AnalyticsEvents).kind) {
                    0 -> {}
                    else -> AnalyticsEvents.track("home_download_btn_click")
                }
                Unit
            }
            18 -> return run {
                val bridge = payload as AdBridge
                (receiver as Context).run {
                    ATInterstitial(this, bridge.placementId).apply {
                        setAdListener(bridge.listener as AdEventListener)
                    }
                }
            }
            19 -> return run {
                with(receiver as e1.d1_2) {
                    t.d()
                    // The result is 1 or 2 times the current sign.
                    val direction = if (n_2 && (a3.f_2.i(this, b3.w1_2.t) as b3.k2_2).a()) 1 else 2
                    val sign = payload as kotlin.jvm.internal.u_2
                    val current = sign.a
                    // The sign flips on each call, so results alternate. For example, starting at
                    // 1 with direction 2 gives 2, then -2.
                    sign.a = current * -1
                    direction * current
                }
            }
            20 -> return run {
                if (!(receiver as f1.u0_2).e) {
                    val node = (payload as e1.y1_2).y
                    if (node.n_2) {
                        g2.x_2.c1(node.v)
                    }
                }
                Unit
            }
            21 -> {
                return run {
                    val state = receiver as e1.l2_2
                    val text = state.a.b()
                    val wedge = state.d.value as e1.s0_2
                    val converter = a3.y_2(1, false)
                    val builder = StringBuilder()
                    var hasInvalidControlChar = false
                    // The loop walks code points, so surrogate pairs are never split.
                    var index = 0
                    // Line feeds become spaces, carriage returns become zero-width no-break spaces.
                    while (index < text.c.length) {
                        val ch = Character.codePointAt(text, index)
                        val replacement = when (ch) {
                            10 -> 32
                            13 -> 65279
                            else -> ch
                        }
                        val charCount = Character.charCount(ch)
                        if (replacement != ch) {
                            // Each replaced range is recorded. Both replacements are one UTF-16
                            // unit, like the originals, so offsets keep their length.
                            converter.i(builder.length, builder.length + charCount, Character.charCount(replacement))
                            hasInvalidControlChar = true
                        }
                        builder.appendCodePoint(replacement)
                        index += charCount
                    }
                    // The original instance is kept when nothing changed, which lets the identity
                    // check below skip the rebuild.
                    val filteredText: CharSequence = builder.toString().let {
                        if (hasInvalidControlChar) it else text
                    }
                    if (filteredText !== text) {
                        // Selection and composition are remapped through the same converter so
                        // they stay aligned with the filtered text.
                        val selection = e1.t0_2.b(text.d, converter, wedge)
                        val composition = text.e?.let { l3.n0_2(e1.t0_2.b(it.a, converter, wedge)) }
                        e1.j2_2(d1.b_2(filteredText, selection, composition), converter)
                    } else {
                        // Null means the text needed no change.
                        null
                    }
                }
            }
            22 -> return run { "Move file: ${receiver as Uri} to ${payload as Uri}" }
            23 -> return run {
                with(payload as AdBridge) {
                    (receiver as Context).run {
                        ATNative(this, placementId, null)
                    }
                }
            }
            24 -> return run {
                // A missing jumpUrl is passed on as an empty string.
                val url = (payload as H5FloatingAdConfig).jumpUrl ?: ""
                AppHelper.openLink(receiver as Context, url)
                Unit
            }
            25 -> return run {
                (receiver as (HistoryEntry) -> Any?).invoke(payload as HistoryEntry)
                Unit
            }
            27 -> return run {
                with(receiver as Throwable) {
                    "ParallelCacheWriter catch " +
                            javaClass.simpleName + "(${(payload as CacheWriteTask).id})"
                }
            }
            28 -> return run {
                val bridge = payload as AdBridge
                (receiver as Context).run {
                    ATRewardVideoAd(this, bridge.placementId).apply {
                        setAdListener(bridge.listener as AdEventListener)
                    }
                }
            }
        }
    }
}
