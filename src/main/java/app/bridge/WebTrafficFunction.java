/*
 * Converts the WebTrafficObject in argument 0 into the List returned by the static helper bp_2.n
 * and returns that list. The callback is unused.
 */
package app.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class WebTrafficFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final WebTrafficObject webTrafficObject = (WebTrafficObject) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.bp_2.n = (com.ironsource.adqualitysdk.sdk.i.bp_2.m + 121) % 128;
        // The list returned by the helper is returned as is.
        List traffic = com.ironsource.adqualitysdk.sdk.i.bp_2.n(webTrafficObject);
        com.ironsource.adqualitysdk.sdk.i.bp_2.n = (com.ironsource.adqualitysdk.sdk.i.bp_2.m + 115) % 128;
        return traffic;
    }
}
