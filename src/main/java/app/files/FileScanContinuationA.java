/*
 * Continuation frame for VideoMuxer.export that holds the resumed result and label; on resume it
 * calls export with null arguments and this frame.
 */
package app.files;

public final class FileScanContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VideoMuxer owner;
    public Object result;
    public int label;

    public FileScanContinuationA(VideoMuxer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.export(null, null, null, this);
    }
}
