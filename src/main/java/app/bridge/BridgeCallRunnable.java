package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.y_2;

import java.util.List;

import org.json.JSONObject;

/**
 * Runnable that calls bridge.k with tag and args, then y_2.l with params, the WebView at args[0]
 * and tag; every field must be set before run, and args[0] must be a WebView.
 */
public final class BridgeCallRunnable implements Runnable {

  public y_2 bridge;
  public Object tag;
  public List args;
  public JSONObject params;

  @Override
  public final void run() {
    bridge.k(tag, args);
    y_2.l(bridge, params, (WebView) args.get(0), tag);
  }
}
