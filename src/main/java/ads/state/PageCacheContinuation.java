/*
 * Resumes BaseAdController.awaitAd by storing the result, setting label's top bit and calling
 * awaitAd again with this object.
 */
package ads.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BaseAdController controller;

    public PageCacheContinuation(BaseAdController controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with 0x80000000 makes label negative while keeping its low bits.
        this.label |= 0x80000000;
        return this.controller.awaitAd(null, 0L, this);
    }
}
