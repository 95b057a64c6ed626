/*
 * Runs one request to completion on the calling thread. It first lowers the thread's priority and
 * announces pre-execution to the delivery. A request that is already canceled is finished without
 * any network work. Otherwise the request goes through a BasicNetwork built over the Cache, which
 * is a HurlStack unless one is supplied. The parsed result or a mapped error is then posted. Each
 * outcome goes to the ResponseDelivery, which reports progress and results for the request.
 */
package com.brilano.sdk.expressad.foundation.request;

import android.os.Process;

import com.brilano.sdk.expressad.foundation.request.error.RequestError;
import com.brilano.sdk.expressad.foundation.request.network.BasicNetwork;
import com.brilano.sdk.expressad.foundation.request.network.CacheEntry;
import com.brilano.sdk.expressad.foundation.request.support.Cache;
import com.brilano.sdk.expressad.foundation.request.support.HurlStack;

import javax.net.ssl.SSLSocketFactory;

public class NetworkDispatcher {
    /**
     * The Cache handed to BasicNetwork. It is a HurlStack built from the socket factory whenever
     * the caller supplies none.
     */
    private Cache cache;
    private HttpStack network;
    private static final String TAG = "nw";
    private ResponseDelivery delivery;

    public NetworkDispatcher(SSLSocketFactory sslSocketFactory, ResponseDelivery delivery) {
        cache = new HurlStack(sslSocketFactory, null);
        network = new BasicNetwork(this.cache, delivery);
        this.delivery = delivery;
    }

    /**
     * A null cache falls back to the same HurlStack that the two-argument constructor always
     * builds.
     */
    public NetworkDispatcher(SSLSocketFactory sslSocketFactory, ResponseDelivery delivery, Cache cache) {
        if (cache == null) {
            this.cache = new HurlStack(sslSocketFactory, null);
        } else {
            this.cache = cache;
        }
        network = new BasicNetwork(this.cache, delivery);
        this.delivery = delivery;
    }

    /**
     * Performs the same steps as run, but without changing the thread priority.
     */
    private void processRequest(Request<?> request) {
        try {
            Response2<?> response = null;
            delivery.postPreExecute(request);
            // A canceled request is finished before any network call. The delivery then receives a
            // cancel followed by a finish, and never a response or an error.
            if (request.isCanceled()) {
                request.finish();
                delivery.postCancel(request);
                delivery.postFinish(request);
                return;
            }
            delivery.postNetworking(request);
            CacheEntry networkresponse = network.performRequest(request);
            response = request.parseNetworkResponse(networkresponse);
            delivery.postResponse(request, response);
            return;
        } catch (RequestError e) {
            // Network failures are converted by Request.parseNetworkError before they are posted.
            delivery.postError(request, Request.parseNetworkError(e));
        } catch (Exception e) {
            e.getMessage();
            // Any other exception, including one thrown while parsing, is posted as a RequestError
            // built with the fixed code 4 and a null second argument.
            delivery.postError(request, new RequestError(4, null));
        }
    }

    public final void run(Request request) {
        // The calling thread comes from RequestQueue's pool, so this background priority stays on
        // that pooled thread for later tasks it runs.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            Response2<?> response = null;
            delivery.postPreExecute(request);
            if (request.isCanceled()) {
                request.finish();
                delivery.postCancel(request);
                delivery.postFinish(request);

                return;
            }
            delivery.postNetworking(request);
            CacheEntry networkresponse = network.performRequest(request);

            response = request.parseNetworkResponse(networkresponse);        //响应的处理

            delivery.postResponse(request, response);
            return;
        } catch (RequestError e) {
            delivery.postError(request, Request.parseNetworkError(e));
        } catch (Exception e) {
            e.getMessage();
            delivery.postError(request, new RequestError(4, null));
        }
    }
}
