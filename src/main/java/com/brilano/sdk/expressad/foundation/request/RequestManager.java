/*
 * A lazily created singleton holding one RequestQueue and one HttpRequestManager built on that
 * queue. init builds the queue from the given context's application context. If any other entry
 * point runs first, getRequestQueue builds it from ContextHolder's context instead.
 */
package com.brilano.sdk.expressad.foundation.request;

import android.content.Context;

import com.brilano.sdk.core.common.context.ContextHolder;
import com.brilano.sdk.expressad.foundation.request.manager.HttpRequestManager;

public final class RequestManager {
    private HttpRequestManager httpManager;
    private RequestQueue requestQueue;

    private static RequestManager instance;

    /**
     * This does nothing once an instance exists. If add or getHttpManager ran before init, the
     * ContextHolder-based queue is kept and the context passed here is ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new RequestManager();
            instance.requestQueue = new RequestQueue(context.getApplicationContext());
            instance.httpManager = new HttpRequestManager(getRequestQueue());
        }
    }

    public static void add(Request request) {
        getRequestQueue().add(request);
    }

    public static HttpRequestManager getHttpManager() {
        if (instance == null) {
            instance = new RequestManager();
        }
        if (instance.httpManager == null) {
            instance.httpManager = new HttpRequestManager(getRequestQueue());
        }
        return instance.httpManager;
    }

    private RequestManager() {

    }

    /**
     * Drops only the HttpRequestManager and keeps the queue, so the next getHttpManager creates a
     * new manager on the same queue.
     */
    private static void release() {
        if (instance != null && instance.httpManager != null) {
            instance.httpManager.release();
            instance.httpManager = null;
        }
    }

    private static RequestQueue getRequestQueue() {
        if (instance == null) {
            instance = new RequestManager();
        }
        if (instance.requestQueue == null) {
            instance.requestQueue = new RequestQueue(ContextHolder.getInstance().getContext());
        }
        return instance.requestQueue;
    }
}
