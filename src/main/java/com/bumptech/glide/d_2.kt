package com.bumptech.glide

import androidx.compose.foundation.layout.width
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
import kotlin.reflect.KClass

/** Merged class: the library statics among its members, and the app's own members that are called (d, f, G). */
object d_2 {
    /** Class.kotlin */
    @JvmStatic
    fun <T : Any> L(jClass: Class<T>): KClass<T> = jClass.kotlin

    /**
     * The home page's navigation drawer: drawerContent slides in over content, drawerWidth wide.
     * content is handed the drawer's coroutine scope and state, so it can open the drawer.
     */
    @Composable
    @JvmStatic
    fun f(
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
    fun d(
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
            if (!isVip) DialogComponents.BottomBanner(modifier, placement)
        }
    }

    /**
     * The store's product for the first plan of the normal VIP offer, which the batch download
     * sells; null while the config names none or the store has not listed it.
     */
    @JvmStatic
    fun G(): SkuInfo? {
        val config = remoteConfigService.vipNormalConfig()
        if (config == null || config.productList.isEmpty()) return null
        val productId = config.productList[0].productId
        return VipManager.purchasesFlow.value
            .map { AppUtils.toProductInfo(it) }
            .firstOrNull { it.productId == productId }
    }
}
