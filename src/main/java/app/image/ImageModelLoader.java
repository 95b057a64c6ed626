/*
 * Pass-through decoder that wraps an already loaded model without decoding it. Kind 0 wraps a
 * Bitmap as an ImageResource of kind 0, kind 1 wraps a Drawable in a DrawableHolder, and any other
 * kind wraps a File. canDecode returns true for every kind; only the cast rejects a model of the
 * wrong type.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import decoding.EncodeOptions;
import decoding.SourceDecoder;
import drawables.DrawableHolder;
import resources.ResourceRef;

import java.io.File;

public final class ImageModelLoader implements SourceDecoder {
    public final int kind;

    public ImageModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean canDecode(final Object model, final EncodeOptions encodeOptions) {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) model;
                return true;
            case 1:
                Drawable drawable = (Drawable) model;
                return true;
            default:
                File file = (File) model;
                return true;
        }
    }

    @Override
    public final ResourceRef decode(final Object model, final int width, final int height, final EncodeOptions encodeOptions) {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) model;
                return new ImageResource(bitmap, 0);
            case 1:
                Drawable drawable = (Drawable) model;
                // Only the Drawable mode turns a null model into no resource; the other modes pass
                // null on to their wrappers.
                return (drawable != null) ? new DrawableHolder(drawable, 0) : null;
            default:
                File file = (File) model;
                return new ImageResource(file);
        }
    }
}
