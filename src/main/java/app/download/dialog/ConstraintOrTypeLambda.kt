/*
 * Bundles two unrelated one-argument callbacks behind an integer kind so one class serves both:
 * kind 0 attaches a ConstrainScope to the parent's start, end and bottom, filling the width
 * between them and returning Unit, and any other kind returns a DownloadFile's media type name.
 * Callers share the two companion instances instead of constructing new ones.
 */
package app.download.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import model.DownloadFile

class ConstraintOrTypeLambda : Function1<Any?, Any?> {

    private val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // Pins the bottom bar to the parent's start, end and bottom.
                val constrain = obj as ConstrainScope
                val parent = constrain.parent
                constrain.start.linkTo(parent.start)
                constrain.end.linkTo(parent.end)
                constrain.bottom.linkTo(parent.bottom)
                constrain.width = Dimension.fillToConstraints
                constrain.height = Dimension.wrapContent
            }

            else -> {
                val file = obj as DownloadFile
                return file.media.mediaType.type
            }
        }
        return Unit
    }

    companion object {
        val CONSTRAIN_LAYOUT = ConstraintOrTypeLambda(0)
        val TYPE_NAME = ConstraintOrTypeLambda(1)
    }
}
