/*
 * Request handler that passes a name and a JSON payload to a dispatcher and returns its JSON
 * result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.ds;
import com.ironsource.adqualitysdk.sdk.events.du_2;
import com.ironsource.adqualitysdk.sdk.events.in_2;

import org.json.JSONObject;

public final class ConfigRequestHandler implements in_2 {
  public cq_2 session;
  public ds context;
  public du_2 dispatcher;

  @Override
  public final JSONObject ｋ(
      final String name,
      final JSONObject data
  ) {
    // Arrays.asList gives a fixed-size list of the two values, in the order name then data.
    final java.util.List<Object> args = java.util.Arrays.asList(name, data);
    // Calls dispatcher.ﾒ with context and session, then ﻐ on the result; a result that is not a
    // JSONObject throws ClassCastException.
    return (JSONObject) dispatcher.ﾒ(context, session, args).ﻐ();
  }
}
