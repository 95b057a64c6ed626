/*
 * Handles the pause-all and resume-all clicks for the downloading list. It hands the matching bulk
 * coroutine to g0_2.B along with a1_2.h of the view model, then counts the tasks in the relevant
 * state and logs a click event with that count. Kind 0 is pause-all and counts DOWNLOADING tasks;
 * any other kind is resume-all and counts DOWNLOAD_PAUSED tasks. The count is read from the
 * current value of loadingTasks within the same call.
 */
package app.download3;

import androidx.lifecycle.a1_2;

import app.downloading.viewmodel.DownloadingViewModel;
import app.downloading.viewmodel.PauseAllCoroutine;
import app.downloading.viewmodel.ResumeAllCoroutine;

import bx.g0_2;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;
import com.synerix.android.downloader.downloading.IDownloaderService;
import com.synerix.android.downloader.downloading.data.LoadingState;
import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlin.jvm.functions.Function0;

import java.util.Collection;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class BatchPauseResumeAction implements Function0 {
    public final int kind;
    public final DownloadingViewModel viewModel;

    public BatchPauseResumeAction(DownloadingViewModel downloadingViewModel, int i) {
        kind = i;
        viewModel = downloadingViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DownloadingViewModel downloadingViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The coroutine is handed off before counting, so the count reflects whatever
                // loadingTasks holds when the loop below runs.
                g0_2.B(a1_2.h(downloadingViewModel), null, null, new PauseAllCoroutine(2, null), 3);
                IDownloaderService downloaderService = DownloadingHistoryService.INSTANCE.getDownloaderService();
                // Elements are cast to LoadingTask, so a list holding any other type throws
                // ClassCastException during the loop.
                Iterable tasks = (Iterable) downloadingViewModel.loadingTasks.getValue();
                boolean isCollection = tasks instanceof Collection;
                int downloadingCount = 0;
                // An empty Collection skips the loop and leaves the count at 0, and the event is
                // still logged with count 0. An Iterable that is not a Collection is always
                // iterated.
                if (!isCollection || !((Collection) tasks).isEmpty()) {
                    for (Object task : tasks) {
                        // Counts downloading tasks; an overflowing count is reported as an error
                        if (((LoadingTask) task).getLoadingState() == LoadingState.DOWNLOADING && ++downloadingCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: the states [DOWNLOADING, DOWNLOAD_PAUSED, DOWNLOADING] log count 2
                // here, and the same list logs count 1 for resume-all.
                Pair[] pairs = {new Pair("count", Integer.valueOf(downloadingCount))};
                downloaderService.logEvent("downloading_pause_all_click", pairs);
                return Unit.INSTANCE;
            default:
                // Resume-all mirrors the pause branch, with ResumeAllCoroutine, the paused state
                // and its own event name swapped in.
                g0_2.B(a1_2.h(downloadingViewModel), null, null, new ResumeAllCoroutine(2, null), 3);
                IDownloaderService downloaderService2 = DownloadingHistoryService.INSTANCE.getDownloaderService();
                Iterable allTasks = (Iterable) downloadingViewModel.loadingTasks.getValue();
                boolean isTaskCollection = allTasks instanceof Collection;
                int pausedCount = 0;
                if (!isTaskCollection || !((Collection) allTasks).isEmpty()) {
                    for (Object task : allTasks) {
                        // Counts paused tasks; an overflowing count is reported as an error
                        if (((LoadingTask) task).getLoadingState() == LoadingState.DOWNLOAD_PAUSED && ++pausedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Pair[] resumePairs = {new Pair("count", Integer.valueOf(pausedCount))};
                downloaderService2.logEvent("downloading_resume_all_click", resumePairs);
                return Unit.INSTANCE;
        }
    }
}
