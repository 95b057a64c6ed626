/*
 * Composable dispatcher that either draws one piece of UI or returns a value, chosen by kind. Each
 * branch casts target to the type it needs, so a mismatched target throws ClassCastException.
 * Kinds 0, 4 and 7 draw content owned by an activity or dialog fragment. Kinds 1 and 6 draw title
 * bars with a back action. Kind 2 forwards both arguments to a callback, and kind 3 wraps content
 * in a width-bounded pane. Kinds 8, 9 and above return values instead of Unit, and kind 5 always
 * throws.
 */
package app.download

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import app.feature.report.IssueReportDialogFragment
import app.main.MainViewModel
import app.main.ViewModelAction
import app.web.WebTitleBar
import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.splash.LoadingSplashActivity
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class ScreenContent(


    private val target: Any,


    public val kind: Int
) {

    @Composable
    public operator fun invoke(o: Any?, o1: Any?): Any? {

        when (kind) {


            0 -> {

                (target as PrivateHistoryActivity)
                    .EmptyState()
            }


            1                         -> {

                val s = stringResource(
                    R.string.exit_app,
                )
                val mainViewModel = (target as MainViewModel)
                // Remembered per MainViewModel so the back action keeps its identity across
                // recompositions.
                val onBack =
                    androidx.compose.runtime.remember(mainViewModel) {
                        ViewModelAction(mainViewModel, 13)
                    }


                com.bumptech.glide.c_2.F(
                    R.drawable.ic_back_arrow,
                    s,
                    onBack,
                )
            }


            2                         -> {

                // o must be a Number and o1 a Boolean, or the casts throw.
                val intValue = (o as Number).toInt()
                val b = o1 as Boolean

                (target as (Int, Boolean) -> Unit).invoke(
                    intValue,
                    b
                )
            }


            3                         -> {

                val holder = target as br.v_2
                val s = n1.c0_2.c(R.string.m3c_dialog)
                // The width is clamped between the two bounds, and the semantics mark the box as a
                // pane titled with the dialog string. propagateMinConstraints passes the minimum
                // width down to the content.
                Box(
                    modifier = (holder.b as Modifier)
                        .sizeIn(minWidth = m1.b_2.a, maxWidth = m1.b_2.b)
                        .then(Modifier.semantics(mergeDescendants = false) { paneTitle = s }),
                    propagateMinConstraints = true,
                ) {
                    (holder.d as @Composable () -> Unit)()
                }
            }


            4                         ->
                (target as LoadingSplashActivity).Content()


            5                         ->
                throw NullPointerException()


            6                         -> {

                val activity = (target as SimpleWebActivity)
                // The current state value must be a String, or the cast below throws.
                val value = ef.a_2.f0(activity.viewModel.state).value
                val onBack =
                    androidx.compose.runtime.remember(activity) {
                        activity::handleFinish
                    }


                WebTitleBar(
                    null,
                    value as String,
                    onBack,
                )
            }


            7                         -> {

                (target as IssueReportDialogFragment).createContent()()
            }


            8                         ->
                return (target as x0.d_2).b


            9                         -> {

                val textClassification = target as TextClassification


                // A null label yields the text "null", because toString on a nullable receiver
                // returns that.
                return (textClassification.label as CharSequence?).toString()
            }


            else                       -> {

                // For any kind above 9, target must be a RemoteAction, and its title is returned
                // as a String.
                return (target as RemoteAction).title.toString()
            }
        }
        // Branches that draw UI without returning fall through to here and yield Unit.
        return Unit
    }
}
