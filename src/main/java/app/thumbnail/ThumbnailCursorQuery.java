/*
 * Looks up the stored data path of a media item's thumbnail, using the image or the video
 * thumbnail table depending on kind.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailCursorQuery implements ThumbnailQuery {
    public final int kind;
    /**
     * Both projections ask only for the _data column, so the returned cursor has that single
     * column.
     */
    public static final String[] IMAGE_DATA_COLUMNS = {"_data"};
    public static final String[] VIDEO_DATA_COLUMNS = {"_data"};

    public ThumbnailCursorQuery(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    public final ContentResolver resolver;

    @Override
    public final Cursor query(Uri uri) {
        // kind 0 looks up image thumbnails, any other kind video thumbnails.
        switch (this.kind) {
            case 0:
                // The item id is the URI's last path segment. For a URI ending in .../media/42 it
                // is "42", which is then matched as image_id = 42.
                String[] selectionArgs = {uri.getLastPathSegment()};
                Uri contentUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                String[] columns = IMAGE_DATA_COLUMNS;
                String selection = "kind = 1 AND image_id = ?";
                // ContentResolver.query may return null, and a non-null cursor belongs to the
                // caller, who must close it.
                return resolver.query(contentUri, columns, selection, selectionArgs, null);
            default:
                String[] selectionArgs2 = {uri.getLastPathSegment()};
                Uri contentUri2 = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                String[] columns2 = VIDEO_DATA_COLUMNS;
                String selection2 = "kind = 1 AND video_id = ?";
                return resolver.query(contentUri2, columns2, selection2, selectionArgs2, null);
        }
    }
}
