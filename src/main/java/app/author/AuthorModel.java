/*
 * Media item model contract that also exposes an author name and an avatar URL.
 */
package app.author;

import androidx.media3.ui.compose.ext.data.IMediaItemModel;

public interface AuthorModel extends IMediaItemModel {
    String getAuthor();

    String getAuthorAvatarUrl();
}
