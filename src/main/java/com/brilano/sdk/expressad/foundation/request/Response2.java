/*
 * Carries the outcome of a request: either a parsed result with its CacheEntry, or a RequestError.
 * The two static factories choose which constructor runs, and isSuccess is true exactly when the
 * error is null. All three fields are public and mutable.
 */
package com.brilano.sdk.expressad.foundation.request;

import com.brilano.sdk.expressad.foundation.request.error.RequestError;
import com.brilano.sdk.expressad.foundation.request.network.CacheEntry;

public final class Response2<T> {
    public T result;
    public CacheEntry cacheEntry;
    public RequestError error;

    private Response2(T result, CacheEntry cacheEntry) {
        this.error = null;
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    /**
     * Only the error field is checked, so a success carrying a null result still counts as a
     * success.
     */
    private boolean isSuccess() {
        return error == null;
    }

    public static <T> Response2<T> success(T result, CacheEntry cacheEntry) {
        return new Response2<T>(result, cacheEntry);
    }

    /**
     * Returns a failed response containing the given error.
     */
    public static <T> Response2<T> error(RequestError error) {
        return new Response2<T>(error);
    }

    /**
     * Clears the result and the entry. A null error passed here produces a response that isSuccess
     * reports as a success.
     */
    private Response2(RequestError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
