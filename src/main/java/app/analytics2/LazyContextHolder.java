/*
 * Keeps a context plus a lazy value from ProviderLambda with id 24, which receives this holder and
 * runs on first read.
 */
package app.analytics2;

import android.content.Context;

import app.core.utils.AppHelpers;

import app.hls.ProviderLambda;

import kotlin.Lazy;

public final class LazyContextHolder {
   public final Context context;
   public final Lazy lazyValue;

   public LazyContextHolder(Context context) {
      this.context = context;
      this.lazyValue = AppHelpers.unsafeLazy(new ProviderLambda(this, 24));
   }
}
