/*
 * Continuation for MediaSaver.saveFile. On resume it saves the result, sets label's sign bit and
 * calls saveFile(null, null, this) to continue.
 */
package app.storage3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MediaSaver saver;

    public InvokeSuspendContinuation(MediaSaver mediasaver, ContinuationImpl completion) {
        super(completion);
        this.saver = mediasaver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return saver.saveFile(null, null, this);
    }
}
