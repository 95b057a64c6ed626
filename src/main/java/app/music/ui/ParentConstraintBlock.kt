/*
 * Constraint block pinning a composable's top to its parent's top.
 */
package app.music.ui

import androidx.constraintlayout.compose.ConstrainScope

internal val ParentConstraintBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}
