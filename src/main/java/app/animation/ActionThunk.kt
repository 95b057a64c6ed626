/*
 * Runs one of many small actions chosen by an integer mode, each applied to a single target
 * captured at construction. invoke casts the target to the type its mode expects, does the work,
 * and returns either a computed value or Unit. A target of the wrong type fails with
 * ClassCastException only when invoked. Modes 24 and 26 run another ActionThunk held as the
 * target, and some modes act on shared objects such as ActiveFiles and
 * Coordinator.sharedLayerScope.
 */
package app.animation

import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import backpress.BackCallback

import com.synerix.android.downloader.scaffold.ui.feature.splash.LoadingSplashActivity

import connection.Connection

import coroutines.Cancellation
import coroutines.Handle

import datastore.ActiveFiles

import drawing.RedrawNode

import editing.InputHost

import host.ContentFragment
import host.OwnerFragment

import java.io.File
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.reflect.KParameter

import layout.NodeState
import layout.SubcomposeLayoutState

import node.Coordinator
import node.FileSupplier
import node.LayoutNode

import nodes.ObservedNode

import pin.pinterest.video.downloader.forpinterest.pinsaver.R

import platform.PlatformHolder
import platform.ScopeHolder

import pointer.PointerNode
import pointer.PointerState

import popup.PopupLayout

import positioning.PositionDispatcher

import reflection.CallableHolder

import schema.Element

import serialization.Slot

import splashscreen.SplashHost

import tasks.DatabaseTask

import textinput.ViewHost

import transition.Transition

import vectors.SizedVector
import vectors.VectorList

import work.Schedulers
import work.WorkManagerCore

/**
 * A zero-argument action; the mode selects which behaviour it runs on its target.
 */
class ActionThunk(
    val target: Any?,
    val mode: Int,
) : () -> Any? {

    /**
     * Stores the producer as the target with mode 7, whose branch casts the producer's result to a
     * list.
     */
    constructor(producer: () -> Any?) : this(producer, 7)

    override fun invoke(): Any? = when (mode) {
        21 -> {
            val file = (target as FileSupplier).invoke() as File
            val name = file.name
            // The extension is the text after the last dot: "user.preferences_pb" passes, while
            // "user.pb" or a name with no dot throws before any path is returned.
            if (name.substringAfterLast('.', "") != "preferences_pb") {
                throw IllegalStateException(
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                )
            }
            file.absoluteFile
        }
        20 -> (target as PointerNode).currentValue()
        19 -> (target as PointerState).current
        18 ->  arrayOfNulls<Slot>((target as Array<Element>).size)
        17 -> BaseInputConnection((target as InputHost).view, false)
        16 -> ((target as ViewHost).view as View).context.getSystemService("input_method") as InputMethodManager
        15 -> { val c = (target as CallableHolder).callable()
            c.parameters.filter { it.kind == KParameter.Kind.VALUE } }
        14 -> { (target as Handle).dispose(); Unit }
        // The path is removed under ActiveFiles.lock, so it cannot interleave with other code
        // holding that lock. Keying by absolute path makes the relative and absolute forms of one
        // file hit the same entry.
        13 -> { val k = target as File; synchronized(ActiveFiles.lock) {
            ActiveFiles.paths.remove(k.absolutePath) }; Unit }
        12 -> {
            val node = target as RedrawNode
            // Bumps the counter only while it still equals lastCount. With lastCount 3 and counter
            // 3 it becomes 4, and a second call before lastCount moves leaves it at 4.
            if (node.lastCount == node.counter.intValue) node.counter.intValue = node.counter.intValue + 1
            Unit
        }
        11 -> {
            val node = target as PositionDispatcher
            node.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                node.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        10 -> {
            val k = target as Connection
            // handshake!! throws NullPointerException when the connection has no handshake, and
            // every peer certificate must be an X509Certificate or the cast fails.
            k.handshake!!.peerCertificates().map { it as X509Certificate }
        }
        9 -> { (target as ObservedNode).refresh(); Unit }
        8 -> { (target as BackCallback).also { it.isEnabled = true }; Unit }
        7 -> try {
                (target as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        6 -> (View.inflate(
            (target as SplashHost).host as LoadingSplashActivity,
            R.layout.splash_screen_view,
            null
        )) as ViewGroup
        5 -> {
            val o = target as PopupLayout
            val indicatorDefaults = PopupLayout.parentCoordinates(o)
            (if (indicatorDefaults?.isAttached() == true) indicatorDefaults else null) != null && o.popupContentSize != null
        }
        4 -> { target as PlatformHolder; Unit }
        3 -> { Cancellation.cancel((target as ScopeHolder).scope, null); Unit }
        2 -> {
            // The block first mutates the shared layer scope. The outline is then rebuilt from the
            // shape, size, layout direction and density the block left, so it reflects the block's
            // changes.
            val n = Coordinator.sharedLayerScope
            (target as (Any?) -> Any?).invoke(n)
            n.outline = n.shape.createOutline(n.size, n.layoutDirection, n.density)
            Unit
        }
        1 -> {
            val s1 = (target as LayoutNode).layoutDelegate
            s1.measurePassDelegate.childDelegatesDirty = true
            s1.lookaheadPassDelegate?.apply { childDelegatesDirty = true }
            Unit
        }
        0 -> (target as Transition).let {
            // True only when both the current and target states are PostExit, meaning the exit has
            // finished and is still the target.
            it.currentState() == EnterExitState.PostExit && it.targetState.value == EnterExitState.PostExit
        }
        27 -> {
            val x = target as NodeState
            if (!(x.active.value as Boolean)) x.composition?.deactivate()
            Unit
        }
        26 -> (target as ActionThunk).invoke() as androidx.lifecycle.l1_2
        25 -> target as ContentFragment
        24 -> (target as ActionThunk).invoke() as androidx.lifecycle.l1_2
        23 -> target as OwnerFragment
        22 -> { val dao = target as WorkManagerCore
            val db = dao.database
            db.runInTransaction(DatabaseTask(4, db, dao))
            Schedulers.schedule(dao.configuration, dao.database, dao.schedulers)
            Unit }
        else -> {
            val state = (target as SubcomposeLayoutState).state()
            val root = state.root
            val childCount = ((root.foldedChildren() as VectorList).content as SizedVector).size
            // Work happens only when the known child count differs from the root's folded
            // children. For example, known 3 and actual 4 forces every stored node state to
            // recompose and requests a remeasure.
            if (state.knownChildCount != childCount) {
                val nodeStates = state.nodeStates
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skip metadata groups that contain no occupied slot.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 for every group before lastGroup and 7 for lastGroup
                            // itself. With lastGroup 1, group 0 gives 8 - 0 and group 1 gives 8 -
                            // 1, because the inverted difference is negative only when group
                            // equals lastGroup.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            // Slot s of group g maps to values index g * 8 + s, so group 2, slot 3
                            // reads values[19].
                            for (slot in 0 until slotCount) {
                                // An occupied slot: mark its node state for recomposition.
                                if ((0xffL and slots) < 128L) {
                                    (values[(group shl 3) + slot] as NodeState).forceRecompose = true
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                // Requests either a lookahead or an ordinary remeasure, depending on whether a
                // lookahead root exists. The request is skipped when one is already pending.
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) {
                        LayoutNode.requestLookaheadRemeasure(root, false, 7)
                    }
                } else if (!root.isMeasurePending()) {
                    LayoutNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
    }
}
