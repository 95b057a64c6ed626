/*
 * Shows a toast in a coroutine, with the text set by the captured flag. True selects the
 * show_speed_test string resource and false the hide_speed_test one, and the resource id is passed
 * to AppHelper.showToast. The work finishes inside invokeSuspend without suspending.
 */
package app.main;

import app.core.utils.ResultUtils;
import app.core3.AppHelper;

import kotlin.coroutines.Continuation;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class SpeedTestToastTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean show;

    public SpeedTestToastTask(boolean z3, Continuation continuation) {
        super(2, continuation);
        this.show = z3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestToastTask(this.show, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a new task holding the same flag, runs it, and returns Unit whatever
        // invokeSuspend yields.
        SpeedTestToastTask speedTestToastTask = (SpeedTestToastTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        speedTestToastTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AppHelper.showToast(this.show ? R.string.show_speed_test : R.string.hide_speed_test);
        return kotlin.Unit.INSTANCE;
    }
}
