package app.storage;

public final class StorageConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StorageCleaner owner;
    public Object result;
    public int label;
    /**
     * Config and callback are kept here across a suspension, because runCleanup is resumed with
     * null arguments.
     */
    public StorageScanConfig config;
    public kotlin.jvm.functions.Function0 callback;

    public StorageConfigContinuation(StorageCleaner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // runCleanup is an instance method, so it is resumed on the owner with this frame.
        return this.owner.runCleanup(null, null, this);
    }
}
