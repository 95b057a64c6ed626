package download;

import enums.EntryList;
import app.ui.helpers2.PurchaseUiHelpers;

public enum DownloadState {
    Downloading,
    Failed,
    Paused;

    private static final EntryList ENTRIES = PurchaseUiHelpers.entriesOf(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
