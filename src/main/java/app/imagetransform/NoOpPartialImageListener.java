/*
 * Returning false for every partial decode makes ImageDecoder fail with the exception instead of
 * keeping an incomplete image.
 */
package app.imagetransform;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
