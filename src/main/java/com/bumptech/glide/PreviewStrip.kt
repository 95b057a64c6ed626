package com.bumptech.glide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.batch.UserInfo
import coil.compose.AsyncImage

/** The home page's strip of the batch download's saved profiles. */
object PreviewStrip {
    /** Each profile's picture, with its name below while expanded; spacing is the gap in dp. */
    @Composable
    fun show(expanded: Boolean, spacing: Float, items: List<*>) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
            items(items.filterIsInstance<UserInfo>()) { user ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AsyncImage(user.userIcon, user.userName, Modifier.size(40.dp).clip(CircleShape))
                    if (expanded) Text(user.nickName ?: user.userName, maxLines = 1)
                }
            }
        }
    }
}
