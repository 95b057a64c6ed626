/*
 * Bitmap helpers: decoding from a file path with an out-of-memory fallback, computing a sample
 * size from size limits, cropping to a circular bitmap, and decoding a resource with a placeholder
 * on failure. Decode failures are caught and give a null result, except in resource loading, which
 * returns a 1x1 bitmap instead.
 */
package com.brilano.sdk.expressad.foundation.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brilano.sdk.core.common.util.BitmapStreamHelper;
import com.brilano.sdk.expressad.foundation.util.StringUtils2;

import java.io.InputStream;

public final class BitmapUtils {
    @SuppressLint("NewApi")
    private static Drawable toDrawable(Resources res, Bitmap bitmap) {
        return new BitmapDrawable(res, bitmap);
    }

    /**
     * Returns null for an empty path or when decoding fails, including after the lighter retry.
     */
    public static Bitmap loadBitmap(String path) {
        Bitmap bitmap = null;
        if (StringUtils2.isNotEmpty(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            try {
                // Bounds-only pass: fills outWidth and outHeight in options without allocating
                // pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inDither = true;
                return BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                ImageMemory.clear();
                try {
                    // retry with a lighter pixel format
                    options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                    Bitmap bp = BitmapFactory.decodeFile(path, options);
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    return bp;
                } catch (OutOfMemoryError e2) {
                    e2.printStackTrace();
                    return bitmap;
                }
            } catch (Throwable e3) {
                e3.printStackTrace();
                return bitmap;
            }
        }
        return null;
    }

    /**
     * A -1 limit means unconstrained. lowerBound is the factor needed to fit maxNumOfPixels, and
     * upperBound is the largest factor that keeps both sides at least minSideLength. Example:
     * 1000x800 with 100000 pixels and side 200 gives lower ceil(sqrt(8))=3 and upper min(5,4)=4,
     * so 4 is returned; with no limits the result is 1.
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((w * h) / maxNumOfPixels));
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        // When the two limits conflict, the pixel limit wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        return minSideLength == -1 ? lowerBound : upperBound;
    }

    // Crops the bitmap to a square and masks it with a circle.
    private static Bitmap toCircle(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float radius;
        float right;
        float left;
        float bottom;
        // Portrait or square input takes the top width-by-width square, and landscape input is
        // centered horizontally. Example: 300x200 gives radius 100 and source rect 50..250 by
        // 0..200 drawn into a 200x200 output.
        if (width <= height) {
            radius = width / 2;
            right = width;
            left = 0.0F;
            bottom = right;
        } else {
            radius = height / 2;
            left = (width - height) / 2;
            bottom = height;
            right = width - left;
            width = height;
        }
        try {
            Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            int size;
            Rect src = new Rect((int) left, 0, (int) right, size = (int) bottom);
            Rect dst = new Rect(0, 0, size, size);
            RectF dstF = new RectF(dst);
            paint.setAntiAlias(true);
            // Clears to transparent, then draws a filled circle (a round rect with a half-side
            // radius); SRC_IN keeps bitmap pixels only where that circle is.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawRoundRect(dstF, radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, dst, paint);
            return output;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Never returns null: a failed or null decode yields a 1x1 ALPHA_8 bitmap.
     */
    private static Bitmap loadResourceBitmap(Context c, int resId) {
        Bitmap bm;
        try {
            bm = BitmapFactory.decodeResource(c.getResources(), resId);
        } catch (OutOfMemoryError e) {
            System.gc();
            bm = null;
        } catch (Exception e1) {
            bm = null;
        }
        if (bm == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        return bm;
    }

    private static InputStream toStream(Bitmap bitmap) {
        return BitmapStreamHelper.toStream(bitmap);
    }
}
