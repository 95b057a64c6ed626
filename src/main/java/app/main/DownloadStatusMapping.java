/*
 * Builds a lookup table from DownloadSaveViewStatus constants to small case numbers. The slot at
 * each constant's ordinal holds 1 for Downloading, 2 for Failed and 3 for Paused.
 */
package app.main;

import app.download.DownloadSaveViewStatus;

public abstract class DownloadStatusMapping {
    public static final int[] $SwitchMap$app$download$DownloadSaveViewStatus;

    static {
        int[] iArr = new int[DownloadSaveViewStatus.values().length];
        // A constant absent at run time throws NoSuchFieldError here, which is swallowed. Its slot
        // then stays 0, as does the slot of any unlisted status.
        try {
            iArr[DownloadSaveViewStatus.Downloading.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DownloadSaveViewStatus.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DownloadSaveViewStatus.Paused.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$download$DownloadSaveViewStatus = iArr;
    }
}
