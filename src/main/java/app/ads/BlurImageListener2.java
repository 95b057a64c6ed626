/*
 * Image callback for the n ad view. A loaded bitmap is shown in b, and the result of
 * BitmapUtil.blurBitmap is stored in c and shown in d.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;

import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurImageListener2 implements ImageLoader.ImageLoaderListener {
    public final com.tp.adx.sdk.ui.n adView;
    public final Context context;

    public BlurImageListener2(com.tp.adx.sdk.ui.n adView, Context context) {
        this.adView = adView;
        this.context = context;
    }

    /**
     * Failed loads are ignored, and the views keep what they showed before.
     */
    public final void onFail(String str, String str2) {
    }

    /**
     * A null bitmap changes nothing. If blurring returns null, b still shows the original while d
     * keeps its old image. Any exception is printed rather than thrown.
     */
    public final void onSuccess(String str, Bitmap bitmap) {
        if (bitmap != null) {
            try {
                this.adView.b.setImageBitmap(bitmap);
                this.adView.c = BitmapUtil.blurBitmap(this.context, bitmap);
                if (this.adView.c != null) {
                    this.adView.d.setImageBitmap(this.adView.c);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
