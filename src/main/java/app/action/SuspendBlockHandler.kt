/*
 * Runs one gesture loop or task inside a Compose pointer input scope, chosen by kind, for a target
 * cast to the node type that branch expects. Most branches hand a loop to
 * GestureLoops.repeatGestures or a task to Tasks.withScope. Kind 6 instead calls awaitEvents on
 * the scope cast to PointerInputNode, and kind 8 uses PointerGestures.awaitGesture. Every kind
 * outside 0 to 8, including negative values, runs the selection task. Because the casts happen
 * here and not in the constructor, a target of the wrong type fails only when pointer input first
 * runs this handler.
 */
package app.action

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import callbacks.CallbackLambda
import callbacks.StateCallbackLambda
import contextmenu.ContextMenuGestureLoop
import drag.DragGestureTask
import drag.DraggableNode
import gesture.GestureNode
import gesture.GestureNodeLoop
import gestures.DragDetectTask
import gestures.DragEndCallback
import gestures.DragGestureNode
import gestures.DragStartCallback
import gestures.GestureLoops
import gestures.PointerGestures
import gestures.TapGestureTask
import interaction.ClickCallback
import interaction.ClickableNode
import interaction.PressCallback
import interaction.TapLoop
import interaction.TapNode
import kotlin.jvm.internal.v_2
import nodes.NodeLocals
import pointer.PointerInputNode
import selection.SelectionGestureTask
import selection.SelectionNode
import swipe.SwipeCallback
import swipe.SwipeLoop
import swipe.SwipeNode
import tasks.Tasks
import textfield.FieldGestureNode
import textfield.FieldGestureTask
import textinput.TextPointerLoop
import velocity.MotionTracker

/**
 * Pointer input handler; [kind] selects the gesture loop run for [target].
 */
class SuspendBlockHandler(
    val target: Any?,
    val kind: Int,
) : PointerInputEventHandler {

    /**
     * Each branch suspends until its loop or task returns, so this handler finishes only when the
     * chosen gesture handling ends.
     */
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            // The target node is wrapped as a bound reference to its tryShowContextMenu member.
            // The name and signature strings only describe that reference; ActionDispatcher's kind
            // then decides what is actually called.
            0 -> GestureLoops.repeatGestures(
                this,
                ContextMenuGestureLoop(
                    ActionDispatcher(
                        arity = 1,
                        receiver = target as ContextMenuNode,
                        owner = ContextMenuNode::class.java,
                        name = "tryShowContextMenu",
                        signature = "tryShowContextMenu-k-4lQ0M(J)V",
                        flags = 0,
                        kind = 0,
                    ),
                    null,
                ),
            )

            1 -> GestureLoops.repeatGestures(
                this,
                GestureNodeLoop(target as GestureNode, null),
            )

            2 -> GestureLoops.repeatGestures(
                this,
                TapLoop(target as TapNode, null),
            )

            3 -> {
                val node = target as ClickableNode
                // A long-press callback exists only when the node is enabled and has a long-click
                // handler; otherwise null is passed in its place.
                val onLongPress = if (node.enabled && node.longClickHandler != null) ClickCallback(node, 0) else null
                val onPress = PressCallback(node, null)
                // The same ClickCallback type serves both roles: selector 1 for the tap and
                // selector 0 for the long press.
                val onTap = ClickCallback(node, 1)
                Tasks.withScope(TapGestureTask(this, onPress, onLongPress, null, onTap, null))
            }

            4 -> Tasks.withScope(
                DragGestureTask(target as DraggableNode, this, null),
            )

            5 -> {
                // One tracker is shared by the start, drag and move callbacks, so they all see the
                // same recorded motion.
                val tracker = MotionTracker()
                val startPosition = v_2()
                val node = target as DragGestureNode
                // The node's position relative to the root is captured once, before detection
                // starts; the move callback reads it from this holder.
                startPosition.a = NodeLocals.requireCoordinates(node).toRoot(0L)
                val onStart = DragStartCallback(0, node, tracker)
                val onDrag = CallbackLambda(tracker, this, node, 11)
                // The end and cancel callbacks share one type and differ only in their selector, 0
                // or 1.
                val onEnd = DragEndCallback(node, 0)
                val onCancel = DragEndCallback(node, 1)
                val onMove = StateCallbackLambda(node, startPosition, tracker, 11)
                Tasks.withScope(DragDetectTask(this, node, onStart, onDrag, onEnd, onCancel, onMove, null))
            }

            // This branch requires the scope itself to implement PointerInputNode and the target
            // to be a one-argument function.
            6 -> (this as PointerInputNode).awaitEvents(
                TextPointerLoop(target as Function1<*, *>, null),
            )

            7 -> Tasks.withScope(
                FieldGestureTask(this, target as FieldGestureNode, null),
            )

            8 -> {
                val node = target as SwipeNode
                // The swipe loop and its callback, with selector 2, are bound to the same node.
                PointerGestures.awaitGesture(
                    this,
                    SwipeLoop(node, null),
                    SwipeCallback(node, 2),
                )
            }

            else -> Tasks.withScope(
                SelectionGestureTask(this, target as SelectionNode, null),
            )
        }
    }
}
