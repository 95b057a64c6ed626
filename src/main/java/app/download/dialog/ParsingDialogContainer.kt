package app.download.dialog

import androidx.compose.runtime.Composable
import app.download.parsing.ParsingProgressUi
import l0.t_2

/**
 * Shows ParsingProgress for stepIndex. ParsingPageContent passes its isCompact as showDetails.
 */
class ParsingDialogContainer(private val stepIndex: Int, private val showDetails: Boolean) :
    @Composable t_2.() -> Unit {
    @Composable
    override operator fun invoke(scope: t_2) {
        ParsingProgressUi.ParsingProgress(stepIndex, showDetails)
    }
}
