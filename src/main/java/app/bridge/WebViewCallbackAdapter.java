/*
 * Adapts the untyped bb_2.e_2 callbacks to z_2 by casting each view to WebView and each activity
 * to Activity, then calling the handler method of the same name with the same options. The
 * four-argument variants pass the extra value through uncast.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.bb_2;
import com.ironsource.adqualitysdk.sdk.events.z_2;

import org.json.JSONObject;

/**
 * Casts the untyped callback arguments to WebView and Activity and forwards them to the handler.
 */
public final class WebViewCallbackAdapter implements bb_2.e_2 {

  /**
   * Must be set before any callback arrives, since every method dereferences it.
   */
  public z_2 handler;

  /**
   * A null view or activity passes the cast as null; an object of another type throws
   * ClassCastException before the handler is called.
   */
  @Override
  public final void ﻐ(final JSONObject options, final Object view, final Object activity) {
    handler.ﻐ(options, (WebView) view, (Activity) activity);
  }

  @Override
  public final void ﻛ(final JSONObject options, final Object view, final Object activity) {
    handler.ﻛ(options, (WebView) view, (Activity) activity);
  }

  @Override
  public final void ﾇ(final JSONObject options, final Object view, final Object activity) {
    handler.ﾇ(options, (WebView) view, (Activity) activity);
  }

  /**
   * The extra argument is forwarded as a plain Object in the same position, between the view and
   * the activity.
   */
  @Override
  public final void ﻐ(final JSONObject options, final Object view, final Object extra,
      final Object activity) {
    handler.ﻐ(options, (WebView) view, extra, (Activity) activity);
  }

  @Override
  public final void ﻛ(final JSONObject options, final Object view, final Object extra,
      final Object activity) {
    handler.ﻛ(options, (WebView) view, extra, (Activity) activity);
  }

  @Override
  public final void ﾇ(final JSONObject options, final Object view, final Object extra,
      final Object activity) {
    handler.ﾇ(options, (WebView) view, extra, (Activity) activity);
  }

  @Override
  public final void ｋ(final JSONObject options, final Object view, final Object activity) {
    handler.ｋ(options, (WebView) view, (Activity) activity);
  }

  @Override
  public final void ﾒ(final JSONObject options, final Object view, final Object activity) {
    handler.ﾒ(options, (WebView) view, (Activity) activity);
  }

}
