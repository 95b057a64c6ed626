/*
 * Keeps the suspended state of PostDownloadManager.detectAndSave between resumptions: result
 * receives the resume value, label the step, and extra one more value saved across the suspension.
 */
package app.postdownload;

import com.synerix.android.downloader.scaffold.common.exception.DetectFailException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetectAndSaveContinuation extends ContinuationImpl {
    public Object extra;
    public Object result;
    public final PostDownloadManager owner;
    public int label;

    public DetectAndSaveContinuation(PostDownloadManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks label as a resume, after which detectAndSave is re-entered with null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectAndSave(null, null, this);
    }
}
