/*
 * When run, calls ﻛ on owner.a.c with the stored request and name; all three fields are fixed at
 * construction, so each run repeats the same call.
 */
package app.bridge;

public final class UnregisterTask extends com.ironsource.adqualitysdk.sdk.i.it {
    public final com.ironsource.adqualitysdk.sdk.i.c0_2 owner;
    public final com.ironsource.adqualitysdk.sdk.i.is_2 request;
    public final String name;

    public UnregisterTask(final com.ironsource.adqualitysdk.sdk.i.c0_2 owner, final com.ironsource.adqualitysdk.sdk.i.is_2 request, final String name) {
        this.owner = owner;
        this.request = request;
        this.name = name;
    }

    @Override
    public final void ｋ() {
        this.owner.a.c.ﻛ(this.request, this.name);
    }
}
