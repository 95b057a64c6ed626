/*
 * Supplies ConstraintLayout constrain blocks as reusable function objects, where the branch number
 * picks one of ten fixed sets of links and sizes against the parent. The companion object holds
 * one shared instance per branch, so callers pass a stored value to constrainAs instead of
 * building a new lambda. VipSuccessContent, for example, uses centerFillWidth. Any branch number
 * outside 0 to 8 falls to the else case.
 */
package app.compose.actions

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintLambda(
    @JvmField val branch: Int
) : (ConstrainScope) -> Unit {
    /**
     * Reads only branch and the given scope and keeps no other state, so one companion instance
     * can serve any number of layouts.
     */
    override fun invoke(p1: ConstrainScope) {
        when (branch) {
            // With both horizontal edges linked, fillToConstraints makes the width the span from
            // parent start to parent end, and the height is fixed at 86dp.
            0 -> {
                val parent = p1.parent
                p1.start.linkTo(parent.start)
                p1.end.linkTo(parent.end)
                p1.bottom.linkTo(parent.bottom)
                p1.width = Dimension.fillToConstraints
                p1.height = Dimension.value(86.dp)
            }
            // Top and bottom are both linked, so the 108 by 96dp box is centred vertically against
            // the parent's end edge.
            1 -> {
                val parent = p1.parent
                p1.top.linkTo(parent.top)
                p1.end.linkTo(parent.end)
                p1.bottom.linkTo(parent.bottom)
                p1.width = Dimension.value(108.dp)
                p1.height = Dimension.value(96.dp)
            }
            // Branches 2 and 3 set no size, so the element keeps its own measured size and is
            // centred vertically against one side.
            2 -> {
                val parent = p1.parent
                p1.start.linkTo(parent.start)
                p1.top.linkTo(parent.top)
                p1.bottom.linkTo(parent.bottom)
            }
            3 -> {
                val parent = p1.parent
                p1.top.linkTo(parent.top)
                p1.bottom.linkTo(parent.bottom)
                p1.end.linkTo(parent.end)
            }
            // The 12dp margins on start and end make the width the parent width minus 24dp. No
            // bottom link is set, so the height is left as it is.
            4 -> {
                val parent = p1.parent
                p1.start.linkTo(parent.start, 12.dp)
                p1.top.linkTo(parent.top, 12.dp)
                p1.end.linkTo(parent.end, 12.dp)
                p1.width = Dimension.fillToConstraints
            }
            5 -> {
                val parent = p1.parent
                p1.start.linkTo(parent.start, 12.dp)
                p1.bottom.linkTo(parent.bottom, 12.dp)
                p1.width = Dimension.wrapContent
                p1.height = Dimension.wrapContent
            }
            // The bottom margin is 16dp while the end margin is 12dp, unlike the symmetric 12dp
            // margins of branch 5.
            6 -> {
                val parent = p1.parent
                p1.end.linkTo(parent.end, 12.dp)
                p1.bottom.linkTo(parent.bottom, 16.dp)
                p1.width = Dimension.wrapContent
                p1.height = Dimension.wrapContent
            }
            // Places a 24dp square 16dp from the start edge, centred vertically.
            7 -> {
                val parent = p1.parent
                p1.start.linkTo(parent.start, 16.dp)
                p1.top.linkTo(parent.top)
                p1.bottom.linkTo(parent.bottom)
                p1.width = Dimension.value(24.dp)
                p1.height = Dimension.value(24.dp)
            }
            8 -> {
                val parent = p1.parent
                p1.end.linkTo(parent.end, 16.dp)
                p1.top.linkTo(parent.top)
                p1.bottom.linkTo(parent.bottom)
            }
            else -> {
                // Branch 9 and every other unmatched value, negatives included, land here: the
                // width fills the span between the parent edges, the height wraps the content, and
                // the element is centred vertically.
                val parent = p1.parent
                p1.top.linkTo(parent.top)
                p1.bottom.linkTo(parent.bottom)
                p1.start.linkTo(parent.start)
                p1.end.linkTo(parent.end)
                p1.width = Dimension.fillToConstraints
                p1.height = Dimension.wrapContent
            }
        }
    }

    /**
     * Holds one instance for each branch value from 0 to 9.
     */
    companion object {
        @JvmField val bottomFillWidth = ConstraintLambda(0)
        @JvmField val endFixedSize = ConstraintLambda(1)
        @JvmField val startCentered = ConstraintLambda(2)
        @JvmField val endCentered = ConstraintLambda(3)
        @JvmField val topFillWidth = ConstraintLambda(4)
        @JvmField val bottomStartWrap = ConstraintLambda(5)
        @JvmField val bottomEndWrap = ConstraintLambda(6)
        @JvmField val startIcon = ConstraintLambda(7)
        @JvmField val endCenteredWithMargin = ConstraintLambda(8)
        @JvmField val centerFillWidth = ConstraintLambda(9)
    }
}
