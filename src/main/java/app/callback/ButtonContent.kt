/*
 * Renders the inside of a button row as a composable callback. When an icon is set, it draws the
 * icon with the selected flag and then an 8-unit spacer. It then always draws the text in the
 * given color and background with heavy weight.
 */
package app.callback

import app.animation2.Texts

class ButtonContent(
    val icon: n2.IconImage?,
    val text: String,
    val color: Long,
    val background: Long,
    val selected: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        arg1 as l0.RowContainerScope
        val composer = arg2 as p1.ComposeContext
        val changed = (arg3 as Number).toInt()
        // Button content: optional icon with spacing, then the label
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val impl = composer as androidx.compose.runtime.Composer
            // The replace group wraps only the optional icon, so the group structure stays
            // balanced whether icon is null or not.
            impl.startReplaceGroup(-1370830645)
            val modifier = b2.ModifierRoot.INSTANCE
            val image = this.icon
            if (image != null) {
                st.Functions.icon(null, image, 0.0f, selected, impl, 0, 5)
                l0.Spacers.spacer(androidx.compose.foundation.layout.d_2.m(modifier, 8f), impl)
            }
            impl.endGroup(false)
            val weight = p3.TextWeight.heavy
            Texts.render(text, modifier, color, background, weight, 0L, null, 0L, 0, false, 0, 0, null, impl, 196656, 0, 131024)
        }
        return Unit
    }
}
