/*
 * A cleanup handle for a disposable effect. On dispose it logs a message to the family ad tracker,
 * then releases the captured AdCarousel.
 */
package app.ads.family;

import p1.DisposableEffectResult;

import app.ads7.AdCarousel;

import app.dispatch3.AdLookup;

public final class FamilyAdDisposableEffect implements DisposableEffectResult {

    public final int kind;

    public final AdCarousel disposable;

    public FamilyAdDisposableEffect(AdCarousel adCarousel, int i11) {
        this.kind = i11;
        this.disposable = adCarousel;
    }

    @Override
    public final void dispose() {
        int i12 = this.kind;
        AdCarousel adCarousel = this.disposable;
        // Kind 0 logs the banner dispose message and any other kind logs the icon dispose message.
        // Both paths then release the carousel.
        if (i12 != 0) {
            AdLookup.familyAdTracker().log(FamilyAdLogSupplier.ICON_DISPOSE);
            adCarousel.release();
        } else {
            AdLookup.familyAdTracker().log(FamilyAdLogSupplier.BANNER_DISPOSE);
            adCarousel.release();
        }
    }
}
