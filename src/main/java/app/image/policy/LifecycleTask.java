/*
 * Connects a job to an Android Lifecycle. start and stop add and remove this object as an
 * observer, and while it is registered, the lifecycle's destroy event cancels the job. runSuspend
 * waits on the same lifecycle through UiHelpers.awaitStartedAndRun. Call start before relying on
 * cancellation, and call stop to detach.
 */
package app.image.policy;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.download.ui3.UiHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jobs.Job;

import kotlin.Unit;

import request.RequestContinuation;

public final class LifecycleTask implements LifecycleStep, DefaultLifecycleObserver {
    public final int kind;
    public final Job deferred;
    public final Lifecycle lifecycle;

    public LifecycleTask(Lifecycle lifecycle, Job job, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.deferred = job;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                this.deferred.cancel(null);
                return;
            default:
                this.deferred.cancel(null);
                return;
        }
    }

    @Override
    public void start() {
        // Until this runs, onDestroy is never delivered, so the job is not cancelled by the
        // lifecycle.
        this.lifecycle.addObserver(this);
    }

    @Override
    public void stop() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public Object runSuspend(RequestContinuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object awaitStartedAndRun = UiHelpers.awaitStartedAndRun(this.lifecycle, continuation);
        // If the wait suspended, the marker is returned as is, so the caller also suspends;
        // otherwise the step finished at once and Unit is returned.
        if (awaitStartedAndRun == coroutineSingletons) {
            return awaitStartedAndRun;
        }
        return Unit.INSTANCE;
    }
}
