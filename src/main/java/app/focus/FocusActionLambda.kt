/*
 * Runs one of several fixed actions chosen by kind, casting receiver to the type that action
 * needs. Kind 0 flushes pending focus invalidations. It walks up from the active focus target to
 * tell queued focus event listeners their new state, marks the listeners it did not reach as
 * Inactive, then clears both pending sets. Kinds 1 to 15 drive media player, subscription,
 * purchase, web, theme and permission screens, and every other kind dismisses a PromoDialog.
 */
package app.focus

import app.dispatch2.DrawResult
import app.dispatch2.LayoutNode
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.compose.ext.core.PlayStateSource
import app.promo.dialog.PromoDialog
import b2.NodeBase
import bx.NetworkUtils
import com.android.now.uicomponent.theme.setting.ThemeOptionsActivity
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import com.synerix.android.downloader.scaffold.ui.feature.privacy.PrivacyActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity
import gu.SpringForce
import app.mediaList.DispatchFunction
import app.ui.helpers.VipManager
import ix.IoScheduler
import app.core3.AppHelper
import app.analytics2.AnalyticsEvents
import app.download.flow2.RestoreSubscriptionJob
import app.billing.CheckEntitlementJob
import app.billing.ServiceState
import app.vip.PurchaseCallbacks
import app.permission.StoragePermissionHelper
import x2.Checks
import app.services.AppServices

/**
 * receiver must be paired with kind as the branches below expect; a mismatched receiver fails its
 * cast with ClassCastException when invoke runs.
 */
class FocusActionLambda(val receiver: Any?, val kind: Int) : SpringForce {
  override fun invoke(): Any? {
    // Most branches return Unit, but kind 1 and the fallback return their call's result. The
    // fallback takes every kind outside 0 to 15, negatives included, and treats the receiver as a
    // PromoDialog.
    return when (kind) {
        0 -> {
            val invalidation = receiver as FocusInvalidation
            val focusOwner = invalidation.focusOwner
            val activeTarget = focusOwner.activeFocusTarget
            val targetNodes = invalidation.focusTargetNodes
            val eventNodes = invalidation.focusEventNodes
            if (activeTarget == null) {
                // Nothing is focused: every pending event node becomes inactive
                val elements = eventNodes.elements
                // eventNodes is read as a packed set: each metadata long holds eight one-byte
                // markers for eight consecutive entries of elements, reached at index i * 8 + j.
                val metadata = eventNodes.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The mask test is false only when every byte of this long has its high
                        // bit set and its low bit clear; such groups are skipped because none of
                        // their bytes could pass the byte check below.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 for every group before the last; at i == lastIndex,
                            // (0).inv() is -1, shifting its top bit down gives 1, so slotCount is
                            // 7 and the break below ends the scan.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // Only entries whose marker byte is below 0x80 are notified; slot
                                // moves right one byte per entry so the low byte always belongs to
                                // entry j.
                                if ((slot and 0xFFL) < 0x80L) {
                                    (elements[(i shl 3) + j] as FocusEventListener).onFocusStateChanged(AdPlatformListener.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            } else if (activeTarget.isAttached) {
                // The target is invalidated only when it is itself pending, and its state is read
                // only after that call.
                if (targetNodes.contains(activeTarget)) {
                    activeTarget.invalidateFocus()
                }
                val state = activeTarget.focusState()
                if (!activeTarget.node.isAttached) {
                    Checks.throwIllegalState("visitAncestors called on an unattached node")
                }
                // Walk up from the focused node, telling event nodes about the new state
                var node: NodeBase? = activeTarget.node
                var layoutNode: LayoutNode? = DrawResult.requireLayoutNode(activeTarget)
                // targetCount counts nodes whose kindSet has bit 0x400, met while climbing from
                // the focused node toward the root.
                var targetCount = 0
                while (layoutNode != null) {
                    // A layout node's modifier chain is walked only if its head's aggregate kind
                    // set shares a bit with 0x1400; otherwise the walk jumps to the parent layout
                    // node's tail.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    targetCount++
                                }
                                // Only pending listeners are notified. One met while targetCount
                                // is 0 or 1 gets the target's own state; once a second 0x400 node
                                // has been counted, later ones get ActiveParent. Removing each
                                // notified listener keeps it out of the Inactive sweep below.
                                if (node is FocusEventListener && eventNodes.contains(node)) {
                                    if (targetCount <= 1) {
                                        node.onFocusStateChanged(state)
                                    } else {
                                        node.onFocusStateChanged(AdPlatformListener.ActiveParent)
                                    }
                                    eventNodes.remove(node)
                                }
                            }
                            // parent climbs within one layout node's chain; at null the outer loop
                            // moves to the parent layout node and restarts from its tail.
                            node = node.parent
                        }
                    }
                    layoutNode = layoutNode.parentNode()
                    node = layoutNode?.nodes?.tail
                }
                // Event nodes not reached above are no longer focused
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slot and 0xFFL) < 0x80L) {
                                    (elements[(i shl 3) + j] as FocusEventListener).onFocusStateChanged(AdPlatformListener.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            }
            // This check runs in every case, including when an active target exists but is
            // detached and nothing was dispatched.
            if (focusOwner.activeFocusTarget == null || focusOwner.rootFocusNode.focusState() == AdPlatformListener.Inactive) {
                focusOwner.clearOwnerFocus()
            }
            // Both pending sets are emptied whichever branch ran, and isInvalidationScheduled is
            // reset only after all dispatch has finished.
            targetNodes.clear()
            eventNodes.clear()
            invalidation.isInvalidationScheduled = false
            Unit
        }
        1 -> (receiver as PlayStateSource).createMediaPlayer()
        2 -> {
            (receiver as MediaPlayerActivity).onBackPressed()
            Unit
        }
        3 -> {
            val activity = receiver as MediaPlayerActivity
            // When currentOrientation is 1 this requests 0; any other value requests 1.
            activity.requestedOrientation = if (activity.currentOrientation == 1) 0 else 1
            Unit
        }
        4 -> {
            (receiver as PlayStateSource).saveHasClickSwipeGuide()
            Unit
        }
        5 -> {
            (receiver as PrivacyActivity).finish()
            Unit
        }
        6 -> {
            (receiver as SubsManagementActivity).finish()
            Unit
        }
        7 -> {
            val activity = receiver as SubsManagementActivity
            // The restore job runs in the activity's lifecycleScope with IoScheduler.instance, so
            // it is cancelled when that lifecycle is destroyed.
            NetworkUtils.launch(activity.lifecycleScope, IoScheduler.instance, null, RestoreSubscriptionJob(activity, null), 2)
            Unit
        }
        8 -> {
            val context: Context = receiver as SubsManagementActivity
            // Kind 0 skips the cancel-click event, and any other value logs it.
            when (AppServices.getRemoteConfigRepo().kind) {
                0 -> {}
                else -> AnalyticsEvents.logEvent("settings_subscription_cancel_click")
            }
            // The first intent is pinned to the com.android.vending package when it is installed.
            // If no activity handles it, a second intent without a package is tried, and a failure
            // there is only printed.
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                if (AppHelper.isPackageInstalled("com.android.vending")) {
                    intent.setPackage("com.android.vending")
                }
                context.startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } catch (nullPointerException: NullPointerException) {
                // A NullPointerException from the launch is printed and swallowed, and the branch
                // still returns Unit.
                nullPointerException.printStackTrace()
            }
            Unit
        }
        9 -> {
            val activity = receiver as PurchaseActivity
            val callbacks = PurchaseCallbacks(activity, 2)
            val manager = VipManager.getManager()
            val onResult = DispatchFunction(callbacks, 2)
            // The entitlement check starts only when the manager has started, its billing client
            // is ready and no purchase is in progress. onResult then hears START before the job
            // launches; otherwise it hears WAIT_FOR_CONNECT and no job runs.
            if (manager.startedFlag.get() && manager.clientManager.value.billingClient().isReady() && !(manager.purchaseState().inProgress.value as Boolean)) {
                onResult.invoke(ServiceState.START)
                NetworkUtils.launch(manager.coroutineScope(), null, null, CheckEntitlementJob(manager, onResult, null), 3)
            } else {
                onResult.invoke(ServiceState.WAIT_FOR_CONNECT)
            }
            Unit
        }
        10 -> {
            PurchaseActivity.onCloseClick(receiver as PurchaseActivity)
            Unit
        }
        11 -> {
            (receiver as VipMemberShipActivity).finish()
            Unit
        }
        12 -> {
            (receiver as ThemeOptionsActivity).finish()
            Unit
        }
        13 -> {
            val activity = receiver as SimpleWebActivity
            // Goes back in page history when possible and finishes the activity only when there is
            // nothing to go back to.
            if (!activity.goBackIfPossible()) {
                activity.finish()
            }
            Unit
        }
        14 -> {
            (receiver as WebLoginActivity).finish()
            Unit
        }
        15 -> {
            (receiver as StoragePermissionHelper).pendingRequest = true
            Unit
        }
        else -> (receiver as PromoDialog).handleDismiss()
    }
  }
}
