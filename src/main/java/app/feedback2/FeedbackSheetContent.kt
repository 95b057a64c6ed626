/*
 * Adapts an untyped five-argument call into a FeedbackForm call that passes the stored options and
 * feedback.
 */
package app.feedback2

import com.android.now.feedback.settings.SubmitFeedback

class FeedbackSheetContent(val options: List<FeedbackSubmitOption>, val feedback: SubmitFeedback) : (Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(pa: Any?, scope: Any?, dismissArg: Any?, composerArg: Any?, changedArg: Any?) {
        val dismissAction = dismissArg as () -> Unit
        val changed = (changedArg as Number).toInt()
        // The mask 0xe keeps bits 1 to 3, and the shift moves bits 7 to 9 into bits 13 to 15; for
        // example, 0x206 becomes 0x8006.
        FeedbackForm(
            pa as l0.p_2,
            options,
            feedback,
            dismissAction,
            composerArg as androidx.compose.runtime.Composer,
            (changed and 0xe) or ((changed shl 6) and 0xe000)
        )
    }
}
