/*
 * A cleanup handle whose dispose only logs the custom view dispose message to the family ad
 * tracker.
 */
package app.ads.family;

import p1.DisposableEffectResult;

import app.dispatch3.AdLookup;

public final class FamilyAdIconDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {
        AdLookup.familyAdTracker().log(FamilyAdLogSupplier.CUSTOM_DISPOSE);
    }
}
