/*
 * Runs one of many unrelated jobs, chosen by an integer code, against whatever object is stored in
 * target. Each branch of run casts target to the type that job expects, so a code and its target
 * must always be created together. Several branches post or execute this same instance again (the
 * key-input, player-progress, auto-scroll and task-worker jobs), so target and type must stay
 * unchanged while it is queued. The other public methods only do work when target holds the object
 * built by the Activity constructor, and destroyBar clears target so later calls do nothing.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import app.download.ui2.MultiStateHolder
import autoscroll.AutoScroller
import binding.DataBindingBase
import app.dispatch2.NotificationParams
import cleanup.ReferenceReaper
import com.android.billingclient.api.e0_2
import com.android.billingclient.api.o0_2
import com.blankj.utilcode.util.NetworkUtils.NetworkChangedReceiver
import com.bumptech.glide.n
import com.bytedance.sdk.openadsdk.core.au.cm.wqx
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.h_2
import com.tp.adx.sdk.InnerBannerMgr
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.common.InnerImageLoader
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.adx.sdk.ui.views.InnerConductView
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView
import com.tradplus.ads.base.event.TPPushCenter
import com.tradplus.ads.pushcenter.event.EventBaseRequest
import com.tradplus.ads.pushcenter.event.request.EventLoadEndRequest
import com.tradplus.ads.pushcenter.utils.RequestUtils
import com.tradplus.crosspro.manager.resource.CPLoader
import com.tradplus.crosspro.network.base.CPErrorCode
import com.tradplus.crosspro.ui.PlayerView
import drag.DragHelper
import logging.TaskLogger
import network.ConnectionType
import network.NetworkStatus
import player.PlayerProgressAccess
import realtime.ConnectionContinuation
import realtime.RealtimeConnection
import sheet.SettleTracker
import support.Failures
import tasks.TaskScheduler
import app.ads.CountdownTask
import tracking.TrackedReference
import app.ui.actions.KeyInputHandler
import widget.DrawableStateView
import java.lang.ref.ReferenceQueue
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * target is cast without a check in each branch, so pairing a code with the wrong object fails
 * with ClassCastException inside run rather than at construction.
 */
class b0_2(@JvmField var target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * Always uses code 7; target starts out null, so it is filled only when a non-null activity is
     * given.
     */
    constructor(activity: Activity?) : this(null, 7) {
        if (activity != null && target == null) {
            target = h_2(activity)
        }
    }

    override fun run() {
        when (type) {
            0 -> {
                val liveData = target as f0_2
                val value: Any?
                synchronized(liveData.a) {
                    value = liveData.f
                    liveData.f = f0_2.k
                }
                liveData.j(value)
            }
            1 -> {
                val viewPager = target as androidx.viewpager.widget.j_2
                // The scroll state is set to 0 before populate runs.
                viewPager.setScrollState(0)
                viewPager.populate()
            }
            2 -> {
                val manager = target as InnerBannerMgr
                val listener = manager.i
                // Works only when a listener exists, it is the j_2 type, h is set and flag n is
                // false; any other case leaves the listener uncalled.
                if (listener != null && manager.h != null && listener is com.tp.adx.sdk.ui.j_2 && !manager.n) {
                    val resources = manager.h.resources
                    if (resources != null) {
                        try {
                            val holder = MultiStateHolder(3)
                            val metrics = resources.displayMetrics
                            // Screen size as "width,height", for example "1080,2340".
                            holder.primary = "${metrics.widthPixels},${metrics.heightPixels}"

                            val location = IntArray(2)
                            val rootView = manager.h.rootView
                            if (rootView != null) {
                                // The same two-element array is reused for each view, so each
                                // string is built right after its getLocationOnScreen call, in the
                                // form "x,y,width,height", for example "0,0,1080,2340".
                                rootView.getLocationOnScreen(location)
                                holder.secondary = "${location[0]},${location[1]},${rootView.width},${rootView.height}"
                                manager.h.getLocationOnScreen(location)
                                holder.quaternary = "${location[0]},${location[1]},${manager.h.width},${manager.h.height}"
                                manager.i.getLocationOnScreen(location)
                                holder.tertiary = "${location[0]},${location[1]},${manager.i.width},${manager.i.height}"
                                (manager.i as com.tp.adx.sdk.ui.j_2).c(holder)
                            }
                        } catch (e: Exception) {
                            // Any exception while measuring skips the call to c, so the listener
                            // gets either all four strings or nothing.
                            e.printStackTrace()
                        }
                    }
                }
            }
            3 -> try {
                (target as InnerNativeMgr).j?.impressionOccurred()
            } catch (e: Exception) {
            }
            4 -> {
                val handler = target as KeyInputHandler
                // Drops any other queued run of this same runnable, so one pending dispatch never
                // leads to a second one.
                handler.removeCallbacks(this)
                handler.lastMotionEvent?.let { event ->
                    val isMouseEvent = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val action = event.actionMasked
                    // A mouse event is not replayed after hover exit or button up, and a touch
                    // event is not replayed after up; for example a mouse ACTION_MOVE is sent with
                    // 2, while a mouse ACTION_HOVER_EXIT is skipped.
                    val shouldDispatch = if (isMouseEvent) {
                        action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP
                    } else {
                        action != MotionEvent.ACTION_UP
                    }

                    if (shouldDispatch) {
                        handler.sendMotionEvent(event, if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) 7 else 2, handler.lastEventPosition, false)
                    }
                }
            }
            5 -> {
                val wrapper = target as e0_2
                wrapper.b.q(0)
                wrapper.b.A(24, 6, o0_2.m_2)
                wrapper.a(o0_2.m_2)
            }
            6 -> {
                val request = target as n
                request.c.g(request)
            }
            7 -> {
                val bar = target as h_2?
                if (bar != null) {
                    val activity = bar.a
                    if (activity != null) {
                        com.gyf.immersionbar.a_2(activity)
                        throw NullPointerException()
                    }
                }
            }
            8 -> {
            }
            9 -> {
                val activity: InnerActivity = (target as com.tp.adx.sdk.ui.b_2).a
                // The view is made visible and loaded only while it is still GONE, so a later run
                // with the same flag and URL does not load the image again.
                if (activity.H && !TextUtils.isEmpty(activity.J) && activity.T.visibility == View.GONE) {
                    activity.T.visibility = View.VISIBLE
                    val view: InnerConductView = activity.T
                    val url = activity.J
                    // The listener b is set before loadImage starts, so it is in place for the
                    // result of this load.
                    view.b = NotificationParams(this, 20)
                    InnerImageLoader.getInstance().loadImage(view.a, url)
                }
            }
            10 -> {
                val countdown = target as CountdownTask
                // Shows the current value of t with an "s" suffix, for example "5s".
                countdown.b.g.text = "${countdown.b.t}s"
                // While t is positive it queues a code-0 CountdownTask on the main thread and
                // posts u again after 1000 ms; once t is 0 or below it calls a and posts nothing
                // more.
                if (countdown.b.t > 0) {
                    InnerTaskManager.getInstance().runOnMainThread(CountdownTask(countdown.b, 0))
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdown.b.u, 1000)
                } else {
                    countdown.b.a()
                }
            }
            11 -> (target as com.tradplus.crosspro.ui.r_2).a.hideLoading()
            12 -> {
                val view = target as PlayerView
                // Runs on the calling thread until mFlag is cleared; it sends the current play
                // position as the message code only while the player exists, is playing and has
                // not completed. An interrupt is printed and the loop goes on, so only mFlag ends
                // it.
                while (view.mFlag) {
                    if (!view.mIsVideoPlayCompletion && view.mMediaPlayer != null && view.mMediaPlayer.isPlaying && view.mMainHandler != null) {
                        view.mMainHandler.sendEmptyMessage(view.mMediaPlayer.currentPosition)
                    }
                    // Sleeps on every pass, so a paused or finished player is polled every 200 ms
                    // instead of in a busy loop.
                    try {
                        Thread.sleep(200L)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
            13 -> {
                val viewPostImpl = target as ReferenceReaper
                // Each reference taken from the queue is cleared until the thread is interrupted,
                // which ends the loop with the interrupt flag kept.
                while (true) {
                    try {
                        // remove blocks until a reference is queued, and every queued entry is
                        // cast to TrackedReference.
                        val ref = (viewPostImpl.queue as ReferenceQueue<*>).remove() as TrackedReference
                        viewPostImpl.clearReference(ref)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            14 -> {
                val secondEndCardView = target as InnerSecondEndCardView
                secondEndCardView.b?.visibility = View.VISIBLE
            }
            15 -> {
                val player = target as wqx
                // Does nothing at all, including no reschedule, when no listener is registered for
                // the player.
                if (PlayerProgressAccess.getListener(player) != null) {
                    val position = player.sq()
                    // Stall detection needs a positive position, jj() true and a stored last
                    // position other than Long.MIN_VALUE; the first pass only records a position
                    // for the next one to compare with.
                    if (position > 0L && player.jj() && PlayerProgressAccess.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            // With an unchanged position, the stall time grows by the check
                            // interval on each pass and is reported once it reaches 400 ms; with a
                            // 200 ms interval the passes see 0, 200 and 400, so the third pass
                            // sends 701 and sets buffering.
                            if (PlayerProgressAccess.getLastPosition(player) == position) {
                                if (!PlayerProgressAccess.isBuffering(player) && PlayerProgressAccess.getStallDuration(player) >= 400L) {
                                    PlayerProgressAccess.notifyInfo(player, 701, 800)
                                    PlayerProgressAccess.setBuffering(player, true)
                                }
                                PlayerProgressAccess.setStallDuration(player, PlayerProgressAccess.getStallDuration(player) + PlayerProgressAccess.getCheckInterval(player))
                            } else {
                                // When the position moves after a reported stall, the stall time
                                // is added to the total, 702 is sent and onStallEnded runs; any
                                // movement also resets the stall time and the buffering flag.
                                if (PlayerProgressAccess.isBuffering(player)) {
                                    PlayerProgressAccess.setTotalStallTime(player, PlayerProgressAccess.totalStallTime(player) + PlayerProgressAccess.getStallDuration(player))
                                    PlayerProgressAccess.notifyInfo(player, 702, 800)
                                    PlayerProgressAccess.totalStallTime(player)
                                    PlayerProgressAccess.onStallEnded(player)
                                }
                                PlayerProgressAccess.setStallDuration(player, 0L)
                                PlayerProgressAccess.setBuffering(player, false)
                            }
                        } catch (e: Throwable) {
                            e.message
                        }
                    }

                    // Progress is sent only when hna() is positive and the position changed, but
                    // the last position is stored on every such pass.
                    if (player.hna() > 0L) {
                        if (PlayerProgressAccess.getLastPosition(player) != position) {
                            PlayerProgressAccess.notifyProgress(player, position, player.hna())
                        }
                        PlayerProgressAccess.setLastPosition(player, position)
                    }

                    // Posts itself again after the check interval until jd() is true; then it
                    // sends one last progress with position equal to hna().
                    if (!player.jd()) {
                        if (PlayerProgressAccess.getHandler(player) != null) {
                            PlayerProgressAccess.getHandler(player).postDelayed(this, PlayerProgressAccess.getCheckInterval(player))
                        }
                    } else {
                        PlayerProgressAccess.notifyProgress(player, player.hna(), player.hna())
                    }
                }
            }
            16 -> {
                val loader = target as CPLoader
                // The timeout reports only if no callback has happened yet; each pending load-end
                // request is then given error code "3" and its elapsed run time and saved before
                // the loader is failed with code "201".
                if (!loader.mHasCallback.get()) {
                    for (i in loader.loadEndRequestList.indices) {
                        (loader.loadEndRequestList[i] as EventLoadEndRequest).setError_code("3")
                        val runtime = RequestUtils.getInstance().countRuntime((loader.loadEndRequestList[i] as EventLoadEndRequest).createTime).toString()
                        (loader.loadEndRequestList[i] as EventLoadEndRequest).setLoad_time("" + runtime)
                        TPPushCenter.getInstance().saveCrossEvent(loader.loadEndRequestList[i] as EventBaseRequest)
                    }
                    loader.notifyFailed(CPErrorCode.get("201", "Load timeout!"))
                }
            }
            17 -> {
                val dispatcher = target as TaskScheduler
                // Worker loop: the next task is taken while holding the scheduler's lock, and a
                // null result ends this worker.
                while (true) {
                    val task = synchronized(dispatcher) {
                        dispatcher.awaitNextTask()
                    } ?: return

                    val queue = task.queue!!
                    val dispatcher2 = target as TaskScheduler
                    val isFineLoggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val startTime: Long
                    // Timing is read only when FINE logging is on; otherwise startTime stays -1
                    // and is never used.
                    if (isFineLoggable) {
                        startTime = System.nanoTime()
                        TaskLogger.log(task, queue, "starting")
                    } else {
                        startTime = -1L
                    }

                    try {
                        TaskScheduler.runTask(dispatcher2, task)
                    } catch (e: Throwable) {
                        try {
                            (dispatcher2.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (isFineLoggable) {
                                // Logs the run time as the difference between two nanoTime
                                // readings.
                                TaskLogger.log(task, queue, "failed a run in ${TaskLogger.formatDuration(System.nanoTime() - startTime)}")
                            }
                        }
                    }
                    if (isFineLoggable) {
                        TaskLogger.log(task, queue, "finished run in ${TaskLogger.formatDuration(System.nanoTime() - startTime)}")
                    }
                }
            }
            18 -> {
                val inputLayout = target as TextInputLayout
                // jumpDrawablesToCurrentState makes the drawables show their final state right
                // after the click, without the state-change animation.
                inputLayout.c.g.performClick()
                inputLayout.c.g.jumpDrawablesToCurrentState()
            }
            19 -> {
                val manager = target as AutoScroller
                if (manager.animating) {
                    // A pending reset restarts the scroller clock: the start and last times are
                    // set to now, the stop time is cleared to -1 and stopValue is set to 0.5.
                    if (manager.needsReset) {
                        manager.needsReset = false
                        manager.scroller.startTime = AnimationUtils.currentAnimationTimeMillis()
                        val scroller = manager.scroller
                        scroller.stopTime = -1L
                        scroller.lastTime = scroller.startTime
                        scroller.stopValue = 0.5f
                    }

                    // Because && binds tighter than ||, scrolling stops either when a stop time is
                    // set and its ramp-down has passed, or when the list cannot scroll; animating
                    // is cleared and nothing is posted again.
                    if (manager.scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > manager.scroller.stopTime + manager.scroller.rampDownDuration || !manager.canScroll()) {
                        manager.animating = false
                        return
                    }

                    // A pending cancel sends one ACTION_CANCEL event at (0, 0) to the target view
                    // and then recycles it.
                    if (manager.needsCancel) {
                        manager.needsCancel = false
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        manager.target.onTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                    }

                    // lastTime is 0 only before the scroller has been started, so a scroll delta
                    // cannot be computed from it.
                    if (manager.scroller.lastTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val current = AnimationUtils.currentAnimationTimeMillis()
                    val progress = manager.scroller.computeValue(current)
                    // 4p − 4p² is 0 at p = 0 and p = 1 and peaks at 1 when p = 0.5; for p = 0.25
                    // it gives 0.75.
                    val delta = (4.0f * progress + -4.0f * progress * progress)
                    val elapsed = current - manager.scroller.lastTime
                    manager.scroller.lastTime = current
                    // The distance is elapsed time times the scale times velocityY, truncated; for
                    // example 16 ms × 1.0 × 0.5 gives 8.
                    val distance = (elapsed * delta * manager.scroller.velocityY).toInt()

                    val listView = manager.listView
                    listView.scrollListBy(distance)

                    // Posts itself again for the next animation frame, so scrolling goes on until
                    // one of the stop checks above returns.
                    manager.target.postOnAnimation(this)
                }
            }
            20 -> {
                val trace = target as AppStartTrace
                if (trace.i == null) {
                    trace.r = true
                }
            }
            21 -> (target as DragHelper).setDragState(0)
            22 -> {
                // pendingRebind is cleared while holding the lock on this runnable.
                synchronized(this) {
                    (target as DataBindingBase).pendingRebind = false
                }

                // Empties the shared reference queue before any binding work.
                while (DataBindingBase.referenceQueue.poll() != null) {
                    // 清理引用队列
                }

                // A detached root only gets the attach listener; it is removed before being added
                // so it is never registered twice.
                if (!(target as DataBindingBase).root.isAttachedToWindow) {
                    (target as DataBindingBase).root.removeOnAttachStateChangeListener(DataBindingBase.attachListener)
                    (target as DataBindingBase).root.addOnAttachStateChangeListener(DataBindingBase.attachListener)
                } else if ((target as DataBindingBase).executing) {
                    (target as DataBindingBase).requestRebind()
                } else if ((target as DataBindingBase).hasPendingBindings()) {
                    (target as DataBindingBase).executing = true
                    (target as DataBindingBase).executeBindings()
                    (target as DataBindingBase).executing = false
                }
            }
            23 -> {
                val vc = target as SettleTracker
                // posted is cleared before any further settling call on this tracker.
                vc.posted = false
                val behavior = vc.behavior as BottomSheetBehavior<*>
                // Settling goes on toward the target state while M reports that it is still
                // settling; otherwise C is called with the target state only when L is 2.
                if (behavior.M != null && behavior.M.continueSettling()) {
                    vc.continueSettlingToState(vc.targetState)
                } else if (behavior.L == 2) {
                    behavior.C(vc.targetState)
                }
            }
            24 -> {
                val appCompatTextView = target as DrawableStateView
                // pendingUpdate is cleared before drawableStateChanged runs.
                appCompatTextView.pendingUpdate = null
                appCompatTextView.drawableStateChanged()
            }
            25 -> {
                val autoComplete = target as SearchAutoComplete
                // The soft keyboard is requested only while f is set, and f is cleared afterward,
                // so it is requested once for each time the flag is raised.
                if (autoComplete.f) {
                    (autoComplete.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(autoComplete, 0)
                    autoComplete.f = false
                }
            }
            26 -> {
                val toolbar = target as Toolbar
                // The overflow menu opens only when both a and a.t are present.
                if (toolbar.a != null && toolbar.a.t != null) {
                    toolbar.a.t.showOverflowMenu()
                }
            }
            27 -> {
                val installations = target as RealtimeConnection
                var shouldStart = false
                // The check and the in-progress flag are set under one lock, so two runs cannot
                // both start a request; the inner lock on the same object is reentrant.
                synchronized(installations) {
                    shouldStart = installations.canMakeRequest()
                    if (shouldStart) {
                        synchronized(installations) {
                            installations.requestInProgress = true
                        }
                    }
                }
                if (shouldStart) {
                    val backoff = installations.metadataStore.getBackoffMetadata()
                    // While the current time is before the stored backoff end, a retry is
                    // scheduled and no request is made.
                    if (Date(installations.clock.currentTimeMillis()).before(backoff.backoffEndTime)) {
                        installations.scheduleRetry()
                    } else {
                        val tasks = arrayOfNulls<Task<*>>(1)
                        val tasks1 = arrayOfNulls<Task<*>>(2)
                        val installationsService = installations.installationsService as com.google.firebase.installations.a_2
                        val idTask = installationsService.d()
                        tasks1[0] = idTask
                        val tokenTask = installationsService.c()
                        tasks1[1] = tokenTask
                        // whenAllComplete finishes once both the id task and the token task are
                        // done, including when either fails, so the continuation always runs on
                        // the executor.
                        val allCompleted = Tasks.whenAllComplete(*tasks1)
                        val continuation = androidx.media3.exoplayer.hls.a_2(installations, idTask, tokenTask, 20)
                        val connectTask = allCompleted.continueWithTask(installations.executor, continuation)
                        tasks[0] = connectTask
                        // A second whenAllComplete waits on the connect task and then runs
                        // ConnectionContinuation on the same executor.
                        Tasks.whenAllComplete(*tasks).continueWith(installations.executor, ConnectionContinuation(2, installations, connectTask))
                    }
                }
            }
            else -> {
                // Handles every code not matched above; the stored network type is updated only
                // when it differs from the current one.
                val networkType = NetworkStatus.getNetworkType()
                val networkChangedListener = target as NetworkChangedReceiver
                if (networkChangedListener.a != networkType) {
                    networkChangedListener.a = networkType
                    if (networkType == ConnectionType.NETWORK_NO) {
                        val iterator = networkChangedListener.b.iterator()
                        if (iterator.hasNext()) {
                            throw Failures.fromIterator(iterator)
                        }
                    } else {
                        val iterator = networkChangedListener.b.iterator()
                        if (iterator.hasNext()) {
                            throw Failures.fromIterator(iterator)
                        }
                    }
                }
            }
        }
    }

    private fun noop() {
    }

    fun resumeBar() {
        val config = target as h_2?
        if (config != null && config.l) {
            config.h.javaClass
        }
    }

    fun restoreBar() {
        // Does nothing without a target; otherwise i runs first, then on EMUI 3.x d runs when l is
        // set, f is not and h.k holds, and c runs in every other case.
        val config = target as h_2?
        if (config != null) {
            config.i()
            if (OSUtils.isEMUI3_x()) {
                if (config.l && !config.f && config.h.k) {
                    config.d()
                } else {
                    config.c()
                }
            } else {
                config.c()
            }
            // resumeBar always runs last, after the object has been restored.
            this.resumeBar()
        }
    }

    fun destroyBar() {
        // After this, target is null, so resumeBar, restoreBar and refreshBar do nothing until a
        // new target is set.
        val config = target as h_2?
        if (config != null) {
            if (config.a != null) {
                com.gyf.immersionbar.d_2.a.a?.remove(config)
                config.h.javaClass
                com.gyf.immersionbar.i_2.a.javaClass
            }

            // e is handled only when g is set, and g is called only when the flag in its h
            // settings is not FLAG_SHOW_BAR.
            if (config.g) {
                val notchScreen = config.e
                if (notchScreen != null) {
                    val params = notchScreen.h
                    params.javaClass
                    if (params.c != com.gyf.immersionbar.b_2.FLAG_SHOW_BAR) {
                        notchScreen.g()
                    }
                }
            }

            config.l = false
            target = null
        }
    }

    fun refreshBar() {
        val config = target as h_2?
        if (config != null) {
            config.i()
            // Work happens only when f is clear, l is set and h exists; on EMUI 3.x with h.l set,
            // d runs instead of the FLAG_SHOW_BAR check.
            if (!config.f && config.l && config.h != null) {
                if (OSUtils.isEMUI3_x() && config.h.l) {
                    config.d()
                } else {
                    if (config.h.c != com.gyf.immersionbar.b_2.FLAG_SHOW_BAR) {
                        config.g()
                    }
                }
            }
        }
    }
}
