/*
 * Dispatches three untyped arguments by a fixed id. Ids 0, 1, 2, 4, 5 and 6 take a Context and two
 * optional strings and open a social profile. Ids 9, 11 and any id not listed pass an event or a
 * user property to AnalyticsTracker. openProfile finds the app's SocialAppData, then starts a view
 * intent, either inside an installed app or in the browser. Each argument is cast with as, so a
 * wrong type, or a null where a non-null type is required, throws before any action runs.
 */
package app.social

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import com.synerix.android.downloader.scaffold.common.socialapp.AppType

class SocialAppHandler(private val id: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The name comes from a different argument depending on the id: ids 0, 2, 5 and 6 pass p3
        // to openProfile, and ids 1 and 4 pass p2.
        when (id) {
            0 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                openProfile(
                    p1,
                    p3,
                    AppType.X
                )
            }

            1 -> {
                val p1 = p1 as Context
                val p2 = p2 as String?
                p3 as String?
                openProfile(
                    p1,
                    p2,
                    AppType.THREADS
                )
            }

            2 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                openProfile(
                    p1,
                    p3,
                    AppType.PINTEREST
                )
            }

            3 -> {
                p1 as Context
                p2 as String?
                p3 as String?
            }

            4 -> {
                val p1 = p1 as Context
                val p2 = p2 as String?
                p3 as String?
                openProfile(
                    p1,
                    p2,
                    AppType.INSTAGRAM
                )
            }

            5 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                openProfile(
                    p1,
                    p3,
                    AppType.FACEBOOK
                )
            }

            6 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                openProfile(
                    p1,
                    p3,
                    AppType.TIKTOK
                )
            }

            // p2 must be a non-null event name, while the Bundle in p3 may be null. For example,
            // id 9 with ("x", null) logs event x with no parameters.
            9 -> {
                p1 as Context?
                val p2 = p2 as String
                val p3 = p3 as Bundle?
                AnalyticsTracker.logEvent(p2, p3)
            }

            11 -> {
                p1 as Context?
                val p2 = p2 as String
                val p3 = p3 as Bundle?
                AnalyticsTracker.logEvent(p2, p3)
            }

            else -> {
                // Any id not listed here, such as 7, 8 or 10, needs two non-null strings: p2 is
                // the user-property name and p3 is its value.
                p1 as Context?
                val p2 = p2 as String
                val p3 = p3 as String
                AnalyticsTracker.setUserProperty(p2, p3)
            }
        }
        return Unit
    }

    companion object {
        /**
         * Opens the profile of name in the first installed app of this type, else in the browser.
         */
        private fun openProfile(context: Context, name: String?, appType: AppType) {
            // as? together with ?: return ends the call without starting anything when the
            // registry has no entry for appType or the entry is not SocialAppData.
            val app = SocialAppRegistry.getApps()[appType] as? SocialAppData ?: return
            // A null name becomes an empty string, so the URL template is still formatted, with
            // nothing in place of the name.
            val profile = name ?: ""
            // getLaunchIntentForPackage returns null for packages that cannot be launched, so this
            // picks the first launchable package in list order.
            val installed = app.packageNames.firstOrNull { context.packageManager.getLaunchIntentForPackage(it) != null }
            val intent = if (installed != null) {
                Intent(Intent.ACTION_VIEW, Uri.parse(app.profileUrl.format(profile))).setPackage(installed)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(app.webProfileUrl.format(profile)))
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as the application context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
