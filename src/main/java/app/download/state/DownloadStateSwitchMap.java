/*
 * Builds a table indexed by DownloadState ordinal in which Downloading maps to 1 and every other
 * state stays 0, for use in switch statements.
 */
package app.download.state;

import download.DownloadState;

// Maps DownloadState ordinals to switch case numbers.
public abstract class DownloadStateSwitchMap {
    public static final int[] $SwitchMap$app$download$model$DownloadState;

    static {
        int[] ordinalMap = new int[DownloadState.values().length];
        // A NoSuchFieldError, raised if the constant is gone at run time, is ignored, so the slot
        // stays 0.
        try {
            ordinalMap[DownloadState.Downloading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$download$model$DownloadState = ordinalMap;
    }
}
