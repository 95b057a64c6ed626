/*
 * Continuation that keeps ClipboardMonitor.checkClipboard's saved integers and label between
 * suspensions, and calls checkClipboard again with itself when resumed.
 */
package app.postdownload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitLockContinuation
extends ContinuationImpl {
    public final ClipboardMonitor owner;
    public int tempA;
    public Object result;
    public int tempB;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, and the resumed value is kept in result.
        this.label |= 0x80000000;
        return this.owner.checkClipboard(this);
    }

    public WaitLockContinuation(ClipboardMonitor clipboardMonitor, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = clipboardMonitor;
    }
}
