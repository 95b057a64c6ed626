/*
 * A banner variant of the family ad view that passes all six constructor arguments unchanged to
 * its parent view.
 */
package app.ads.family;

import android.content.Context;

import app.family.FamilyAdView;
import app.ralnovex.FamilyAdInfo;

public final class FamilyAdBannerView extends FamilyAdView {

    public FamilyAdBannerView(Context context, String str, String str2, FamilyAdInfo familyAdInfo, float f11,
            int i11) {
        super(context, str, str2, familyAdInfo, f11, i11);
    }
}
