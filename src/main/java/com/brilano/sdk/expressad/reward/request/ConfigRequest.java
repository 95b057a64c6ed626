/*
 * Sends a network call for a config by wrapping the URL in a string request that has a default
 * retry policy and adding it to RequestManager. The caller's listener receives the response. The
 * constructor is private, so instances must be created from inside this class.
 */
package com.brilano.sdk.expressad.reward.request;

import android.content.Context;

import com.brilano.sdk.expressad.foundation.net.request.DefaultRetryPolicy;
import com.brilano.sdk.expressad.foundation.request.Request;
import com.brilano.sdk.expressad.foundation.request.RequestManager;
import com.brilano.sdk.expressad.foundation.net.request.ResponseListener;
import com.brilano.sdk.expressad.foundation.net.request.client.RequestClient;
import com.brilano.sdk.expressad.foundation.net.request.client.RequestParams;
import com.brilano.sdk.expressad.foundation.net.request.impl.StringRequest;

public final class ConfigRequest extends RequestClient {
    private ConfigRequest(Context context) {
        super(context);
    }

    // Always sends a plain string request; type and params are not used.
    @Override
    public final void send(int type, String url, RequestParams params, ResponseListener listener) {
        // The listener is passed straight in, so success and error callbacks go to the caller.
        Request<String> request = new StringRequest(0, url, null, listener);
        request.setRetryPolicy(new DefaultRetryPolicy());
        // Enqueued only; send returns without waiting for a response.
        RequestManager.add(request);
    }
}
