package app.mediaList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pins a reference to the parent's bottom, start and end and stretches it across the width. */
internal object SpreadConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.bottom.linkTo(scope.parent.bottom)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
    // Width fills the space between the start and end links, so the bar spans the parent's width.
    scope.width = Dimension.fillToConstraints
  }
}
