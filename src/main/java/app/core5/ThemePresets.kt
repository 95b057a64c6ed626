/*
 * Builds a fixed list of theme presets. A singleton's initializer fills one shared list with seven
 * ThemeOptions. Each pairs a color scheme, built from four opaque ARGB colors and a flag, with
 * light and dark preview drawables picked by index from a local list. ThemeOptionItem takes a list
 * of this type and reads it by position, so a preset's place in this list is the index a caller
 * uses.
 */
package app.core5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.android.now.uicomponent.theme.ColorSchemeEntity as ThemeColors
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Kotlin runs the init block once, on first access to the object, so options is already filled
 * when any caller first reads it.
 */
object ThemePresets{
  /**
   * A preset's position here is the index a caller passes to ThemeOptionItem. Adding or removing
   * entries shifts every later index.
   */
  val options = ArrayList<ThemeOptions>()
    /**
     * Each color Long is 0xAARRGGBB with alpha FF, and toArgb turns it into the Int the entity
     * takes. Only the first preset passes false as the last argument; the other six pass true.
     */
    init {
        // Fourteen slots, all holding the same mipmap, so the index a preset picks does not change
        // its drawable. The first preset uses slots 0 and 1. The others use light slots 8 to 13
        // with the dark slot six lower; for example, the third preset takes light 8 and dark 2.
        // The second takes 9 and 3, so the light slots do not follow list order.
        val previewImages = arrayListOf(
            R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow,
            R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow,
            R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow,
            R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow, R.mipmap.ic_back_arrow
        )
        // ThemeOptionItem marks the selection by comparing the light background, so that value
        // must differ between presets, or several show as selected at once.
        options.addAll(
            listOf(

                ThemeOptions(
                    ThemeColors(
                        Color(0xFF478DFF).toArgb(),
                        Color.White.toArgb(),
                        Color(0xFF478DFF).toArgb(),
                        Color.Black.toArgb(),
                        false,
                    ),
                    lightPreviewImageRes = previewImages[0],
                    darkPreviewImageRes = previewImages[1],

                ),

                ThemeOptions(
                    ThemeColors(
                        Color(0xFFA347FF).toArgb(),
                        Color(0xFFF7F0FF).toArgb(),
                        Color(0xFF9441E7).toArgb(),
                        Color(0xFF20132D).toArgb(),
                        true,
                    ),
                    lightPreviewImageRes = previewImages[9],
                    darkPreviewImageRes = previewImages[3],

                ),
                ThemeOptions(
                    ThemeColors(
                        Color(0xFFFF4747).toArgb(),
                        Color(0xFFFFF0F0).toArgb(),
                        Color(0xFFE63535).toArgb(),
                        Color(0xFF210D0D).toArgb(),
                        true,
                    ),
                    lightPreviewImageRes = previewImages[8],
                    darkPreviewImageRes = previewImages[2],

                ),


                ThemeOptions(
                    ThemeColors(
                        Color(0xFF2E4BCE).toArgb(),
                        Color(0xFFEDF0FF).toArgb(),
                        Color(0xFF384BBA).toArgb(),
                        Color(0xFF0F1326).toArgb(),
                        true,
                    ),
                    lightPreviewImageRes = previewImages[10],
                    darkPreviewImageRes = previewImages[4],
                ),
                ThemeOptions(
                    ThemeColors(
                        Color(0xFF51C75B).toArgb(),
                        Color(0xFFF5FFF6).toArgb(),
                        Color(0xFF47AD4F).toArgb(),
                        Color(0xFF0E210F).toArgb(),
                        true,
                    ),
                    lightPreviewImageRes = previewImages[11],
                    darkPreviewImageRes = previewImages[5],
                ),
                ThemeOptions(
                    ThemeColors(
                        Color(0xFFFA9E27).toArgb(),
                        Color(0xFFFFF8F0).toArgb(),
                        Color(0xFFDE8F27).toArgb(),
                        Color(0xFF261A0B).toArgb(),
                        true,
                    ),
                    lightPreviewImageRes = previewImages[12],
                    darkPreviewImageRes = previewImages[6],


                ),
                ThemeOptions(
                    ThemeColors(
                        Color(0xFF3BCCC0).toArgb(),
                        Color(0xFFEDFCFB).toArgb(),
                        Color(0xFF2FB1A6).toArgb(),
                        Color(0xFF091F1E).toArgb(),
                        true,
                    ),
                    lightPreviewImageRes = previewImages[13],
                    darkPreviewImageRes = previewImages[7],
                ),



                ))
    }

}
