/*
 * When run, ｋ() puts a new az entry into the map at_2.A(registry).a and then posts a t0_2 task,
 * built from this task and the lowercased key, through t_2.ﾇ. The same lowercased key is used for
 * both the put and the post. Keys that differ only in case therefore land in one map slot, and a
 * later run replaces the earlier entry.
 */
package app.bridge;

public final class LowercaseRegistrationTask extends com.ironsource.adqualitysdk.sdk.i.it {
    public final com.ironsource.adqualitysdk.sdk.i.at_2 registry;
    public final String key;
    public final android.content.Context context;
    public final com.ironsource.adqualitysdk.sdk.i.gl_2 provider;
    /**
     * ｋ() never reads context, provider or parent directly; they reach later code only through
     * this task, which is handed to t0_2.
     */
    public final com.ironsource.adqualitysdk.sdk.i.it parent;

    public LowercaseRegistrationTask(final com.ironsource.adqualitysdk.sdk.i.at_2 registry, final String key, final android.content.Context context, final com.ironsource.adqualitysdk.sdk.i.gl_2 provider, final com.ironsource.adqualitysdk.sdk.i.it parent) {
        this.registry = registry;
        this.key = key;
        this.context = context;
        this.provider = provider;
        this.parent = parent;
    }

    @Override
    public final void ｋ() {
        // String.toLowerCase() uses the default locale, and a null key throws here before the map
        // is touched.
        final String lowerCase = this.key.toLowerCase();
        final java.util.HashMap entries = com.ironsource.adqualitysdk.sdk.i.at_2.A(this.registry).a;
        // The entry is stored under the lowercased key.
        final com.ironsource.adqualitysdk.sdk.i.az trackedAd = new com.ironsource.adqualitysdk.sdk.i.az();
        // Each new entry starts from the fixed states az.e_2.ﾒ and az.d_2.ﻛ, with its own a field
        // set to the map key.
        trackedAd.g = com.ironsource.adqualitysdk.sdk.i.az.e_2.ﾒ;
        trackedAd.h = com.ironsource.adqualitysdk.sdk.i.az.d_2.ﻛ;
        trackedAd.a = lowerCase;
        entries.put(lowerCase, trackedAd);
        com.ironsource.adqualitysdk.sdk.i.t_2.ﾇ(new com.ironsource.adqualitysdk.sdk.i.t0_2(this, lowerCase));
    }
}
