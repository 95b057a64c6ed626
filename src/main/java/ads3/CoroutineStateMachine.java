package ads3;

import app.ads.manager.BaseAdManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for OpenAdManager methods.
 */
public final class CoroutineStateMachine extends ContinuationImpl {

    public int label;

    public Object result;

    public BaseAdManager stateHolder;

    public final OpenAdManager owner;

    public CoroutineStateMachine(OpenAdManager openAdManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = openAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value so initialize can read it when re-entered with this
        // continuation.
        this.result = obj;
        // Marks the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null here; the saved state travels in this continuation.
        return this.owner.initialize(null, null, this);
    }
}
