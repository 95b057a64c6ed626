/*
 * Supplies the constrainAs block for a ConstraintLayout element, choosing its links from the mode
 * fixed at construction. The companion holds one shared instance for mode 0 and one for mode 1.
 */
package app.actions

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintSetter(@JvmField val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Any mode other than 0 takes the else branch, so mode 1 and any other value constrain the
        // same way.
        when (mode) {
            // Fills the parent on all four sides.
            0 -> {
                constrainAs.apply {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            }

            // Sticks to the parent's end, centered vertically.
            else -> {
                constrainAs.apply {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TOP = ConstraintSetter(0)

        @JvmField
        val BOTTOM = ConstraintSetter(1)
    }
}
