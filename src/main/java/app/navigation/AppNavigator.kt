/*
 * Routes link actions to screens: navigate reads a LinkInfo's kind and target, then opens an
 * external url, the in-app web page, or one of a few native screens. A missing context, link info
 * or kind does nothing, and so does an unknown kind or an unknown native target.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.billing.BillingManager
import app.core3.AppHelper
import app.dialog.ReportCategory
import app.image.AppHelpers
import app.image.AppUtils
import app.services.AppServices
import app.download.ui2.LinkInfo
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity
import androidx.compose.runtime.staticCompositionLocalOf

/** The navigator the home screen's composables open screens through. */
val LocalAppNavigator = staticCompositionLocalOf { AppNavigator }

object AppNavigator {

    /** The subscription tips' offer: the plan upgrade screen. */
    fun openSubscriptions(context: Context) {
        context.startActivity(Intent(context, VipUpgradeActivity::class.java).putExtra("from", "home"))
    }

    fun navigate(context: Context?, from: String?, linkInfo: LinkInfo?) {
        if (context == null || linkInfo == null) {
            return
        }
        val linkType = linkInfo.kind
        if (linkType.isNullOrEmpty()) {
            return
        }
        val link = linkInfo.target
        when(linkType) {
            "browser" -> {
                AppHelper.openUrl(context, link)
            }

            "web" -> {
                // from becomes the web page's subsource, and a null from is passed as empty.
                AppUtils.openWebPage(context, link, "", from.orEmpty(), false)
            }

            "upgrade" -> {
                // Upgrade links open the same way as browser links.
                AppHelper.openUrl(context, link)
            }

            "native" -> {
                // A native target needs a non-null name to pick the screen.
                if (link == null) {
                    return
                }
                when(link) {
                    "ai_help" -> {
                        AppServices.getTrackerHelper().openAiHelp(ReportCategory.UNIVERSAL_DIALOG)
                    }
                    "download_history" -> {
                        val intent = Intent(context, HistoryActivity::class.java)
                        // The cast picks the String overload of putExtra, so the call is not
                        // ambiguous and the extra is present with a null value.
                        intent.putExtra("init_media_type", null as String?)
                        context.startActivity(intent)
                    }
                    "vip" -> {
                        // The source records where the purchase screen was opened from: a from of
                        // home gives universal_dialog_home, and a null or empty from gives
                        // universal_dialog.
                        val source = if (from.isNullOrEmpty()) {
                            "universal_dialog"
                        } else {
                            "universal_dialog_${from}"
                        }
                        // The billing filter decides between the membership screen and the
                        // purchase flow started by AppHelpers, and both get the same source.
                        if (BillingManager.defaultFilter.isEnabled()) {
                            val intent = Intent(context, VipMemberShipActivity::class.java)
                            intent.putExtra("from", source)
                            context.startActivity(intent)
                        } else {
                            AppHelpers.startPurchaseActivity(context, source, null, null)
                        }
                    }
                }
            }
        }
    }
}
