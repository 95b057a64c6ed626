/*
 * Groups the URIs to process with the query, mapper and resolver used to load their thumbnails. It
 * only stores them.
 */
package app.thumbnail;

import android.content.ContentResolver;

import ek.UriMapper;

import java.util.ArrayList;

public final class ThumbnailLoader {
    public ThumbnailLoader(ArrayList uris, ThumbnailQuery query, UriMapper mapper, ContentResolver resolver) {
        this.query = query;
        this.mapper = mapper;
        this.resolver = resolver;
        // The list reference is stored as given, not copied, so later changes by the caller show
        // through.
        this.uris = uris;
    }

    public final ThumbnailQuery query;
    public final UriMapper mapper;
    public final ContentResolver resolver;
    public final ArrayList uris;
}
