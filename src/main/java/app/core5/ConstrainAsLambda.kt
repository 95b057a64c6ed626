package app.core5

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAsLambda(
    /** Behavior discriminator. */
    private val kind: Int,
) : (ConstrainScope) -> Unit {

    companion object {
        /** kind=0 — applies no constraints. */
        val Empty: ConstrainAsLambda = ConstrainAsLambda(0)

        /** kind=1 — links the start anchor to the parent's start. */
        val Centered: ConstrainAsLambda = ConstrainAsLambda(1)
    }

    override operator fun invoke(scope: ConstrainScope) {
        // Any nonzero kind behaves like Centered and links only the start edge to the parent.
        when (kind) {
            0 -> { /* no constraints */ }
            else -> {
                scope.start.linkTo(scope.parent.start)
            }
        }
    }
}
