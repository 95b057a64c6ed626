/*
 * Continuation frame for StorageCleaner.writeReport that holds the resumed result, label, a Pair
 * and a File; on resume it calls writeReport with zero arguments and this frame.
 */
package app.storage;

import java.io.File;
import java.io.IOException;

import kotlin.Pair;

public final class StorageFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StorageCleaner owner;
    public Object result;
    public int label;
    public Pair reader;
    public File file;

    public StorageFileContinuation(StorageCleaner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.writeReport(0L, 0L, this);
    }
}
