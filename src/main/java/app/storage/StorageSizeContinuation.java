/*
 * Continuation frame for StorageCleaner.writeReportSafely that holds the resumed result and label;
 * on resume it calls writeReportSafely with zero arguments and this frame.
 */
package app.storage;

public final class StorageSizeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StorageCleaner owner;
    public Object result;
    public int label;

    public StorageSizeContinuation(StorageCleaner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeReportSafely(0L, 0L, this);
    }
}
