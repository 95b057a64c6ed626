/*
 * Read-only view of an ad image: aspect ratio, width, height, drawable and URI.
 */
package ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface AdAssetProvider {
    double getAspectRatio();

    int getWidth();

    int getHeight();

    Drawable getDrawable();

    Uri getImageUri();

}
