package carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.countdown.BenefitItem

/** One benefit card of the VIP benefits row. */
@Composable
fun BenefitItem(item: BenefitItem) {
    Text(
        text = stringResource(item.textResId),
        modifier = Modifier
            .padding(end = 8.dp)
            .width(110.dp)
            .background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
            .padding(12.dp),
        color = Color.White,
        fontSize = 13.sp,
    )
}
