package app.download2;

import kotlin.jvm.functions.Function1;

import app.download6.SpecProgressInfo;
import app.hls.DownloadListener;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;


/**
 * The Class ProgressUpdate.
 */
public final class ProgressUpdate implements Function1 {
    
    /** The session. */
    public final DownloadTaskInfo session;
    
    /** The index. */
    public final int index;
    
    /** The position. */
    public final long position;
    
    /** The length. */
    public final long length;
    
    /** The newly cached bytes. */
    public final long cachedBytes;
    
    /** The priority. */
    public final int priority;
    
    /** The content length. */
    public final long contentLength;

    /**
     * Instantiates a new progress update.
     *
     * @param session the session
     * @param index the index
     * @param position the position
     * @param length the length
     * @param contentLength the content length
     * @param priority the priority
     * @param cachedBytes the newly cached bytes
     */
    public ProgressUpdate(DownloadTaskInfo session, int index, long position, long length, long contentLength, int priority, long cachedBytes) {
        this.session = session;
        this.index = index;
        this.position = position;
        this.length = length;
        this.contentLength = contentLength;
        this.priority = priority;
        this.cachedBytes = cachedBytes;
    }

    /**
     * Invoke.
     *
     * @param value the elapsed time in milliseconds
     * @return the object
     */
    @Override
    public final Object invoke(Object value) {
        long elapsed = (Long) value;
        // The rate is recomputed only after 100 ms, to avoid huge rates from tiny intervals. For
        // example, 500000 bytes over 250 ms gives 2000000 bytes per second.
        if (elapsed >= 100L) {
            session.bytesPerSecond = session.totalCachedBytes * 1000 / elapsed;
        }

        // Replace the entry under the same index
        int key = index;
        int targetKey = this.index;
        ConcurrentHashMap<Integer, SpecProgressInfo> pendingRequests = session.pendingRequests;
        // An existing entry keeps its specIndex, and only position and length change. A new entry
        // uses index as its specIndex.
        SpecProgressInfo existing = (SpecProgressInfo) session.pendingRequests.get(key);
        pendingRequests.put(targetKey, existing != null
                ? new SpecProgressInfo(existing.specIndex, position, length)
                : new SpecProgressInfo(index, position, length));

        // Both sums below iterate this single result.
        Iterable requestTracker = kotlin.collections.CollectionsKt.toList(session.pendingRequests.values());

        // A positive content length wins over the sum of the request lengths
        Long knownLength = contentLength;
        // A content length of zero or less counts as unknown, so the request lengths are summed
        // instead.
        if (contentLength <= 0L) {
            knownLength = null;
        }

        long cumulativeLength;
        if (knownLength != null) {
            cumulativeLength = knownLength;
        } else {
            cumulativeLength = 0L;
            for (SpecProgressInfo spec : (Iterable<SpecProgressInfo>) requestTracker) {
                cumulativeLength += spec.requestLength;
            }
        }

        long cumulativeCachedBytes = 0L;
        for (SpecProgressInfo specs : (Iterable<SpecProgressInfo>) requestTracker) {
            cumulativeCachedBytes += specs.bytesCached;
        }

        DownloadListener listener = session.listener;

        // Needs a length of at least 1 that is fully covered. onCompleted fires on every update
        // that meets this, always before onProgress.
        if (1L <= cumulativeLength && cumulativeLength <= cumulativeCachedBytes && listener != null) {
            long speed = session.bytesPerSecond;
            String uri = session.uri;
            listener.onCompleted(this.priority, session.taskId, uri, speed);
        }

        if (listener != null) {
            long speed = session.bytesPerSecond;
            String uri = session.uri;

            // The live pendingRequests map is passed, not the iterated result.
            listener.onProgress(
                    cumulativeLength,
                    cumulativeCachedBytes,
                    this.cachedBytes,
                    speed,
                    uri,
                    session.taskId,
                    session.pendingRequests);
        }

        return Unit.INSTANCE;
    }
}
