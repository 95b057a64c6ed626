/*
 * Turns a ThreadPoolExecutor, taken from position 0 of the argument list, into an
 * AmazonAdHelper.DecodingExecutor tied to the bridge field and the supplied EventCallback. bridge
 * must be set before convert runs, because the inner-class instance is created through it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorFactory implements Callbacks.CampaignFunction {
    public AmazonAdHelper bridge;

    @Override
    public final Object convert(List<Object> list, EventCallback eventCallback) {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) list.get(0);
        AmazonAdHelper.counter = (AmazonAdHelper.index + 69) % 128;
        AmazonAdHelper bridge = this.bridge;
        AmazonAdHelper.DecodingExecutor decodingExecutor = bridge.new DecodingExecutor(executor, eventCallback);
        int i = (AmazonAdHelper.index = (AmazonAdHelper.counter + 101) % 128) + 73;
        AmazonAdHelper.counter = i % 128;
        if (i % 2 == 0) {
            int i1 = 49 / 0;
        }
        return decodingExecutor;
    }
}
