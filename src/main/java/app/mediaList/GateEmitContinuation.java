/*
 * Resumable frame for StateSwitchCollector.emit. It saves the resume value, sets the top label bit
 * and calls emit again with itself as the continuation.
 */
package app.mediaList;

import app.ads.manager.StateSwitchCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateEmitContinuation extends ContinuationImpl {


  public Object result;
  public int label;
  public final StateSwitchCollector owner;

  public GateEmitContinuation(StateSwitchCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return owner.emit(null, this);
  }
}
