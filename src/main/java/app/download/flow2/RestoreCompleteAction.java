/*
 * A suspend lambda that shows the restored-complete toast and finishes the captured subscription
 * management activity. invoke builds a fresh copy bound to the given continuation, runs its body
 * at once and returns Unit.
 */
package app.download.flow2;

import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core3.AppHelper;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RestoreCompleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubsManagementActivity activity;

    public RestoreCompleteAction(SubsManagementActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance that holds the same activity, so runs share no state. The
        // first argument is ignored.
        return new RestoreCompleteAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreCompleteAction action = (RestoreCompleteAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value can be dropped and Unit returned directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppHelper.showToast(R.string.restored_complete);
        activity.finish();
        return Unit.INSTANCE;
    }
}
