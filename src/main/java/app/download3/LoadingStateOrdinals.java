/*
 * Builds a table once, at class load, that maps each LoadingState ordinal to a small case number,
 * so code can switch on a state through an int lookup.
 */
package app.download3;

import com.synerix.android.downloader.downloading.data.LoadingState;

// Maps LoadingState ordinals to switch case indexes
public abstract class LoadingStateOrdinals {
    /**
     * Indexed by ordinal, from PARSING at 1 through PARSE_SUCCESS at 8; for example,
     * DOWNLOADING.ordinal() yields 7. Constants not listed keep 0, and the array length matches
     * values(), so any ordinal is in range.
     */
    public static final int[] $SwitchMap$com$synerix$android$downloader$downloading$data$LoadingState;

    static {
        int[] ordinals = new int[LoadingState.values().length];
        // Each store is guarded, so a constant missing from the runtime enum leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[LoadingState.PARSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.PARSE_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.DOWNLOAD_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.LOCAL_FILE_DELETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.DOWNLOAD_PAUSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.DOWNLOADING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.PARSE_SUCCESS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$synerix$android$downloader$downloading$data$LoadingState = ordinals;
    }
}
