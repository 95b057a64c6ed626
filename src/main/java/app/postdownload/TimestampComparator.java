/*
 * Orders download resources by the creation time of each resource's first item, in the reverse of
 * compareNullable's own order. A resource with no first item supplies null, and where null ranks
 * is left to compareNullable.
 */
package app.postdownload;

import app.author.PostDownloadResource;

import java.util.Comparator;

import app.ui.AppUtilsKt;

import app.post.PostVariantWithPostInfo;

public final class TimestampComparator
implements Comparator {
    // Compares the first items' creation times with the arguments swapped
    @Override
    public final int compare(Object first, Object second) {
        PostVariantWithPostInfo secondItem = ((PostDownloadResource)second).firstItem;
        Long secondCreatedAt = secondItem != null ? Long.valueOf(secondItem.postVariant.createdAt) : null;
        PostVariantWithPostInfo firstItem = ((PostDownloadResource)first).firstItem;
        return AppUtilsKt.compareNullable(secondCreatedAt, firstItem != null ? Long.valueOf(firstItem.postVariant.createdAt) : null);
    }
}
