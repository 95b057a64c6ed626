package app.detect;

import com.synerix.android.downloader.scaffold.common.exception.DetectFailException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Minimal coroutine (CPS) frame for HlsFileDownloader.detect(). */
public final class DetectContinuation extends ContinuationImpl {
    /** Binding to the downloader that owns this frame. */
    public final HlsFileDownloader owner;

    /** CPS state fields. */
    public Object result;
    /**
     * Saved resume point; sourceUrl and resolvedUrl below hold values that must survive a
     * suspension.
     */
    public int label;

    public String sourceUrl;
    public String resolvedUrl;

    public DetectContinuation(HlsFileDownloader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so detect continues from label in this frame rather than
        // starting over.
        this.label = this.label | Integer.MIN_VALUE;
        // The null input is not needed on resume; state comes from this frame.
        return owner.detect(null, this);
    }
}
