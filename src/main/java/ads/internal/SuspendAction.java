package ads.internal;

import kotlin.coroutines.Continuation;

// Functional interface for suspendable actions
public interface SuspendAction {
    /**
     * Returns the result, or Kotlin's suspension marker if the action suspends through the
     * continuation.
     */
    Object run(Continuation continuation);
}
