package guideui

import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity

/**
 * The guide's close (hidden) and done events for page [index]: each is logged with the page, then
 * the guide finishes. Kind 0 of app.action2.GuideCallbackLambda, which stays out of the build.
 */
class GuideEventHandler(val activity: DownloadGuideActivity, val kind: Int) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, isHide: Boolean) {
        val event = if (isHide) "guide_dialog_hide" else "guide_dialog_done_click"
        AnalyticsTracker.logEvent(event, bundleOf("index" to index.toString()))
        activity.finish()
    }
}
