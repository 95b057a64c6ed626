/*
 * Builds, once at class load, an int table indexed by DownloadStatus ordinal. Downloaded holds 1,
 * DownloadFailed 2 and Paused 3; every other status keeps the default 0.
 */
package app.compose;

import app.batch.DownloadStatus;

public abstract class DownloadStateMapping {

    // Maps DownloadStatus ordinals to the case numbers used in switch statements.
    public static final int[] $SwitchMap$app$batch$DownloadStatus;

    static {
        int[] map = new int[DownloadStatus.values().length];
        // If a constant is absent at runtime, its NoSuchFieldError is swallowed, leaving that slot
        // 0 instead of failing class initialization.
        try {
            map[DownloadStatus.Downloaded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.DownloadFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.Paused.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$batch$DownloadStatus = map;
    }
}
