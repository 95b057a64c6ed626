package com.synerix.android.downloader.scaffold.ui.feature.weblogin

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** Tool bar of the login page: a back button, the title and the actions, tinted contentColor. */
@Composable
fun FToolBar(
    onBackPressed: () -> Unit,
    contentColor: Color,
    actions: @Composable RowScope.() -> Unit,
    title: @Composable () -> Unit,
) {
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackPressed) {
            Icon(painterResource(R.drawable.ic_back_arrow), contentDescription = null, tint = contentColor)
        }
        Box(Modifier.weight(1f)) { title() }
        actions()
    }
}
