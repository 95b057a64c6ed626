/*
 * Coroutine body that builds a map from a DeviceInfoProvider, hands it with key to
 * HttpPoster.sendPost on a newly built OkHttp client, and posts the boolean result to the
 * EventBus. create copies the two captured fields into a fresh instance. invoke builds that
 * instance and runs invokeSuspend at once. The body has no suspension points, so one pass finishes
 * the work.
 */
package app.cachelookup;

import app.compose.DebugMessageSupplier;

import app.feedback2.DeviceInfoProvider;

import app.net.HttpPoster;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import events.EventBus;

public final class CacheLookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DeviceInfoProvider store;
   public final String key;

   public CacheLookupLambda(DeviceInfoProvider store, String key, Continuation continuation) {
      super(2, continuation);
      this.store = store;
      this.key = key;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CacheLookupLambda(this.store, this.key, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh instance is built for each call; the scope argument is only cast and is not kept.
      CacheLookupLambda lambda = (CacheLookupLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      pl.i1_2.throwOnFailure(result);
      okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
      // A new client is built from default builder settings on every run, so no client is shared
      // between runs.
      okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(builder);
      HttpPoster poster = new HttpPoster(client);
      LinkedHashMap headers = this.store.buildMap();
      // sent is whatever sendPost returns for key and the map from buildMap; it is posted below
      // together with the fixed value 4.
      boolean sent = poster.sendPost(this.key, headers);
      EventBus.getInstance().post(new DebugMessageSupplier(sent, 4));
      return Unit.INSTANCE;
   }
}
