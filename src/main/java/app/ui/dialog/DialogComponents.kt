package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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

    /**
     * The banner ad slot below a dialog, for placement. No banner network is in the build (the ad
     * managers are not), so the slot stays empty.
     */
    @Composable
    fun BottomBanner(modifier: Modifier, placement: String) = Unit
}
