package app.media

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.author.PostDownloadResource

/** The two lines over the foot of a download card's cover; an empty second line is left out. */
@Composable
fun MediaLabel(modifier: Modifier, primary: String, secondary: String) {
    Column(modifier) {
        Text(primary, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (secondary.isNotEmpty()) {
            Text(secondary, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The layer of a download card's cover: a cover that something is drawn over (the audio thumbnail,
 * or the progress and failure veils of an unfinished item) is blurred so that it reads.
 */
fun GraphicsLayerScope.applyCoverLayer(isAudio: Boolean, item: PostDownloadResource) {
    if (isAudio || !item.isAllFinished) {
        renderEffect = BlurEffect(16f, 16f)
    }
}
