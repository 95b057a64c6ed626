/*
 * Lays out a purchase-success screen: an image on top and, below it, a white column holding a
 * badge, a gradient title, a description, a confirm button that calls onBack, and the caller's
 * vipDescription. The title, description and button texts come from string resources. The brand
 * label image comes from the BrandConfig singleton, and the colours come from the colors and the
 * colour parameters.
 */
package app.compose.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.brand.BrandConfig
import app.theme.AppColors
import app.theme.logoColorFilter

/**
 * VIP购买成功结果页面
 */
@Composable
fun VipSuccessContent(
    imageRes: Int,
    brandColor: Color,
    colors: AppColors,
    onBack: () -> Unit,
    buttonColor: Color,
    vipDescription: String,
    modifier: Modifier = Modifier
) {
    // The content is linked to all four parent edges, so it sits centred vertically. The image is
    // linked between the parent top and the content top, so when it is shorter than that gap it is
    // centred in the space above.
    ConstraintLayout(modifier = modifier) {
        // The destructured createRefs call gives one reference for each of the two constrained
        // children.
        val (image, content) = createRefs()
        Image(
            painter = painterResource(imageRes),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    bottom.linkTo(content.top)
                }
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // centerFillWidth fills the width and wraps the height. The background comes before the
        // padding in the modifier chain, so the white also covers the padded area.
        Column(
            modifier = Modifier
                .constrainAs(content, ConstraintLambda.centerFillWidth)
                .background(Color.White)
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = 24.dp, top = 18.dp, end = 24.dp)
        ) {
            // An 18dp pill in brandColor, with 4dp of inner padding around a 14dp logo, a 4dp
            // spacer and a 35dp-wide label.
            Row(
                modifier = Modifier
                    .height(18.dp)
                    .background(brandColor, RoundedCornerShape(6.dp))
                    .padding(horizontal = 4.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.vip_logo_18),
                    contentDescription = "",
                    modifier = Modifier
                        .size(14.dp)
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // logoColorFilter(colors) supplies the colour filter applied to this brand label.
                Image(
                    painter = painterResource(BrandConfig.getInstance().assets.vipLabel),
                    contentDescription = "",
                    modifier = Modifier
                        .height(14.dp)
                        .width(35.dp)
                        .align(Alignment.CenterVertically),
                    colorFilter = logoColorFilter(colors)
                )
            }
            // The 96dp end padding keeps the title clear of the right-hand side, and the 48dp
            // minimum height holds room for the title even when it is short. The text is painted
            // with a linear gradient built from colors.gradientColors.
            Text(
                text = stringResource(R.string.purchase_vip_success_title),
                modifier = Modifier
                    .padding(top = 4.dp, end = 96.dp)
                    .defaultMinSize(minHeight = 48.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                style = TextStyle(brush = Brush.linearGradient(colors.gradientColors))
            )
            Text(
                text = stringResource(R.string.purchase_vip_success_desc),
                modifier = Modifier.padding(top = 4.dp),
                color = colors.secondaryText,
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily.Default,
                lineHeight = 20.sp
            )
            // clickable comes after the 18dp top padding and before the height and background, so
            // taps register only on the 48dp button row and not in the gap above it.
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .clickable { onBack() }
                    .height(48.dp)
                    .background(buttonColor, RoundedCornerShape(12.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.purchase_vip_success_confirm),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
            }
            // The caller's text is centred, and its 24dp bottom padding is the last spacing in the
            // white column.
            Text(
                text = vipDescription,
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                color = colors.tertiaryText,
                fontSize = 11.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Center
            )
        }
    }
}
