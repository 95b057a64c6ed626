/*
 * Adapter with three decoding modes chosen by kind. Kind 0 delegates to another SourceDecoder and
 * wraps any result with Resources. Kind 1 handles android.resource URIs, decoding them to a
 * drawable and converting that to a bitmap resource with a BitmapCache. Any other kind decodes an
 * InputStream through a LazyValue downsampler, buffering it with a ByteArrayCache. loader and
 * context hold different types per kind, so they must match the kind or the casts in decode fail.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.core2.ValueHolder;
import app.download.ui2.TaggedHolder;
import decoding.EncodeOptions;
import decoding.SourceDecoder;
import drawables.DrawableHolder;
import drawables.DrawableUriDecoder;
import pooling.BitmapCache;
import pooling.ByteArrayCache;
import resources.ResourceRef;
import streamwrap.MarkLimitedStream;
import util.PassthroughStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

// Image loader adapter with kind field
public final class ImageLoaderAdapter implements SourceDecoder {
    public final int kind;
    public final Object loader;
    public final Object context;

    /**
     * The caller must pass the types decode casts to for this kind, for example a
     * DrawableUriDecoder and a BitmapCache for kind 1.
     */
    public ImageLoaderAdapter(int kind, Object loader, Object context) {
        this.kind = kind;
        this.loader = loader;
        this.context = context;
    }

    // Kind 0: wraps another decoder's result with the given resources
    public ImageLoaderAdapter(Resources resources, SourceDecoder loader) {
        this.kind = 0;
        this.context = resources;
        this.loader = loader;
    }

    @Override
    public final boolean canDecode(Object source, EncodeOptions options) throws IOException {
        switch (kind) {
            case 0:
                return ((SourceDecoder) loader).canDecode(source, options);
            case 1:
                // Only a scheme of exactly android.resource matches; a URI with no scheme gives
                // null here and is rejected.
                return "android.resource".equals(((Uri) source).getScheme());
            default:
                // Stream mode accepts any stream; only a source of another type fails, by throwing
                // on the cast.
                InputStream inputStream = (InputStream) source;
                return true;
        }
    }

    @Override
    public final ResourceRef decode(Object source, int width, int height, EncodeOptions options) throws IOException {
        switch (kind) {
            case 0:
                ResourceRef ref = ((SourceDecoder) loader).decode(source, width, height, options);
                // A null from the wrapped decoder is passed on as null rather than wrapped.
                if (ref == null) {
                    return null;
                }
                return new FocusEventListener((Resources) context, ref);
            case 1:
                DrawableUriDecoder modelLoader = (DrawableUriDecoder) loader;
                Uri uri = (Uri) source;
                ResourceRef resourceRef = modelLoader.decodeUri(uri, options);
                if (resourceRef == null) {
                    return null;
                }
                DrawableHolder drawable = (DrawableHolder) resourceRef;
                return PlayerController.toBitmapResource((BitmapCache) context, (Drawable) drawable.get(), width, height);
            default:
                {
                    InputStream inputStream = (InputStream) source;
                    boolean ownsStream;
                    BaseHandler bufferedStream;
                    // A stream that is already a BaseHandler is used as is and left for its owner
                    // to release. Any other stream is wrapped here, and only that wrapper is
                    // released after decoding.
                    if (inputStream instanceof BaseHandler) {
                        bufferedStream = (BaseHandler) inputStream;
                        ownsStream = false;
                    } else {
                        bufferedStream = new BaseHandler(inputStream, (ByteArrayCache) this.context);
                        ownsStream = true;
                    }
                    // Borrow a pooled passthrough stream; it is cleared and returned after decoding
                    ArrayDeque pool = PassthroughStream.POOL;
                    PassthroughStream pooled;
                    synchronized (pool) {
                        // The deque is one shared static pool, so every poll and offer locks it;
                        // an empty pool yields null and a new stream is made.
                        pooled = (PassthroughStream) pool.poll();
                    }
                    PassthroughStream passthrough = pooled == null ? new PassthroughStream() : pooled;
                    passthrough.wrapped = bufferedStream;
                    MarkLimitedStream limitedStream = new MarkLimitedStream(passthrough);
                    // TaggedHolder bundles the buffered stream and the passthrough and goes to
                    // decodeStream together with the size and options.
                    TaggedHolder tagged = new TaggedHolder(9, bufferedStream, passthrough);
                    FocusEventListener result;
                    try {
                        LazyValue downsampler = (LazyValue) this.loader;
                        result = downsampler.decodeStream(new ValueHolder(limitedStream, downsampler.metrics, downsampler.parsers), width, height, options, tagged);
                    } catch (Throwable e) {
                        // On failure the passthrough is cleared and pooled and an owned buffer
                        // released before rethrowing, so nothing stays held after a failed decode.
                        passthrough.error = null;
                        passthrough.wrapped = null;
                        ArrayDeque deque = PassthroughStream.POOL;
                        synchronized (deque) {
                            deque.offer(passthrough);
                        }
                        if (ownsStream) {
                            bufferedStream.release();
                        }
                        throw e;
                    }
                    // Same cleanup on success: clearing wrapped and error keeps the pooled object
                    // from holding this stream for its next borrower.
                    passthrough.error = null;
                    passthrough.wrapped = null;
                    synchronized (pool) {
                        pool.offer(passthrough);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                    return result;
                }
        }
    }
}
