package com.bumptech.glide;

import app.author.PostDownloadResource;
import app.batch.BatchData;
import app.batch.UserInfo;
import app.download.state.DownloadingInfoItem;
import app.post.PostEntity;
import app.post.PostVariantEntity;
import app.post.PostVariantWithPostInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.net.MediaType;
import java.util.Collections;
import kotlin.ranges.RangesKt;

/** Merged class: the library statics among its members, and the app's own members that are called (toPostDownloadResource, isInForeground). */
public final class c_2 {
    private c_2() {
    }

    /** Float.coerceIn(min, max) */
    public static float i0(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Int.coerceIn(min, max) */
    public static int j0(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** One batch item as a downloadable post: its media as the variant, its page and user as the post. */
    public static PostDownloadResource toPostDownloadResource(BatchData data) {
        String postUrl = data.getPostUrl() != null ? data.getPostUrl() : data.getDownloadUrl();
        MediaType mediaType = data.isVideo() ? MediaType.ANY_VIDEO_TYPE : MediaType.ANY_IMAGE_TYPE;
        PostVariantEntity variant = new PostVariantEntity(data.getDownloadUrl(), postUrl, data.getThumbnail(), postUrl,
                mediaType, data.getWidth(), data.getHeight(), 0L, null, 0L, 0L, null, 0, null);
        UserInfo user = data.getUserInfo();
        PostEntity post = new PostEntity(postUrl, System.currentTimeMillis(), null, null,
                user != null ? user.getUserName() : null, user != null ? user.getUserIcon() : null,
                user != null ? user.getUserId() : null, user != null ? user.getUserProfileUrl() : null, 0);
        return new PostDownloadResource(Collections.singletonList(new PostVariantWithPostInfo(variant, post)),
                DownloadingInfoItem.Companion.getEMPTY(), false, null, null);
    }

    /** Whether the owner (the app's process lifecycle) is at least started, that is in the foreground. */
    public static boolean isInForeground(LifecycleOwner owner) {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
