/*
 * Picks one of three factories by kind and wraps it in a Lazy from AppHelpers.unsafeLazy, stored
 * beside the kind it came from.
 */
package app.config3;

import app.ad.config.AdConfigSupplier;

import app.analytics2.DefaultValueFactory;

import app.core.utils.AppHelpers;

import kotlin.Lazy;

public final class ProviderHolder {

    public final Lazy provider;
    public final int kind;

    public ProviderHolder(int kind) {
        this.kind = kind;
        // Each case returns, so the final provider is set once: kind 1 uses factory argument 24,
        // kind 2 the ad supplier, and any other kind, such as 0 or 3, uses 17.
        switch (kind) {
            case 1:
                this.provider = AppHelpers.unsafeLazy(new DefaultValueFactory(24));
                return;
            case 2:
                this.provider = AppHelpers.unsafeLazy(new AdConfigSupplier(0));
                return;
            default:
                this.provider = AppHelpers.unsafeLazy(new DefaultValueFactory(17));
        }
    }

}
