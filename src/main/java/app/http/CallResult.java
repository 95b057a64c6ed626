package app.http;

import cy.h0_2;

/**
 * Pairs a request with its HttpCall; both are fixed at construction.
 */
public final class CallResult
{
    public final h0_2 request;
    public final HttpCall call;

    public CallResult(final h0_2 request, final HttpCall call) {
        this.request = request;
        this.call = call;
    }
}
