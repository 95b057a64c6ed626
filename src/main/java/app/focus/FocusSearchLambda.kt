/*
 * Callback for a focus search that may need more content laid out. It skips the search and returns
 * true once target is no longer the owner's active focus target. Otherwise kind 0 searches from
 * node with payload as an OwnerHost, and any other kind searches from payload as a ViewModelKey.
 */
package app.focus

import app.animation.Offset
import app.dispatch2.DrawResult
import app.ui.actions.KeyInputHandler
import kotlin.jvm.functions.Function1
import h2.ViewModelKey
import y2.BoundsScope

class FocusSearchLambda(val target: OwnerHost, val node: OwnerHost, val payload: Any?, val mode: Int, val direction: Offset, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    return when (kind) {
        0 -> {
            val scope = p0 as BoundsScope
            // Both casts require node's owner to be a KeyInputHandler whose focusOwner is a
            // FocusOwnerImpl.
            val activeTarget = ((DrawResult.requireOwner(node) as KeyInputHandler).focusOwner as FocusOwnerImpl).activeFocusTarget
            if (target !== activeTarget) true
            else {
                val found = FocusSearch.searchFromNode(node, payload as OwnerHost, mode, direction)
                // null asks for more content to be laid out before searching again
                if (found || !scope.hasMoreContent()) found else null
            }
        }
        else -> {
            val scope = p0 as BoundsScope
            val activeTarget = ((DrawResult.requireOwner(node) as KeyInputHandler).focusOwner as FocusOwnerImpl).activeFocusTarget
            if (target !== activeTarget) true
            else {
                val found = FocusSearch.searchFromRect(mode, direction, node, payload as ViewModelKey)
                if (found || !scope.hasMoreContent()) found else null
            }
        }
    }
  }
}
