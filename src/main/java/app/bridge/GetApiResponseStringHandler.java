/*
 * Casts argument 0 to a Smaato ApiAdResponse and returns the string ca_2.P extracts from it; the
 * callback is not used.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

/**
 * Returns the string the helper extracts from a Smaato ApiAdResponse.
 */
public final class GetApiResponseStringHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // The list must hold at least one element, otherwise args.get(0) throws
    // IndexOutOfBoundsException.
    final ApiAdResponse apiAdResponse = (ApiAdResponse) (args.get(0));
    ca_2.m = (ca_2.n + 1) % 128;
    final String responseString = ca_2.P(apiAdResponse);
    int i = ca_2.m + 45;
    ca_2.n = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return responseString;
  }

}
