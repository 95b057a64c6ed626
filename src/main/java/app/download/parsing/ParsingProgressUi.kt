package app.download.parsing

import android.os.SystemClock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.dialog.ParseSteps
import app.download.dialog.ParsingProgressTicker
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The parse progress dialog's body. */
object ParsingProgressUi {
    /**
     * The percentage as given (42 shows "42%"), under the parsing animation, and the step text
     * that follows the time since the body was first shown. At 99 the step text keeps moving on
     * while the parse finishes. The VIP tip sits on top when showVipTip is set.
     */
    @Composable
    fun ParsingProgress(progress: Int, showVipTip: Boolean) {
        // elapsedRealtime is monotonic, so a wall-clock change does not move the steps.
        val startTime = remember { SystemClock.elapsedRealtime() }
        val step = remember { mutableIntStateOf(R.string.parsing_step_1) }
        step.intValue = ParseSteps.getStepDescRes(ParseSteps.getStepForElapsed(SystemClock.elapsedRealtime() - startTime))
        if (progress == 99) {
            LaunchedEffect(Unit) { ParsingProgressTicker({}, { startTime }, { step.intValue = it }) }
        }
        Column(
            Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showVipTip) {
                Text(stringResource(R.string.parse_vip_title_tip), fontSize = 14.sp)
                Spacer(Modifier.height(12.dp))
            }
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_parsing))
            LottieAnimation(composition.value, Modifier.size(180.dp, 80.dp), iterations = LottieConstants.IterateForever)
            Spacer(Modifier.height(12.dp))
            Text("$progress%", fontSize = 32.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            // Without the VIP tip the step text reserves two lines; with it, one.
            Text(
                stringResource(step.intValue),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = if (showVipTip) 1 else 2,
            )
        }
    }
}
