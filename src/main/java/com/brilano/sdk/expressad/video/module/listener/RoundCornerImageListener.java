/*
 * Variant of the image listener that rounds the loaded bitmap's corners with the given radius
 * before placing it in the weakly held ImageView. Unlike the base version, it leaves the view's
 * visibility as it is. A null rounding result leaves the view untouched.
 */
package com.brilano.sdk.expressad.video.module.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brilano.sdk.expressad.SdkConfig;
import com.brilano.sdk.expressad.foundation.utils.BitmapUtils;

public final class RoundCornerImageListener extends BaseImageLoaderListener {
    private int cornerRadius;

    public RoundCornerImageListener(ImageView imageView, int cornerRadius) {
        super(imageView);
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, String str) {
        Bitmap rounded;
        try {
            if (!(bitmap == null || this.imageRef == null || this.imageRef.get() == null)) {
                if (!bitmap.isRecycled()) {
                    // The view shows the bitmap returned by the helper, not the input. The input
                    // is still checked for recycling first, because the helper reads it.
                    if ((rounded = BitmapUtils.getRoundedCornerBitmap(bitmap, this.cornerRadius)) != null) {
                        this.imageRef.get().setImageBitmap(rounded);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        } catch (Throwable th) {
            if (SdkConfig.debug) {
                th.printStackTrace();
            }
        }
    }
}
