/*
 * Click handler that runs one of three actions chosen by kind. Kind 0 logs a recent-download click
 * and opens the media screen. Kind 1 toggles a selection state unless the item was already saved.
 * Any other kind returns a parse-error message string instead of Unit.
 */
package app.main;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.analytics2.RecentDownloadAnalytics;
import app.download.ui.ComposeHelpers;
import app.author.PostDownloadResource;
import app.author.PostVariantResource;
import app.core3.AppHelper;
import app.media.MediaType2;
import app.post.PostVariantWithPostInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class DownloadActionSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;

    /**
     * Generic constructor. The types expected in first, second and third depend on kind, as the
     * casts in invoke show.
     */
    public DownloadActionSupplier(int index, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    /**
     * Kind 0 stores the analytics in first, the resource in second and the context in third.
     */
    public DownloadActionSupplier(int index, Context context, PostDownloadResource resource, RecentDownloadAnalytics analytics) {
        this.kind = 0;
        this.first = analytics;
        this.index = index;
        this.second = resource;
        this.third = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Analytics positions are 1-based, so index 0 is reported as position 1.
                    int position = index + 1;
                    PostDownloadResource resource = (PostDownloadResource) this.second;
                    PostVariantWithPostInfo firstItem = resource.firstItem;
                    MediaType2 mediaType;
                    String url;
                    // The url falls back to an empty string when there is no first item or its
                    // variant has no media type, so the analytics call never receives null.
                    if (firstItem != null && (mediaType = firstItem.postVariant.mediaType) != null) {
                        url = mediaType.url;
                    } else {
                        url = null;
                    }
                    String value = url == null ? "" : url;
                    ((RecentDownloadAnalytics) first).recentDownloadClick(position, value);
                    ComposeHelpers.openMediaActivity((Context) this.third, resource);
                    return Unit.INSTANCE;
                }
            case 1:
                // A variant that is already saved only gets a toast, and the state and the
                // callback are left untouched.
                if (((PostVariantResource) first).saved) {
                    AppHelper.showToast(R.string.already_in_the_download_history);
                } else {
                    MutableState state = (MutableState) this.third;
                    // The stored Boolean is flipped first and then read back, so the callback
                    // receives the new value. For example, false becomes true and (index, true) is
                    // passed on.
                    state.setValue(!(Boolean) state.getValue());
                    Integer integer = index;
                    Boolean value = (Boolean) state.getValue();
                    ((Function2) this.second).invoke(integer, value);
                }
                return Unit.INSTANCE;
            default:
                // The message joins the input string in first, the b_4 field of the entry at index
                // in second's list a, and the result of calling e() on third.
                return "Can not interpret the string '" + (String) first + "' as "
                        + ((rx.d_2) ((rx.g_2) this.second).a.get(index)).b_4 + ": " + ((rx.f_2) this.third).e();
        }
    }
}
