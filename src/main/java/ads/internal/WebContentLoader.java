/*
 * Contract for loading content into a jw0 web view by Uri or string, or loading a URL with a
 * callback receiver and pv0 script, or with a MessageListener; most methods take a Continuation.
 */
package ads.internal;

import dramerex.jw0;
import dramerex.pv0;

import android.net.Uri;

import kotlin.coroutines.Continuation;

/**
 * Interface for web content loading operations
 */
public interface WebContentLoader {
    Object loadUri(jw0 webView, Uri uri, Continuation continuation);
    Object loadUrlString(jw0 webView, String urlString, Continuation continuation);
    Object loadWithCallback(String url, tasks.CallbackReceiver receiver, pv0 script);
    Object loadWithListener(String url, MessageListener listener, Continuation continuation);
}
