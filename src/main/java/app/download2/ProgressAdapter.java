package app.download2;

import androidx.media3.datasource.cache.CacheWriter;

import app.hls.ProgressTimer;

/**
 * The Class ProgressAdapter.
 */
public final class ProgressAdapter implements CacheWriter.ProgressListener {
    
    /** The session. */
    public final DownloadTaskInfo session;
    
    /** The index. */
    public final int index;
    
    /** The priority. */
    public final int priority;
    
    /** The start time. */
    public final long startTime;
    
    /**
     * Instantiates a new progress adapter.
     *
     * @param session the session
     * @param index the index
     * @param chunkSize the priority
     * @param startTime the start time
     */
    public ProgressAdapter(DownloadTaskInfo session, int index, int chunkSize, long startTime) {
        this.session = session;
        this.index = index;
        // The chunk size is kept as priority and passed unchanged to every ProgressUpdate.
        this.priority = chunkSize;
        this.startTime = startTime;
    }
    
    /**
     * On progress.
     *
     * @param start the request length
     * @param end the bytes cached
     * @param delta the newly cached bytes
     */
    @Override
    public final void onProgress(long start, long end, long delta) {
        // True when the request length is at least 1 and the cached bytes cover it.
        boolean isProgressing = 1L <= start && start <= end;
        // The session total grows on every callback, including those that are not reported.
        session.totalCachedBytes += delta;
        ProgressUpdate progressUpdate = new ProgressUpdate(session, index, start, end, startTime, priority, delta);

        // Report when complete, otherwise at most once every 50 ms
        ProgressTimer tracker = session.tracker;
        long now = System.currentTimeMillis();
        // The first callback seeds the shared tracker, so elapsed counts from that point.
        if (tracker.startTime <= 0L) {
            tracker.startTime = now;
        }
        long elapsed = now - tracker.startTime;
        long sinceLast = now - tracker.lastTime;
        // && binds tighter than ||. A complete range reports once any time has passed; other
        // updates report only 50 ms after the previous report.
        if (isProgressing && elapsed > 0L || sinceLast >= 50L) {
            tracker.lastTime = now;
            progressUpdate.invoke(elapsed);
        }
    }
}
