/*
 * Continuation frame for VideoMuxer.muxFiles that holds the resumed result, label, a source and
 * target file and an offset; on resume it calls muxFiles with null arguments and this frame.
 */
package app.files;

import java.io.File;

public final class FileCopyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VideoMuxer owner;
    public Object result;
    public int label;
    public File sourceFile;
    public long offset;
    public File targetFile;

    public FileCopyContinuation(VideoMuxer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.muxFiles(null, null, null, this);
    }
}
