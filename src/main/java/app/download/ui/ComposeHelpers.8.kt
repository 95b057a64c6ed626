package app.download.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.ConfigHolder
import java.util.Arrays
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import settings.LocalAppSettings
import store.Store
import theme.LocalAppColors
import theme.iconColorFilter
import topbar.TopBarTitle
import widgets.TopBarIcon
import widgets.clickableItem

object ComposeHelpers {
    /**
     * Plain fields for Java callers. Both start null, so callers must check before use.
     */
    @JvmField
    var store: Store? = null

    @JvmField
    var items: ArrayList<Any?>? = null

    @Composable
    fun DrawerTopBar(
        onDrawerClick: () -> Unit,
        onActionClick: () -> Unit,
        onRemoveAdClick: () -> Unit,
        onVipClick: () -> Unit,
        onExtraClick: () -> Unit,
        isVip: Boolean
    ) {
        val colors = LocalAppColors.current
        val settings = LocalAppSettings.current
        Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clickable comes before the 16dp padding, so the touch area is 24 + 2×16 = 56dp,
                // the full bar height.
                Image(
                    painter = painterResource(R.drawable.ic_drawer_entry),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableItem { onDrawerClick() }
                        .padding(16.dp)
                        .size(24.dp),
                    colorFilter = iconColorFilter(colors)
                )
                TopBarTitle(Modifier, isVip)
            }
            Row(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Exactly one of the remove-ad icon or the VIP badge is shown, chosen by isVip.
                if (!isVip) {
                    TopBarIcon(
                        painter = painterResource(R.drawable.ic_topbar_remove_ad),
                        modifier = Modifier
                            .clickableItem(showRipple = false) { onRemoveAdClick() }
                            .padding(horizontal = 10.dp, vertical = 16.dp)
                    )
                } else {
                    // Padding comes before clickable here, so the 10dp side margins are not part
                    // of the touch area.
                    Image(
                        painter = painterResource(R.drawable.ic_home_vip),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .clickableItem(showRipple = false) { onVipClick() }
                            .size(width = 51.dp, height = 24.dp)
                    )
                }
                // Requires the settings state to be present.
                settings.state!!
                // The !! above throws when the settings state is null, so this icon is only
                // composed once that state exists.
                TopBarIcon(
                    painter = painterResource(ConfigHolder.getInstance().resources.topBarIcon),
                    modifier = Modifier
                        .clickableItem(showRipple = false) { onActionClick() }
                        .padding(horizontal = 10.dp, vertical = 16.dp),
                    tinted = false
                )
            }
        }
    }

    /**
     * At scale 1 the same modifier is returned and no graphics layer is added. Scaling changes
     * drawing only, not the measured size.
     */
    fun scaled(modifier: Modifier, scale: Float): Modifier {
        if (scale == 1f) return modifier else {
            return modifier.graphicsLayer(scaleX = scale, scaleY = scale)
        }
    }

    @Composable
    fun HowToDownloadButton(onClick: () -> Unit) {
        // Clip comes before clickable so the ripple stays inside the 8dp rounded corners.
        // wrapContentHeight centres the text line within the fixed 32dp height.
        Text(
            text = stringResource(R.string.how_to_download),
            color = LocalAppColors.current.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.j,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, LocalAppColors.current.primary, RoundedCornerShape(8.dp))
                .height(32.dp)
                .widthIn(min = 158.dp)
                .clickableItem { onClick() }
                .padding(horizontal = 24.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            textAlign = TextAlign.Center
        )
    }

    /**
     * An empty collection gives an empty array.
     */
    fun toIntArray(collection: Collection<*>): IntArray {
        if (collection is rp.b_2) {
            // Array-backed list: copy only its visible range.
            return Arrays.copyOfRange(collection.a, collection.b, collection.c)
        }
        val boxed = collection.toTypedArray()
        val length = boxed.size
        val array = IntArray(length)
        for (i in 0 until length) {
            // Each element must be a non-null Number: null throws NullPointerException and other
            // types throw ClassCastException. toInt truncates, so 2.9 becomes 2 and 4294967297L
            // wraps to 1.
            array[i] = (boxed[i]!! as Number).toInt()
        }
        return array
    }
}
