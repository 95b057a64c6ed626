/*
 * Continuation that carries FileMover.moveOut's working values across suspension and re-enters
 * moveOut when it is resumed.
 */
package app.postdownload;

import android.net.Uri;

import app.post.PostVariantEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation
extends ContinuationImpl {
    public final FileMover owner;
    public PostVariantEntity item;
    public Object result;
    public Uri uri;
    public int label;
    public FileMover mediaInfo;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is kept in result and label's top bit is set; moveOut is then called
        // with a null first argument and this object.
        this.label |= 0x80000000;
        return this.owner.moveOut(null, this);
    }

    public ScanContinuation(FileMover fileMover, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = fileMover;
    }
}
