package app.draw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The drawer's head: the app's icon and name (or the ones given), with the VIP mark for a member. */
@Composable
fun DrawerLogo(modifier: Modifier, isVip: Boolean, iconRes: Int?, title: String?) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(iconRes ?: R.mipmap.ic_launcher), null, Modifier.size(32.dp))
        Spacer(Modifier.width(8.dp))
        Text(title ?: stringResource(R.string.app_name), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        if (isVip) {
            Spacer(Modifier.width(6.dp))
            Image(painterResource(R.drawable.vip_logo_18), null, Modifier.size(18.dp))
        }
    }
}
