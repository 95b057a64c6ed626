/*
 * Converter that takes a DiagnosticEvent from argument 0 and returns the string cf_2.o gives for
 * it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.List;

public final class DiagnosticEventReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    DiagnosticEventRequestOuterClass.DiagnosticEvent diagnosticEvent =
        (DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0);
    // Both cf_2 counters are rewritten modulo 128, cf_2.m before the call and cf_2.n after it.
    cf_2.m = (cf_2.n + 23) % 128;
    String eventName = cf_2.o(diagnosticEvent);
    int i = cf_2.m + 75;
    cf_2.n = i % 128;
    boolean z = i % 2 == 0;
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    return eventName;
  }
}
