package ads.internal;

import android.content.Context;

import kotlin.coroutines.Continuation;

// Functional interface for suspendable context handler
public interface SuspendContextHandler {
    /**
     * Returns a result, or the suspension marker when loading suspends.
     */
    Object loadFromContext(Context context, dramerex.h8_2 request, Continuation continuation);
}
