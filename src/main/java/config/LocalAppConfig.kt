package config

import androidx.compose.runtime.staticCompositionLocalOf
import com.synerix.android.appcontext.AppContextHolder
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * What the home page takes from the app's configuration: the ad placement of its exit dialog and
 * the title of its download tips.
 */
class AppConfig(val ads: Ads, val download: Download) {
    class Ads(val exitPlacement: String)
    class Download(val tipsText: String)
}

val LocalAppConfig = staticCompositionLocalOf {
    AppConfig(
        AppConfig.Ads("NativeExit"),
        AppConfig.Download(AppContextHolder.appContext.getString(R.string.how_to_download)),
    )
}
