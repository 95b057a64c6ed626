/*
 * Draws a pattern-lock screen: a centred title and an error line stacked over a square PatternLock
 * widget, with the wording chosen by mode. The class holds the mode and the callback, and invoke
 * composes the content. It hands the callback to PatternLock through a PatternCallback, so drawn
 * patterns reach the caller as lists of integers.
 */
package app.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.pattern.PatternCallback
import app.pattern.PatternLock
import theme.LocalAppColors
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class PatternLockContent(
    val mode: Int,
    val onPatternChanged: (List<Int>) -> Unit
) {

    @Composable
    operator fun invoke(changed: Int = 0) {
        val m = currentComposer
        val intValue = changed
        val r: Composer = m
        // Skips the whole group only when the changed bits match this mask and the composer is
        // already skipping.
        if (((intValue and 17) == 16) && r.skipping) {
            r.skipToGroupEnd()
        } else {


            val colorScheme = LocalAppColors.current
            val density = LocalDensity.current
            // Raw pixels per dp, used below to turn stroke sizes into pixels.
            val density2 = density.density

            val d = Modifier
            Box(d) {
                Column(d.fillMaxWidth(1.0f), Arrangement.Top, Alignment.CenterHorizontally) {
                    Spacer(d.height(150.dp))
                    // Mode 0 shows the draw prompt, 1 the draw-confirm prompt, and 2 and 4 the
                    // confirm-to-continue prompt. Any other mode, such as 3, leaves the title
                    // empty.
                    var title = ""
                    if (mode != 0) {
                        if (mode == 1) {
                            title = stringResource(R.string.draw_unlock_pattern_confirm);
                        } else if (mode == 2 || mode == 4) {
                            title = stringResource(R.string.unlock_pattern_confirm_to_continue);
                        }

                    } else {
                        title = stringResource(R.string.draw_unlock_pattern);
                    }

                    Text(
                        text = title,
                        modifier = d.fillMaxWidth(1.0f).padding(horizontal = 24.dp),
                        color = colorScheme.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    );
                    Spacer(d.height(12.dp))

                    // Only mode 2 shows the wrong-pattern text; every other mode still places a
                    // Text, but with an empty string.
                    val errorText = if (mode == 2) stringResource(R.string.wrong_pattern) else ""
                    Text(
                        text = errorText,
                        color = Color(4289076516),
                        fontSize = 16.sp
                    );
                }
                // This second column shares the Box with the text column, and its 180dp spacer
                // starts the widget lower than the text column, which begins after 150dp.
                Column(d) {
                    Spacer(d.height(180.dp))
                    // Both stroke widths scale by screen density, so at density 2.0 they become 12
                    // and 4 pixels; the remaining colour depends on whether the theme is dark.
                    PatternLock(
                        d.fillMaxWidth(1.0f).aspectRatio(1.0f),
                        colorScheme.accent,
                        Color(if (!colorScheme.isDark) 4291611340 else 4283255373),
                        6 * density2,
                        colorScheme.accent,
                        density2 * 2.0f,
                        PatternCallback(onPatternChanged, 8),
                    )
                }
            }


        }
    }
}
