/*
 * Tracks in-flight requests in a set guarded by this object's lock and gives each request an
 * increasing sequence number. Each request runs on a thread pool, where a fresh NetworkDispatcher
 * is created for it. Results reach the main thread through a HandlerResponseDelivery wrapping a
 * main-looper Handler. finish removes a request from the tracked set.
 */
package com.brilano.sdk.expressad.foundation.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilano.sdk.expressad.foundation.request.support.Cache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private Cache cache;
    private Context context;
    private ResponseDelivery delivery;
    private static final String TAG = "nn";
    /**
     * A HashSet holds each request once, however often it is added, and one finish call removes
     * it.
     */
    private Set<Request> requests = new HashSet<Request>();
    /**
     * With zero core threads and a SynchronousQueue, tasks are never queued. Each task goes to an
     * idle thread or a new one, with no upper limit in practice, and idle threads end after 60
     * seconds.
     */
    private ExecutorService executor = new ThreadPoolExecutor(0,
            Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());
    /**
     * The counter starts at 0, so the first added request gets sequence 1.
     */
    private AtomicInteger sequenceGenerator = new AtomicInteger();

    public interface RequestFilter {
        public boolean apply(Request<?> request);
    }

    /**
     * Matching requests are only marked canceled. They stay in the set until finish removes them.
     */
    private void cancelAll(RequestFilter filter) {
        synchronized (this) {
            for (Request request : this.requests) {
                if (filter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    private void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelAll(new RequestFilter() {
            public boolean apply(Request<?> request) {
                // Tags are compared by identity, so an equal but distinct object does not match.
                return request.getTag() == tag;
            }
        });
    }

    /**
     * This constructor is the only place the cache field is set. With the public constructor it
     * stays null, and add takes the first branch.
     */
    private RequestQueue(Context context, Cache cache) {
        this.cache = cache;
        this.context = context.getApplicationContext();
        delivery = new HandlerResponseDelivery(new Handler(Looper.getMainLooper()));
    }

    public RequestQueue(Context context) {
        this.context = context.getApplicationContext();
        delivery = new HandlerResponseDelivery(new Handler(Looper.getMainLooper()));
    }

    /**
     * Each call consumes a number from the same counter that add uses.
     */
    private int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    public final void finish(Request request) {
        synchronized (this) {
            requests.remove(request);
        }
    }

    public final void add(final Request request) {
        request.setRequestQueue(this);
        synchronized (this) {
            requests.add(request);
        }
        // The sequence is assigned outside the lock. The atomic counter keeps numbers unique, but
        // concurrent adds may receive numbers in a different order from their set insertion.
        request.setSequence(sequenceGenerator.incrementAndGet());
        executor.execute(new Runnable() {

            @Override
            public void run() {
                // Without a cache, the dispatcher builds its own HurlStack with a null socket
                // factory. Otherwise the queue's cache is passed through.
                if (getCache(RequestQueue.this) == null) {
                    Context cxt = getContext(RequestQueue.this);
                    ResponseDelivery delivery = getDelivery(RequestQueue.this);
                    new NetworkDispatcher(null, delivery).run(request);

                } else {
                    Context cxt = getContext(RequestQueue.this);
                    ResponseDelivery delivery = getDelivery(RequestQueue.this);
                    Cache cache = getCache(RequestQueue.this);
                    new NetworkDispatcher(null, delivery, cache).run(request);

                }
            }
        });
    }

    public static Context getContext(RequestQueue requestQueue) {
        return requestQueue.context;
    }

    public static ResponseDelivery getDelivery(RequestQueue requestQueue) {
        return requestQueue.delivery;
    }

    public static Cache getCache(RequestQueue requestQueue) {
        return requestQueue.cache;
    }
}
