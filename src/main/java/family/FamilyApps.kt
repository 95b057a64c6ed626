package family

import android.content.Context
import app.dispatch.TaskRunner
import app.dispatch3.SocialApp
import app.social.SocialAppData
import app.social.SocialAppRegistry
import com.synerix.android.downloader.scaffold.common.socialapp.AppType

/** The source apps that have a downloader of the family (SocialApp), each with its registry entry. */
fun familyApps(): Map<AppType, SocialAppData> =
    SocialApp.entries.mapNotNull { app ->
        (SocialAppRegistry.getApps()[app.appType] as SocialAppData?)?.let { app.appType to it }
    }.toMap()

/** Opens the family's downloader for this source app: launched if installed, else its store page. */
fun SocialAppData.open(context: Context) {
    TaskRunner(16, context, this).invoke()
}
