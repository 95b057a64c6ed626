package com.bumptech.glide

import app.ads10.AdManager
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.MenuItemRes
import com.google.common.net.MediaType
import theme.LocalAppColors
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import app.ui.dialog.DialogComponents
import dialog.AppDialog
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.remoteconfig.remoteConfigService
import app.ui.helpers.VipManager
import app.util2.AppUtils
import billing.sku.SkuInfo
import kotlinx.coroutines.CoroutineScope

/** Merged class: the library statics among its members, and the app's own members that are called (HomeDrawer, ExitDialog, batchVipSku, ActionSheet). */
object d_2 {
    /**
     * The home page's navigation drawer: drawerContent slides in over content, drawerWidth wide.
     * content is handed the drawer's coroutine scope and state, so it can open the drawer.
     */
    @Composable
    @JvmStatic
    fun HomeDrawer(
        drawerWidth: Dp,
        content: @Composable (CoroutineScope, DrawerState) -> Unit,
        drawerContent: @Composable () -> Unit,
        drawerState: DrawerState,
        modifier: Modifier?,
    ) {
        val scope = rememberCoroutineScope()
        ModalNavigationDrawer(
            drawerContent = { ModalDrawerSheet(Modifier.width(drawerWidth)) { drawerContent() } },
            modifier = modifier ?: Modifier,
            drawerState = drawerState,
        ) {
            content(scope, drawerState)
        }
    }

    /**
     * The exit dialog: header and preview above the ad slot of placement (none for VIP users),
     * then Cancel (onCancel) and Exit (onExit). Back and an outside tap cancel.
     */
    @Composable
    @JvmStatic
    fun ExitDialog(
        modifier: Modifier,
        isVip: Boolean,
        placement: String,
        header: @Composable () -> Unit,
        preview: @Composable () -> Unit,
        onCancel: () -> Unit,
        onExit: () -> Unit,
    ) {
        AppDialog(
            "",
            true,
            stringResource(R.string.exit),
            stringResource(R.string.cancel),
            onCancel,
            true,
            true,
            onExit,
        ) {
            header()
            preview()
            if (!isVip) DialogComponents.BottomBanner(modifier, placement, AdManager.interstitialAdEnv)
        }
    }

    /**
     * The store's product for the first plan of the normal VIP offer, which the batch download
     * sells; null while the config names none or the store has not listed it.
     */
    @JvmStatic
    fun batchVipSku(): SkuInfo? {
        val config = remoteConfigService.vipNormalConfig()
        if (config == null || config.productList.isEmpty()) return null
        val productId = config.productList[0].productId
        return VipManager.purchasesFlow.value
            .map { AppUtils.toProductInfo(it) }
            .firstOrNull { it.productId == productId }
    }

    /**
     * An item's action sheet. A row of playback speeds comes first when the item is a video or
     * audio and speed (the current one) is positive; then each menu entry, whose tap hands its id
     * to onItemClick. A tint of 0 keeps the icon's own colours.
     */
    @Composable
    @JvmStatic
    fun ActionSheet(
        speed: Float,
        onSpeedSelect: (Float) -> Unit,
        onItemClick: (Int, Any?) -> Unit,
        items: List<MenuItemRes>,
        mediaType: MediaType,
        speedLabel: String,
        from: String?,
    ) {
        val colors = LocalAppColors.current
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            val playable = mediaType.`is`(MediaType.ANY_VIDEO_TYPE) || mediaType.`is`(MediaType.ANY_AUDIO_TYPE)
            if (playable && speed > 0f) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(speedLabel, color = colors.mainText)
                    for (option in listOf(0.5f, 1f, 1.5f, 2f)) {
                        Text(
                            "${option}x",
                            color = if (option == speed) colors.primary else colors.mainText,
                            modifier = Modifier.clickable { onSpeedSelect(option) },
                        )
                    }
                }
            }
            for (item in items) {
                Row(
                    Modifier.fillMaxWidth().clickable { onItemClick(item.id, null) }.padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painterResource(item.iconRes), null, Modifier.size(24.dp),
                        colorFilter = if (item.tint != 0) ColorFilter.tint(Color(item.tint)) else null,
                    )
                    Spacer(Modifier.size(16.dp))
                    Text(stringResource(item.titleRes, *item.titleFormatArgs.toTypedArray()), color = colors.mainText)
                }
            }
        }
    }
}
