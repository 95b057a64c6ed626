/*
 * Suspend lambda that takes a List and returns whether it is empty. invoke builds a fresh instance
 * through create, which stores the argument in items. It then runs invokeSuspend directly with
 * Unit, and that body has no suspension point.
 */
package app.mediaList;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.core.utils.ResultUtils;

/** Suspend lambda: List -> whether the list is empty. */
public final class EmptyListCheck extends SuspendLambda implements Function2 {

  @Override
  public final Continuation create(Object e, Continuation completion) {
      // An arity of 2 matches Function2, which takes the list and the continuation.
      EmptyListCheck cont = new EmptyListCheck(2, completion);
      cont.items = e;
      return cont;
  }

  @Override
    public final Object invoke(Object p1, Object p2) {
      EmptyListCheck cont = (EmptyListCheck) create((List) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      return cont.invokeSuspend(unit);
    }

  @Override
  public final Object invokeSuspend(Object obj) {
      CoroutineSingletons u = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.checkResult(obj);
      // items must be the List set by create, or the cast fails. An empty list yields a boxed
      // true.
      return ((List) items).isEmpty();
  }

    public Object items;

    public EmptyListCheck(int arity, Continuation continuation) {
      super(arity, continuation);
  }

}
