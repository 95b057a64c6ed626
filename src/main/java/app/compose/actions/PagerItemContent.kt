/*
 * Draws one cell of a looping pager or list from resource-ID tuples, choosing among three layouts
 * by state. The page number is folded into the list with page % item and the entry is cast to a
 * Pair or Triple. Nothing is drawn when the lookup yields null. Layout 1 is a fixed-size tile with
 * an icon over a label. Layout 0 is a full-width banner stacking image, title and description. Any
 * other value gives a fixed-height card with the image on the left and both texts beside it.
 */
package app.compose.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Content of one page or list cell. [state] selects the layout, [item] is the number of
 * entries in [index], and [page] is wrapped around it so the content repeats endlessly.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PagerItemContent(state: Int, item: Int, index: List<Any?>, page: Int) {
    // item must be above zero in every branch, since page % item with item 0 throws
    // ArithmeticException.
    when (state) {
        1 -> {
            // Example: item 4, page 9 reads entry 1. A negative page gives a negative remainder,
            // so getOrNull returns null and the branch draws nothing; an entry of another class
            // throws ClassCastException.
            val feature = index.getOrNull(page % item) as Pair<Int, Int>?
            if (feature != null) {
                // The 150 by 130 dp tile is clipped to 16 dp corners before the translucent white
                // fill, so the fill follows the rounded shape.
                Column(
                    modifier = Modifier
                        .size(150.dp, 130.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0x26FFFFFF), RectangleShape)
                ) {
                    // first is a drawable resource ID, cropped into a 40 dp square inset from the
                    // tile's top-left.
                    Image(
                        painter = painterResource(feature.first),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 18.dp)
                            .size(40.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // second is a string resource ID; long labels stop at two lines with an
                    // ellipsis.
                    Text(
                        text = stringResource(feature.second),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = colorResource(R.color.text_color_white),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
        0 -> {
            // Here the entry must be a Triple of image, title and description resource IDs.
            val banner = index.getOrNull(page % item) as Triple<Int, Int, Int>?
            if (banner != null) {
                ConstraintLayout(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // Constraints chain vertically: the image sits at the top spanning the width,
                    // the title goes under the image and the description under the title, with
                    // both texts aligned to the start.
                    val (image, title, description) = createRefs()
                    Image(
                        painter = painterResource(banner.first),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(image) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )
                    Text(
                        text = stringResource(banner.second),
                        modifier = Modifier.constrainAs(title) {
                            top.linkTo(image.bottom)
                            start.linkTo(parent.start)
                        }
                    )
                    Text(
                        text = stringResource(banner.third),
                        modifier = Modifier.constrainAs(description) {
                            top.linkTo(title.bottom)
                            start.linkTo(parent.start)
                        }
                    )
                }
            }
        }
        else -> {
            val banner = index.getOrNull(page % item) as Triple<Int, Int, Int>?
            if (banner != null) {
                // Fixed 112 dp height, clipped to 12 dp corners before the translucent fill;
                // content taller than this is cut off by the clip.
                ConstraintLayout(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(112.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0x26FFFFFF), RectangleShape)
                ) {
                    val (image, title, description) = createRefs()
                    Image(
                        painter = painterResource(banner.first),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(image) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                    )
                    Text(
                        text = stringResource(banner.second),
                        modifier = Modifier.constrainAs(title) {
                            // The image is centred vertically in the card, while the texts start
                            // at the image's end edge, with the title at the card top and the
                            // description under it.
                            start.linkTo(image.end)
                            top.linkTo(parent.top)
                        }
                    )
                    Text(
                        text = stringResource(banner.third),
                        modifier = Modifier.constrainAs(description) {
                            start.linkTo(image.end)
                            top.linkTo(title.bottom)
                        }
                    )
                }
            }
        }
    }
}
