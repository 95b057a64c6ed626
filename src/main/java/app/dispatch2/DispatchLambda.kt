/*
 * Bundles many small deferred actions into one zero-argument function object: the opcode fixed at
 * construction picks the branch that invoke runs, and receiver and argument are cast to whatever
 * types that branch needs. The branches collect semantics from a layout node's modifier chain, run
 * lookahead placement of a node's children, pass key and motion events to a handler, and push
 * scroll changes to accessibility. Others remove listeners and network callbacks, build a draw
 * cache, find bounds, fetch focus properties, open preference and data store files, run a work
 * database transaction and choose a view-model factory. The three fields never change after
 * construction; any state a branch changes lives in the receiver or the argument. Passing values
 * of the wrong types for the opcode fails with a ClassCastException only when invoke runs.
 */
package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.RoomDatabase
import app.collection.MutableVector
import app.collection.MutableVectorList
import app.constraints.LogTags
import app.constraints.NetworkCallbackHandler
import app.constraints.NetworkConstraintTracker
import app.constraints.ConstraintController
import app.constraints.ConstraintListener
import app.datastore.PreferenceStoreDelegate
import app.draw.CachedDrawNode
import app.draw.DrawCacheScope
import app.focus.FocusProperties
import app.focus.FocusTargetNode
import app.geometry.Bounds
import app.logging.Logger
import app.modifier.ModifierNode
import app.nodes.ModifierNodeRegistry
import app.scheduling.StorageFiles
import app.scheduling.WorkManagerHolder
import app.scheduling.WorkTags
import app.semantics.SemanticsConfiguration
import app.semantics.SemanticsNodeWithBounds
import app.shapes.RectFactory
import app.js.runner.JsEvalResult
import app.tasks.DispatchRunnable
import app.ui.actions.AccessibilityBridge
import app.ui.actions.AttachListenerView
import app.ui.actions.AttachStateListener
import app.ui.actions.DragState
import app.ui.actions.KeyInputHandler
import app.feature.report.BaseComposeDialogFragment
import app.units.SizeConversions
import com.synerix.android.ump.jsspider.SpiderConfig
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Opcode, receiver and argument are the only state, so invoke can be called more than once and
 * reruns the same branch each time; any opcode outside 0 to 16 takes the fallback, which needs
 * both values to be Strings.
 */
class DispatchLambda(
    val opcode: Int,
    val receiver: Any?,
    val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the focus-properties action: the target becomes the receiver and the ref the
     * argument, and invoking it stores the fetched properties into ref.element, where the caller
     * reads them after the call.
     */
    constructor(ref: Ref.ObjectRef<FocusProperties>, focusTarget: FocusTargetNode) :
        this(8, focusTarget, ref)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Effect-only branches return Unit; branches 2, 3, 7, 10, 12, 13 and 16 and the fallback
        // return a value for the caller.
        when (opcode) {
            0 -> {
                // Branch 0 applies every semantics modifier node in the chain to the configuration
                // held by the argument ref, and skips the whole walk when the head's aggregate
                // kind set lacks the semantics bit.
                val chain = (receiver as LayoutNode).nodes
                // 8 is the semantics node kind
                if ((chain.head.aggregateChildKindSet and 8) != 0) {
                    // The walk starts at the tail and follows parent links toward the head, and
                    // each matching node's delegates are searched depth-first through a small
                    // stack.
                    var modifier: ModifierNode? = chain.tail
                    while (modifier != null) {
                        if ((modifier.kindSet and 8) != 0) {
                            var current: ModifierNode? = modifier
                            var list: MutableVector<ModifierNode>? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    val ref = argument as Ref.ObjectRef<SemanticsConfiguration>
                                    // A clearing node swaps a fresh configuration into the ref, so
                                    // whatever earlier nodes applied is no longer in what the
                                    // caller reads; the old object itself is not changed.
                                    if (current.clearsDescendantSemantics()) {
                                        val config = SemanticsConfiguration()
                                        ref.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // Merging is flagged on whichever configuration the ref holds
                                    // now, which may be the fresh one from the step above.
                                    if (current.mergesDescendantSemantics()) {
                                        ref.element.isMergingSemanticsOfDescendants = true
                                    }
                                    current.applySemantics(ref.element)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    // Delegates are counted by the semantics bit. The first match
                                    // becomes the next node to visit, and once a second appears
                                    // the first moves onto the stack with every later match. For
                                    // example, matching delegates A, B and C leave current null
                                    // and the stack holding A, B and C.
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            ++count
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (list == null) {
                                                    list = MutableVector(arrayOfNulls<ModifierNode>(16), 0)
                                                }
                                                if (current != null) {
                                                    list.add(current)
                                                    current = null
                                                }
                                                list.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // A single matching delegate is visited directly without the stack
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached after a semantics node, or a delegating node with zero
                                // or several matches; the inner loop ends once pop yields null.
                                current = DelegatableNodes.pop(list)
                            }
                        }
                        modifier = modifier.parent
                    }
                }
                return Unit
            }
            1 -> {
                // Branch 1 surrounds the argument's placeChildren call with bookkeeping: before
                // it, every child's place order and alignment usage are reset, and after it,
                // children this pass left unplaced are marked as such.
                val passDelegate = receiver as LookaheadPassDelegate
                val layoutDelegate = passDelegate.layoutDelegate
                var index = 0
                // Resets the parent's next-order counter before any child is placed in this pass.
                layoutDelegate.nextChildLookaheadPlaceOrder = 0
                val children = layoutDelegate.layoutNode.childrenVector()
                val childContent = children.content
                val childCount = children.size
                for (i in 0 until childCount) {
                    val child = (childContent[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    // The old order is saved and MAX_VALUE set, so any child still holding
                    // MAX_VALUE after placement got no new order in this pass.
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    // Only InLayoutBlock usage is reset to NotUsed; any other usage value is kept.
                    if (child.measuredByParent == UsageByParent.InLayoutBlock) {
                        child.measuredByParent = UsageByParent.NotUsed
                    }
                }
                val currentDelegate = passDelegate.layoutDelegate
                val resetChildren = currentDelegate.layoutNode.childrenVector()
                val resetContent = resetChildren.content
                val resetCount = resetChildren.size
                for (i in 0 until resetCount) {
                    val child = (resetContent[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    // Cleared before placement and copied into previousUsedDuringParentLayout at
                    // the end, so the pair records both this pass and the one before it.
                    child.alignmentLines.usedDuringParentLayout = false
                }
                val lookahead = passDelegate.innerCoordinator().lookaheadDelegate
                val layoutNode = currentDelegate.layoutNode
                if (lookahead != null) {
                    // Each child's lookahead delegate takes the parent's alignment-placing flag
                    // only while placeChildren runs, and is reset to false right after.
                    val placingForAlignment = lookahead.isPlacingForAlignment
                    val nodes = layoutNode.children() as MutableVectorList
                    val count = (nodes.vector as MutableVector<*>).size
                    for (i in 0 until count) {
                        val childLookahead =
                            ((nodes[i] as LayoutNode).nodes.outerCoordinator as NodeCoordinator).findLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placingForAlignment
                        }
                    }
                }
                (argument as InnerLookaheadDelegate).measureResult().placeChildren()
                // The delegate is read again instead of reusing the earlier value, so the reset
                // happens only when one exists after placement.
                if (passDelegate.innerCoordinator().lookaheadDelegate != null) {
                    val nodes = layoutNode.children() as MutableVectorList
                    val count = (nodes.vector as MutableVector<*>).size
                    for (i in 0 until count) {
                        val childLookahead =
                            ((nodes[i] as LayoutNode).nodes.outerCoordinator as NodeCoordinator).findLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                val placedChildren = layoutNode.childrenVector()
                val placedContent = placedChildren.content
                val placedCount = placedChildren.size
                for (i in 0 until placedCount) {
                    val child = (placedContent[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    val previousOrder = child.previousPlaceOrder
                    val order = child.placeOrder
                    // Children that were placed before but not in this pass
                    if (previousOrder != order && order == Int.MAX_VALUE) {
                        // Example: previous order 2 and current MAX_VALUE marks the subtree; a
                        // child with MAX_VALUE in both was already unplaced and is left alone.
                        child.markSubtreeAsNotPlaced(true)
                    }
                }
                val lastChildren = layoutNode.childrenVector()
                val lastContent = lastChildren.content
                val lastCount = lastChildren.size
                // Reuses the index declared at the top of the branch, which is still zero here.
                while (index < lastCount) {
                    val child = (lastContent[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    val alignmentLines = child.alignmentLines
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                    index++
                }
                return Unit
            }
            2 -> {
                // The handler's result is returned unchanged to the caller.
                return KeyInputHandler.handleKeyEvent(receiver as KeyInputHandler, argument as KeyEvent)
            }
            3 -> {
                val handler = receiver as KeyInputHandler
                // Same dispatch for motion events; this call takes the event first and the handler
                // second.
                return KeyInputHandler.handleMotionEvent(argument as MotionEvent, handler)
            }
            4 -> {
                // Branch 4 turns scroll position changes into accessibility updates. Each delta is
                // the current value minus the last recorded one, so old X 10 and current 25 give
                // 15; an axis without a range or without a recorded value counts as 0.
                val scope = receiver as DragState
                val horizontal = scope.horizontalRange
                val vertical = scope.verticalRange
                val oldX = scope.oldXValue
                val oldY = scope.oldYValue
                val deltaX = if (horizontal != null && oldX != null) {
                    (horizontal.value.invoke() as Number).toFloat() - oldX
                } else {
                    0.0f
                }
                val deltaY = if (vertical != null && oldY != null) {
                    (vertical.value.invoke() as Number).toFloat() - oldY
                } else {
                    0.0f
                }
                // With both deltas zero all accessibility work is skipped, but the recorded old
                // values are still refreshed below.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val nodeId = scope.semanticsNodeId
                    val bridge = argument as AccessibilityBridge
                    val virtualId = bridge.toVirtualNodeId(nodeId)
                    // Bounds of the focused node are pushed into its node info so they follow the
                    // scroll; an IllegalStateException from an info that is no longer valid is
                    // swallowed so the remaining steps still run.
                    val focused = bridge.currentSemanticsNodes().get(bridge.focusedVirtualViewId) as SemanticsNodeWithBounds?
                    if (focused != null) {
                        try {
                            val info = bridge.focusedNodeInfo
                            if (info != null) {
                                val rect: Rect = bridge.boundsInScreen(focused)
                                info.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The node info may no longer be valid
                        }
                    }
                    // The same bounds update, done for the accessibility-focused node.
                    val accessibilityFocused =
                        bridge.currentSemanticsNodes().get(bridge.accessibilityFocusedVirtualViewId) as SemanticsNodeWithBounds?
                    if (accessibilityFocused != null) {
                        try {
                            val info = bridge.accessibilityFocusedNodeInfo
                            if (info != null) {
                                val rect: Rect = bridge.boundsInScreen(accessibilityFocused)
                                info.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The node info may no longer be valid
                        }
                    }
                    // Invalidates the host view so it redraws with the moved content.
                    bridge.view.invalidate()
                    val target = bridge.currentSemanticsNodes().get(virtualId) as SemanticsNodeWithBounds?
                    if (target != null) {
                        val semanticsNode = target.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // Ranges are queued under the scrolled node's virtual id before
                                // the subtree change is reported, and only when that node and its
                                // layout node are present.
                                if (horizontal != null) {
                                    bridge.pendingHorizontalScrollEvents.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    bridge.pendingVerticalScrollEvents.put(virtualId, vertical)
                                }
                                bridge.notifySubtreeStateChanged(layoutNode)
                            }
                        }
                    }
                }
                if (horizontal != null) {
                    // Stored after any notification, so the next call measures its delta from this
                    // value.
                    scope.oldXValue = horizontal.value.invoke() as Float
                }
                if (vertical != null) {
                    scope.oldYValue = vertical.value.invoke() as Float
                }
                return Unit
            }
            5 -> {
                (receiver as AttachListenerView).removeOnAttachStateChangeListener(argument as AttachStateListener)
                return Unit
            }
            6 -> {
                (receiver as CachedDrawNode).block.invoke(argument as DrawCacheScope)
                return Unit
            }
            7 -> {
                // Branch 7 returns the provider's bounds when it yields non-null, else the
                // coordinator's measured size at offset 0, or null when the coordinator's tail is
                // detached.
                val provider = receiver as Function0<*>?
                var bounds: Bounds?
                if (provider != null) {
                    bounds = provider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                var coordinator: NodeCoordinator? = argument as NodeCoordinator
                // The not-null assertion throws if the argument is null, so a coordinator must
                // always be supplied.
                if (!coordinator!!.tail().isAttached) {
                    coordinator = null
                }
                bounds = if (coordinator != null) {
                    RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(coordinator.measuredSize))
                } else {
                    null
                }
                return bounds
            }
            8 -> {
                // Branch 8 hands the result back through the ref, since the branch itself returns
                // Unit.
                val properties: FocusProperties = (receiver as FocusTargetNode).fetchFocusProperties()
                (argument as Ref.ObjectRef<FocusProperties>).element = properties
                return Unit
            }
            9 -> {
                // Branch 9 logs and then unregisters the callback from the tracker's connectivity
                // manager.
                Logger.get().debug(LogTags.tag, "NetworkRequestConstraintController unregister callback")
                (receiver as NetworkConstraintTracker).connectivityManager
                    .unregisterNetworkCallback(argument as NetworkCallbackHandler)
                return Unit
            }
            10 -> {
                val sharedPreferences: SharedPreferences =
                    (receiver as Context).getSharedPreferences(argument as String, Context.MODE_PRIVATE)
                return sharedPreferences
            }
            11 -> {
                val tracker = (receiver as ConstraintController).tracker
                val listener = argument as ConstraintListener
                // Removal and the empty check share the tracker lock, so tracking stops only when
                // this call removes the final listener; removing a listener that was not
                // registered stops nothing.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
            12 -> {
                val applicationContext = receiver as Context
                val name = (argument as PreferenceStoreDelegate).name
                // Branch 12 names the file after the store, so a store named settings maps to
                // settings.preferences_pb.
                return StorageFiles.dataStoreFile(applicationContext, "$name.preferences_pb")
            }
            13 -> {
                val name = (receiver as SpiderConfig).name
                val ref = argument as Ref.ObjectRef<*>
                // Both timings are read from the same ref element; when it is null each prints as
                // null, giving "Parsed with website(x), network:null, script:null".
                val js = ref.element as JsEvalResult?
                val netTime = js?.netElapsedTime
                val jsTime = ref.element as JsEvalResult?
                val result = jsTime?.jsElapsedTime
                return "Parsed with website($name), network:$netTime, script:$result"
            }
            14 -> {
                (receiver as ModifierNodeRegistry).update(argument as ModifierNode)
                return Unit
            }
            15 -> {
                val holder = receiver as WorkManagerHolder
                val database: RoomDatabase = holder.workDatabase
                // Scheduling runs only after the transaction call returns, so schedulers see its
                // database changes.
                database.runInTransaction(DispatchRunnable(3, holder, argument as UUID))
                WorkTags.schedule(holder.configuration, holder.workDatabase, holder.schedulers)
                return Unit
            }
            16 -> {
                // Reading the Lazy here creates the owner on first invoke if needed. The owner's
                // default factory is preferred, and the fragment's default is used when the owner
                // has none or it is null.
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val factory: ViewModelProvider.Factory? = factoryOwner?.defaultViewModelProviderFactory
                if (factory != null) {
                    return factory
                }
                return (receiver as BaseComposeDialogFragment).defaultViewModelProviderFactory
            }
            else -> return "Already online, " + (receiver as String) + " > " + (argument as String)
        }
    }
}
