/*
 * Adapts a MutableReceiver into a Flow. Each downstream collector is wrapped in a
 * TransformingCollector whose variant depends on kind, and the source is then collected through
 * that wrapper. The source must really be a ConfigHolder, because collect casts it before
 * delegating.
 */
package app.mediaList;

import app.ads.manager.TransformingCollector;

import flow.ConfigHolder;

import flow.MutableReceiver;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectFlow implements Flow {

  public final int kind;

  public final MutableReceiver source;

    public CollectFlow(MutableReceiver source, int kind) {
      this.kind = kind;
      this.source = source;
    }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
      // Kind 0 selects wrapper variant 11 and kind 1 selects 12. Any other value, for example 5,
      // falls through to 13.
      switch (this.kind) {
          case 0:
              TransformingCollector not_viewed = new TransformingCollector(collector, 11);
              Object v2 = ((ConfigHolder) source).collect(not_viewed, continuation);
              // The suspension marker is passed back unchanged so the caller suspends. Any other
              // return means collection finished, and that is reported as Unit.
              return v2 == CoroutineSingletons.COROUTINE_SUSPENDED ? v2 : Unit.INSTANCE;
          case 1:
              TransformingCollector downloading = new TransformingCollector(collector, 12);
              Object v3 = ((ConfigHolder) source).collect(downloading, continuation);
              return v3 == CoroutineSingletons.COROUTINE_SUSPENDED ? v3 : Unit.INSTANCE;

              default:
                  TransformingCollector items = new TransformingCollector(collector, 13);
                  Object v4 = ((ConfigHolder) source).collect(items, continuation);
                  return v4 == CoroutineSingletons.COROUTINE_SUSPENDED ? v4 : Unit.INSTANCE;
      }

  }


}
