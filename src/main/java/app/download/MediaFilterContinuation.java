/*
 * Turns the downloaded post list into the rows of one media tab: kind 0 keeps images, kind 1
 * audio, and any other kind video. For each set of inputs (list, selected ids, sort key, a boolean
 * and the excluded-tab set), h copies them into a fresh instance of the same kind and runs
 * invokeSuspend. invokeSuspend filters by media type, sorts with SortKeyComparator and may insert
 * an ad row at position 2. It returns copies whose selected flag is recomputed from the id set.
 * Nothing suspends; the list is returned directly.
 */
package app.download;

import app.author.FamilyInfoWrapper;
import app.author.PostDownloadResource;
import app.dispatch3.AdLookup;
import app.download7.DownloadHistorySortKey;
import app.ralnovex.FamilyAdInfo;
import app.post.PostVariantWithPostInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class MediaFilterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements gu.r_2 {
    public List items;
    public Set selectedIds;
    public DownloadHistorySortKey sortKey;
    public Set excludedTabs;
    public final int kind;

    public MediaFilterContinuation(int kind, Continuation continuation) {
        // Arity 6 counts the five inputs of h plus the Continuation.
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public final Object h(Object o, Object o2, Object o3, Object o4, Object o5, Object o6) {
        int kind = this.kind;
        List list = (List) o;
        Set set = (Set) o2;
        DownloadHistorySortKey sortKey = (DownloadHistorySortKey) o3;
        ((Boolean) o4).getClass();
        Set set2 = (Set) o5;
        Continuation continuation = (Continuation) o6;

        // The three branches differ only in the kind given to the new instance, so the media type
        // chosen at construction carries through each call.
        switch (kind) {
            case 0: {
                MediaFilterContinuation mediaFilterContinuation = new MediaFilterContinuation(0, continuation);
                mediaFilterContinuation.items = list;
                mediaFilterContinuation.selectedIds = set;
                mediaFilterContinuation.sortKey = sortKey;
                mediaFilterContinuation.excludedTabs = set2;
                return mediaFilterContinuation.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 1: {
                MediaFilterContinuation mediaFilterContinuation = new MediaFilterContinuation(1, continuation);
                mediaFilterContinuation.items = list;
                mediaFilterContinuation.selectedIds = set;
                mediaFilterContinuation.sortKey = sortKey;
                mediaFilterContinuation.excludedTabs = set2;
                return mediaFilterContinuation.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                MediaFilterContinuation mediaFilterContinuation = new MediaFilterContinuation(2, continuation);
                mediaFilterContinuation.items = list;
                mediaFilterContinuation.selectedIds = set;
                mediaFilterContinuation.sortKey = sortKey;
                mediaFilterContinuation.excludedTabs = set2;
                return mediaFilterContinuation.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        pl.i1_2.P(object);
        Iterable list = this.items;
        Set<String> selectedIds = (Set<String>) this.selectedIds;
        DownloadHistorySortKey sortKey = this.sortKey;
        Set<String> labels = (Set<String>) this.excludedTabs;

        int kind = this.kind;
        switch (kind) {
            case 0: {
                FamilyAdInfo ad;
                ArrayList result = new ArrayList();
                // Rows without a firstItem are dropped, as are rows whose variant is not an image.
                // The audio and video branches test isAudio and isVideo the same way.
                for (Object element : list) {
                    PostVariantWithPostInfo info = ((PostDownloadResource) element).firstItem;
                    if (info != null && info.postVariant.isImage()) {
                        result.add(element);
                    }
                }
                // toMutableList copies the sorted result into a new mutable list, which the add at
                // index 2 below needs. The comparator gets the same kind as this branch.
                List sorted = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.sortedWith(result, new SortKeyComparator(sortKey, 0)));
                FamilyAdInfo found;
                // An ad is placed only if one is registered under the ad_item_download_list key,
                // at least two rows remain, and the excluded-tab set lacks this tab's label. With
                // five images, an ad found and exclusions {video}, the result is rows 0 and 1,
                // then the ad, then the other three. The size check also keeps add(2, ...) in
                // range: a one-row list would throw IndexOutOfBoundsException, and with exactly
                // two rows the ad is appended at the end.
                if ((found = AdLookup.findAd("ad_item_download_list")) != null && sorted.size() >= 2 && !labels.contains("image")) {
                    ad = found;
                } else {
                    ad = null;
                }
                if (ad != null) {
                    // The ad row wraps the tab label and the found ad in a FamilyInfoWrapper, with
                    // an empty list as its first argument.
                    sorted.add(2, new PostDownloadResource(kotlin.collections.EmptyList.INSTANCE, null, null, new FamilyInfoWrapper("image", ad), 14));
                }
                // Presized to the sorted row count, since collectionSizeOrDefault returns a
                // Collection's own size.
                Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));


                for (PostDownloadResource resource : (Iterable<PostDownloadResource>) sorted) {
                    // Selection is matched by getAuthor, the post's origin URL that a toggle stores
                    // in selectedIds. The ad row goes through the same copy.
                    boolean selected = selectedIds.contains(resource.getAuthor());
                    arrayList2.add(PostDownloadResource.copy(resource, null, null, selected, 27));
                }
                return arrayList2;
            }
            case 1: {
                FamilyAdInfo ad;
                ArrayList result = new ArrayList();
                for (Object element : list) {
                    PostVariantWithPostInfo info = ((PostDownloadResource) element).firstItem;
                    if (info != null && info.postVariant.isAudio()) {
                        result.add(element);
                    }
                }
                List sorted = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.sortedWith(result, new SortKeyComparator(sortKey, 1)));
                FamilyAdInfo found;
                // Same placement rule as the image branch, checked against the audio label.
                if ((found = AdLookup.findAd("ad_item_download_list")) != null && sorted.size() >= 2 && !labels.contains("audio")) {
                    ad = found;
                } else {
                    ad = null;
                }
                if (ad != null) {
                    sorted.add(2, new PostDownloadResource(kotlin.collections.EmptyList.INSTANCE, null, null, new FamilyInfoWrapper("audio", ad), 14));
                }
                Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));


                for (PostDownloadResource resource : (Iterable<PostDownloadResource>) sorted) {
                    boolean selected = selectedIds.contains(resource.getAuthor());
                    arrayList2.add(PostDownloadResource.copy(resource, null, null, selected, 27));
                }
                return arrayList2;
            }
            default: {
                FamilyAdInfo ad;
                ArrayList result = new ArrayList();
                for (Object element : list) {
                    PostVariantWithPostInfo info = ((PostDownloadResource) element).firstItem;
                    if (info != null && info.postVariant.isVideo()) {
                        result.add(element);
                    }
                }
                List sorted = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.sortedWith(result, new SortKeyComparator(sortKey, 2)));
                FamilyAdInfo found;
                // Same placement rule, checked against the video label.
                if ((found = AdLookup.findAd("ad_item_download_list")) != null && sorted.size() >= 2 && !labels.contains("video")) {
                    ad = found;
                } else {
                    ad = null;
                }
                if (ad != null) {
                    sorted.add(2, new PostDownloadResource(kotlin.collections.EmptyList.INSTANCE, null, null, new FamilyInfoWrapper("video", ad), 14));
                }
                Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));


                for (PostDownloadResource resource : (Iterable<PostDownloadResource>) sorted) {
                    boolean selected = selectedIds.contains(resource.getAuthor());
                    PostDownloadResource copy = PostDownloadResource.copy(resource, null, null, selected, 27);
                    // Only the video branch copies error from the source row onto the copy made by
                    // copy(...). Image and audio rows are emitted without this step.
                    copy.error = resource.error;
                    arrayList2.add(copy);
                }
                return arrayList2;
            }
        }
    }
}
