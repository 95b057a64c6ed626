/*
 * Stateless pointer-input handler, shared through INSTANCE, that enters awaitPointerEventScope and
 * runs a new MainLoopCoroutine on each invocation.
 */
package app.gesture;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import u2.PointerInputScope;
import u2.i0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
   public static final PointerInputHandler INSTANCE = new PointerInputHandler();

   @Override
   public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
      // The scope is cast to i0_2 to reach awaitPointerEventScope, so any other PointerInputScope
      // implementation fails with ClassCastException.
      Object result = ((i0_2)scope).awaitPointerEventScope(
            (eventScope, c) -> new MainLoopCoroutine().run((AwaitPointerEventScope) eventScope, (Continuation) c), continuation);
      // COROUTINE_SUSPENDED is returned as is so the caller suspends; any completed result is
      // replaced with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
