/*
 * Holds the suspended state of the repository's fetchInstallReferrer. Resuming stores the result
 * in value, flags label and calls fetchInstallReferrer again with this frame.
 */
package app.installreferrer;

import app.util.lambdas.a_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReferrerStoreContinuation extends ContinuationImpl {
    public final InstallReferrerRepository repository;
    /**
     * stateHolder, data and collector hold locals of fetchInstallReferrer that must survive a
     * suspension point.
     */
    public InstallReferrerRepository stateHolder;
    public Object value;
    public int label;
    public Object data;
    public a_2 collector;

    public ReferrerStoreContinuation(InstallReferrerRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchInstallReferrer(this);
    }
}
