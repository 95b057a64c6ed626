package app.download5;

import app.author.PostDownloadResource;
import app.ui.actions.EventDispatchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation-passing state for suspending calls
public final class SuspendingCallState extends ContinuationImpl {
    /**
     * These fields hold the state of onTaskUpdate across a suspension. request and result
     * survive until it resumes.
     */
    public final EventDispatchCollector collector;
    public PostDownloadResource request;
    public Object result;
    public int loadState;

    public SuspendingCallState(EventDispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so onTaskUpdate continues from this
        // saved state.
        this.loadState |= Integer.MIN_VALUE;
        return this.collector.onTaskUpdate((PostDownloadResource) null, (Continuation) this);
    }
}
