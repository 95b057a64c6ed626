package app.download.state;

import xt.c_2;

public final class FetchContinuation extends c_2 {
    public Object result;
    public final DownloadWorker owner;
    public int label;

    public FetchContinuation(final DownloadWorker owner, final c_2 $completion) {
        this.owner = owner;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags this frame as resuming; enqueueDownload then picks up its state here, not from the
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueueDownload(null, this);
    }
}
