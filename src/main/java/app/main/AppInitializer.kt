/*
 * Starts ad SDK initialisation for the application and sets the shared ad-loaded flag. It then
 * loads each registered ad holder that is marked for automatic preloading.
 */
package app.main

import ads3.OpenAdManager
import app.ads10.AdManager
import app.ads10.AdSdkManager
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

internal class AppInitializer(private val activity: MainActivity) {

    suspend fun run() {
        val app = activity.application
        AdSdkManager.launchAdSdkInit(app)
        AdManager.adLoadedFlag = true
        // Skipped when there is no repository or no ad map.
        OpenAdManager.adRepository?.let { repo ->
            repo.getAdMap()?.values?.forEach { holder ->
                if (holder.autoPreload) {
                    holder.loadAd()
                }
            }
        }
    }
}
