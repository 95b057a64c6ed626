/*
 * Adapts composable content to a three-argument function, choosing its body by kind. Kind 0 draws
 * a survey dialog, remembering a close callback and a submit callback so they are rebuilt only
 * when their inputs change. Any other kind returns a Modifier: a drawing modifier when four
 * conditions hold, otherwise the plain Modifier. Both branches use the composer's remember
 * pattern: they read rememberedValue, then create and store a new object only when Composer.Empty
 * comes back or a tracked input changed.
 */
package app.feedback

import android.content.Context
import app.cachelookup.ReportFormParams
import app.callback.SwitchedCallback
import app.callback.UnitCallbackWrapper
import app.download.ScreenEventHandler
import app.ui.helpers2.PurchaseUiHelpers

// Holds two composable lambdas; [kind] selects which one runs.
class DialogBodyLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // The mask keeps bits 0x10 and 0x01. A result of 16 means 0x10 is set and 0x01 is
                // clear, and only then, with the composer skipping, is the body skipped.
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(358435239)
                    val callback = second as Function0<Unit>
                    val callbackChanged = composer.changed(callback)
                    // rememberedValue returns Composer.Empty on first composition, which forces
                    // the wrapper to be created once.
                    var closeAction = composer.rememberedValue()
                    val empty: p1.t0_2 = androidx.compose.runtime.Composer.Empty
                    if (callbackChanged || closeAction === empty) {
                        closeAction = UnitCallbackWrapper(22, callback)
                        composer.updateRememberedValue(closeAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(358440135)
                    val params = third as ReportFormParams
                    // Every changed() call has to run, so the results are combined without short-circuiting.
                    val dirty = composer.changed(params) or composer.changed(callback) or composer.changedInstance(fourth as Context)
                    var submitAction = composer.rememberedValue()
                    if (dirty || submitAction === empty) {
                        // The submit callback captures params, callback and the Context, so it is
                        // rebuilt if any of them changes.
                        submitAction = SwitchedCallback(params, callback, fourth as Context, 7)
                        composer.updateRememberedValue(submitAction)
                    }
                    composer.endReplaceGroup()
                    // first must be an ArrayList, or the cast throws.
                    PurchaseUiHelpers.SurveyDialog(
                        first as ArrayList<Any?>,
                        closeAction as Function0<Unit>,
                        submitAction as Function2<Any?, Any?, Unit>,
                        composer,
                        0,
                    )
                }
                return Unit
            }
            else -> {
                // In this branch receiver must be a Modifier, and the function returns a Modifier
                // instead of Unit.
                val modifier = receiver as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-84507373)
                val flag = composer.consume(b3.w1_2.w) as Boolean
                val flagChanged = composer.changed(flag)
                var remembered = composer.rememberedValue()
                val empty: p1.t0_2 = androidx.compose.runtime.Composer.Empty
                // The remembered object is rebuilt whenever the consumed flag changes value.
                if (flagChanged || remembered === empty) {
                    remembered = e1.x_2(flag)
                    composer.updateRememberedValue(remembered)
                }
                val animationState = remembered as e1.x_2
                val source = first as i2.n0_2
                val notDefault = source.e != 16L
                val result: androidx.compose.ui.Modifier
                // && short-circuits here, so the later casts of second and third run only if the
                // earlier checks pass.
                if ((composer.consume(b3.w1_2.t) as b3.k2_2).a() &&
                    (second as u0.d1_2).b() &&
                    l3.n0_2.d((third as q3.w_2).b_4) &&
                    notDefault
                ) {
                    val fieldState = second as u0.d1_2
                    val value = third as q3.w_2
                    // Each branch opens its own group with a distinct key, so the composer can
                    // tell which branch ran.
                    composer.startReplaceGroup(-707487962)
                    val range = l3.n0_2(value.b_4)
                    val stateChanged = composer.changedInstance(animationState)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === empty) {
                        effect = u0.q1_2(animationState, null)
                        composer.updateRememberedValue(effect)
                    }
                    p1.b_2.g(value.a, range, effect as Function2<Any?, Any?, Any?>, composer)
                    // Every changed() call has to run, so the results are combined without short-circuiting.
                    val dirty = composer.changedInstance(animationState) or
                        composer.changedInstance(fourth as q3.q_2) or
                        composer.changed(value) or
                        composer.changedInstance(fieldState) or
                        composer.changed(source)
                    var drawBlock = composer.rememberedValue()
                    // The block is rebuilt when any of the five inputs changes, which keeps it in
                    // step with the values it captures.
                    if (dirty || drawBlock === empty) {
                        val block = ScreenEventHandler(
                            animationState,
                            fourth as q3.q_2,
                            third as q3.w_2,
                            fieldState,
                            source,
                            5,
                        )
                        composer.updateRememberedValue(block)
                        drawBlock = block
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawBlock as Function1<Any?, Unit>)
                    composer.endReplaceGroup()
                } else {
                    // An empty group keeps the group structure balanced with the other branch.
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                    result = androidx.compose.ui.Modifier
                }
                // Closes the group opened before the branch; it must run on both paths.
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
