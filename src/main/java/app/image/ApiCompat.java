/*
 * Static wrappers around newer Android framework calls: bitmap params for frame extraction,
 * outline shadow colours on views, job scheduling flags and network needs, and fallback line
 * spacing for text layout.
 */
package app.image;

import android.app.job.JobInfo;
import android.media.MediaMetadataRetriever;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;

public abstract class ApiCompat {
    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    /**
     * The colour comes first and the view second, the reverse of the framework setter's receiver
     * order; setAmbientShadowColor uses the same order.
     */
    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
