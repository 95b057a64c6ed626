/*
 * Builds, once at class load, a lookup from DownloadStatus ordinal to switch index: Downloading
 * gives 1, Failed 2 and Paused 3, and every other status stays 0.
 */
package app.downloading;

import download.DownloadStatus;

// Maps download status constants to switch indices.
public abstract class DownloadStateMap {
    public static final int[] $SwitchMap$download$DownloadStatus;

    static {
        // Sized to the number of constants, so any ordinal indexes safely.
        int[] map = new int[DownloadStatus.values().length];
        // Each store catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            map[DownloadStatus.Downloading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.Paused.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$download$DownloadStatus = map;
    }
}
