/*
 * A callback that logs a resume-effect message to the family ad tracker, chosen by the kind given
 * at construction.
 */
package app.ads.family;

import c6.h_2;

import app.dispatch3.AdLookup;

public final class FamilyAdTrackingCallback implements h_2 {

    public final int kind;

    public FamilyAdTrackingCallback(int i11) {
        this.kind = i11;
    }

    @Override
    public final void a() {
        int i11 = this.kind;
        // Kind 0 logs the banner message and kind 1 the custom message. Any other value, such as 2
        // or 7, logs the icon message.
        if (i11 != 0) {
            if (i11 != 1) {
                AdLookup.familyAdTracker().log(FamilyAdLogSupplier.ICON_RESUME);
            } else {
                AdLookup.familyAdTracker().log(FamilyAdLogSupplier.CUSTOM_RESUME);
            }
        } else {
            AdLookup.familyAdTracker().log(FamilyAdLogSupplier.BANNER_RESUME);
        }
    }
}
