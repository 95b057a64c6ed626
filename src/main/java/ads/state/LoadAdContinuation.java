package ads.state;

import ads.core.AdRequestBase;

import android.content.Context;

import continuations.Continuation2;

import functions.ActionCallback;

/**
 * Continuation state for AdRequestBase.loadAd. The fields carry its locals across suspension
 * points, and label records where to resume.
 */
public final class LoadAdContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Context context;
    public String adUnitId;
    public ActionCallback onLoaded;
    public ActionCallback onFailed;
    public int retryCount;
    public int attempt;
    public boolean isPreload;
    public long startTime;
    public final AdRequestBase request;

    public LoadAdContinuation(AdRequestBase request, Continuation2 continuation) {
        super(continuation);
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before loadAd is re-entered. It is re-entered with
        // placeholder arguments and this object.
        this.label |= 0x80000000;
        return this.request.loadAd(null, null, 0, false, null, null, this);
    }
}
