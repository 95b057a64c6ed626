/*
 * Pairs a color scheme with drawable resource ids for its light and dark previews.
 */
package app.core5

import androidx.annotation.DrawableRes
import com.android.now.uicomponent.theme.ColorSchemeEntity as ThemeColors

data class ThemeOptions(

    val entity:ThemeColors,
    @DrawableRes val lightPreviewImageRes: Int,
    @DrawableRes val darkPreviewImageRes: Int

)
