package download;

import app.parser.Parser;
import app.request.FetchRequest;

/** A fetcher of downloads; it can cancel the running download under a key. */
public interface DownloadObserver extends Parser<FetchRequest> {
    void onDownloadKey(String key);
}
