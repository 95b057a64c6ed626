package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import ads.display.BaseAdShow
import app.ads10.AdManager
import app.ads8.BannerAd
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import views.ViewHostUtils
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/** Pieces of the app's dialogs. */
object DialogComponents {
    /** A dialog's card: a rounded column, white or in the dark theme dark grey, its content centred. */
    @Composable
    fun DialogContainer(content: @Composable () -> Unit) {
        val background = if (LocalAppColors.current.isDarkTheme) Color(0xFF2A2A2A) else Color.White
        Column(
            Modifier.fillMaxWidth().background(background, RoundedCornerShape(16.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }

    /** The ad slot below a dialog: the placement's native ad once one has loaded, until then the banner given (home's, BannerHome). */
    @Composable
    fun BottomBanner(modifier: Modifier, placement: String, banner: BannerAd? = null) {
        var ad by remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(placement) { AdManager.load(AdManager.getAdUnitIds().nativeCommonId, placement) { ad = it } }
        if (ad == null) ViewHostUtils.BannerHost(modifier, banner, "BannerHome")
        ViewHostUtils.AndroidViewHost(modifier, ad as? BaseAdShow, R.layout.layout_ad_native_exit_dialog, placement)
    }
}
