/*
 * Subscribes a new CommunicatorSubscriber to the AppLovin communicator of a given Context on one
 * topic, tags the subscriber with a separate id, and returns null.
 */
package app.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class CommunicatorSubscribeTask implements ValueConverter {
    public bj_2 owner;

    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        // Expects three list entries in order: a Context, the id stored on the subscriber, and the
        // topic passed to subscribe.
        Context context = (Context) args.get(0);
        String idA = (String) args.get(1);
        String idB = (String) args.get(2);
        bj_2.n = (bj_2.m + 1) % 128;
        AppLovinCommunicator communicator = AppLovinCommunicator.getInstance(context);
        // A new subscriber is created on each call, so two calls with the same topic pass two
        // distinct subscriber objects to subscribe.
        CommunicatorSubscriber subscriber = new CommunicatorSubscriber();
        subscriber.communicatorId = idA;
        communicator.subscribe(subscriber, idB);
        bj_2.m = (bj_2.n + 85) % 128;
        return null;
    }
}
