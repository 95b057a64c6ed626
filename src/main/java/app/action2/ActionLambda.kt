/*
 * Packs many unrelated actions into one function type: each instance stores three untyped values
 * and an integer case, and invoke casts those values to the types its branch expects before
 * running that action. Branches react to download, parse and error states, launch coroutines and
 * activities, or only build log-message strings, while others drive composition and layout
 * helpers. The case number and the op slots must be kept in step, since a value of another type
 * fails its cast at invoke time. Any case without its own branch falls through to the user-name
 * string.
 */
package app.action2

import app.dispatch2.m0_2
import app.dispatch2.s1_2
import ads.AdLoader
import analytics.EventLogger
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.media3.transformer.ExportResult
import app.ui.actions.h1_2
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity
import common.AppScope
import common.Toasts
import convert.ParseConverters
import download.DownloadItem
import download.DownloadState
import errors.ErrorKinds
import export.ExportSummary
import feedback.SubmitFormJob
import form.FormFields
import h0.c4_2
import home.HomeViewModel
import home.SaveMediaJob
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingJob
import app.animation2.q0_2
import app.animation2.u1_2
import app.animation2.x3_2
import app.animation2.y3_2
import media.PostInfo
import androidx.compose.runtime.MutableState
import p1.e0_2
import p1.e2_2
import androidx.compose.runtime.MutableIntState
import p1.i2_2
import p1.w0_2
import panel.PanelController
import parse.ParseRequest
import parse.ParseState
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import q1.j0_2
import settings.CloseDrawerJob
import swipe.ResetOffsetJob
import task.TaskDispatcher
import track.ActionTracker
import track.EventLog
import view.ViewRunnable
import vip.VipStatus

/** Callback holding three captured values; [case] selects the action that runs. */
@Suppress("UNCHECKED_CAST")
class ActionLambda(val op1: Any?, val op2: Any?, val op3: Any?, val case: Int) : () -> Any? {

    /**
     * Stores the request in op1, the tracker in op2 and the context in op3 to match case 9's
     * casts, which differ from this parameter order.
     */
    constructor(request: ParseRequest, context: Context, tracker: ActionTracker) :
        this(request, tracker, context, 9)

    /**
     * Builds case 16; the holder argument is accepted but never stored, so only composer, changes
     * and slots reach the action.
     */
    constructor(composer: androidx.compose.runtime.Composer, changes: q1.a_2, slots: e2_2, holder: w0_2) :
        this(composer, changes, slots, 16)

    /**
     * Side-effect branches return Unit, log branches return a String, case 13 returns true, and
     * cases 15, 17, 18 and 19 return whatever their helper computes.
     */
    override fun invoke(): Any? {
        return when (case) {
            0 -> {
                // Reads the page at call time, not when the lambda was built, then passes it with
                // op2 and a true flag to the three-argument callback; GuidePageContent builds this
                // case from its controller, tracker and dontShowAgain state.
                val page = (op3 as MutableIntState).intValue
                (op1 as (Any?, Any?, Any?) -> Any?)(page, op2, true)
                Unit
            }
            1 -> {
                val offset = op1 as b0.c_2
                // Only a negative offset launches the reset job and passes false to op3; zero or
                // any positive offset does nothing.
                if ((offset.d() as Number).toFloat() < 0.0f) {
                    (op2 as CoroutineScope).launch(
                        block = ResetOffsetJob(offset, null) as suspend CoroutineScope.() -> Unit
                    )
                    (op3 as (Any?) -> Any?)(false)
                }
                Unit
            }
            2 -> {
                val state = (op1 as DownloadItem).state
                // Failed and paused downloads run op2, and every other state runs op3.
                if (state != DownloadState.DownloadFailed && state != DownloadState.Paused) {
                    (op3 as () -> Any?)()
                } else {
                    (op2 as () -> Any?)()
                }
                Unit
            }
            3 -> {
                val failure = (op1 as ParseState).error
                // Only an Exception is handed to the classifiers below; any other Throwable
                // becomes null.
                var error: Exception? = null
                if (failure is Exception) {
                    error = failure
                }
                // Network, storage and login-required errors set the op3 flag to true instead of
                // calling op2.
                if (!ErrorKinds.isNetworkError(error) && !ErrorKinds.isStorageError(error) &&
                    !ErrorKinds.isLoginRequired(error)
                ) {
                    (op2 as () -> Any?)()
                } else {
                    (op3 as MutableState<Any?>).value = true
                }
                Unit
            }
            4 -> {
                // launch returns without waiting, so the upgrade activity is started while the
                // drawer job may still be running; the extra tags the launch with "settings".
                val state = op3 as q0_2
                (op1 as CoroutineScope).launch(
                    block = CloseDrawerJob(state, null) as suspend CoroutineScope.() -> Unit
                )
                val context = op2 as Context
                val intent = Intent(context, VipUpgradeActivity::class.java)
                intent.putExtra("from", "settings")
                context.startActivity(intent)
                Unit
            }
            5 -> {
                val urlState = op3 as MutableState<Any?>
                // URLUtil.isNetworkUrl accepts only http and https strings and returns false for
                // null, so a missing or non-web value shows the toast instead of calling op1.
                if (URLUtil.isNetworkUrl(urlState.value as String?)) {
                    val url = urlState.value as String?
                    (op1 as (Any?) -> Any?)(url)
                } else {
                    Toasts.show(R.string.no_url_detected)
                }
                // The click event is logged whether or not the URL was valid, except when the
                // tracker's kind is 0.
                when ((op2 as ActionTracker).kind) {
                    0 -> {}
                    else -> ActionTracker.logClick("home_download_save_btn_click")
                }
                Unit
            }
            6 -> {
                // Only builds and returns the message text; nothing is sent from here.
                val userProperties = (op3 as EventLogger).userProperties
                "Logging event(realtime): name=$op1, params=$op2, userProperties=$userProperties"
            }
            7 -> {
                // The flag must hold a non-null Boolean or the cast fails; true closes the panel,
                // false runs op2.
                if ((op3 as MutableState<Any?>).value as Boolean) {
                    (op1 as PanelController).close()
                } else {
                    (op2 as () -> Any?)()
                }
                Unit
            }
            8 -> {
                val node = op1 as h0.k_2
                val requests = node.s
                // Works from the end of the vector: while the last entry's bounds are null or Z0
                // accepts them against w, that entry's continuation is resumed with success; the
                // loop ends at an empty vector or at the first non-null bounds Z0 rejects.
                while (true) {
                    val pending = requests.a
                    val size = pending.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (pending.a[size - 1] as h0.g_2).a.invoke() as h2.c_2?
                    if (if (bounds == null) false else !node.Z0(node.w, bounds)) {
                        break
                    }
                    val current = requests.a
                    (current.k(current.c - 1) as h0.g_2).b.resumeWith(Result.success(Unit))
                }
                if (node.u) {
                    val focused = node.Y0()
                    if (focused != null && node.Z0(node.w, focused)) {
                        node.u = false
                    }
                }
                // The value from X0 is written into op2's e field, and this branch returns Unit.
                val offset = h0.k_2.X0(node, op3 as h0.d_2)
                (op2 as c4_2).e = offset
                Unit
            }
            9 -> {
                // A request that converts to null still enqueues an empty list, and done() is
                // called on the tracker either way.
                val posts = ArrayList<PostInfo>()
                val post = ParseConverters.postOf(op1 as ParseRequest)
                if (post != null) {
                    posts.add(post)
                }
                TaskDispatcher.get().enqueue(op3 as Context, posts)
                (op2 as ActionTracker).done()
                Unit
            }
            10 -> {
                val result = (op1 as ParseState).result
                if (result != null) {
                    val media = result.media
                    if (media != null) {
                        // The interstitial is shown only for non-VIP users and only when media is
                        // present; the save job runs on the IO dispatcher whatever the VIP state.
                        if (!(VipStatus.vipState().value as Boolean)) {
                            AdLoader.show(op2 as Context, "InterstitialDownload")
                        }
                        val viewModel = op3 as HomeViewModel
                        val post = result.post
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = SaveMediaJob(viewModel, post, media, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                Unit
            }
            11 -> {
                val url = (op1 as ParseRequest).url()
                // A null URL or message is sent as an empty string in the fields below.
                val message = (op2 as MutableState<Any?>).value as String?
                val fields = mapOf(
                    Pair("entry.2135081531", url ?: ""),
                    Pair("entry.1474615632", message ?: "")
                )
                val form = FormFields(fields, 1)
                // launch returns at once, so the success toast and resetting op3 to false happen
                // before the submission finishes and regardless of its outcome.
                AppScope.scope.launch(
                    block = SubmitFormJob(
                        form,
                        "https://docs.google.com/forms/u/0/d/e/FORM_ID/formResponse",
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                Toasts.show(R.string.feedback_success)
                (op3 as MutableState<Any?>).value = false
                Unit
            }
            12 -> {
                // op3 must hold a non-null String; an empty or whitespace-only value skips the
                // callback.
                if (!((op3 as MutableState<Any?>).value as String).isBlank()) {
                    val text = (op2 as d1.h_2).b().c.toString()
                    (op1 as (Any?) -> Any?)(text)
                }
                Unit
            }
            13 -> {
                // Calls the function at d.d with Expanded and launches u1_2 only when it returns
                // true; the branch returns true in both cases.
                if (((op1 as x3_2).d.d as (Any?) -> Any?).invoke(y3_2.Expanded) as Boolean) {
                    val sheetState = op3 as x3_2
                    (op2 as CoroutineScope).launch(
                        block = u1_2(sheetState, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                true
            }
            14 -> {
                val summary = ExportSummary.describe(op1 as ExportResult)
                val resultFile = op2 as File
                // File.length() returns 0 for a file that does not exist, so a missing result or
                // temp file appears as length 0 in the message.
                val resultLength = resultFile.length()
                val tempFile = op3 as File
                val tempLength = tempFile.length()
                "mux success: $summary, resultFile=$resultFile($resultLength), tempFile=$tempFile($tempLength)"
            }
            15 -> {
                val intervals = (op1 as e0_2).value as n0.f_2
                val state = op2 as n0.t_2
                val range = state.e.f.value as nu.j_2
                // The map is computed from the state's current range value and the interval list,
                // then passed with both to n0.h_2, whose result is returned.
                val keyIndexMap = dk.p_2(range, intervals)
                val owner = op3 as n0.b_2
                n0.h_2(state, intervals, owner, keyIndexMap)
            }
            16 -> {
                val changes = op2 as q1.a_2
                val slots = op3 as e2_2
                val composer = op1 as androidx.compose.runtime.Composer
                val applier = composer.M
                val previousChanges = applier.b
                // Each field saved here is restored in a finally block in reverse order, so the
                // applier and composer end up as they were even when the inner block throws.
                try {
                    applier.b = changes
                    val previousSlots = composer.G
                    val previousGroups = composer.o
                    val previousMap = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = slots
                        val previousFlag = applier.e
                        try {
                            applier.e = false
                            throw NullPointerException()
                        } finally {
                            applier.e = previousFlag
                        }
                    } finally {
                        composer.G = previousSlots
                        composer.o = previousGroups
                        composer.v = previousMap
                    }
                } finally {
                    applier.b = previousChanges
                }
            }
            17 -> {
                val content = (op1 as MutableState<Any?>).value as Function4<Any?, Any?, Any?, Any?, Any?>
                val key = (op2 as MutableState<Any?>).value as (Any?) -> Any?
                val pageCount = ((op3 as () -> Any?)() as Number).toInt()
                q0.r_2(content, key, pageCount)
            }
            18 -> {
                val writer = op2 as i2_2
                val anchor = op1 as p1.a_2?
                if (anchor != null) {
                    writer.a(writer.c(anchor) - writer.t)
                }
                val trace = com.bumptech.glide.d_2.w(writer, null, writer.t, null)
                val last = trace.lastOrNull() as a2.b_2?
                val line: Int? = last?.a
                var entries = (op3 as j0_2).j(line)
                // When the trace has a last line and op3 returns a non-empty list for it, that
                // list is replaced by w0 of it followed by a new entry carrying the line; the
                // final list always places these entries before the trace.
                if (line != null && !entries.isEmpty()) {
                    entries.first() as a2.b_2
                    val rest = st.p_2.w0(entries)
                    entries = rest + listOf(a2.b_2(null, line))
                }
                entries + trace
            }
            19 -> {
                val coordinates = op2 as s1_2
                val boundsProvider = op3 as m0_2
                val node = op1 as r0.h_2
                val rect = r0.h_2.X0(node, coordinates, boundsProvider)
                // A null rect from X0 makes this branch return null without touching the
                // container.
                if (rect != null) {
                    val container = node.o
                    if (x3.l_2.a(container.w, 0L)) {
                        k0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    rect.i(container.b1(container.w, rect) xor 0x8000000080000000UL.toLong())
                } else {
                    null
                }
            }
            20 -> {
                val loadingState = op2 as MutableState<Any?>
                val job = LoadingJob(loadingState, null)
                // invokeOnCompletion runs its handler when the loading job completes, fails or is
                // cancelled, so op3's wrapper is attached whatever the job's outcome.
                val launched = (op1 as CoroutineScope).launch(
                    block = job as suspend CoroutineScope.() -> Unit
                )
                val onFinished = op3 as () -> Any?
                launched.invokeOnCompletion(androidx.room.j0_2(12, onFinished) as (Throwable?) -> Unit)
                Unit
            }
            21 -> {
                // The tip click is logged before the error is checked, so every outcome records
                // it.
                EventLog.log("download_fail_tips_click", null)
                val error = op1 as Exception?
                if (!ErrorKinds.isNetworkError(error) && !ErrorKinds.isLoginRequired(error)) {
                    (op3 as () -> Any?)()
                } else {
                    // Reached for network or login-required errors; op2 gets true only for a
                    // login-required error, so a network-only error passes false.
                    val loginRequired = ErrorKinds.isLoginRequired(error)
                    (op2 as (Any?) -> Any?)(loginRequired)
                }
                Unit
            }
            22 -> {
                // Like cases 6, 14 and 24, this branch only formats a message string.
                val size = (op2 as List<*>).size
                val resultSize = (op3 as List<*>).size
                "querySkuDetails($op1, productIds: $size): $resultSize"
            }
            23 -> {
                val uriHandler = op3 as h1_2
                val link = (op2 as l3.f_2).a as l3.o_2
                // Only l3.n links are opened; when no activity can handle the view intent the
                // error becomes IllegalArgumentException, which the outer catch swallows, so the
                // tap does nothing.
                if (link is l3.n) {
                    try {
                        val url = link.a
                        try {
                            val context = uriHandler.a
                            val uri = Uri.parse(url)
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (ignored: IllegalArgumentException) {
                        // Links that cannot be opened are ignored.
                    }
                }
                Unit
            }
            24 -> "buyOneTimeProduct($op1): credits=$op2, entitlement=$op3"
            25 -> {
                // A null activity skips the work; otherwise case 6 of ViewRunnable receives the
                // layout and compose view on the UI thread.
                val activity = op1 as ComponentActivity?
                if (activity != null) {
                    val view = op3 as ComposeView
                    val layout = op2 as FrameLayout
                    activity.runOnUiThread(ViewRunnable(6, layout, view))
                }
                Unit
            }
            // op1 receives op2 first, and op3 runs only after that call returns.
            26 -> {
                (op1 as (Any?) -> Any?)(op2)
                (op3 as () -> Any?)()
                Unit
            }
            else -> "user name: $op1, nick name: $op2 id: $op3"
        }
    }
}
