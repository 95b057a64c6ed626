/*
 * Runs one of many unrelated deferred actions, chosen in run() by the integer kind that the
 * constructor fixes, with target and payload as that action's two operands. Each constructor fills
 * the three fields in its own order, and the last two also fix the kind. payload is mutable
 * because kinds 24 and 25 reuse it to hold the task currently running. drainQueue carries out kind
 * 25 and publishEntry carries out kind 28. toString also switches on kind and gives its own text
 * only for kinds 0 and 25.
 */
package futures;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import bx.BackgroundJob;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.tradplus.ads.base.network.response.CPAdResponse;
import com.tradplus.crosspro.manager.CPAdManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

/**
 * Runnable whose behaviour is selected by an integer kind.
 */
public final class DispatchRunnable implements Runnable {	
	/**
	 * Kinds 0 to 28 each have a case in run(); any other value falls to the default branch, which
	 * casts target to MappedValue.
	 */
	public final int kind;
	public final Object target;
	/**
	 * Not final: kind 24 replaces it with the next queued task, and drainQueue sets and clears it
	 * around each task so toString can report what is running.
	 */
	public Object payload;

	/**
	 * The arguments are not stored in field order: the second becomes payload and the third
	 * becomes target.
	 */
	public DispatchRunnable(int kind, Object payload, Object extra) {
		this.kind = kind;
		this.payload = payload;
		this.target = extra;
	}

	/**
	 * The boolean is ignored; the last argument becomes kind, the first target and the second
	 * payload.
	 */
	public DispatchRunnable(Object target, Object pkg, boolean z, int x) {
		this.kind = x;
		this.target = target;
		this.payload = pkg;
	}

    /**
     * payload stays null until drainQueue polls the first task.
     */
    public DispatchRunnable(hq.SerialExecutor cb) {
     this.kind = 25;
     this.target = cb;
    }
	
	/**
	 * The boolean is ignored; run() re-posts this object on the view until settling ends.
	 */
	public DispatchRunnable(SwipeDismissBehavior task, View view, boolean flag) {
      this.kind = 26;
      this.target = task;
      this.payload = view;
    }

	@Override
	public final void run() {

		switch (kind) {
             case 0: {
       // Passes a finished future's outcome to the callback, and the callback gets exactly one
       // call: onFailure or onSuccess.
       PendingResult future = (PendingResult) payload;
       ResultCallback callback = (ResultCallback) target;
       // A future that can report its failure directly skips getDone; a null from tryGetFailure
       // means no failure is known, so the normal path runs.
       if (future instanceof tp.FailureAccess) {
         Throwable throwable = ((tp.FailureAccess) future).tryGetFailure();
         if (throwable != null) {
           callback.onFailure(throwable);
           return;
         }
       }
       Object value;
       try {
         // ExecutionException is unwrapped, so the callback sees the task's own cause; any other
         // throwable, cancellation included, is passed on as it is.
         value = app.ui.compose2.Utils.getDone(future);
       } catch (ExecutionException e) {
         callback.onFailure(e.getCause());
         return;
       } catch (Throwable t) {
         callback.onFailure(t);
         return;
       }
       callback.onSuccess(value);
               return;
             }
             case 1: {
               // Stores target in the receiver's field a.
               androidx.core.app.c_2 receiver = (androidx.core.app.c_2) payload;
               receiver.a = target;
               return;
             }
             case 2: {
               Application app = (Application) payload;
               // Unregisters target as an activity-lifecycle callback on the Application held in
               // payload.
               app.unregisterActivityLifecycleCallbacks((androidx.core.app.c_2) target);
               return;
             }
             case 3: {
               Object activityThread = payload;
               Object token = target;
               try {
                 // Uses the four-argument method d, with a reason string, when it was resolved;
                 // otherwise calls e with three arguments on the same activity thread and token.
                 Method method = androidx.core.app.d_2.d;
                 if (method != null) {
                   method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                 } else {
                   androidx.core.app.d_2.e.invoke(activityThread, token, Boolean.FALSE);
                 }
               } catch (RuntimeException e) {
                 // Only a plain RuntimeException whose message starts with "Unable to stop" is
                 // rethrown. Subclasses, other messages and every checked throwable, including
                 // InvocationTargetException from Method.invoke, are only logged.
                 if (e.getClass() == RuntimeException.class && e.getMessage() != null &&
                     e.getMessage().startsWith("Unable to stop")) {
                   throw e;
                 }
               } catch (Throwable throwable) {
                 Log.e("ActivityRecreator", "Exception while invoking performStopActivity",
                     throwable);
               }
               return;
             }
             case 4: {
               // The callback comes from the holder's payload; when it is null the typeface is
               // dropped.
               v4.TypefaceCallback sub = (v4.TypefaceCallback) ((app.ui.adapter.TypedHolder) payload).payload;
               if (sub != null) {
                 sub.onTypeface((Typeface) target);
               }
               return;
             }
             case 5: {
               b5.ValueConsumer consumer = (b5.ValueConsumer) payload;
               // Passes target unchanged to the consumer held in payload.
               consumer.accept(target);
               return;
             }
             case 6: {
               try {
                 // When flag b of the looked-up info is set, an empty string is stored instead of
                 // the id. Any failure is printed and swallowed, which leaves the previous
                 // identifier in place.
                 androidx.room.x0_2 info = app.ui.compose2.Utils.getIdInfo((Context) payload);
                 String id = info.a;
                 String value = info.b ? "" : id;
                 app.dispatch2.NotificationParams cfg = (app.dispatch2.NotificationParams) target;
                 ((bt.ClientInfo) cfg.payload).identifier = value;
               } catch (Throwable e) {
                 e.printStackTrace();
               }
               return;
             }
             case 7: {
               bx.CancellableContinuation cont = (bx.CancellableContinuation) target;
               // Resumes the continuation in target with the outcome held in payload.
               cont.resumeWithOutcome((bx.Outcome) payload);
               return;
             }
             case 8: {
               com.android.billingclient.api.e_2 client = (com.android.billingclient.api.e_2) payload;
               // Kinds 8, 9, 11, 12 and 14 share one pattern: report the fixed result m_2 through
               // client.A(24, n, result), then complete the listener with that result. Here n is
               // 8, 9, 11, 7 and 3 in turn, so for kinds 12 and 14 n differs from the kind.
               com.android.billingclient.api.m result = com.android.billingclient.api.o0_2.m_2;
               client.A(24, 8, result);
               ((com.android.billingclient.api.g_2) target).c(result, null);
               return;
             }
             case 9: {
               com.android.billingclient.api.e_2 client = (com.android.billingclient.api.e_2) payload;
               com.android.billingclient.api.m result = com.android.billingclient.api.o0_2.m_2;
               client.A(24, 9, result);
               zzco list = zzco.zzl();
               ((com.android.billingclient.api.v_2) target).a(result, list);
               return;
             }
             case 10: {
               Future<?> future = (Future<?>) payload;
               // Acts only while the future is still pending. It cancels with interruption, logs,
               // then runs the optional fallback in target; a null target skips the fallback.
               if (!future.isDone() && !future.isCancelled()) {
                 future.cancel(true);
                 zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                 Runnable cb = (Runnable) target;
                 if (cb != null) {
                   cb.run();
                 }
               }
               return;
             }
             case 11: {
               com.android.billingclient.api.e_2 client = (com.android.billingclient.api.e_2) payload;
               com.android.billingclient.api.m result = com.android.billingclient.api.o0_2.m_2;
               client.A(24, 11, result);
               ((com.android.billingclient.api.g_2) target).b(result, null);
               return;
             }
             case 12: {
               com.android.billingclient.api.e_2 client = (com.android.billingclient.api.e_2) payload;
               com.android.billingclient.api.m result = com.android.billingclient.api.o0_2.m_2;
               client.A(24, 7, result);
               ArrayList<?> list = new ArrayList<>();
               ((com.android.billingclient.api.g_2) target).a(result, list);
               return;
             }
             case 13: {
               com.android.billingclient.api.e_2 client = (com.android.billingclient.api.e_2) payload;
               com.android.billingclient.api.m result = (com.android.billingclient.api.m) target;
               // The listener is read from client.e.c when the task runs, so when none is set the
               // result is only logged.
               com.android.billingclient.api.x_2 listener = (com.android.billingclient.api.x_2) client.e.c;
               if (listener != null) {
                 listener.c(result, null);
               } else {
                 zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
               }
               return;
             }
             case 14: {
               com.android.billingclient.api.e_2 client = (com.android.billingclient.api.e_2) payload;
               com.android.billingclient.api.m result = com.android.billingclient.api.o0_2.m_2;
               client.A(24, 3, result);
               ((com.android.billingclient.api.f_2) target).b(result);
               return;
             }
             case 15: {
               com.google.firebase.storage.t_2 task = (com.google.firebase.storage.t_2) target;
               // init() runs before getUserId, and ensureActive() runs before the app's context
               // goes to the sink with the id.
               wy.UserIdProvider.init();
               String value = wy.UserIdProvider.getUserId(task.p);
               app.shared2.AppInstance app = task.k.b.a;
               app.ensureActive();
               ((bs.ResultSink) payload).deliver(app.context, value);
               return;
             }
             case 16: {
               com.tradplus.crosspro.network.banner.g_2 viewHolder = (com.tradplus.crosspro.network.banner.g_2) target;
               // Kinds 16 to 19 each start an app download, with payload as the String argument.
               // Kinds 16 and 17 take campaign, response and source ids from the view's fields,
               // and kinds 18 and 19 take them from cpAdResponse.
               CPAdManager.getInstance(viewHolder.b.getContext()).startDownloadApp(viewHolder.b.campaignId
                   , viewHolder.b.cpAdResponse, (String) payload, viewHolder.b.adSourceId);
               return;
             }
             case 17: {
               com.tradplus.crosspro.network.nativead.e_2 adapter =
                   (com.tradplus.crosspro.network.nativead.e_2) target;
               CPAdManager manager = CPAdManager.getInstance(adapter.b.getContext());
               String campaignId = adapter.b.campaignId;
               CPAdResponse responseData = adapter.b.cpAdResponse;
               String adSourceId = adapter.b.adSourceId;
               manager.startDownloadApp(campaignId, responseData, (String) payload, adSourceId);
               return;
             }
             case 18: {
               com.tradplus.crosspro.ui.r_2 store = (com.tradplus.crosspro.ui.r_2) target;
               // Hides the loading indicator before the download starts.
               store.a.hideLoading();
               CPAdManager manager = CPAdManager.getInstance(store.a.context);
               String campaignId = store.a.cpAdResponse.getCampaign_id();
               CPAdResponse response = store.a.cpAdResponse;
               String adSourceId = store.a.adSourceId;
               manager.startDownloadApp(campaignId, response, (String) payload, adSourceId);
               return;
             }
             case 19: {
               com.tradplus.crosspro.ui.j0_2 catelog = (com.tradplus.crosspro.ui.j0_2) target;
               CPAdManager manager = CPAdManager.getInstance(catelog.a.context);
               String campaignId = catelog.a.cpAdResponse.getCampaign_id();
               CPAdResponse response = catelog.a.cpAdResponse;
               String adSourceId = catelog.a.adSourceId;
               manager.startDownloadApp(campaignId, response, (String) payload, adSourceId);
               return;
             }
             case 20: {
               fl.PlayerController owner = (fl.PlayerController) target;
               Object extra = payload;
               // Kinds 20 to 22 create the controller's handler if needed, then post payload to it
               // with message codes 111, 110 and 107. When the handler is still null the message
               // is dropped.
               fl.PlayerController.ensureHandler(owner);
               if (fl.PlayerController.getHandler(owner) != null) {
                 fl.PlayerController.getHandler(owner).obtainMessage(111, (SurfaceTexture) extra).sendToTarget();
               }
               return;
             }
             case 21: {
               fl.PlayerController host = (fl.PlayerController) target;
               fl.PlayerController.ensureHandler(host);
               if (fl.PlayerController.getHandler(host) != null) {
                 fl.PlayerController.getHandler(host).obtainMessage(110, (SurfaceHolder) payload).sendToTarget();
               }
               return;
             }
             case 22: {
               fl.PlayerController controller = (fl.PlayerController) target;
               fl.PlayerController.ensureHandler(controller);
               if (fl.PlayerController.getHandler(controller) != null) {
                 fl.PlayerController.getHandler(controller)
                     .obtainMessage(107, (com.bykv.vk.openvk.jpo.jpo.jpo.wqx.c_2) payload).sendToTarget();
               }
               return;
             }
             case 23: {
               gk.ExecutorThreadFactory factory = (gk.ExecutorThreadFactory) target;
               // With preventNetworkOperations set, this worker thread's StrictMode policy kills
               // the thread on any network call. The policy is set before the task runs.
               if (factory.preventNetworkOperations) {
                 StrictMode.setThreadPolicy(
                     new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
               }
               try {
                 ((Runnable) payload).run();
               } catch (Throwable t) {
                 // Level 6 is Log.ERROR. The task's throwable is logged only when that level is
                 // enabled and never propagates, so the worker thread survives it.
                 if (Log.isLoggable("GlideExecutor", 6)) {
                   Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                 }
               }
               return;
             }
             case 24: {
        // The worker loop runs the task in payload, then takes the next from nextTask() until that
        // returns null. Each task's throwable goes to the exception handler, so one failing task
        // does not stop the loop.
        gx.BoundedDispatcher queue = (gx.BoundedDispatcher) target;
        try {
          int i = 0;
          while (true) {
            try {
              ((Runnable) payload).run();
            } catch (Throwable t) {
              bx.ExceptionHandlers.handleException(vt.EmptyContext.INSTANCE, t);
            }
            Runnable run = queue.nextTask();
            if (run == null) {
              return;
            }
            payload = run;
            // after a batch of tasks, hand the worker back to the dispatcher
            if (++i >= 16 && gx.DispatchSupport.isDispatchNeeded(queue.dispatcher, queue)) {
              gx.DispatchSupport.dispatch(queue.dispatcher, queue, this);
              return;
            }
          }
        } catch (Throwable th) {
          // Reached only when nextTask or dispatch throws, because task failures are caught above.
          // The running-worker count drops under workerLock before the throwable is rethrown; the
          // normal returns leave the count alone.
          synchronized (queue.workerLock) {
            gx.BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(queue);
          }
          throw th;
        }
             }
             case 25: {
               try {
                 // drainQueue logs RuntimeExceptions itself. An Error escapes, so the state is
                 // reset to IDLE under the task lock, letting a later submission start a new
                 // worker, and the Error is rethrown.
                 drainQueue();
                 return;
               } catch (Error e) {
                 hq.SerialExecutor executor = (hq.SerialExecutor) target;
                 synchronized (executor.tasks) {
                   executor.state = hq.WorkerState.IDLE;
                 }
                 throw e;
               }
             }
             case 26: {
               // Re-posts this runnable for the next animation frame while the drag helper is
               // still settling. It stops once the helper is null or continueSettling returns
               // false.
               m5.DragHelper helper = ((SwipeDismissBehavior) target).a;
               if (helper != null && helper.continueSettling()) {
                 WeakHashMap cache = app.view.ViewCacheHolder.viewCache;
                 View targetView = (View) payload;
                 targetView.postOnAnimation(this);
               }
               return;
             }
             case 27: {
               l7.Logger logger = l7.Logger.get();
               String tag = n7.DelayedScheduler.TAG;
               app.download.ui2.WorkItem work = (app.download.ui2.WorkItem) payload;
               // Logs the work id, then hands the work item in payload to the scheduler of the
               // DelayedScheduler in target.
               logger.debug(tag, "Scheduling work " + work.id);
               ((n7.DelayedScheduler) target).scheduler.schedule(work);
               return;
             }
             case 28: {
               publishEntry();
               return;
             }
             default: {
        // Maps payload under tracked.lock and publishes only a change. Null to non-null publishes,
        // and non-null to an unequal value, null included, publishes. Null to null, or equal to
        // equal, does nothing.
        v7.MappedValue tracked = (v7.MappedValue) target;
        synchronized (tracked.lock) {
          Object value = tracked.mapper.apply(payload);
          Object current = tracked.currentValue;
          if (current == null && value != null) {
            tracked.currentValue = value;
            tracked.output.setValue(value);
          } else if (current != null && !current.equals(value)) {
            tracked.currentValue = value;
            tracked.output.setValue(value);
          }
        }
               return;
             }
					}
				}
        
        @Override
        public String toString() {
            switch (kind) {
                case 0: {
                    // Builds the text from the class's simple name with one appended entry whose
                    // value is the callback.
                    app.core2.ValueHolder holder = new app.core2.ValueHolder(DispatchRunnable.class.getSimpleName());
                    tq.ValueEntry entry = new tq.ValueEntry();
                    ((tq.ValueEntry) holder.tail).next = entry;
                    holder.tail = entry;
                    entry.value = (ResultCallback) target;
                    return holder.toString();
                }
                case 25: {
                    // Shows the running task while drainQueue holds one; otherwise shows the
                    // executor's state.
                    Runnable currentlyRunning = (Runnable) payload;
                    final String state =
                        (currentlyRunning != null)
                            ? "running=" + currentlyRunning
                            : "state=" + ((hq.SerialExecutor) target).state;
                    return "SequentialExecutorWorker{" + state + "}";
                }
                default:
                    return super.toString();
              }
		}

/**
 * Runs queued tasks one after another until the queue is empty; returns at once
 * if another worker is already running. Restores the interrupt flag if a task
 * was interrupted.
 */
public void drainQueue() {
  // hasSetRunning makes the RUNNING check and the run-count increment happen once per drain and
  // not once per task. If another worker already has the state at RUNNING, this one returns at
  // once.
  boolean hasSetRunning = false;
  boolean interruptedDuringTask = false;
  try {
    while (true) {
      hq.SerialExecutor executor = (hq.SerialExecutor) target;
      synchronized (executor.tasks) {
        if (!hasSetRunning) {
          if (executor.state == hq.WorkerState.RUNNING) {
            return;
          }
          executor.workerRunCount += 1L;
          executor.state = hq.WorkerState.RUNNING;
          hasSetRunning = true;
        }
        // Polling and setting IDLE on an empty queue share one lock, so a submitter holding that
        // lock sees either a queued task or an idle executor.
        payload = (Runnable) executor.tasks.poll();
        if (payload == null) {
          executor.state = hq.WorkerState.IDLE;
          return;
        }
      }
      // Thread.interrupted() clears the flag before each task, so an interrupt aimed at one task
      // does not reach the next; the flags are gathered and restored in the outer finally.
      interruptedDuringTask |= Thread.interrupted();
      try {
        ((Runnable) payload).run();
      } catch (RuntimeException e) {
        // A RuntimeException is logged at SEVERE and the loop goes on with the next task; Errors
        // pass up to run().
        hq.SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
      } finally {
        // Cleared after every task, so toString falls back to showing the state between tasks.
        payload = null;
      }
    }
  } finally {
    if (interruptedDuringTask) {
      Thread.currentThread().interrupt();
    }
  }
}

/**
 * Registers the running work item for constraint tracking if it has constraints.
 */
private void publishEntry() {
  // Only the work-item lookup happens under the processor's lock; the constraint registration
  // below takes the dispatcher's own lock.
  app.scheduling.WorkProcessor holder = ((t7.ForegroundDispatcher) target).workManager.processor;
  String key = (String) payload;
  app.download.ui2.WorkItem entry = null;
  synchronized (holder.lock) {
    app.scheduling.WorkerWrapper ref = holder.getRunningWorker(key);
    if (ref != null) {
      entry = ref.workItem;
    } 
  }
  // Only items with constraints are tracked. Both maps are keyed by the same WorkIds key, so the
  // work item and the listening job returned by listen can be found together.
  if ((entry != null) && entry.hasConstraints()) {
    synchronized (((t7.ForegroundDispatcher) target).lock) {
      ((t7.ForegroundDispatcher) target).workItems.put(ids.WorkIds.keyOf(entry), entry);
      BackgroundJob task = q7.ConstraintWatcher.listen(((t7.ForegroundDispatcher) target).constraintsTracker, entry
          , ((t7.ForegroundDispatcher) target).taskExecutor.dispatcher, ((t7.ForegroundDispatcher) target));
      ((t7.ForegroundDispatcher) target).jobs.put(
        ids.WorkIds.keyOf(entry),
        task);
    }
  }
}
}
