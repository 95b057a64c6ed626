package app.feature.report

import android.os.Bundle
import android.view.View
import app.analytics2.AnalyticsTracker
import app.animation.ActionThunk
import app.download.ScreenContent
import app.theme.ThemeViewModel

class IssueReportDialogFragment: BaseComposeDialogFragment() {

    /**
     * Each value reads its argument on first access and keeps it. Arguments must be set before
     * then, and later changes are not seen.
     */
    val sourceLink = lazy(ReportArgumentProvider(fragment = this, index = 0))
    val downloadUrl = lazy(ReportArgumentProvider(fragment = this, index = 1))
    private val parserType = lazy(ReportArgumentProvider(fragment = this, index = 2))
    val showEnter = lazy(ReportArgumentProvider(fragment = this, index = 3))

    init {
        // A theme view model lazy is set up here but never read by this dialog
        lazy(LazyThreadSafetyMode.NONE, ActionThunk(ActionThunk(this, 25), 26))
        ThemeViewModel::class
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no show_enter argument, an empty string is logged as from.
        AnalyticsTracker.logEvent( "issue_report_dialog_show", ju.a_2.S("from" to (showEnter.value as String)) )
    }

    override fun createContent(): androidx.compose.runtime.internal.ComposableLambda {
        return androidx.compose.runtime.internal.composableLambdaInstance(330510228, true, ScreenContent(this, 7))
    }


}
