/*
 * Adapts a Modifier and a LoadingTask into a two-argument function that takes a Composer and an
 * Integer, with three branches: kind 0 calls c_2.v, kind 1 calls c_2.t and any other kind calls
 * c_2.k. Each call gets the Modifier, the task, the Composer and b_2.A(1).
 */
package app.download3;

import androidx.compose.ui.Modifier;

import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlin.jvm.functions.Function2;

import p1.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TaskQueueTaskInvoker implements Function2 {
    /**
     * Any value other than 0 or 1, negatives included, falls to the c_2.k branch.
     */
    public final int kind;
    public final Modifier queue;
    public final LoadingTask task;

    /**
     * The third constructor argument is not stored and the fourth becomes kind. No view model is
     * held, unlike the other task invokers.
     */
    public TaskQueueTaskInvoker(Modifier modifier, LoadingTask loadingTask, int i, int i2) {
        kind = i2;
        queue = modifier;
        task = loadingTask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composerArg = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                Composer composer = composerArg;
                int changedFlags = b_2.A(1);
                Modifier modifier = this.queue;
                LoadingTask loadingTask = this.task;
                com.bumptech.glide.c_2.v(modifier, loadingTask, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = composerArg;
                int changedFlags2 = b_2.A(1);
                Modifier modifier2 = this.queue;
                LoadingTask loadingTask2 = this.task;
                com.bumptech.glide.c_2.t(modifier2, loadingTask2, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = composerArg;
                int changedFlags3 = b_2.A(1);
                Modifier modifier3 = this.queue;
                LoadingTask loadingTask3 = this.task;
                com.bumptech.glide.c_2.k(modifier3, loadingTask3, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
