/*
 * Lookup tables that map enum ordinals to fixed case numbers, so that a switch over ThemeMode or
 * DownloadState can branch on 1, 2 or 3 whatever the declared order of the constants.
 */
package app.main;

import download.DownloadState;
import app.theme.ThemeMode;

public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$app$theme$ThemeMode;
    public static final int[] $SwitchMap$app$download$DownloadState;

    static {
        int[] var0 = new int[ThemeMode.values().length];

        // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 while the
        // other mappings still load.
        try {
            var0[ThemeMode.Light.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            var0[ThemeMode.Dark.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            var0[ThemeMode.Default.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$app$theme$ThemeMode = var0;
        // The same scheme for DownloadState maps Downloading to 1, Paused to 2 and Failed to 3,
        // and every other state stays 0.
        int[] var1 = new int[DownloadState.values().length];

        try {
            var1[DownloadState.Downloading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            var1[DownloadState.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            var1[DownloadState.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$app$download$DownloadState = var1;
    }
}
