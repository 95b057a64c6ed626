/*
 * Task posted by ApiResponseHandler.postDelayedRetry to make the next request.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RetryRequestTask extends SafeTask {
    public final ApiResponseHandler handler;

    public RetryRequestTask(ApiResponseHandler eventListener) {
        handler = eventListener;
    }

    @Override
    public final void execute() {
        ApiResponseHandler responseHandler = handler;
        // Restarts the session with the context and config stored on the handler, passing false as
        // the last argument.
        responseHandler.owner.startSession(responseHandler.context, responseHandler.config, false);
    }
}
