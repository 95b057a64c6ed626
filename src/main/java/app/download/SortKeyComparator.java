/*
 * Orders PostDownloadResource rows by a Long key chosen from the sort key: either the download
 * time of the first item or the total size. kind only chooses which case-number table is
 * consulted, and ly.d_2.v receives both keys.
 */
package app.download;

import app.author.PostDownloadResource;
import app.download7.DownloadHistorySortKey;
import app.post.PostVariantWithPostInfo;
import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int kind;
    public final DownloadHistorySortKey sortKey;


    public SortKeyComparator(DownloadHistorySortKey downloadHistorySortKey, int kind) {

        this.kind = kind;
        this.sortKey = downloadHistorySortKey;
    }

    // Descending order: the second argument's key is compared first.
    @Override
    public final int compare(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:
                return ly.d_2.v(sortValue(obj2, SortKeyOrdinalMap.$EnumSwitchMapping$0), sortValue(obj, SortKeyOrdinalMap.$EnumSwitchMapping$0));
            case 1:
                return ly.d_2.v(sortValue(obj2, SortKeyOrdinalMapAlt.$EnumSwitchMapping$0), sortValue(obj, SortKeyOrdinalMapAlt.$EnumSwitchMapping$0));
            default:
                return ly.d_2.v(sortValue(obj2, ThirdSortKeyOrdinalMap.$EnumSwitchMapping$0), sortValue(obj, ThirdSortKeyOrdinalMap.$EnumSwitchMapping$0));


        }
    }

    private Long sortValue(Object obj, int[] switchMapping) {
        PostDownloadResource postDownloadResource = (PostDownloadResource) obj;
        // A table entry of 1, set only for DownloadTime, reads the first item's downloadTime, or
        // null when there is no first item. Every other sort key falls to totalSize, so a size
        // sort compares total sizes.
        switch (switchMapping[this.sortKey.ordinal()]) {
            case 1:
                PostVariantWithPostInfo postVariantWithPostInfo = postDownloadResource.firstItem;
                return postVariantWithPostInfo == null ? null : Long.valueOf(postVariantWithPostInfo.postVariant.downloadTime);
            default:
                return postDownloadResource.totalSize;
        }
    }
}
