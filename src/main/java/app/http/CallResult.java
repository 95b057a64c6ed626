/*
 * Pairs an okhttp Request with an HttpCall, held as two final references.
 */
package app.http;

import okhttp3.Request;

public final class CallResult
{
    public final Request request;
    public final HttpCall call;

    public CallResult(final Request request, final HttpCall call) {
        this.request = request;
        this.call = call;
    }
}
