/*
 * Lays out the parsing dialog full screen. In compact mode it is centred with no bottom inset.
 * Otherwise it sits at the bottom, lifted above a "Parsing" banner that is drawn only in that
 * mode.
 */
package app.download.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.ScreenMetrics
import app.ui.dialog.DialogComponents

class ParsingPageContent(private val isCompact: Boolean, private val stepIndex: Int) :
    @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier.fillMaxSize().padding(
                    start = 30.dp,
                    end = 30.dp,
                    // outside compact mode the dialog keeps clear of the bottom banner
                    bottom = if (isCompact) 0.dp else (ScreenMetrics.screenWidthDp * 0.7222222f + 32).dp
                ),
                contentAlignment = if (isCompact) Alignment.Center else Alignment.BottomCenter
            ) {
                // isCompact is passed on as showDetails, so details appear only in compact mode.
                DialogComponents.DialogContainer { ParsingDialogContainer(stepIndex, isCompact)() }
            }
            if (!isCompact) {
                DialogComponents.BottomBanner(
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    "Parsing"
                )
            }
        }
    }
}
