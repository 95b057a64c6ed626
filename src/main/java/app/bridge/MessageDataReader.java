/*
 * Returns the Bundle from getMessageData of the first argument. Which of two paths reads it
 * depends on the parity of bj_2.n + 5, and each path rewrites bj_2.m again; bj_2.n itself is only
 * read here.
 */
package app.bridge;

import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Reads the message data of an {@link AppLovinCommunicatorMessage}.
 */
public final class MessageDataReader implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        AppLovinCommunicatorMessage appLovinMessage = (AppLovinCommunicatorMessage) items.get(0);
        int i;
        // Example: with bj_2.n at 2 the sum 7 is odd, so the path at the end runs and bj_2.m
        // becomes 121.
        i = bj_2.n + 5;
        bj_2.m = i % 128;
        // This path runs when bj_2.n is odd; with bj_2.n at 3, bj_2.m becomes 8, then 122, then 4.
        if (i % 2 == 0) {
            i = bj_2.n + 119;
            bj_2.m = i % 128;
            if (i % 2 != 0) {
                appLovinMessage.getMessageData();
                throw null;
            }
            Bundle data = appLovinMessage.getMessageData();
            i = bj_2.n + 1;
            bj_2.m = i % 128;
            if (i % 2 != 0) {
                int z = 3;
                int z2 = z / 0;
            }
            return data;
        }
        i = bj_2.n + 119;
        bj_2.m = i % 128;
        int res;
        res = i % 2;
        Bundle data = appLovinMessage.getMessageData();
        if (res == 0) {
            throw null;
        }
        return data;
    }
}
