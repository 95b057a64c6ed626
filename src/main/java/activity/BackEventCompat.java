/*
 * Takes a snapshot of a platform BackEvent. The constructor reads touch position, progress and
 * swipe edge once through PlatformCompat into final fields, and toString prints them.
 */
package activity;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        float touchX = PlatformCompat.getTouchX(backEvent);
        float touchY = PlatformCompat.getTouchY(backEvent);
        float progress = PlatformCompat.getBackProgress(backEvent);
        int swipeEdge = PlatformCompat.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        // The builder, the swipe edge and the closing brace are handed to a helper that finishes
        // the text.
        return com.tradplus.ads.applovin.carouselui.adapter.a_2.m(new StringBuilder("BackEventCompat{touchX=").append(this.touchX)
                .append(", touchY=").append(this.touchY).append(", progress=").append(this.progress).append(", swipeEdge="), this.swipeEdge, '}');
    }
}
