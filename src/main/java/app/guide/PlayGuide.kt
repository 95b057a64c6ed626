package app.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paint.AppColors
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The first finished card's hint under its play icon, telling that a tap plays the download. */
@Composable
fun BoxScope.PlayGuide() {
    Text(
        stringResource(R.string.play_guide_tip),
        Modifier
            .align(Alignment.Center)
            .padding(top = 88.dp)
            .background(AppColors.ChipBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = Color.White,
        fontSize = 12.sp,
    )
}
