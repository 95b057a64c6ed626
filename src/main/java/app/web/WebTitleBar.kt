package app.web

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** Title bar of the in-app web page: a back arrow and the page title. */
@Composable
fun WebTitleBar(modifier: Modifier?, title: String, onBack: () -> Unit) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onBack)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .size(24.dp),
        )
        Text(text = title, fontSize = 17.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
