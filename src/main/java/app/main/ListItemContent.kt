/*
 * Turns lists into index-based item content for lazy lists and grids. Each returned lambda
 * captures its list and reads the element at the index the lazy layout passes, so that index must
 * lie within the captured list or the lookup throws. Feature rows pair a tinted check icon with a
 * localized title. They add a vertical gap below themselves depending on where the item sits in
 * allItems.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feature.FeatureItem
import app.author.PostVariantResource
import app.postitem.VariantResourceItem
import app.text.localizedText
import app.theme.ThemeColors
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Item content for a list of plain texts.
 */
internal fun textItemContent(texts: List<String>, colors: ThemeColors): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(
        text = texts[index],
        color = colors.primaryText,
        fontSize = 15.sp,
        lineHeight = 22.sp
    )
}

/**
 * Grid item content for the post variants.
 */
internal fun variantGridItemContent(
    resources: ArrayList<PostVariantResource>,
    onClick: (PostVariantResource) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    VariantResourceItem(resources[index], onClick)
}

/**
 * Item content for a checked feature line; a gap follows every item but the last.
 */
internal fun featureItemContent(
    items: List<FeatureItem>,
    allItems: List<FeatureItem>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val position = allItems.indexOf(item)
    val spacing = 8.dp
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription leaves the icon unannounced by accessibility services, and its
        // tint matches the title color below.
        Image(
            painter = painterResource(R.drawable.ic_done),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(i2.s_2.c)
        )
        // The same 8 dp value separates the icon from the title here and the rows from each other
        // below.
        Spacer(Modifier.width(spacing))
        Text(
            text = localizedText(item.title),
            color = i2.s_2.c,
            fontSize = 15.sp,
            fontWeight = p3.l_2.i
        )
    }
    if (position != com.bumptech.glide.c_2.y0().lastIndex) {
        // indexOf returns the first match, so duplicate items use the first position. An item
        // missing from allItems gets -1, which equals lastIndex only when the compared list is
        // empty.
        Spacer(Modifier.height(spacing))
    }
}
