/*
 * Filter that accepts only when the type reported by hu_2's ﾇ() is exactly WebViewClient;
 * subclasses do not match, because equals compares the Class objects.
 */
package app.bridge;

import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.events.hu_2;
import com.ironsource.adqualitysdk.sdk.events.hy_2;

// matches fields whose type is WebViewClient
public final class WebViewClassFilter implements hy_2 {
  @Override
  public boolean ﻐ(hu_2 fieldAccessor) {
    return WebViewClient.class.equals(fieldAccessor.ﾇ().getType());
  }
}
