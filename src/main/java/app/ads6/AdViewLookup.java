/*
 * Implements Function0 so a view lookup can be passed around and run later; each invoke finds one
 * child view of the held FamilyAdView, chosen by the index fixed at construction.
 */
package app.ads6;

import android.widget.ImageView;
import android.widget.TextView;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class AdViewLookup implements kotlin.jvm.functions.Function0 {
    public final int viewIndex;
    public final FamilyAdView adView;

    public AdViewLookup(FamilyAdView adView, int viewIndex) {
        this.viewIndex = viewIndex;
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 return image views and 3 to 4 return text views; any other index, such as
        // 5 or -1, falls to the default and returns the action button text view.
        switch (this.viewIndex) {
            case 0:
                return (ImageView) this.adView.findViewById(R.id.ivClose);
            case 1:
                return (ImageView) this.adView.findViewById(R.id.ivBgPic);
            case 2:
                return (ImageView) this.adView.findViewById(R.id.ivBottomIcon);
            case 3:
                return (TextView) this.adView.findViewById(R.id.tvBottomTitle);
            case 4:
                return (TextView) this.adView.findViewById(R.id.tvBottomDesc);
            default:
                return (TextView) this.adView.findViewById(R.id.tvActionBtn);
        }
    }
}
