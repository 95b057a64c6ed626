/*
 * Holds one static composition local, created at class load, whose default value comes from
 * ValueFactory with id 26.
 */
package app.analytics2;

import app.core3.ValueFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CacheHolder {
   public static final ProvidableCompositionLocal<AnalyticsEvents> cacheValue;

   static {
      ValueFactory factory = new ValueFactory(26);
      cacheValue = new StaticProvidableCompositionLocal(factory);
   }
}
