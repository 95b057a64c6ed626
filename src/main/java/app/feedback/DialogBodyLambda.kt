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
        // Kind 0 builds the survey dialog; every other value takes the modifier branch.
        when (kind) {
            0 -> {
                val composer = composerArg as p1.r_2
                // Masking with 0x11 keeps bits 0 and 4. For example, 0x10 gives 16, so R() runs
                // when A() holds. 0x11 gives 17, so the body always runs.
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.A()) {
                    composer.R()
                } else {
                    composer.W(358435239)
                    val callback = second as Function0<Unit>
                    val callbackChanged = composer.f(callback)
                    var closeAction = composer.L()
                    val empty: p1.t0_2 = p1.l_2.a
                    // The close wrapper is rebuilt only when the callback changed or L() returned
                    // the empty marker. Otherwise the stored instance is reused.
                    if (callbackChanged || closeAction === empty) {
                        closeAction = UnitCallbackWrapper(22, callback)
                        composer.h0(closeAction)
                    }
                    composer.p(false)
                    composer.W(358440135)
                    val params = third as ReportFormParams
                    // Every changed() call has to run, so the results are combined without short-circuiting.
                    val dirty = composer.f(params) or composer.f(callback) or composer.h(fourth as Context)
                    var submitAction = composer.L()
                    // The submit callback is rebuilt when the params, callback or context changed,
                    // so it never keeps an old context.
                    if (dirty || submitAction === empty) {
                        submitAction = SwitchedCallback(params, callback, fourth as Context, 7)
                        composer.h0(submitAction)
                    }
                    composer.p(false)
                    // Passing the stored instances keeps the lambda identities stable while the
                    // inputs stay the same.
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
                val modifier = receiver as b2.q_2
                val composer = composerArg as p1.r_2
                composer.W(-84507373)
                val flag = composer.j(b3.w1_2.w) as Boolean
                val flagChanged = composer.g(flag)
                var remembered = composer.L()
                val empty: p1.t0_2 = p1.l_2.a
                // The state object is recreated only when the flag read through j() changes.
                if (flagChanged || remembered === empty) {
                    remembered = e1.x_2(flag)
                    composer.h0(remembered)
                }
                val animationState = remembered as e1.x_2
                val source = first as i2.n0_2
                val notDefault = source.e != 16L
                val result: b2.q_2
                // All four checks must hold. Because && short-circuits, second and third are cast
                // and queried only after the earlier checks pass.
                if ((composer.j(b3.w1_2.t) as b3.k2_2).a() &&
                    (second as u0.d1_2).b() &&
                    l3.n0_2.d((third as q3.w_2).b_4) &&
                    notDefault
                ) {
                    val fieldState = second as u0.d1_2
                    val value = third as q3.w_2
                    composer.W(-707487962)
                    val range = l3.n0_2(value.b_4)
                    val stateChanged = composer.h(animationState)
                    var effect = composer.L()
                    if (stateChanged || effect === empty) {
                        effect = u0.q1_2(animationState, null)
                        composer.h0(effect)
                    }
                    p1.b_2.g(value.a, range, effect as Function2<Any?, Any?, Any?>, composer)
                    // Every changed() call has to run, so the results are combined without short-circuiting.
                    val dirty = composer.h(animationState) or
                        composer.h(fourth as q3.q_2) or
                        composer.f(value) or
                        composer.h(fieldState) or
                        composer.f(source)
                    var drawBlock = composer.L()
                    // The draw block captures all five inputs, so a change in any one of them
                    // replaces it.
                    if (dirty || drawBlock === empty) {
                        val block = ScreenEventHandler(
                            animationState,
                            fourth as q3.q_2,
                            third as q3.w_2,
                            fieldState,
                            source,
                            5,
                        )
                        composer.h0(block)
                        drawBlock = block
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawBlock as Function1<Any?, Unit>)
                    composer.p(false)
                } else {
                    // When a check fails, the result is b2.n.a and the receiver modifier is not
                    // returned. Each W() still has its matching p(false).
                    composer.W(-705473241)
                    composer.p(false)
                    result = b2.n.a
                }
                composer.p(false)
                return result
            }
        }
    }
}
