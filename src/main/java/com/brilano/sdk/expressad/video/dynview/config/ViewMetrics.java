/*
 * Holds five layout metrics as static fields that start at 0 and are shared by every caller in the
 * process.
 */
package com.brilano.sdk.expressad.video.dynview.config;

public final class ViewMetrics {
    public static int gravity = 0;
    public static int margin = 0;
    public static int orientation = 0;
    public static int padding = 0;
    public static int radius = 0;

    /**
     * Parameter order differs from the field declarations: margin, radius, orientation, gravity,
     * padding.
     */
    private static void setMetrics(int margin, int radius, int orientation, int gravity, int padding) {
        ViewMetrics.margin = margin;
        ViewMetrics.radius = radius;
        ViewMetrics.orientation = orientation;
        ViewMetrics.gravity = gravity;
        ViewMetrics.padding = padding;
    }
}
