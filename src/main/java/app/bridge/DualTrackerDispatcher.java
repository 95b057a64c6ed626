/*
 * Fans each v_2 callback out to two listeners. The primary gets the call directly on the calling
 * thread. The secondary gets the same arguments wrapped in a task object that is handed to t_2.ﻐ.
 * The Object-typed overloads cast their arguments and route into a typed overload under a
 * different name: for example, Object ﻐ calls typed ﾒ and Object ﾒ calls typed ﻛ. The typed
 * overloads do the actual dispatch.
 */
package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.t_2;
import com.ironsource.adqualitysdk.sdk.events.v_2;

import org.json.JSONObject;

// Each event goes to the primary listener directly and to the secondary one through a queued task.
public final class DualTrackerDispatcher extends v_2 {

  public final v_2 primary;
  public final v_2 secondary;

  public DualTrackerDispatcher(v_2 primary, v_2 secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * A null value passes these casts, but a non-null webView that is not a WebView, or a view that
   * is not a View, throws ClassCastException.
   */
  @Override
  public void ﻐ(JSONObject json, Object webView, Object view) {
    ﾒ(json, (WebView) webView, (View) view);
  }

  @Override
  public void ﻛ(JSONObject json, Object webView, Object view) {
    ｋ(json, (WebView) webView, (View) view);
  }

  @Override
  public void ｋ(JSONObject json, Object webView, Object view) {
    ﾇ(json, (WebView) webView, (View) view);
  }

  @Override
  public void ﾇ(JSONObject json, Object webView, Object view) {
    ﻐ(json, (WebView) webView, (View) view);
  }

  @Override
  public void ﾒ(JSONObject json, Object webView, Object view) {
    ﻛ(json, (WebView) webView, (View) view);
  }

  /**
   * The four-argument forms leave obj uncast. Here ﻐ routes to typed ｋ, ﻛ routes to typed ﻐ, and ﾇ
   * routes to typed ﻛ.
   */
  @Override
  public void ﻐ(JSONObject json, Object webView, Object obj, Object view) {
    ｋ(json, (WebView) webView, obj, (View) view);
  }

  @Override
  public void ﻛ(JSONObject json, Object webView, Object obj, Object view) {
    ﻐ(json, (WebView) webView, obj, (View) view);
  }

  @Override
  public void ﾇ(JSONObject json, Object webView, Object obj, Object view) {
    ﻛ(json, (WebView) webView, obj, (View) view);
  }

  /**
   * The primary is called before the task is built, so an exception from the primary means the
   * secondary never gets that event.
   */
  @Override
  public void ｋ(JSONObject json, WebView webView, View view) {
    primary.ｋ(json, webView, view);
    t_2.ﻐ(new ViewEventTask2(secondary, json, webView, view));
  }

  @Override
  public void ﾒ(JSONObject json, WebView webView, View view) {
    primary.ﾒ(json, webView, view);
    t_2.ﻐ(new KeyEventDispatchTask(secondary, json, webView, view));
  }

  @Override
  public void ﻐ(JSONObject json, WebView webView, View view) {
    primary.ﻐ(json, webView, view);
    t_2.ﻐ(new ViewKeyEventTask(secondary, json, webView, view));
  }

  @Override
  public void ﻛ(JSONObject json, WebView webView, View view) {
    primary.ﻛ(json, webView, view);
    t_2.ﻐ(new NativeViewCallbackTask(secondary, json, webView, view));
  }

  @Override
  public void ﾇ(JSONObject json, WebView webView, View view) {
    primary.ﾇ(json, webView, view);
    t_2.ﻐ(new ViewEventTask(secondary, json, webView, view));
  }

  @Override
  public void ｋ(JSONObject json, WebView webView, Object obj, View view) {
    primary.ｋ(json, webView, obj, view);
    t_2.ﻐ(new KeyEventDispatchTask2(secondary, json, webView, obj, view));
  }

  @Override
  public void ﻐ(JSONObject json, WebView webView, Object obj, View view) {
    primary.ﻐ(json, webView, obj, view);
    t_2.ﻐ(new CallbackRunnable(secondary, json, webView, obj, view));
  }

  @Override
  public void ﻛ(JSONObject json, WebView webView, Object obj, View view) {
    primary.ﻛ(json, webView, obj, view);
    t_2.ﻐ(new NativeViewEventTask(secondary, json, webView, obj, view));
  }
}
