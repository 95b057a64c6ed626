/*
 * Holds the parts of a download notification: a lazily made NotificationCompat.Builder and two
 * lazily made RemoteViewsPool holders, plus the title, post and style given at construction.
 * updateViews fills a RemoteViews from one post: progress, thumbnail, postAuthor from
 * getThumbPath, postDesc from getThumbName, size text, icon and title. It hides rows that have
 * nothing to show.
 */
package app.notification;

import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.author.PostDownloadResource;
import app.core.utils.AppHelpers;
import app.hls.ProviderLambda;
import app.mediaList.DispatchFunction;
import app.post.PostVariantWithPostInfo;
import app.ui.helpers2.PurchaseUiHelpers;
import app.window.AppDependencyFactory;
import pin.pinterest.video.downloader.forpinterest.pinsaver.R;
import kotlin.Lazy;

public final class NotificationViewBuilder {
    public final String title;
    public final DispatchFunction post;
    public final ProviderLambda style;
    public final Lazy<NotificationCompat.Builder> builderLazy;
    public final Lazy<RemoteViewsPool> infoLazy;
    public final Lazy<RemoteViewsPool> iconLazy;

    public NotificationViewBuilder(String title, DispatchFunction post, ProviderLambda style) {
        this.title = title;
        this.post = post;
        this.style = style;
        // Nothing is built until first use: getBuilder triggers the builder, and the two pools
        // come from factory kinds 4 and 5.
        this.builderLazy = (Lazy) AppHelpers.unsafeLazy(new AppDependencyFactory(3));
        this.infoLazy = (Lazy) AppHelpers.unsafeLazy(new AppDependencyFactory(4));
        this.iconLazy = (Lazy) AppHelpers.unsafeLazy(new AppDependencyFactory(5));
    }

    public static void updateViews(RemoteViews remoteViews, float density, PostDownloadResource post, String title, boolean showProgress, boolean showDetails) {
        // The thumbnail is 66 units square scaled by density, with 8 * density as its rounding
        // value: at density 3 that is 198 by 198 with 24.
        int spacing = (int) (66 * density);
        // The bar's maximum is fixed at 100, so the task state's percent is used directly, and the
        // bar is never indeterminate.
        remoteViews.setProgressBar(R.id.progress, 100, post.getTasksState().getProgressPercent(), false);
        PostVariantWithPostInfo firstPost = post.getFirstItem();
        // With no first item, the image loader gets a null URL.
        PurchaseUiHelpers.loadRoundedImage(remoteViews, spacing, spacing, 8 * density, firstPost != null ? firstPost.getPostVariant().getThumbnailUrl() : null);
        remoteViews.setTextViewText(R.id.postAuthor, post.getThumbPath());
        remoteViews.setTextViewText(R.id.postDesc, post.getThumbName());
        remoteViews.setTextViewText(R.id.downloadInfo, post.getSizeText());
        remoteViews.setImageViewResource(R.id.icon, R.drawable.download_notification_icon);

        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setViewVisibility(R.id.titleRow, showDetails ? View.VISIBLE : View.GONE);

        // Author and description rows collapse when their text is empty; getThumbPath and
        // getThumbName must not return null, or length() throws.
        remoteViews.setViewVisibility(R.id.postAuthor, post.getThumbPath().length() == 0 ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.postDesc, post.getThumbName().length() == 0 ? View.GONE : View.VISIBLE);
        // 0 and 8 are View.VISIBLE and View.GONE, as above.
        remoteViews.setViewVisibility(R.id.progress, showProgress ? 0 : 8);
    }

    public final NotificationCompat.Builder getBuilder() {
        return builderLazy.getValue();
    }
}
