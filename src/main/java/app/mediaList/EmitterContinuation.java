/*
 * Resumable frame for TransformingCollector.emit. On resume it stores the result, sets the top bit
 * of label and calls emit again with itself.
 */
package app.mediaList;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for TransformingCollector.emit. */
public final class EmitterContinuation extends ContinuationImpl {

  public final TransformingCollector owner;
  public Object result;
  public int label;

  public EmitterContinuation(TransformingCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets bit 31 and leaves the lower bits of label as they were.
      label |= (1 << 31);
      return owner.emit(null, this);
  }
}
