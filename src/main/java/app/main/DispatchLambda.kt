/*
 * Routes one untyped argument to one of three bodies chosen by lambdaType, where any value other
 * than 0 or 1 takes the third. Each body casts the argument and boundState to its own types, so a
 * mismatched pairing throws ClassCastException.
 */
package app.main

import app.animation2.g4_2
import app.animation2.o4_2
import media.MediaItem
import kotlin.math.roundToInt

class DispatchLambda(
    val isDarkTheme: Boolean,
    val boundState: Any?,
    val lambdaType: Int,
) : (Any?) -> Unit {

    override fun invoke(context: Any?) = when (lambdaType) {
        0 -> invokeLambdaType0(context)
        1 -> invokeLambdaType1(context)
        else -> invokeLambdaType2(context)
    }

    private fun invokeLambdaType0(context: Any?) {
        val layerScope = context as i2.i0_2

        layerScope.d(
            if (isDarkTheme && (boundState as MediaItem).previewUri.isNotEmpty()) {
                i2.n()
            } else {
                null
            }
        )
    }

    private fun invokeLambdaType1(context: Any?) {
        val receiver = context as i3.j_2

        if (!isDarkTheme) receiver.g(i3.r_2.i, Unit)

        val progressState = boundState as o4_2
        // Rounds to two decimals: 0.12345 gives 12.345, then 12, then "0.12".
        val formattedProgress = ((progressState.c.g() * 100).roundToInt() / 100.0f).toString()
        i3.r_2.b.a(receiver, formattedProgress)

        receiver.g(i3.i_2.h, i3.a_2(null, g4_2(progressState, 1)))
    }

    private fun invokeLambdaType2(context: Any?) {
        val keyInfo = context as nx.r1_2

        if (isDarkTheme) com.bumptech.glide.e_2.X(keyInfo, ':')
        nx.r1_2.p(keyInfo)

        val successBorderValue = nx.t1_2(isDarkTheme)

        nx.w1_2.a(keyInfo, boundState as nx.a2_2, successBorderValue)
    }
}
