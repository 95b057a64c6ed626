/*
 * DataSource wrapper whose first close releases one open count on a DecodeLock.
 */
package stream;

import java.io.IOException;

import sources.DataSource;
import sources.DelegatingSource;

public final class ReleasingStream extends DelegatingSource {

    public final StreamState state;
    public final DecodeLock lock;
    public boolean closed;

    public ReleasingStream(DataSource source, StreamState streamState, DecodeLock decodeLock) {
        super(source);
        this.state = streamState;
        this.lock = decodeLock;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // super.close runs on every call, but the count drops only once per stream.
        if (this.closed) {
            return;
        }
        this.closed = true;
        StreamState streamState = this.state;
        DecodeLock decodeLock = this.lock;
        // Under the StreamState monitor, openCount 2 with removed set goes to 1 on one close and
        // to 0 on the next, which calls completeRemoval.
        synchronized (streamState) {
            int i = decodeLock.openCount - 1;
            decodeLock.openCount = i;
            if (i == 0 && decodeLock.removed) {
                streamState.completeRemoval(decodeLock);
            }
        }
    }
}
