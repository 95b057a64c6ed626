package app.storage;

import java.io.File;
import java.io.IOException;

import rt.l_2;

public final class StorageFileContinuation extends xt.c_2 {
    public final StorageCleaner owner;
    public Object result;
    public int label;
    /**
     * Reader and file stay alive across a suspension; writeReport is resumed with zero sizes.
     */
    public l_2 reader;
    public File file;

    public StorageFileContinuation(StorageCleaner owner, xt.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.writeReport(0L, 0L, this);
    }
}
