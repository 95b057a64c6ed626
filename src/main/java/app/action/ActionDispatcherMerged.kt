package app.action

// The kinds of ActionDispatcher that nothing in the build asks for, moved here unchanged (out of
// the build); kinds 3 and 6, the history screens' menus, are in ActionDispatcher.kt.

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.a1_2
import androidx.media3.common.seekToProgress
import androidx.room.o_2
import batch.CancelAction
import batch.NextAction
import batch.StopAction
import batch.UpgradeAction
import batchui.BatchCallback
import billing.BillingManager
import callbacks.CallbackLambda
import com.android.now.batch.ui.BatchDownloadActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity
import downloader.DownloadController
import downloads.DownloadTask
import editing.CommitText
import geometry.Position
import history.ClearHistoryTask
import history.HistoryListModel
import historyui.PrivateHistoryViewModel
import interaction.PressableNode
import interaction.ReleasePressTask
import interactions.PressInteraction
import javamodel.JavaField
import javamodel.JavaResolver
import javatypes.JavaTypeRef
import keys.KeyInfo
import keys.KeyInput
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.s_2
import lazyscopes.LazyMember
import lazyscopes.LazyMemberScope
import links.LinkResolver
import listeners.ListenerHolder
import loaders.ContentLoader
import memo.MemoFilter
import memo.MemoTable
import menu.ContextMenuHandler
import menu.ContextMenuLocals
import names.Identifier
import naming.NameRules
import nodes.NodeLocals
import playback.PlaybackModel
import premium.PremiumEntry
import purchase.PurchaseCallback
import recordlist.RecordListModel
import recordlist.RecordTask
import records.RecordEntry
import schedulers.IoScheduler
import scopes.ClassMemberScope
import services.Services
import status.DownloadStatus
import tasks.JobNode
import tasks.Tasks
import text.TextRanges
import textfield.KeyChecks
import textfield.KeyInputHandler
import textinput.SelectionEditor
import tracking.EventTracker

/**
 * Bound function reference; [kind] selects which receiver member is called.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any? {

    /**
     * Each kind casts p1 and receiver to different types, so a dispatcher built with a kind that
     * does not match its receiver fails here with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val groupId = (p1 as Position).packed
                val target = receiver as ContextMenuNode
                val handler =
                    NodeLocals.currentValueOf(target, ContextMenuLocals.handler) as ContextMenuHandler?
                if (handler != null) {
                    val action = ShowContextMenuAction(target, groupId)
                    Tasks.launch(
                        target.nodeScope(),
                        null,
                        null,
                        PendingActionCoroutine(target, handler, action, null),
                        3
                    )
                }
                Unit
            }

            1 -> {
                val action = p1 as Function1<*, *>
                val target = receiver as ListenerHolder
                target.listeners.add(action)
                Unit
            }

            2 -> {
                val ids = p1 as Set<Int>
                val target = receiver as o_2
                val lock = target.e
                // Observers are copied under the lock and notified after it is released, so a
                // callback never runs while the lock is held.
                lock.lock()
                val observers = try {
                    target.d.values.toList()
                } finally {
                    lock.unlock()
                }
                for (observer in observers) {
                    val tableIds = observer.b
                    var invalidated: Set<String> = emptySet()
                    // An observer with no table ids is never notified.
                    if (tableIds.size != 0) {
                        // With several ids, only the names whose id is in the changed set are
                        // collected; e.g. ids [4, 7] with changes {7} yield just the name at index
                        // 1.
                        if (tableIds.size != 1) {
                            invalidated = buildSet {
                                tableIds.forEachIndexed { index, id ->
                                    if (ids.contains(id)) {
                                        add(observer.c[index])
                                    }
                                }
                            }
                        } else if (ids.contains(tableIds[0])) {
                            // With a single id, the observer's prebuilt set is passed as is
                            // instead of building a new one.
                            invalidated = observer.d
                        }
                    }
                    // Observers untouched by this change get no callback.
                    if (invalidated.isNotEmpty()) {
                        observer.a.a(invalidated)
                    }
                }
                Unit
            }

            4 -> {
                (receiver as HistoryListModel).taskActions.handle(p1 as DownloadTask)
                Unit
            }

            5 -> {
                (receiver as HistoryListModel).taskActions.handle(p1 as DownloadTask)
                Unit
            }

            7 -> {
                (receiver as JobNode).failWith(p1 as Throwable)
                Unit
            }

            8 -> {
                val activity = receiver as BatchDownloadActivity
                if (p1 == StopAction) {
                    activity.batchViewModel().setLoading(false)
                } else if (p1 == CancelAction) {
                    activity.batchViewModel().parseJob?.cancel()
                } else if (p1 == NextAction) {
                    activity.batchViewModel().loadNext()
                } else {
                    // An action outside these four throws rather than being ignored.
                    if (p1 != UpgradeAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    val eventSink = Services.eventSink()
                    val bundle = Bundle()
                    bundle.putString("from", "loadMore")
                    eventSink.invoke("vip_subscribe", bundle)
                    val onResult = BatchCallback(activity, 1)
                    val gate = Services.premiumGate()
                    val entry = PremiumEntry.loadMore
                    val callback = PurchaseCallback(12, onResult, null)
                    (gate as BillingManager).requestPremium(activity, entry, callback)
                }
                Unit
            }

            9 -> {
                val focused = p1 as Boolean
                val target = receiver as PressableNode
                if (focused) {
                    target.onFocusGained()
                } else {
                    val source = target.interactionSource
                    val presses = target.activePresses
                    // Without an interaction source, no release is sent, but the presses are still
                    // cleared below.
                    if (source != null) {
                        // Each metadata long packs eight one-byte slot states; a byte below 0x80 marks a filled slot.
                        val values = presses.values
                        val metadata = presses.metadata
                        // Groups are scanned up to metadata.size - 2; with fewer than two longs,
                        // nothing is scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var group = metadata[groupIndex]
                                // A group is skipped only when every byte has bit 7 set and bit 0
                                // clear, so no slot in it is filled.
                                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group before the last scans 8 slots; the last scans 7.
                                    // With lastIndex 2, index 0 gives (-2).inv() ushr 31 = 0, so
                                    // 8, and index 2 gives (0).inv() ushr 31 = 1, so 7.
                                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        if ((group and 0xffL) < 128L) {
                                            // Slot index is group * 8 + slot; e.g. group 2, slot 3
                                            // reads values[19].
                                            val press = values[(groupIndex shl 3) + slot] as PressInteraction
                                            Tasks.launch(
                                                target.nodeScope(),
                                                null,
                                                null,
                                                ReleasePressTask(target, press, null),
                                                3
                                            )
                                        }
                                        // Moves the next slot's byte into the low eight bits.
                                        group = group shr 8
                                    }
                                    // A count below 8 only occurs on the last group, so the scan
                                    // ends there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                    }
                    // Release tasks already hold their press objects, so clearing the map
                    // afterwards does not affect them.
                    presses.clear()
                    target.onFocusLost()
                }
                Unit
            }

            10 -> {
                val task = p1 as DownloadTask
                // Only downloading, paused and failed tasks are accepted; any other status throws
                // before the event is logged or the task toggled.
                val event = when (task.record.status) {
                    DownloadStatus.Downloading -> "home_recent_download_pause_click"
                    DownloadStatus.Paused -> "home_recent_download_continue_click"
                    DownloadStatus.Failed -> "home_recent_download_retry_click"
                    else -> throw NoWhenBranchMatchedException()
                }
                EventTracker.log(event, null)
                DownloadController.getInstance().toggle(task)
                Unit
            }

            11 ->
                (receiver as LinkResolver).resolve(p1 as String)

            // The referenced member ignores its argument.
            12 -> Unit

            13 -> {
                val progress = (p1 as Number).toFloat()
                val target = receiver as PlaybackModel
                val player = target.playerHolder.getRunningPlayer()
                if (player != null) {
                    player.seekToProgress(progress)
                }
                Unit
            }

            // Returns whatever load returns, which may be the coroutine suspension marker.
            14 -> (receiver as ContentLoader).load(p1 as Continuation<*>)

            15 -> NameRules.normalize(p1 as String)

            16 -> {
                val returnType = p1 as Identifier
                (receiver as ClassMemberScope).functionsNamed(returnType)
            }

            17 -> {
                val userManifestId = p1 as Identifier
                (receiver as ClassMemberScope).propertiesNamed(userManifestId)
            }

            18 -> {
                val parentId = p1 as Identifier
                (receiver as LazyMemberScope).resolveMembers(parentId)
            }

            19 -> {
                val bean = p1 as JavaField
                LazyMember(receiver as LazyMemberScope, bean)
            }

            20 -> {
                val m = p1 as JavaTypeRef
                (receiver as JavaResolver).resolve(m)
            }

            21 -> (receiver as MemoTable).compute(p1)

            22 -> (receiver as MemoTable).entries.get(p1)

            23 -> (receiver as MemoFilter).test(p1)

            // Returns true whatever the argument is.
            24 -> true

            25 -> {
                (receiver as MemoTable).compute(p1)
            }

            26 -> {
                (receiver as MemoTable).compute(p1)
            }

            27 -> {
                (receiver as MemoTable).compute(p1)
            }

            28 -> {
                val event = (p1 as KeyInput).event
                val target = receiver as KeyInputHandler
                // A code point comes only from a typed event that the dead-key state turns into a
                // character.
                val codePoint = if (KeyChecks.isTyped(event)) target.deadKeys.consume(event) else null
                val command = if (codePoint != null) {
                    CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
                val selectionState = target.selectionState
                val editable = target.editable
                val consumed: Boolean
                if (command != null) {
                    // A typed character on a field that is not editable is left unconsumed.
                    if (editable) {
                        target.apply(listOf(command))
                        selectionState.cachedX = null
                        consumed = true
                    } else {
                        consumed = false
                    }
                } else if (KeyInfo.type(event) == 2) {
                    val keyCommand = target.keyMapping.map(event)
                    // A command whose editsText is false runs even when the field is not editable.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        // The flag starts true and is handed to the callback, so the result is
                        // whatever the callback leaves in it.
                        val handled = s_2()
                        handled.a = true
                        val editCommand = CallbackLambda(keyCommand, target, handled, 26)
                        val layoutResult = target.state.layoutResult()
                        val value = target.value
                        val offsetMap = target.offsetMap
                        val editor = SelectionEditor(value, offsetMap, layoutResult, selectionState)
                        // The text is read before the command runs.
                        val originalText = editor.text
                        editCommand.invoke(editor)
                        if (!TextRanges.equal(editor.selection, value.selection) || originalText != value.text) {
                            target.onValueChange.invoke(value.copy(originalText, editor.selection))
                        }
                        // A snapshot is forced whenever a key command ran, even if nothing
                        // changed.
                        target.undo?.forceSnapshot = true
                        consumed = handled.a
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                consumed
            }

            else -> {
                // Every kind not matched above, including negative ones, lands here.
                val model = receiver as RecordListModel
                Tasks.launch(
                    a1_2.h(model),
                    IoScheduler.instance,
                    null,
                    RecordTask(p1 as RecordEntry, null),
                    2
                )
                Unit
            }
        }
    }
}
