/*
 * Declares a composable lambda that stacks a spacer over a 7dp dot drawable, and the lambda's
 * single parameter goes unused in its body.
 */
package app.music.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

// A small dot drawn below a 4dp gap.
internal val DotIndicatorContent: @Composable (m1.o4_2) -> Unit = {
    Column {
        Spacer(Modifier.size(4.dp))
        // The image size is fixed at 7dp because the lambda takes no modifier from its caller.
        Image(
            painterResource(id = R.drawable.ic_dot),
            contentDescription = "",
            modifier = Modifier.size(7.dp)
        )
    }
}
