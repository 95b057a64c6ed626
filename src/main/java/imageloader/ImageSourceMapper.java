/*
 * Chooses the conversion by kind, fixed at construction, and casts source to the matching type, so
 * a source of another type throws ClassCastException. Uri and String inputs go through fromUrl,
 * while File and UrlWrapper inputs go through fromPath. A numeric id becomes an android.resource
 * URL only when the app's resources know it; otherwise map returns null.
 */
package imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import app.image.policy.RequestContext;

import imageloader.request.ImageRequest;
import imageloader.request.ImageRequestFactory;
import imageloader.source.UrlWrapper;

import java.io.File;

/** Maps image data (Uri, File, path wrapper, resource id or string) to a request URI. */
public final class ImageSourceMapper {
    public final int kind;
    public ImageSourceMapper(int kind) { this.kind = kind; }
    public final ImageRequest map(final Object source, final RequestContext ctx) {
        switch (kind) {
            case 0: return ImageRequestFactory.fromUrl(((Uri) source).toString());
            case 1: return ImageRequestFactory.fromPath(((File) source).getPath());
            case 2: return ImageRequestFactory.fromPath(((UrlWrapper) source).value.getUrl());
            case 3: {
                final Context context = ctx.context;
                // Accepts any Number; intValue truncates, so a long id beyond int range would
                // wrap.
                final int resourceId = ((Number) source).intValue();
                String entryName = null;
                try {
                    // Serves only as an existence check: an unknown id throws NotFoundException,
                    // which is caught, so the method returns null instead of throwing.
                    entryName = context.getResources().getResourceEntryName(resourceId);
                } catch (Resources.NotFoundException e) {
                    entryName = null;
                }
                if (entryName == null) return null;
                final String url = "android.resource://" + context.getPackageName() + "/" + resourceId;
                return ImageRequestFactory.fromUrl(url);
            }
            default: return ImageRequestFactory.fromUrl((String) source);
        }
    }
}
