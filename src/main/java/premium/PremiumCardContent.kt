package premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** Parts of the premium card in AppHelpers.PremiumCard. */
object PremiumCardContent {
    /** The arrow at the card's end that marks it as tappable. */
    @Composable
    fun trailing(scope: BoxScope) = with(scope) {
        Image(
            painter = painterResource(R.drawable.arrow_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).size(16.dp),
        )
    }
}
