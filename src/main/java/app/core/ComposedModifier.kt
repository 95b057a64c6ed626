/*
 * Two Modifier extensions that attach click handling inside composed, wrapping the caller's
 * onClick in a runner object built from a remembered holder of the given id. guardedClickable
 * always attaches clickable and passes the enabled flag through. guardedClickableOrConsume
 * attaches clickable only when hasKey is true and otherwise installs a pointer input loop. In
 * both, setting the indication flag passes a null indication, so no visual press feedback is
 * drawn.
 */
package app.core

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import app.detect.ActionRunner
import app.dispatch.TaskRunner
import app.gesture.MainLoopCoroutine
import app.gesture.Timestamped

fun Modifier.guardedClickable(
    hideIndication: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    uid: Long?,
): Modifier = composed {
    // Remembered with no key, so the holder keeps the uid from the first composition even if a
    // later call passes another value.
    val holder = remember { LongHolder(uid) }
    val clickablePath = remember { MutableInteractionSource() }
    val cur = if (hideIndication) null else LocalIndication.current
    // The runner is rebuilt only when the holder or the onClick instance changes; a new lambda
    // each recomposition rebuilds it every time.
    val block = remember(holder, onClick) {
        TaskRunner(26, holder, onClick) as () -> Unit
    }
    clickable(
        clickablePath,
        cur,
        enabled,
        onClick = block
    )
}

fun Modifier.guardedClickableOrConsume(
    hasKey: Boolean,
    noIndication: Boolean,
    onClick: () -> Unit,
    key: Long?,
): Modifier = composed {
    val combinedKey = remember {
        Timestamped(key)
    }
    // Both branches share the remembered combinedKey, but only the clickable branch uses it.
    if (hasKey) {
        val state = remember { MutableInteractionSource() }
        val indication = if (noIndication) null else LocalIndication.current
        val cur = remember(combinedKey, onClick) {
            ActionRunner(24, combinedKey, onClick) as () -> Unit
        }
        clickable(
            state,
            indication,
            onClick = cur
        )
    } else {
        // Without a click, only a pointer input loop that awaits every Main-pass event is attached.
        // A Unit key means the handler is never restarted on recomposition.
        pointerInput(Unit) {
            awaitPointerEventScope { with(MainLoopCoroutine()) { run() } }
        }
    }
}
