/*
 * Image-loader callback that, once a non-null bitmap arrives, passes it to setImageBitmap on the
 * activity's o field and stores the result of BitmapUtil.blurBitmap for that bitmap in the
 * activity's a0 field.
 */
package app.ads;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

// Shows the loaded image on the activity and stores a blurred copy of it.
public final class BlurImageListener implements ImageLoader.ImageLoaderListener {

    public final InnerActivity activity;

    public BlurImageListener(InnerActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load leaves the activity untouched, so o and a0 keep whatever they held before.
     */
    @Override
    public final void onFail(String imageUrl, String errorMsg) {
    }

    @Override
    public final void onSuccess(String imageUrl, Bitmap bitmap) {
        // A null bitmap is skipped, so neither setImageBitmap nor blurBitmap is ever called with
        // null.
        if (bitmap != null) {
            InnerActivity activity2 = this.activity;
            activity2.o.setImageBitmap(bitmap);
            activity2.a0 = BitmapUtil.blurBitmap(activity2, bitmap);
        }
    }
}
