/*
 * A suspend lambda that only shows the restored-failed toast and captures nothing. invoke creates
 * a fresh copy and runs its body immediately, returning Unit.
 */
package app.download.flow2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core3.AppHelper;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RestoreFailedAction extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Arity 2 matches the two-argument Function2 contract. The first argument to create is
    // ignored.
    return new RestoreFailedAction(2, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    RestoreFailedAction action = (RestoreFailedAction) create(obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    AppHelper.showToast(R.string.restored_failed);
    return Unit.INSTANCE;
  }

  public RestoreFailedAction(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
