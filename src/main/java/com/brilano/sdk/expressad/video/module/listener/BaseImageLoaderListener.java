/*
 * Puts a newly loaded bitmap into an ImageView that is held only weakly, so a pending image load
 * does not keep the view alive. Load errors are ignored. Any exception while setting the image is
 * swallowed, and its stack trace is printed only when debug mode is on.
 */
package com.brilano.sdk.expressad.video.module.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brilano.sdk.expressad.SdkConfig;
import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.foundation.image.ImageLoadListener;

import java.lang.ref.WeakReference;

public class BaseImageLoaderListener implements ImageLoadListener {
    protected static final String loaderTag = "ImageLoaderListener";
    private AdCampaign campaign;
    /**
     * Weak so the view can be collected if it goes away before the load finishes; get() then
     * returns null and the bitmap is dropped.
     */
    protected WeakReference<ImageView> imageRef;
    private String unitId;

    public BaseImageLoaderListener(ImageView imageView) {
        this.imageRef = new WeakReference<>(imageView);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, String str) {
        try {
            if (!(bitmap == null || this.imageRef == null || this.imageRef.get() == null)) {
                // A recycled bitmap cannot be drawn, so it is skipped.
                if (!bitmap.isRecycled()) {
                    this.imageRef.get().setImageBitmap(bitmap);
                    // 0 is View.VISIBLE.
                    this.imageRef.get().setVisibility(0);
                }
            }
        } catch (Throwable th) {
            if (SdkConfig.debug) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public void onLoadError(String errorType, String url) {
    }

    public BaseImageLoaderListener(ImageView imageView, AdCampaign adCampaign, String unitId) {
        this.imageRef = new WeakReference<>(imageView);
        this.campaign = adCampaign;
        this.unitId = unitId;
    }
}
