/*
 * Acts as a no-argument function whose result depends on index: 0 to 3 return the fragment's
 * string arguments, 4 handles the yes click, and any other index the no click. Both clicks dismiss
 * with state loss allowed, so they still work after the fragment's state is saved, and both return
 * Unit.
 */
package app.feature.report

import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import app.cachelookup.FailureReportSender
import app.cachelookup.ReportHttpConfig
import app.core3.CommonUtils
import kotlinx.coroutines.launch
import app.services.AppServices
import app.toast.ToastHelper
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class ReportArgumentProvider( private val fragment: IssueReportDialogFragment, private val index: Int ) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                fragment.arguments?.getString("source_link") ?: ""
            }
            1 -> {
                fragment.arguments?.getString("download_url") ?: ""
            }
            2 -> {
                fragment.arguments?.getString("parser_type") ?: ""
            }
            3 -> {
                fragment.arguments?.getString("show_enter") ?: ""
            }
            // The yes path only dismisses and logs; nothing is sent.
            4 -> { // setYesClick
                fragment.dismissAllowingStateLoss()
                AnalyticsTracker.logEvent( "download_page_incorrect_yes_click", bundleOf("from" to (fragment.showEnter.value as String)) )
                Unit
            }
            else -> { // setNoClick
                fragment.dismissAllowingStateLoss()
                // The report is launched in CommonUtils.dispatcher, not in a scope tied to this
                // fragment, which has already been dismissed.
                val http2 = AppServices.reportHttpConfigLazy.value as ReportHttpConfig
                // The source link goes out as the failed url and the download url as the message.
                val failedUrl = fragment.sourceLink.value as String
                val message = fragment.downloadUrl.value as String
                CommonUtils.dispatcher.launch { FailureReportSender( http2, failedUrl, message ).send() }
                // The toast appears at once and doesn't wait for send() to finish.
                ToastHelper.show( fragment.getString(R.string.feedback_submit_success), 0 )
                AnalyticsTracker.logEvent( "download_page_incorrect_no_click", bundleOf( "from" to (fragment.showEnter.value as String) ) )
                Unit
            }
        }
    }

}
