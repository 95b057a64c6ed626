/*
 * Shows a dialog asking whether a parse result was wrong. show() stores the source url, final url,
 * parser type and entry point in the arguments, and the lazy fields read them back through
 * ReportArgumentProvider indexes 0 to 3. Indexes 4 and 5 become the two click handlers handed to
 * ReportDialogContent: the first only dismisses, the second dismisses and sends a failure report.
 */
package app.feature.report

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsTracker
import app.dialogs.ReportDialogContent
import app.feature.report.FragmentDialogs as FragmentShowHelper
import app.feature.report.IssueReportDialogFragment as ReportIncorrectDialog

class IssueReportDialogFragment: BaseComposeDialogFragment() {

    /**
     * Each field reads its argument on first access only; a missing key yields an empty string.
     */
    val sourceLink = lazy(ReportArgumentProvider(fragment = this, index = 0))
    val downloadUrl = lazy(ReportArgumentProvider(fragment = this, index = 1))
    private val parserType = lazy(ReportArgumentProvider(fragment = this, index = 2))
    val showEnter = lazy(ReportArgumentProvider(fragment = this, index = 3))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because index 3 always returns a String.
        AnalyticsTracker.logEvent( "issue_report_dialog_show", bundleOf("from" to (showEnter.value as String)) )
    }

    override fun createContent(): @Composable () -> Unit = {
        // Both providers are keyed on the fragment, so they are rebuilt only when it changes.
        val a = remember(this) { ReportArgumentProvider(this, 4) }
        val a1 = remember(this) { ReportArgumentProvider(this, 5) }
        ReportDialogContent(a, a1)
    }

    companion object {
        /** Shows the wrong-result report for a parse of url that gave finalUrl. */
        fun show(context: Context, url: String, finalUrl: String, parseType: String): Unit {
            val fragmentActivity: FragmentActivity =
                context as? FragmentActivity ?: return Unit
            val fm = fragmentActivity.supportFragmentManager ?: return Unit
            AnalyticsTracker.logEvent("download_page_incorrect_click", null as android.os.Bundle?)
            val frag = ReportIncorrectDialog()
            frag.arguments = bundleOf(
                Pair("source_link", url),
                Pair("download_url", finalUrl),
                Pair("parser_type", parseType),
                Pair("show_enter", "parse_result")
            )
            // Any exception from showing the dialog is swallowed; the tag is the class's simple
            // name.
            runCatching {
                FragmentShowHelper.showDialogOnce(fm, ReportIncorrectDialog::class.java.simpleName, frag)
            }
            return Unit
        }
    }
}
