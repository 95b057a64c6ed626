package ads.internal;

import kotlin.coroutines.Continuation;

// Functional interface for suspendable message handler
public interface SuspendMessageHandler {
    /**
     * Follows the Kotlin convention: the result, or the suspension marker if it suspends.
     */
    Object handle(messages.MessageEnvelope envelope, Continuation continuation);
}
