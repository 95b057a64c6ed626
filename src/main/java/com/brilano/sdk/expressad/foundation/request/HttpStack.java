/*
 * Turns a Request into a CacheEntry and reports failure by throwing RequestError.
 */
package com.brilano.sdk.expressad.foundation.request;

import com.brilano.sdk.expressad.foundation.request.error.RequestError;
import com.brilano.sdk.expressad.foundation.request.network.CacheEntry;

public interface HttpStack {
    CacheEntry performRequest(Request<?> request)
            throws RequestError;
}
