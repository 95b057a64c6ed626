/*
 * Captures the application context of a View callback along with a parameter map; key is always
 * null.
 */
package app.view2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ViewContextHolder {
   public static final Object lock = new Object();
   public final Context appContext;
   public final String key;
   public final Map params;

   public ViewContextHolder(Drawable.Callback callback, Map params) {
      // The checked text is always empty, so this never throws
      if (!TextUtils.isEmpty(null)) {
         throw null;
      }
      this.key = null;
      this.params = params;
      // Non-View callbacks leave appContext null, so callers must handle a missing context.
      if (!(callback instanceof View)) {
         this.appContext = null;
      } else {
         this.appContext = ((View)callback).getContext().getApplicationContext();
      }

   }
}
