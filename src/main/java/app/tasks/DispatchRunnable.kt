/*
 * Posted work item that, on run, casts target to the type its variant expects and performs one
 * task on it. These tasks include invoking deferred thunks, recreating an activity, emitting pause
 * and stop lifecycle events, a launch guarded by an atomic flag, replaying a hover-exit event,
 * traced layout and semantics passes, resizing a tall view, persisting a queue into
 * SharedPreferences, and settling a service task that ran too long. The other variants hand the
 * target to a static helper of its own class. ArityFunction posts it with variant 1.
 */
package app.tasks

import dramerex.ns0
import dramerex.oh3
import dramerex.uz1
import dramerex.x10
import dramerex.xs1

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.ViewGroup

import androidx.core.app.c_2
import androidx.core.app.d_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.o_2
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.room.a1_2
import androidx.room.e0_2

import app.animation.ActionThunk
import app.ui.actions.AccessibilityBridge
import app.ui.actions.KeyInputHandler
import app.download.ui2.MultiRoleHolder
import prefs.PreferencesQueue
import messaging.ServiceIntentTask
import layout.HeightAdjuster
import runnables.TwoArgRunnable

import bx.g0_2

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.tp.adx.sdk.util.InnerLog

import java.net.HttpURLConnection
import java.util.ArrayDeque

/**
 * Runnable that performs one of several posted tasks on [target],
 * selected by [variant].
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val variant: Int,
) : Runnable {
    override fun run() {
        // A target whose type does not match the variant fails the cast with ClassCastException
        // when run executes.
        when (variant) {
            0 -> (target as DeferredAction).invoke()
            1 -> (target as DeferredAction).invoke()
            2 -> {
                val a = target as Activity
                // A finishing activity is left alone, so nothing is recreated after it has started
                // closing.
                if (!a.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        a.recreate()
                    } else {
                        // API 26 and 27 relaunch through the activity thread instead of recreate().
                        val shim = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = d_2.f
                        var handled = false
                        // This path is tried only if, on API 26 and 27, relaunchMethod is
                        // non-null, and d_2.e or d_2.d is non-null. In every other case handled
                        // stays false and plain recreate() runs.
                        if ((!shim || relaunchMethod != null) && (d_2.e != null || d_2.d != null)) {
                            try {
                                val token = d_2.c.get(a)
                                val activityThread = if (token != null) d_2.b.get(a) else null
                                if (token != null && activityThread != null) {
                                    val application = a.getApplication()
                                    val callbacks = c_2(a)
                                    // The callbacks are registered before the relaunch. The
                                    // TwoArgRunnable with variant 1 is queued on mainHandler at
                                    // this point, ahead of the relaunch call.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainHandler = d_2.g
                                    mainHandler.post(TwoArgRunnable(1, callbacks, token))
                                    try {
                                        if (shim) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            a.recreate()
                                        }
                                    } finally {
                                        // This post sits in finally, so the TwoArgRunnable with
                                        // variant 2 is queued for the application and callbacks
                                        // even if the relaunch throws.
                                        mainHandler.post(TwoArgRunnable(2, application, callbacks))
                                    }
                                    // handled becomes true only after the relaunch returns
                                    // normally. A throw skips this line and goes to the catch, so
                                    // recreate() below still runs.
                                    handled = true
                                }
                            } catch (e: Throwable) {
                                // Fall through to a.recreate().
                            }
                        }
                        if (!handled) {
                            a.recreate()
                        }
                    }
                }
            }
            3 -> {
                val navController = target as n0_2
                // ON_PAUSE is sent only when b is 0. ON_STOP then needs a to be 0 and c to be set,
                // either just now or by an earlier run.
                if (navController.b == 0) {
                    navController.c = true
                    navController.f.f(o_2.ON_PAUSE)
                }
                if (navController.a == 0 && navController.c) {
                    navController.f.f(o_2.ON_STOP)
                    navController.d = true
                }
            }
            4 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            5 -> AdsMediaSource.d(target as AdsMediaSource)
            6 -> {
                val owner = target as e0_2
                // The count is read before the flag is flipped. If c is 0, compareAndSet still
                // sets o to true, so later runs never launch, even after c grows.
                val hasPendingAd = owner.c > 0
                if (owner.o.compareAndSet(false, true) && hasPendingAd) {
                    g0_2.B(owner.l.getCoroutineScope(), owner.r, null, a1_2(owner, null), 2)
                }
            }
            7 -> (target as ns0).b()
            8 -> (target as oh3).d()
            9 -> (target as uz1).c()
            10 -> (target as HttpURLConnection).disconnect()
            11 -> (target as x10).a()
            12 -> xs1.a(target as xs1)
            13 -> (target as ActionThunk).invoke()
            14 -> {
                val h = target as KeyInputHandler
                // The pending flag is cleared before handling, so the replay below is not
                // scheduled a second time.
                h.hoverExitPending = false
                // A null lastHoverEvent throws NullPointerException. The check throws
                // IllegalStateException unless the masked action is 10, ACTION_HOVER_EXIT.
                val hoverExitEvent = h.lastHoverEvent!!
                check(hoverExitEvent.actionMasked == 10) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                h.handleHoverEvent(hoverExitEvent)
            }
            15 -> {
                val thunk = target as ActionThunk
                // endSection sits in finally so trace sections stay balanced even when the thunk
                // throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    thunk.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            16 -> {
                val bridge = target as AccessibilityBridge
                Trace.beginSection("measureAndLayout")
                try {
                    // Layout is measured before the semantics check so the check sees current
                    // positions.
                    bridge.measureAndLayoutDelegate.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    bridge.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is reset only if both passes return. A throw leaves
                // semanticsCheckScheduled true.
                bridge.semanticsCheckScheduled = false
            }
            17 -> {
                val adjuster = target as HeightAdjuster
                val view = adjuster.targetView()
                if (view != null) {
                    val measuredHeight = view.measuredHeight
                    // Only resize once the view is taller than half of the screen.
                    if (measuredHeight > Resources.getSystem().displayMetrics.heightPixels / 2.0f) {
                        // targetView() is read again and null-checked, because the first lookup
                        // does not guarantee a second result.
                        val resizedView = adjuster.targetView()
                        if (resizedView != null) {
                            val layoutParams = resizedView.layoutParams as ViewGroup.LayoutParams
                            layoutParams.height = adjuster.targetHeight()
                            resizedView.layoutParams = layoutParams
                        }
                    }
                }
            }
            18 -> {
                val queue = target as PreferencesQueue
                // Locking the deque keeps the loop from running at the same time as other code
                // synchronized on the same deque.
                synchronized(queue.entries as ArrayDeque<*>) {
                    val editor = (queue.preferences as SharedPreferences).edit()
                    val key = queue.key as String
                    val builder = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (entry in queue.entries as ArrayDeque<String>) {
                        builder.append(entry)
                        builder.append(queue.separator as String)
                    }
                    // commit() writes synchronously on this thread. Its boolean result is ignored.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            19 -> {
                val holder = target as ServiceIntentTask
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${holder.intent.action} finishing.")
                // trySetResult does not throw when the task is already complete, so a task that
                // finished on its own is left unchanged.
                holder.completionSource.trySetResult(null)
            }
            20 -> {
                val h = target as MultiRoleHolder
                try {
                    h.fetchWithRedirects(h.secondary as String)
                } catch (e: Throwable) {
                    // On any failure, a non-null listener whose inner listener is also non-null
                    // gets onFailed with code 2 and the exception's message, which may be null.
                    // Otherwise the error is dropped.
                    val message = e.message
                    val listener = h.primary as com.tp.adx.sdk.tracking.a_2?
                    if (listener != null) {
                        InnerLog.d("request start error")
                        val innerListener = listener.a
                        if (innerListener != null) {
                            innerListener.onFailed(2, message)
                        }
                    }
                }
            }
            // Variants 21 to 28 and the else branch delegate to static helpers of the target's own
            // class, so any value above 28 is treated as a MaxAdPlacer.
            21 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            22 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            23 -> MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl)
            24 -> MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            25 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            26 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            27 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            28 -> MaxNativeAdView.c(target as MaxNativeAdView)
            else -> MaxAdPlacer.c(target as MaxAdPlacer)
        }
    }
}
