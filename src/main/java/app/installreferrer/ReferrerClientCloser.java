/*
 * Wraps an InstallReferrerClient as a no-argument Kotlin function. When invoked, it ends the
 * client's connection and returns Unit, so it can be passed wherever a callback is expected.
 */
package app.installreferrer;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReferrerClientCloser implements Function0 {
    public final InstallReferrerClient client;
    // Both variants close the connection the same way.
    public final int variant;

    public ReferrerClientCloser(InstallReferrerClient client, int variant) {
        this.variant = variant;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 goes to the default branch.
        switch (variant) {
            case 0:
                client.endConnection();
                return Unit.INSTANCE;
            default:
                client.endConnection();
                return Unit.INSTANCE;
        }
    }
}
