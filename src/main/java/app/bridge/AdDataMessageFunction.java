/*
 * Converts the first argument, cast to AdData, into the String that AdDataHelper.describe returns;
 * the ch_2 argument is not read.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.AdDataHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.List;

public final class AdDataMessageFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // A first argument of another type raises ClassCastException, and an empty list raises
        // IndexOutOfBoundsException, before any counter changes.
        AdData data = (AdData) args.get(0);
        AdDataHelper.stateA = (AdDataHelper.stateB + 89) % 128;
        String result = AdDataHelper.describe(data);
        AdDataHelper.stateA = (AdDataHelper.stateB + 37) % 128;
        return result;
    }
}
