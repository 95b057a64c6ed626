package app.analyzer;

import br.AdPlatformListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of service.upload; on resumption it stores the result and calls upload
 * again with itself.
 */
public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdPlatformListener service;

    public UploadContinuation(AdPlatformListener service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        return service.upload(null, 0L, this);
    }
}
