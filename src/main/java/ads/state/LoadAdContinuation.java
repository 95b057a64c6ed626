/*
 * Resumption object for the suspending AdRequestBase.loadAd. The fields hold the state that loadAd
 * keeps between suspensions, and invokeSuspend records the result and calls loadAd again with this
 * object.
 */
package ads.state;

import ads.core.AdRequestBase;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class LoadAdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public String adUnitId;
    public Function1 onLoaded;
    public Function1 onFailed;
    public int retryCount;
    public int attempt;
    public boolean isPreload;
    public long startTime;
    public final AdRequestBase request;

    public LoadAdContinuation(AdRequestBase request, ContinuationImpl continuation) {
        super(continuation);
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit, which makes label negative; for example, 1 becomes 0x80000001.
        this.label |= 0x80000000;
        // Only this continuation is real here; the other arguments are null, 0 and false.
        return this.request.loadAd(null, null, 0, false, null, null, this);
    }
}
