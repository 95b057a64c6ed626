/*
 * Immutable value that holds an author name and an avatar URL, with equality, hashing and a text
 * form all built from those two fields.
 */
package app.author;

import app.animation.BooleanHashUtils;
import app.text.StringBuilderUtils;

public final class AuthorInfo {
    public final String author;
    public final String authorAvatarUrl;

    public AuthorInfo(String authorName, String avatarUrl) {
        this.author = authorName;
        this.authorAvatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthorInfo) {
                AuthorInfo authorInfo = (AuthorInfo) obj;
                // Both fields must be non-null here, because equals is called on each one
                // directly.
                return this.author.equals(authorInfo.author) && this.authorAvatarUrl.equals(authorInfo.authorAvatarUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The author hash is scaled by 31 and passed with 961 and the avatar URL to combineHash.
        // Equal instances hash alike, because only the two fields that equals compares feed the
        // result.
        return BooleanHashUtils.combineHash(this.author.hashCode() * 31, 961, this.authorAvatarUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthorInfo(author=");
        sb.append(this.author);
        sb.append(", authorAvatarUrl=");
        // appendTail receives the avatar URL and a fixed closing text that carries authorId and
        // authorProfile labels with no values after them.
        return StringBuilderUtils.appendTail(sb, this.authorAvatarUrl, ", authorId=, authorProfile=)");
    }
}
