/*
 * Draws the parsing progress UI for a step index, with showDetails deciding whether details
 * appear.
 */
package app.download.dialog

import androidx.compose.runtime.Composable
import app.download.parsing.ParsingProgressUi

class ParsingDialogContainer(private val stepIndex: Int, private val showDetails: Boolean) :
    @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ParsingProgressUi.ParsingProgress(stepIndex, showDetails)
    }
}
