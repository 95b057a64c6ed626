/*
 * Abstracts how a media URI is turned into a thumbnail cursor.
 */
package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
    public abstract Cursor query(Uri uri);
}
