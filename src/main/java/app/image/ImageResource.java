/*
 * Resource wrapper whose kind decides how data is read: 0 holds a Bitmap, 1 a byte array, 2 an
 * AnimatedImageDrawable, and any other value a File. get returns data as that type,
 * getResourceClass reports the matching class, getSize estimates its memory, and recycle acts only
 * for kind 2. The byte array and File constructors fix the kind; the general one relies on the
 * caller to pair kind and data.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import resources.ResourceRef;
import util.BitmapMath;
import util.Checks;

import java.io.File;

public final class ImageResource implements ResourceRef {
    public final int kind;
    public final Object data;

    public ImageResource(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    // Constructor for byte[]
    public ImageResource(byte[] bytes) {
        this.kind = 1;
        Checks.requireNonNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    // Constructor for File
    public ImageResource(File file) {
        this.kind = 3;
        Checks.requireNonNull(file, "Argument must not be null");
        this.data = file;
    }

    private void onStart() {}

    private void onStop() {}

    private void onDestroy() {}

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // Stopping the animation and dropping its callbacks is the only cleanup; the other
                // kinds release nothing here.
                AnimatedImageDrawable ad = (AnimatedImageDrawable) data;
                ad.stop();
                ad.clearAnimationCallbacks();
                break;
            default:
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                File file = (File) data;
                // For files this returns the runtime class of the instance rather than a fixed
                // class literal.
                return file.getClass();
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (Bitmap) data;
            case 1:
                byte[] bytes = (byte[]) data;
                return bytes;
            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) data;
                return drawable;
            default:
                File file = (File) data;
                return file;
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return BitmapMath.byteSizeOf((Bitmap) data);
            case 1:
                return ((byte[]) data).length;
            case 2:
                int width = ((AnimatedImageDrawable) data).getIntrinsicWidth();
                int height = ((AnimatedImageDrawable) data).getIntrinsicHeight();
                int bytesPerPixel = BitmapMath.bytesPerPixel(Bitmap.Config.ARGB_8888);
                // At 4 bytes per ARGB_8888 pixel, a 100x50 drawable gives 100*50*4*2 = 40000.
                return (width * height) * bytesPerPixel * 2; // Estimate: ARGB_8888 pixels, doubled
            default:
                // Files always report size 1, whatever their length.
                return 1;
        }
    }
}
