/*
 * Decoder with two modes fixed by the constructor. Kind 0 decodes an ImageDecoder.Source into a
 * Bitmap sized through TargetSizeListener and wraps it with the pool. Kind 1 takes the next frame
 * of an AnimationDecoder and wraps it through FocusEventListener.obtain. canDecode returns true in
 * both modes once the conversion or cast succeeds, and decode dispatches on the same kind.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import app.shared.AppAdapter;
import compat.PlatformCompat;
import decoding.EncodeOptions;
import decoding.SourceDecoder;
import frames.AnimationDecoder;
import pooling.BitmapCache;
import resources.ResourceRef;
import sizing.TargetSizeListener;

import java.io.IOException;

public final class BitmapImageDecoder implements SourceDecoder {
    public final int kind;
    public final BitmapCache pool;

    public BitmapImageDecoder() {
        this.kind = 0;
        // The no-argument form makes its own AppAdapter pool, which decodeBitmap casts back to
        // AppAdapter. The other constructor keeps the pool it is given, and kind 1 decodes use
        // that pool.
        this.pool = new AppAdapter(21);
    }

    public BitmapImageDecoder(BitmapCache pool) {
        this.kind = 1;
        this.pool = pool;
    }

    @Override
    public final boolean canDecode(Object source, EncodeOptions options) {
        switch (kind) {
            case 0:
                PlatformCompat.toDecoderSource(source);
                return true;
            default:
                AnimationDecoder decoder = (AnimationDecoder) source;
                return true;
        }
    }

    @Override
    public final ResourceRef decode(Object source, int width, int height, EncodeOptions options) throws IOException {
        switch (kind) {
            case 0:
                return decodeBitmap((ImageDecoder.Source) source, width, height, options);
            default:
                return FocusEventListener.obtain(((AnimationDecoder) source).nextFrame(), pool);
        }
    }

    public FocusEventListener decodeBitmap(ImageDecoder.Source source, int i, int i2, EncodeOptions encodeOptions) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new TargetSizeListener(i, i2, encodeOptions));
        // Level 2 is Log.VERBOSE. The message compares decoded size with requested size, for
        // example Decoded [800x600] for [400x300].
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder builder = new StringBuilder("Decoded [")
                    .append(decodeBitmap.getWidth()).append("x").append(decodeBitmap.getHeight())
                    .append("] for [").append(i).append("x").append(i2).append("]");
            Log.v("BitmapImageDecoder", builder.toString());
        }
        return new FocusEventListener(decodeBitmap, (AppAdapter) pool);
    }
}
