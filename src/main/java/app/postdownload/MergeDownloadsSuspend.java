/*
 * Turns a list of post variants into a sorted, filtered list of download resources. Video variants
 * that share an origin URL are merged into one resource, and every other variant becomes its own
 * resource. Each resource takes the info that c_2.H0 returns for itemsByKey and its resource URLs,
 * and is forced to Failed when its saved URIs are found in keySet. The result is sorted with
 * TimestampComparator and then filtered by showCompleted. Each invoke builds a new instance
 * holding the three inputs and runs the body at once, without suspending.
 */
package app.postdownload;

import app.author.PostDownloadResource;

import download.DownloadState;

import app.download.state.DownloadingInfoItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import app.post.PostVariantEntity;
import app.post.PostVariantWithPostInfo;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class MergeDownloadsSuspend
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final PostDownloadManager owner;
    /**
     * When true, only resources whose items are all checked are kept; when false, only the rest
     * are kept.
     */
    public final boolean showCompleted;
    /**
     * Inputs copied in by invoke just before invokeSuspend runs; the body assumes all three are
     * set.
     */
    public List items;
    public Map itemsByKey;
    public Set keySet;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(result);
        Iterable items = this.items;
        Map itemsByKey = (Map)this.itemsByKey;
        Set keySet = (Set)this.keySet;
        PostDownloadManager owner = this.owner;
        owner.getClass();
        // Video variants are grouped by their origin URL into one resource each
        ArrayList videoItems = new ArrayList<>();
        for (Object item : items) {
            if (((PostVariantWithPostInfo)item).postVariant.isPostVariantVideo()) {
                videoItems.add(item);
            }
        }
        // LinkedHashMap keeps groups in the order each origin URL first appears; a null originUrl
        // forms a group of its own.
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object item : videoItems) {
            String originUrl = ((PostVariantWithPostInfo)item).postVariant.originUrl;
            Object group = groups.get(originUrl);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(originUrl, group);
            }
            ((List)group).add(item);
        }
        ArrayList groupResources = new ArrayList<>(groups.size());
        Iterator iterator = groups.entrySet().iterator();
        Lazy lazyDispatcher;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Read on every pass, including the final one that exits, so lazyDispatcher is set
            // even with no video groups and the single-item loop below can still use it.
            lazyDispatcher = owner.lazyDispatcher;
            if (!hasNext) {
                break;
            }
            List group = (List)((Map.Entry)iterator.next()).getValue();
            boolean allMissing;
            check: {
                // Each group got at least one item when it was built, so the loop decides the
                // result. Example: saved URIs u1 and u2 both in keySet give true; if u2 is null or
                // not in keySet, the result is false.
                if (group == null || !group.isEmpty()) {
                    for (PostVariantWithPostInfo entry : (List<PostVariantWithPostInfo>)group) {
                        String savedUri = entry.postVariant.savedUri;
                        if (savedUri != null && savedUri.length() != 0 && CollectionsKt.contains((Iterable)keySet, entry.postVariant.savedUri)) {
                            continue;
                        }
                        allMissing = false;
                        break check;
                    }
                }
                allMissing = true;
            }
            // Example: variants with saved URIs u1 (in keySet), u2 (not in keySet) and null give
            // pending = [u2's variant] only.
            ArrayList pending = new ArrayList<>();
            Iterator groupIterator = group.iterator();
            while (groupIterator.hasNext()) {
                Object next = groupIterator.next();
                PostVariantWithPostInfo entry = (PostVariantWithPostInfo)next;
                String savedUri = entry.postVariant.savedUri;
                if (savedUri != null && savedUri.length() != 0 && !CollectionsKt.contains((Iterable)keySet, entry.postVariant.savedUri)) {
                    pending.add(next);
                }
            }
            // Resource URLs of every variant in the group, not just the pending ones, go into the
            // info lookup.
            ArrayList resourceUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator urlIterator = group.iterator();
            while (urlIterator.hasNext()) {
                resourceUrls.add(((PostVariantWithPostInfo)urlIterator.next()).postVariant.resourceUrl);
            }
            DownloadingInfoItem info = com.bumptech.glide.c_2.H0(itemsByKey, resourceUrls);
            for (PostVariantWithPostInfo entry : (ArrayList<PostVariantWithPostInfo>)pending) {
                // checked is set only on pending variants, from FileMover.isInTempDir.
                entry.checked = ((FileMover)lazyDispatcher.getValue()).isInTempDir(entry.postVariant);
            }
            // A group whose saved URIs are all in keySet is marked Failed; otherwise the looked-up
            // info is used as it is.
            DownloadingInfoItem resourceInfo = allMissing ? DownloadingInfoItem.copyWith(info, DownloadState.Failed, null, 37) : info;
            PostDownloadResource resource = new PostDownloadResource(pending, resourceInfo, null, null, 28);
            // The error comes from the original info, even when the state was overridden to Failed
            // above.
            resource.error = info.failedReason;
            groupResources.add(resource);
        }
        ArrayList otherItems = new ArrayList<>();
        for (Object item : items) {
            if (!((PostVariantWithPostInfo)item).postVariant.isPostVariantVideo()) {
                otherItems.add(item);
            }
        }
        ArrayList singleResources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherItems, 10));
        for (PostVariantWithPostInfo entry : (ArrayList<PostVariantWithPostInfo>)otherItems) {
            entry.checked = ((FileMover)lazyDispatcher.getValue()).isInTempDir(entry.postVariant);
            boolean saved = entry.isSaved();
            PostVariantEntity postVariant = entry.postVariant;
            boolean missing;
            // Unlike groups, a single variant counts as missing only when it is saved and its
            // saved URI is in keySet.
            if (saved && CollectionsKt.contains((Iterable)keySet, postVariant.savedUri)) {
                missing = true;
            } else {
                missing = false;
            }
            String resourceUrl = postVariant.resourceUrl;
            DownloadingInfoItem info = com.bumptech.glide.c_2.H0(itemsByKey, CollectionsKt.listOf(resourceUrl));
            // Example: an unsaved variant whose info is not Failed gets its resourceUrl; a saved
            // or missing one gets null.
            String downloadUrl = !missing && info.stateType != DownloadState.Failed && !entry.isSaved() ? resourceUrl : null;
            PostDownloadResource resource = new PostDownloadResource(CollectionsKt.listOf(entry), missing ? DownloadingInfoItem.copyWith(info, DownloadState.Failed, null, 37) : info, downloadUrl, null, 20);
            resource.error = info.failedReason;
            singleResources.add(resource);
        }
        ArrayList allResources = (ArrayList) CollectionsKt.plus(groupResources, singleResources);
        // Groups and singles are sorted together, so video groups and single items interleave by
        // their first item's time.
        Iterable sorted = CollectionsKt.sortedWith(allResources, new TimestampComparator());
        ArrayList filtered = new ArrayList<>();
        for (Object item : sorted) {
            PostDownloadResource resource = (PostDownloadResource)item;
            // A resource lands in exactly one of the two filtered lists, depending on
            // showCompleted.
            if (this.showCompleted ? resource.isAllChecked() : !resource.isAllChecked()) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public MergeDownloadsSuspend(PostDownloadManager postDownloadManager, boolean showCompleted, Continuation continuation) {
        super(4, continuation);
        this.owner = postDownloadManager;
        this.showCompleted = showCompleted;
    }

    @Override
    public final Object invoke(Object itemsArg, Object itemsByKeyArg, Object keySetArg, Object continuationArg) {
        List list = (List)itemsArg;
        Map map = (Map)itemsByKeyArg;
        Set set = (Set)keySetArg;
        Continuation continuation = (Continuation)continuationArg;
        MergeDownloadsSuspend mergeDownloadsSuspend = new MergeDownloadsSuspend(this.owner, this.showCompleted, continuation);
        mergeDownloadsSuspend.items = list;
        mergeDownloadsSuspend.itemsByKey = (Map)map;
        mergeDownloadsSuspend.keySet = (Set)set;
        return mergeDownloadsSuspend.invokeSuspend(Unit.INSTANCE);
    }
}
