/*
 * Shared no-op FlowCollector. emit returns Unit at once without suspending, so collecting into
 * INSTANCE simply drains a flow.
 */
package app.mediaList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Collector that ignores every emitted list. */
public final class ListEmitSink implements FlowCollector {

  public static final ListEmitSink INSTANCE = new ListEmitSink();

  @Override
  public final Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
  }
}
