/*
 * Lookup table from SortField ordinals to small ints used to switch on the sort field.
 */
package app.music.ui;

import app.download7.SortField;

public abstract class SortTypeMapping {
    public static final int[] sortFieldSwitchMap;

    // Maps sort field ordinals to switch labels
    static {
        // Sized to the enum count so no ordinal indexes out of range; only DownloadTime maps to 1
        // and every other entry stays 0.
        int[] mapping = new int[SortField.values().length];
        try {
            // Catching NoSuchFieldError lets the class load even if DownloadTime is absent from
            // the SortField in use.
            mapping[SortField.DownloadTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        sortFieldSwitchMap = mapping;
    }
}
