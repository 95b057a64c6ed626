package app.settings

import app.core.utils.ResultUtils
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import l0.p_2
import androidx.compose.runtime.Composer
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import st.q_2

/**
 * Trailing content of the VIP membership settings card: a right-arrow icon
 * vertically centred in its row.
 */
object VipSettingsCard : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as p_2
        val composer = p2 as Composer
        val clickableModifier = (p3 as Number).toInt()
        // When the caller left the bits masked by 6 unset, ask the composer whether rowScope
        // changed: 4 means changed, 2 means unchanged.
        val faultTolerantFixedSizeListAdapter = if ((clickableModifier and 6) == 0) {
            (if ((composer as Composer).changed(rowScope)) 4 else 2) or clickableModifier
        } else clickableModifier
        // A masked value of 18 means rowScope is unchanged (2), bit 16 is set and bit 0 is clear.
        val fixedSizeList = faultTolerantFixedSizeListAdapter and 19
        // Skip when the inputs are unchanged and the composer allows skipping
        if (fixedSizeList == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Content is drawn only when the skip check above fails.
            val settingsScreenport = ResultUtils.loadPainter(R.drawable.arrow_right, 0, composer)
            q_2.h(
                rowScope.a(Modifier, b2.c_2.f),
                settingsScreenport,
                0.0f,
                false,
                composer,
                0,
                12
            )
        }
        return Unit
    }
}
