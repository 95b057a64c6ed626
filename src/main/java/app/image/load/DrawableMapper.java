/*
 * Turns an in-memory value into a decode result tagged with LoadSource.MEMORY. The kind field
 * tells produce how to treat data: a Bitmap is wrapped as a BitmapDrawable, a ByteBuffer is copied
 * into a buffer source, and a Drawable is passed through or rasterised.
 */
package app.image.load;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.coroutine.BufferSource;
import app.coroutine.ContextFunction;
import app.coroutine.LoadSource;
import app.drawable.CompatVectorDrawable;

import bitmaps.BitmapConfigs;

import bytes.ByteBufferSink;

import futures.ThemeDispatch;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import options.LoadOptions;

public final class DrawableMapper implements DecodeState {
    public final int kind;
    public final Object data;
    /**
     * Provides the context, and for vector drawables the bitmap config, size, scale and
     * inexact-size setting.
     */
    public final LoadOptions request;

    public DrawableMapper(Object data, LoadOptions options, int kind) {
        this.kind = kind;
        this.data = data;
        this.request = options;
    }

    @Override
    public final Object produce(Continuation continuation) {
        boolean isVector;
        LoadOptions options = this.request;
        Object value = this.data;
        // kind 0 wraps a Bitmap, kind 1 a ByteBuffer, any other kind a Drawable
        switch (this.kind) {
            case 0:
                // The false marks that no conversion was done on the bitmap.
                return new DecodeLock(new BitmapDrawable(options.context.getResources(), (Bitmap) value), false, LoadSource.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) value;
                // The buffer's bytes are copied into a new sink, so the returned source does not
                // read from the caller's buffer.
                ByteBufferSink bufferSink = new ByteBufferSink();
                try {
                    bufferSink.write(byteBuffer);
                    // The position is reset to 0 on both the normal and the failing path. It is
                    // reset to 0, not to where it started, so a caller that began mid-buffer finds
                    // it rewound.
                    byteBuffer.position(0);
                    return new DecodeLocks(new BufferSource(bufferSink, new ContextFunction(options.context, 1), null), null, LoadSource.MEMORY);
                } catch (Throwable th) {
                    byteBuffer.position(0);
                    throw th;
                }
            default:
                Drawable drawable = (Drawable) value;
                Bitmap.Config[] configArr = BitmapConfigs.configs;
                // Only vector drawables are rasterised; other drawables are returned as they are.
                if ((drawable instanceof VectorDrawable) || (drawable instanceof CompatVectorDrawable)) {
                    isVector = true;
                } else {
                    isVector = false;
                }
                if (isVector) {
                    // The vector is drawn to a bitmap using the request's config, size, scale and
                    // allowInexactSize, then wrapped as a BitmapDrawable.
                    drawable = new BitmapDrawable(options.context.getResources(), ThemeDispatch.toBitmap(drawable, options.bitmapConfig, options.size, options.scale, options.allowInexactSize));
                }
                // The boolean is true exactly when the drawable was rasterised.
                return new DecodeLock(drawable, isVector, LoadSource.MEMORY);
        }
    }
}
