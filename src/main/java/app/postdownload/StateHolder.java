/*
 * Wrapper that keeps one PostDownloadManager reference in a final field.
 */
package app.postdownload;

public final class StateHolder {
    public final PostDownloadManager state;

    public StateHolder(PostDownloadManager postDownloadManager) {
        this.state = postDownloadManager;
    }
}
