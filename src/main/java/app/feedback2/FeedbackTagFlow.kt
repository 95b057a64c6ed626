/*
 * Draws one clickable tag per (string, resource id) pair in items. The entry at selectedIndex gets
 * the selected background and s_2.c as its third w4_2.c argument. The text for each tag comes from
 * passing resId and the composer to pm.a_2.j0. Each tag's click lambda is remembered in its own
 * replace group, so recomposition reuses it until onClick or the index changes.
 */
package app.feedback2

import androidx.compose.ui.Modifier
import i2.s_2
import app.animation2.w4_2
import theme.AppColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class FeedbackTagFlow(private val items: List<Pair<String, Int>>, private val selectedIndex: Int, private val colors: AppColors, val onClick: (Int) -> Unit) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as androidx.compose.runtime.Composer
        val i = (changedArg as Number).toInt()
        // The body is skipped only when bit 4 of the changed flags is set, bit 0 is clear and the
        // composer is skipping; 0x10 skips, while 0x11 does not.
        if (i and 0x11 == 0x10 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            items.forEachIndexed { index, (str, resId) ->
                val selected = selectedIndex == index
                val text = pm.a_2.j0(composer, resId)
                val surface = when (selected) {
                    true -> s_2.c
                    else -> colors.tagText
                }
                val shape = pl.i1_2.x(15)
                val border = i2.o_2.a
                val modifier = hh.b_2.y(
                    Modifier,
                    RoundedCornerShape(4.dp)
                )
                // Every tag gets the same i2.o_2.a border; only the background colour depends on
                // selection.
                val m = androidx.compose.foundation.a_2.b(
                    modifier,
                    if (selected) colors.tagSelectedBackground else colors.tagBackground,
                    border
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The key is a constant, but the group sits inside forEachIndexed, so each item's
                // position holds its own remembered lambda.
                composerImpl.startReplaceGroup(682905934)
                val changed = composerImpl.changed(onClick) or composerImpl.changed(index)
                var function0 = composerImpl.rememberedValue()
                // Reuse the remembered click handler unless the callback or index changed.
                if (changed || function0 == androidx.compose.runtime.Composer.Empty) {
                    function0 = { onClick(index) }
                    composerImpl.updateRememberedValue(function0)
                }
                composerImpl.endReplaceGroup()
                // The remembered handler reaches the tag through wy.a_2.U, wrapped in the
                // background modifier and then in layout.a_2.m with 16f and 4f.
                w4_2.c(
                    text,
                    androidx.compose.foundation.layout.a_2.m(
                        wy.a_2.U(m, null, false, function0 as () -> Unit, 7),
                        16f,
                        4f
                    ), surface, null, shape, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120
                )
            }
        }
    }
}
