/*
 * Builds two ordinal lookup tables. For MediaFormat, STYLE_A maps to 1 and STYLE_B to 2. For
 * DownloadSaveViewStatus, Downloading maps to 1 and Paused to 2. Any other constant, or one
 * missing at run time, leaves its slot at 0.
 */
package app.main;

import app.analytics2.MediaFormat;
import app.download.DownloadSaveViewStatus;

public abstract class StyleStatusMapping {
    public static final int[] $SwitchMap$app$analytics2$MediaFormat;
    public static final int[] $SwitchMap$app$download$DownloadSaveViewStatus;

    static {
        int[] iArr = new int[MediaFormat.values().length];
        try {
            iArr[MediaFormat.STYLE_A.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaFormat.STYLE_B.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$analytics2$MediaFormat = iArr;
        int[] iArr2 = new int[DownloadSaveViewStatus.values().length];
        try {
            iArr2[DownloadSaveViewStatus.Downloading.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            // Paused is 2 here but 3 in DownloadStatusMapping, and Failed has no entry here, so
            // the two tables cannot stand in for each other.
            iArr2[DownloadSaveViewStatus.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$download$DownloadSaveViewStatus = iArr2;
    }
}
