/*
 * Submits feedback for the bound media item with the given list and string, then clears
 * loadingState. lambdaType only chooses the first flag passed to FeedbackReporter.submit: 0 passes
 * false, while 1 and any other value pass true, so types 1 and 2 behave the same.
 */
package app.main

import androidx.compose.runtime.MutableState
import feedback.FeedbackReporter
import media.MediaItem

class KeyListActionLambda(
    val dataSource: MediaItem,
    val loadingState: MutableState<Boolean>,
    val lambdaType: Int,
) : (List<String>, String) -> Unit {

    override fun invoke(first: List<String>, second: String) = when (lambdaType) {
        0 -> invokeLambdaType0(first, second)
        1 -> invokeLambdaType1(first, second)
        else -> invokeLambdaType2(first, second)
    }

    private fun invokeLambdaType0(first: List<String>, second: String) {
        FeedbackReporter.submit(false, dataSource, first, second)
        loadingState.value = false
    }

    private fun invokeLambdaType1(first: List<String>, second: String) {
        FeedbackReporter.submit(true, dataSource, first, second)
        loadingState.value = false
    }

    private fun invokeLambdaType2(first: List<String>, second: String) {
        FeedbackReporter.submit(true, dataSource, first, second)
        loadingState.value = false
    }
}
