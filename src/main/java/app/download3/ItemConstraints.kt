/*
 * Supplies reusable ConstraintLayout constraint blocks as function objects, chosen by kind. Kind 0
 * pins a child to the parent's top, and any other value pins it to the parent's bottom. Both cases
 * center the child between the parent's start and end.
 */
package app.download3

import androidx.constraintlayout.compose.ConstrainScope

class ItemConstraints(val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            else -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }

    companion object {
        /**
         * alignTop and alignBottom are single shared instances, so each row reuses them instead of
         * allocating new constraint blocks.
         */
        @JvmField
        val alignTop = ItemConstraints(0)

        @JvmField
        val alignBottom = ItemConstraints(1)
    }
}
