/*
 * Constrains a composable to its parent's start, end and top edges.
 */
package app.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstraintSetBuilder : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)

            // Width spans the start-to-end links, while height follows the content, so the bottom
            // stays unlinked.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
