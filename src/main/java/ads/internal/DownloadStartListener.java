/*
 * WebView download hook that passes each download request's URL, user agent, content disposition,
 * MIME type and length unchanged to fs0.a.
 */
package ads.internal;

import dramerex.fs0;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        fs0.a(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
