/*
 * Lists three download states, Downloading, Failed and Paused, and caches them once as Kotlin
 * EnumEntries that getEntries returns.
 */
package download;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadState {
    Downloading,
    Failed,
    Paused;

    private static final EnumEntries<DownloadState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DownloadState> getEntries() {
        return ENTRIES;
    }
}
