/*
 * Keeps the locals of DownloadWorker.readFile across suspension points, along with the resumed
 * result and the state label. Those locals are an opaque state object, a sort key and a File. When
 * resumed, it records the result, flags the label and re-enters readFile with itself.
 */
package app.download.state;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {

    public Object state;

    public Comparable sortKey;

    public File file;

    public Object result;

    public final DownloadWorker owner;

    public int label;

    public ReadFileContinuation(final DownloadWorker owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFile(null, this);
    }
}
