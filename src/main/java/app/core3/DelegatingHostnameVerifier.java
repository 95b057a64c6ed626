/*
 * Hostname verifier that returns false for a null hostname or session and otherwise returns the
 * result of the platform's default verifier.
 */
package app.core3;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        // Defer to the platform's standard hostname check.
        if (str == null || sSLSession == null) {
            // Null input is turned down here, so the default verifier never receives it.
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
