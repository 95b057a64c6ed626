/*
 * Parses a URL request by handing the domain parsers to Fetcher, with a post that has no variants
 * counted as no result. Each parse runs through parseWithTimeout, which starts a progress loop on
 * a lazily created EventQueue, calls the base fetch, then spends any time left of 10 s awaiting
 * the interstitial. Fetcher reports each parser's outcome to onFetchFinished, which may send a
 * parse report to a configured URL. The final result goes to onFetched and handleResult, which log
 * analytics, cancel progress on error, and then either notify listeners or send a failure report.
 */
package app.parser.pinterest

import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsTracker
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.author.PostParseResource
import app.cachelookup.FailureReportSender
import app.cachelookup.ReportHttpConfig
import com.synerix.android.downloader.scaffold.common.exception.DetectFailException
import com.synerix.android.downloader.scaffold.common.exception.ParseFailedException
import app.core3.CommonUtils
import logging.EventBus
import app.resource.fetch.Fetcher
import app.flow.EventQueue
import app.flow.LazyFlowFactory
import app.flow.ProgressLoop
import app.request.FetchRequest
import app.request.UrlRequest
import app.net.intercept.AsyncExecutors
import app.net.intercept.reportParseTask
import app.invalidation.TableVersionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import app.main.MainActivityHolderB
import app.main.ParseCountTracker
import com.google.firebase.analytics.ktx.ParametersBuilder
import app.parser.Parser
import app.result2.AsyncResult
import app.services.AppServices
import androidx.core.os.bundleOf
import java.util.regex.Pattern

class PinterestParseTask private constructor(
    private val domains: List<Parser<FetchRequest>>,
    val config: TableVersionTracker,
) : Fetcher(
    config,
    // A post without variants counts as no result, so the next parser is tried.
    { (it as PostParseResource).variants.isNotEmpty() },
    true,
) {

    // Public entry point; it supplies a new TableVersionTracker that is both stored as config and
    // passed to Fetcher.
    constructor(domains: List<Parser<FetchRequest>>) : this(domains, TableVersionTracker())

    private val analyticsHelper = AppServices.eventTracker
    private val feedbackCenter = AppServices.downloadManager

    private val prefetchJob = InterstitialPrefetchJob()

    // Created on first use, which is the first parse; holds the pending progress job, the progress
    // value and the scope the loop runs in.
    val state = lazy {
        LazyFlowFactory(this, 0).invoke() as EventQueue
    }
    val listeners = ArrayList<MainActivityHolderB>()

    override val fetchers: List<Parser<FetchRequest>>
        get() = domains

    override suspend fun onFetched(result: AsyncResult) {
        handleResult(result)
    }

    override fun onFetchFinished(
        client: Parser<FetchRequest>,
        input: FetchRequest,
        resource: Any?,
        failure: Throwable?,
        usedTimeMs: Long
    ) {
        // Only UrlRequest inputs are reported; other request types are ignored.
        val mediaUrl = input as? UrlRequest
        val post = resource as? PostParseResource
        if (mediaUrl != null) {
            val netPath = client.getName()
            val logger = EventBus.logger
            logger.tag("downloader-parse")
            logger.log {
                "reportParseResult: ${failure?.cause}, ${failure?.message}"
            }
            if (AppServices.getRemoteConfigService().enableParseResultReport()) {
                // An empty report URL turns reporting off even when remote config enables it.
                val reportUrl = AppServices.getSettingsManager().buildConfig.parseResultReportUrl.takeIf { it.isNotEmpty() }
                reportUrl?.let {
                    val country = AppServices.getSettingsManager().buildConfig.appName
                    // Code 2000 means a post came back, a DetectFailException supplies its own
                    // code, a ParseFailedException gives 0 and any other case gives -1, including
                    // a null failure with no post.
                    val code = when {
                        post != null -> 2000
                        failure is DetectFailException -> failure.errorCode
                        failure is ParseFailedException -> 0
                        else -> -1
                    }

                    // A new scope on the shared executor with no parent job, so the report runs
                    // apart from this callback and is not cancelled with the parse.
                    CoroutineScope(AsyncExecutors.executor.asCoroutineDispatcher())
                        .launch {
                            reportParseTask(
                                it,
                                netPath,
                                code,
                                usedTimeMs,
                                mediaUrl.url,
                                AppServices.application,
                                country,
                                "",
                            )
                        }
                }
            }
        }
    }

    override suspend fun loadSources(input: FetchRequest): AsyncResult {
        return parseWithTimeout(input as UrlRequest)
    }

    private suspend fun handleResult(result: AsyncResult) {
        // On error the exception is logged and the progress job is cancelled, which fires its
        // completion handler and sets progress to 100.
        when (val error = result.error) {
            null -> Unit

            else -> {
                AnalyticsTracker.logException(error)
                state.value.pending?.cancel()
            }
        }

        val resource = result.tag
        val source = result.value
        // An empty string on success, "0" for ParseFailedException, otherwise the error message or
        // an empty string when there is none.
        val failureCode =
            when {
                resource != null -> ""
                result.error is ParseFailedException -> "0"
                else -> result.error?.message ?: ""
            }
        // result.value must be the UrlRequest that was parsed, or this cast throws.
        val url = (source as UrlRequest).url
        // Kind 0 turns analytics events off; any other value logs success or failure.
        when (analyticsHelper.kind) {
            0 -> Unit
            else -> if (resource != null) {
                // The success event keeps at most the first 100 characters of the URL, while the
                // failure event sends it whole.
                AnalyticsTracker.logEvent(
                    "parse_succeed",
                    bundleOf(
                        Pair(
                            "site",
                            url.take(100),
                        ),
                    ),
                )
            } else {
                ParametersBuilder().let { builder ->
                    builder.param("site", url)
                    builder.param("code", failureCode)
                    AnalyticsTracker.logEvent("parse_failed", builder.bundle)
                }
            }
        }
        when {
            // On success each listener starts a ParseCountTracker run on its own lifecycle scope
            // on the main thread.
            resource != null -> listeners.forEach { it.other.lifecycleScope.launch(Dispatchers.Main) { ParseCountTracker().run() } }
            else -> {
                // On failure the stack trace, or an empty string when there is no error, goes with
                // the URL to the feedback endpoint.
                val trace = result.error?.let { Log.getStackTraceString(it) } ?: ""
                val feedbackCenter = feedbackCenter.value as ReportHttpConfig
                CommonUtils.dispatcher.launch {
                    FailureReportSender(
                        feedbackCenter,
                        url,
                        trace,
                    ).send()
                }
            }
        }
    }

    private suspend fun parseWithTimeout(input: UrlRequest): AsyncResult {
        val startTime = System.currentTimeMillis()
        // Cancelling the previous job first keeps only one progress loop running per task, and the
        // progress value restarts at 0.
        val sink = state.value
        sink.pending?.cancel()
        sink.queue.value = 0
        val job = sink.scope.launch { ProgressLoop(sink).run(this) }
        // Whatever ends the job, the progress shows complete.
        job.invokeOnCompletion { sink.queue.value = 100 }
        sink.pending = job
        when (analyticsHelper.kind) {
            0 -> Unit
            else -> AnalyticsEvents.logEvent("parse_start")
        }
        // The base class runs the domain parsers and the variant check from the constructor.
        val result = super.loadSources(input) as AsyncResult
        val elapsed = System.currentTimeMillis() - startTime
        // A parse takes at least 10 s; the rest of that time goes to the download interstitial.
        val remaining = 10_000L - elapsed
        if (remaining > 0) {
            prefetchJob(remaining)
        }

        return result
    }

    // Any case-sensitive occurrence of "pin.it" is accepted. Otherwise find() looks for an http or
    // https Pinterest host on one of the listed domain endings anywhere in the string, with any
    // subdomain.
    fun isPinterestUrl(input: String): Boolean {
        if (input.contains("pin.it", false)) {
            return true
        }

        val pattern =
            "https?://(?:[^/]+\\.)?pinterest\\.(?:com|fr|de|ch|jp|cl|ca|it|co\\.uk|nz|ru|com\\.au|at|pt|co\\.kr|es|com\\.mx|dk|ph|th|com\\.uy|co|nl|info|kr|ie|vn|com\\.vn|ec|mx|in|pe|co\\.at|hu|co\\.in|co\\.nz|id|com\\.ec|com\\.py|tw|be|uk|com\\.bo|com\\.pe).*"
        return Pattern.compile(pattern).matcher(input).find()
    }
}
